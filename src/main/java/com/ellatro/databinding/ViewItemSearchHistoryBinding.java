/*
 * Declares the typed handle for the view_item_search_history layout, whose bound view is the
 * single TextView text, plus a bindable HistoryItem slot. Static inflate and bind factories create
 * a binding for this layout or attach one to an existing view. The subclass implements setItem and
 * copies the item's keyword into text when it rebinds.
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
 * Base binding for R.layout.view_item_search_history: one keyword of the search history (the root TextView, text).
 */
public abstract class ViewItemSearchHistoryBinding extends ViewDataBinding {
  /**
   * The subclass supplies this view from the mapped bindings; for this layout it is the root view
   * itself.
   */
  @NonNull
  public final android.widget.TextView text;

  @Bindable
  protected com.dorriza.base.utils.HistoryModels.HistoryItem item;

  protected ViewItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @Nullable
  public com.dorriza.base.utils.HistoryModels.HistoryItem getItem() {
    return item;
  }

  public abstract void setItem(@Nullable com.dorriza.base.utils.HistoryModels.HistoryItem item);

  @NonNull
  public static ViewItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent and routes the call through the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates view_item_search_history into root, attaching it only when attachToRoot is true,
    // and returns the new binding cast to this type.
    return (ViewItemSearchHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_search_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and the view is not attached, so the caller must place the returned root
    // itself.
    return (ViewItemSearchHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_search_history, null, false, bindingComponent);
  }

  public static ViewItemSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for views inflated from view_item_search_history; a view from any other
    // layout has a binding of a different type.
    return (ViewItemSearchHistoryBinding)bind(bindingComponent, view, R.layout.view_item_search_history);
  }
}
