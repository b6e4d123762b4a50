/*
 * Typed handle for the view_item_select_search_list layout, holding a name TextView, a FrameLayout
 * container and the nested ViewItemStockBinding for the included stock row. The bindable
 * StockHolding item is set through the subclass's setItem, and the subclass also decides how the
 * holding's StockInfo reaches the nested binding. Static inflate and bind overloads create or
 * attach the binding, and each shorter overload passes DataBindingUtil's default component on to
 * the longer one.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.model.StockHolding;

public abstract class ViewItemSelectSearchListBinding extends ViewDataBinding {
  /**
   * The current holding; null is allowed and is treated by the subclass like a holding without
   * stock.
   */
  @Bindable
  protected StockHolding mItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout stockContainer;

  /**
   * Binding of the included stock layout; the subclass drives its lifecycle owner, invalidation
   * and pending work together with this binding's own.
   */
  @NonNull
  public final ViewItemStockBinding stockLayout;

  /**
   * The parameter stock is stored as stockContainer, and the included layout's binding arrives as
   * a ready object rather than a view.
   */
  protected ViewItemSelectSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name, FrameLayout stock,
      ViewItemStockBinding stockLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.stockContainer = stock;
    this.stockLayout = stockLayout;
  }

  public abstract void setItem(@Nullable StockHolding item);

  @Nullable
  public StockHolding getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemSelectSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemSelectSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless, unattached inflation; the caller must add the returned binding's root to a
    // container.
    return ViewDataBinding.<ViewItemSelectSearchListBinding>inflateInternal(inflater, R.layout.view_item_select_search_list, null, false, component);
  }

  @NonNull
  public static ViewItemSelectSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemSelectSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemSelectSearchListBinding>inflateInternal(inflater, R.layout.view_item_select_search_list, root, attachToRoot, component);
  }

  public static ViewItemSelectSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemSelectSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from view_item_select_search_list.
    return (ViewItemSelectSearchListBinding)bind(component, view, R.layout.view_item_select_search_list);
  }
}
