package com.ellatro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for view_item_add, the "+" cell that ends a label list. It binds no variable.
 */
public abstract class ViewItemAddBinding extends ViewDataBinding {

  protected ViewItemAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
