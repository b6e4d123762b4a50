/*
 * Base binding class for the followed-stock filter popup. It holds the stockList and tvTip views
 * and two bindable variables, followStock and followStockFilter. The getters read the protected
 * fields directly, while the abstract setters leave storing, flagging and rebinding to a subclass.
 * The static factories inflate R.layout.popup_filter_follow_stock or bind an existing view; each
 * shorter overload fills in the default binding component before reaching inflateInternal or bind.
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
 * Base binding for R.layout.popup_filter_follow_stock: the followed-stock filter popup (stock grid, tip, and the edit toggle whose label follows followStock).
 */
public abstract class PopupFilterFollowStockBinding extends ViewDataBinding {
  /**
   * stockList is a RecyclerView, so it shows no items until it is given an adapter and a layout
   * manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView stockList;

  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * A boxed Boolean, so it can be null; anyone reading it through the getter must allow for that
   * before unboxing.
   */
  @Bindable
  protected java.lang.Boolean followStock;

  @Bindable
  protected com.ellatro.components.FilterFollowStockPopup.EditToggleHandler followStockFilter;

  protected PopupFilterFollowStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView stockList,
      android.widget.TextView tvTip) {
    // _localFieldCount is the number of observable fields the layout watches, passed straight
    // through to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.stockList = stockList;
    this.tvTip = tvTip;
  }

  @Nullable
  public java.lang.Boolean getFollowStock() {
    return followStock;
  }

  public abstract void setFollowStock(@Nullable java.lang.Boolean followStock);

  @Nullable
  public com.ellatro.components.FilterFollowStockPopup.EditToggleHandler getFollowStockFilter() {
    return followStockFilter;
  }

  public abstract void setFollowStockFilter(@Nullable com.ellatro.components.FilterFollowStockPopup.EditToggleHandler followStockFilter);

  @NonNull
  public static PopupFilterFollowStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupFilterFollowStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFilterFollowStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Builds the binding for this layout id. With attachToRoot true, the inflated views are also
    // added to root.
    return (PopupFilterFollowStockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_filter_follow_stock, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PopupFilterFollowStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, layout parameters that depend on a parent are not applied to the root.
    return (PopupFilterFollowStockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_filter_follow_stock, null, false, bindingComponent);
  }

  public static PopupFilterFollowStockBinding bind(@NonNull View view) {
    // Uses the default binding component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFilterFollowStockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells bind which binding class to build for the view.
    return (PopupFilterFollowStockBinding)bind(bindingComponent, view, R.layout.popup_filter_follow_stock);
  }
}
