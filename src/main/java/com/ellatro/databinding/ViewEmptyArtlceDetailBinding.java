package com.ellatro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for view_empty_artlce_detail, the row an article without comments shows in its comment
 * list. It binds no variable.
 */
public abstract class ViewEmptyArtlceDetailBinding extends ViewDataBinding {

  protected ViewEmptyArtlceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
