/*
 * Declares typed references to the views of the view_search_stock_item_detail layout and the
 * StockInfo variable bound to it. It also provides static factories that inflate that layout or
 * attach to an existing instance of it. The constructor only stores the views it receives. A
 * subclass must look the views up and implement setStockItem, which writes mStockItem. Each
 * overload without a component argument forwards to the overload that takes DataBindingUtil's
 * default component.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorriza.base.ui.components.OpenGridView;
import com.ellatro.R;
import com.ellatro.model.StockInfo;

public abstract class ViewSearchStockItemDetailBinding extends ViewDataBinding {
  /**
   * barrierPrimary and barrierSecondary come from the constructor's barrier and barrier1
   * parameters, in that order.
   */
  @NonNull
  public final Barrier barrierPrimary;

  @NonNull
  public final Barrier barrierSecondary;

  @NonNull
  public final TextView dayLine;

  /**
   * Filled from the kSearchFollowStockEventId constructor parameter.
   */
  @NonNull
  public final TextView followStock;

  /**
   * Filled from the kSearchShowKLineImageEventId constructor parameter.
   */
  @NonNull
  public final TextView showKLineImage;

  @NonNull
  public final View line;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView minLine;

  @NonNull
  public final TextView monthLine;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final SimpleDraweeView stock;

  @NonNull
  public final Barrier stockBarrier;

  /**
   * Receives the list of label and value pairs from the bound StockInfo through a binding adapter.
   */
  @NonNull
  public final OpenGridView stockData;

  @NonNull
  public final ConstraintLayout stockDetail;

  @NonNull
  public final ConstraintLayout stockDetailLayout;

  @NonNull
  public final View stockImgLine;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView weekLine;

  /**
   * getStockItem returns this value. Only the subclass setter assigns it, and it may be null.
   */
  @Bindable
  protected StockInfo mStockItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Callers must pass the views in exactly this
   * order, because the fields are assigned by position.
   */
  protected ViewSearchStockItemDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Barrier barrier1, TextView dayLine,
      TextView kSearchFollowStockEventId, TextView kSearchShowKLineImageEventId, View line,
      View lineTop, TextView minLine, TextView monthLine, TextView num1, TextView num2,
      SimpleDraweeView stock, Barrier stockBarrier, OpenGridView stockData,
      ConstraintLayout stockDetail, ConstraintLayout stockDetailLayout, View stockImgLine,
      TextView tvCode, TextView tvName, TextView weekLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPrimary = barrier;
    this.barrierSecondary = barrier1;
    this.dayLine = dayLine;
    this.followStock = kSearchFollowStockEventId;
    this.showKLineImage = kSearchShowKLineImageEventId;
    this.line = line;
    this.lineTop = lineTop;
    this.minLine = minLine;
    this.monthLine = monthLine;
    this.num1 = num1;
    this.num2 = num2;
    this.stock = stock;
    this.stockBarrier = stockBarrier;
    this.stockData = stockData;
    this.stockDetail = stockDetail;
    this.stockDetailLayout = stockDetailLayout;
    this.stockImgLine = stockImgLine;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.weekLine = weekLine;
  }

  /**
   * ViewSearchStockItemDetailBindingImpl implements this by storing the value, marking it dirty
   * and requesting a rebind.
   */
  public abstract void setStockItem(@Nullable StockInfo stockItem);

  @Nullable
  public StockInfo getStockItem() {
    return mStockItem;
  }

  /**
   * Uses the default component, and the result is not attached to any parent.
   */
  @NonNull
  public static ViewSearchStockItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewSearchStockItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchStockItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, passing this layout's resource ID to inflateInternal.
    return ViewDataBinding.<ViewSearchStockItemDetailBinding>inflateInternal(inflater, R.layout.view_search_stock_item_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSearchStockItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and attachToRoot false.
    return ViewDataBinding.<ViewSearchStockItemDetailBinding>inflateInternal(inflater, R.layout.view_search_stock_item_detail, null, false, component);
  }

  /**
   * view should be the root of an inflated view_search_stock_item_detail layout.
   */
  public static ViewSearchStockItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchStockItemDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The parent's bind returns the general binding type, so the result is cast to this class.
    return (ViewSearchStockItemDetailBinding)bind(component, view, R.layout.view_search_stock_item_detail);
  }
}
