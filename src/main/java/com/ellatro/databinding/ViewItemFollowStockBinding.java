/*
 * Abstract binding for a followed-stock row. It exposes the delete button and the stock layout,
 * and holds two bindable values: a StockInfo item and a Boolean showEdit. The abstract setters are
 * implemented in ViewItemFollowStockBindingImpl, which marks separate dirty bits so each value
 * updates only its own views. Static factories inflate or bind R.layout.view_item_follow_stock,
 * and each default-component overload passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.model.StockInfo;

public abstract class ViewItemFollowStockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final LinearLayout stockLayout;

  @Bindable
  protected StockInfo mItem;

  /**
   * A boxed Boolean, so it can be null; the subclass unboxes null to false.
   */
  @Bindable
  protected Boolean mShowEdit;

  /**
   * The parameters ivDelete and stock are stored as deleteButton and stockLayout.
   */
  protected ViewItemFollowStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, LinearLayout stock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = ivDelete;
    this.stockLayout = stock;
  }

  /**
   * The implementation sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setItem(@Nullable StockInfo item);

  @Nullable
  public StockInfo getItem() {
    return mItem;
  }

  /**
   * The implementation sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setShowEdit(@Nullable Boolean showEdit);

  @Nullable
  public Boolean getShowEdit() {
    return mShowEdit;
  }

  @NonNull
  public static ViewItemFollowStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemFollowStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast assumes the layout's root was bound through this layout id.
    return (ViewItemFollowStockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_follow_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemFollowStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemFollowStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewItemFollowStockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_follow_stock, null, false, component);
  }

  public static ViewItemFollowStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemFollowStockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_item_follow_stock.
    return (ViewItemFollowStockBinding)ViewDataBinding.bind(component, view, R.layout.view_item_follow_stock);
  }
}
