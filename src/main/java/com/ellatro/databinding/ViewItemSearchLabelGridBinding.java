/*
 * Declares the typed handle for the view_item_search_label_grid layout: a single TextView, text,
 * and a bindable LabelItem slot. It has the same shape as the list label binding; only the layout
 * id that the factories inflate or bind differs. Static inflate and bind create or attach a
 * binding, and the subclass's setItem triggers the rebind that fills text.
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
 * Base binding for R.layout.view_item_search_label_grid: one label of the search page laid out in a grid (the root TextView, text).
 */
public abstract class ViewItemSearchLabelGridBinding extends ViewDataBinding {
  /**
   * The subclass constructor supplies this view from the mapped bindings; in this layout it is the
   * root TextView.
   */
  @NonNull
  public final android.widget.TextView text;

  @Bindable
  protected com.ellatro.model.LabelItem item;

  protected ViewItemSearchLabelGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @Nullable
  public com.ellatro.model.LabelItem getItem() {
    return item;
  }

  public abstract void setItem(@Nullable com.ellatro.model.LabelItem item);

  @NonNull
  public static ViewItemSearchLabelGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemSearchLabelGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSearchLabelGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates view_item_search_label_grid into root, attaching it when attachToRoot is true, and
    // returns the new binding.
    return (ViewItemSearchLabelGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_search_label_grid, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewItemSearchLabelGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return (ViewItemSearchLabelGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_search_label_grid, null, false, bindingComponent);
  }

  public static ViewItemSearchLabelGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemSearchLabelGridBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Finds or creates the binding for an inflated view; the cast holds only when the view came
    // from view_item_search_label_grid.
    return (ViewItemSearchLabelGridBinding)bind(bindingComponent, view, R.layout.view_item_search_label_grid);
  }
}
