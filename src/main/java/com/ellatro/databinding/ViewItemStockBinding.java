/*
 * Typed handle for the view_item_stock layout with three TextViews and two bindable values: a
 * StockInfo item and a nullable Boolean simple. The constructor's parameters
 * kSearchFollowStockEventId, tvCode and tvName are stored as searchFollowStockEventId, code and
 * name. Inflate and bind overloads build or attach the binding, and those without a component
 * argument pass DataBindingUtil's default on. The two setters are implemented by the subclass.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.model.StockInfo;

public abstract class ViewItemStockBinding extends ViewDataBinding {
  /**
   * The last StockInfo given to setItem; it may be null.
   */
  @Bindable
  protected StockInfo mItem;

  /**
   * Boxed so that it can be null; getSimple returns exactly what was set, null included, while the
   * subclass treats null as false when binding.
   */
  @Bindable
  protected Boolean mSimple;

  @NonNull
  public final TextView searchFollowStockEventId;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView name;

  protected ViewItemStockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView kSearchFollowStockEventId, TextView tvCode, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchFollowStockEventId = kSearchFollowStockEventId;
    this.code = tvCode;
    this.name = tvName;
  }

  public abstract void setItem(@Nullable StockInfo item);

  @Nullable
  public StockInfo getItem() {
    return mItem;
  }

  public abstract void setSimple(@Nullable Boolean simple);

  @Nullable
  public Boolean getSimple() {
    return mSimple;
  }

  @NonNull
  public static ViewItemStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root where it is needed.
    return ViewDataBinding.<ViewItemStockBinding>inflateInternal(inflater, R.layout.view_item_stock, null, false, component);
  }

  @NonNull
  public static ViewItemStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root during inflation only when attachToRoot is true.
    return ViewDataBinding.<ViewItemStockBinding>inflateInternal(inflater, R.layout.view_item_stock, root, attachToRoot, component);
  }

  public static ViewItemStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from view_item_stock.
    return (ViewItemStockBinding)bind(component, view, R.layout.view_item_stock);
  }
}
