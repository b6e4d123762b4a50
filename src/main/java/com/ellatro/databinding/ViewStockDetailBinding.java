/*
 * Declares the binding type for the view_stock_detail layout, which holds an included stock item
 * detail binding beside its own frames and list. It exposes two bindable variables, a StockInfo
 * item and an ObservableInt select position. The implementing class supplies their setters, and
 * the getters here return the stored references. Static factories inflate the layout or bind an
 * existing view, filling in DataBindingUtil's default component when none is given.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.components.DynamicLinearLayout;
import com.ellatro.R;
import com.ellatro.model.StockInfo;

public abstract class ViewStockDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final FrameLayout productLayout;

  /**
   * Binding of the included stock item detail layout rather than a plain view;
   * ViewStockDetailBindingImpl forwards the item and the lifecycle owner to it.
   */
  @NonNull
  public final ViewSearchStockItemDetailBinding stockDetail;

  @NonNull
  public final DynamicLinearLayout stockList;

  /**
   * The last value given to setItem; null until one is set.
   */
  @Bindable
  protected StockInfo mItem;

  @Bindable
  protected ObservableInt mSelectPosition;

  /**
   * Receives views and the included binding already located by the implementing class;
   * _localFieldCount is the number of observable slots it tracks.
   */
  protected ViewStockDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionLayout, LinearLayout layout, FrameLayout productLayout,
      ViewSearchStockItemDetailBinding stockDetail, DynamicLinearLayout stockList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.layout = layout;
    this.productLayout = productLayout;
    this.stockDetail = stockDetail;
    this.stockList = stockList;
  }

  /**
   * In ViewStockDetailBindingImpl this stores the item and schedules a rebind that passes it to
   * stockDetail.
   */
  public abstract void setItem(@Nullable StockInfo item);

  @Nullable
  public StockInfo getItem() {
    return mItem;
  }

  public abstract void setSelectPosition(@Nullable ObservableInt selectPosition);

  @Nullable
  public ObservableInt getSelectPosition() {
    return mSelectPosition;
  }

  @NonNull
  public static ViewStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against a parent.
    return ViewDataBinding.<ViewStockDetailBinding>inflateInternal(inflater, R.layout.view_stock_detail, null, false, component);
  }

  @NonNull
  public static ViewStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through; when attachToRoot is true, the inflated view is added
    // to root.
    return ViewDataBinding.<ViewStockDetailBinding>inflateInternal(inflater, R.layout.view_stock_detail, root, attachToRoot, component);
  }

  public static ViewStockDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStockDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from view_stock_detail, identified by the layout id passed
    // here.
    return (ViewStockDetailBinding) ViewDataBinding.bind(component, view, R.layout.view_stock_detail);
  }
}
