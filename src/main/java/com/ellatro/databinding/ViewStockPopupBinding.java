/*
 * Gives typed access to the single RecyclerView of the view_stock_popup layout and provides the
 * inflate and bind entry points for it. The overloads without a component pass DataBindingUtil's
 * default one, and every path hands R.layout.view_stock_popup to ViewDataBinding and casts the
 * result to this type. It declares no variables, so the binding holds only a view reference.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatro.R;

public abstract class ViewStockPopupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the view handle only; the count tells the base class how many observable slots a
   * subclass may register.
   */
  protected ViewStockPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot false, the inflated view takes root's layout params but is not added to it.
   */
  @NonNull
  public static ViewStockPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStockPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStockPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStockPopupBinding>inflateInternal(inflater, R.layout.view_stock_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewStockPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStockPopupBinding>inflateInternal(inflater, R.layout.view_stock_popup, null, false, component);
  }

  public static ViewStockPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStockPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewStockPopupBinding)bind(component, view, R.layout.view_stock_popup);
  }
}
