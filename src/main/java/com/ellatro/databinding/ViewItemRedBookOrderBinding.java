/*
 * Holds typed references to the eight views of the view_item_red_book_order layout and a nullable
 * ProductOrder variable. Seven of the views are TextViews and line is a plain View. The static
 * factories inflate that layout or attach to a view inflated from it. All of them resolve through
 * the same layout resource and cast the result to this type. Without an explicit component they
 * use DataBindingUtil.getDefaultComponent(). Storing the order and refreshing the views are left
 * to the subclass that implements setItem.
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
import com.ellatro.model.ProductOrder;

public abstract class ViewItemRedBookOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final TextView invite;

  /**
   * Typed only as View, so code using it can rely only on View methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView validTime;

  /**
   * Last order given to setItem; getItem returns it, and it stays null until set.
   */
  @Bindable
  protected ProductOrder mItem;

  protected ViewItemRedBookOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, TextView invite, View line, TextView payTime, TextView price, TextView state,
      TextView title, TextView validTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.invite = invite;
    this.line = line;
    this.payTime = payTime;
    this.price = price;
    this.state = state;
    this.title = title;
    this.validTime = validTime;
  }

  /**
   * Implementations must keep the order and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable ProductOrder item);

  @Nullable
  public ProductOrder getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemRedBookOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemRedBookOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the returned root must be added to a container by the caller.
    return (ViewItemRedBookOrderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_item_red_book_order, null, false, bindingComponent);
  }

  @NonNull
  public static ViewItemRedBookOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemRedBookOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot decides whether the view joins root or root only supplies layout parameters.
    return (ViewItemRedBookOrderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_item_red_book_order, root, attachToRoot, bindingComponent);
  }

  public static ViewItemRedBookOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemRedBookOrderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for views inflated from view_item_red_book_order.
    return (ViewItemRedBookOrderBinding)bind(bindingComponent, view, R.layout.view_item_red_book_order);
  }
}
