/*
 * Declares the binding for the product library footer layout, which exposes a single add TextView.
 * Every static inflate and bind method leads to ViewDataBinding.inflateInternal or bind with
 * R.layout.view_item_product_lib_footer. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

public abstract class ViewItemProductLibFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView addView;

  /**
   * _localFieldCount is the number of observables the concrete binding may register; the footer
   * implementation passes 0.
   */
  protected ViewItemProductLibFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addView = addView;
  }

  @NonNull
  public static ViewItemProductLibFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the component overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemProductLibFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemProductLibFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemProductLibFooterBinding>inflateInternal(inflater, R.layout.view_item_product_lib_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemProductLibFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemProductLibFooterBinding>inflateInternal(inflater, R.layout.view_item_product_lib_footer, null, false, component);
  }

  /**
   * The view must be the root of a view_item_product_lib_footer layout so that the cast to this
   * binding type holds.
   */
  public static ViewItemProductLibFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemProductLibFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewItemProductLibFooterBinding)bind(component, view, R.layout.view_item_product_lib_footer);
  }
}
