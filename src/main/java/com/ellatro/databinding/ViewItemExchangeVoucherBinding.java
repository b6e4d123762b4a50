/*
 * Abstract binding that exposes the invite, price and tips TextViews of the exchange voucher
 * layout, plus static inflate and bind factories that cast to this type. It declares no bindable
 * variables, so callers fill these views directly through the public fields.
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

public abstract class ViewItemExchangeVoucherBinding extends ViewDataBinding {
  @NonNull
  public final TextView invite;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tips;

  /**
   * Takes the views in the order invite, price, tips; the subclass passes slots 2, 1 and 3 to
   * match its id mapping.
   */
  protected ViewItemExchangeVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView invite, TextView price, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invite = invite;
    this.price = price;
    this.tips = tips;
  }

  @NonNull
  public static ViewItemExchangeVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemExchangeVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewItemExchangeVoucherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_exchange_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemExchangeVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemExchangeVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached anywhere.
    return (ViewItemExchangeVoucherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_exchange_voucher, null, false, component);
  }

  public static ViewItemExchangeVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemExchangeVoucherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_item_exchange_voucher.
    return (ViewItemExchangeVoucherBinding)ViewDataBinding.bind(component, view, R.layout.view_item_exchange_voucher);
  }
}
