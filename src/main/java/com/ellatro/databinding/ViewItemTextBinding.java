/*
 * Declares the typed handle for the view_item_text layout: one TextView, text, and a bindable item
 * that is a Pair of a String and a CharSequence. Static inflate and bind factories create a
 * binding for this layout or attach one to an existing view. The subclass implements setItem and
 * hands the pair to a text binding adapter when it rebinds.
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
 * Base binding for R.layout.view_item_text: one cell of a stock's data grid (label and value in text).
 */
public abstract class ViewItemTextBinding extends ViewDataBinding {
  /**
   * Unlike the label layouts, this view is a child found by id, not the root; the subclass takes
   * it from slot 1 of the mapped views.
   */
  @NonNull
  public final android.widget.TextView text;

  @Bindable
  protected android.util.Pair<String, CharSequence> item;

  protected ViewItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @Nullable
  public android.util.Pair<String, CharSequence> getItem() {
    return item;
  }

  public abstract void setItem(@Nullable android.util.Pair<String, CharSequence> item);

  @NonNull
  public static ViewItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates view_item_text into root, attaching it when attachToRoot is true, and returns the
    // new binding.
    return (ViewItemTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_text, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching; the caller must add the returned root.
    return (ViewItemTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_text, null, false, bindingComponent);
  }

  public static ViewItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast succeeds only for a view inflated from view_item_text.
    return (ViewItemTextBinding)bind(bindingComponent, view, R.layout.view_item_text);
  }
}
