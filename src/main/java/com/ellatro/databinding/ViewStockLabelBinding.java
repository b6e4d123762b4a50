/*
 * Declares the binding type for the view_stock_label layout, which exposes no views by id and no
 * variables. Only the static factories matter: each inflates view_stock_label or binds an existing
 * view. The overloads without a component pass DataBindingUtil's default component.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

public abstract class ViewStockLabelBinding extends ViewDataBinding {
  /**
   * Forwards the count of observable slots, which ViewStockLabelBindingImpl sets to zero, to the
   * base class.
   */
  protected ViewStockLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewStockLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStockLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against a parent.
    return ViewDataBinding.<ViewStockLabelBinding>inflateInternal(inflater, R.layout.view_stock_label, null, false, component);
  }

  @NonNull
  public static ViewStockLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStockLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStockLabelBinding>inflateInternal(inflater, R.layout.view_stock_label, root, attachToRoot, component);
  }

  public static ViewStockLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStockLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from view_stock_label, identified by the layout id passed
    // here.
    return (ViewStockLabelBinding) ViewDataBinding.bind(component, view, R.layout.view_stock_label);
  }
}
