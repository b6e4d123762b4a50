/*
 * Abstract base for a link row: it holds the delete button, the bindable LinkContent and the
 * static methods that inflate view_item_link or bind a view already inflated from it. setItem is
 * left to the concrete binding, which stores the item and schedules the refresh. getItem returns
 * whatever was last stored, null included.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

/**
 * Base binding for R.layout.view_item_link: one link of a link article, or the empty placeholder that adds one.
 */
public abstract class ViewItemLinkBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor; the concrete binding only switches whether it is shown.
   */
  @NonNull
  public final android.widget.ImageView deleteView;

  /**
   * Null is allowed and is shown the same way as an item whose content is empty.
   */
  @Bindable
  protected com.ellatro.model.LinkContent item;

  protected ViewItemLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView deleteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteView = deleteView;
  }

  @Nullable
  public com.ellatro.model.LinkContent getItem() {
    return item;
  }

  public abstract void setItem(@Nullable com.ellatro.model.LinkContent item);

  @NonNull
  public static ViewItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root, when given, only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewItemLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_link, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the caller must add the returned root view itself.
    return (ViewItemLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_link, null, false, bindingComponent);
  }

  public static ViewItemLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemLinkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from view_item_link, or the result cannot be this binding type.
    return (ViewItemLinkBinding)bind(bindingComponent, view, R.layout.view_item_link);
  }
}
