/*
 * Declares the typed handle for the view_item_search_label layout: one TextView, text, and a
 * bindable LabelItem slot. Static inflate and bind factories create a binding for this layout or
 * attach one to a view that is already inflated. The subclass implements setItem and writes the
 * label's name into text on each rebind.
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
 * Base binding for R.layout.view_item_search_label: one label of the search page (hot word, stock or article title) (the root TextView, text).
 */
public abstract class ViewItemSearchLabelBinding extends ViewDataBinding {
  /**
   * Final and non-null: the subclass constructor passes in the root TextView that mapBindings
   * found.
   */
  @NonNull
  public final android.widget.TextView text;

  @Bindable
  protected com.ellatro.model.LabelItem item;

  protected ViewItemSearchLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ViewItemSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default DataBindingComponent and forwards it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemSearchLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates view_item_search_label into root, attaching it when attachToRoot is true, and
    // returns the resulting binding.
    return (ViewItemSearchLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_search_label, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewItemSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent, so layout params from a parent are not applied and the
    // caller adds the root itself.
    return (ViewItemSearchLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_search_label, null, false, bindingComponent);
  }

  public static ViewItemSearchLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemSearchLabelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding already attached to view or creates one; this works only for a view
    // inflated from view_item_search_label.
    return (ViewItemSearchLabelBinding)bind(bindingComponent, view, R.layout.view_item_search_label);
  }
}
