/*
 * Abstract binding for the follow-stock-add layout. It has no view fields and no bindable
 * variables, only factories that inflate or bind R.layout.view_item_follow_stock_add and cast the
 * result to this type. Each default-component overload passes
 * DataBindingUtil.getDefaultComponent() to the matching deprecated overload.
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

public abstract class ViewItemFollowStockAddBinding extends ViewDataBinding {

  /**
   * Only forwards to ViewDataBinding, because the layout exposes no child views.
   */
  protected ViewItemFollowStockAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewItemFollowStockAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemFollowStockAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewItemFollowStockAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_follow_stock_add, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemFollowStockAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemFollowStockAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (ViewItemFollowStockAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_follow_stock_add, null, false, component);
  }

  public static ViewItemFollowStockAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemFollowStockAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from view_item_follow_stock_add.
    return (ViewItemFollowStockAddBinding)ViewDataBinding.bind(component, view, R.layout.view_item_follow_stock_add);
  }
}
