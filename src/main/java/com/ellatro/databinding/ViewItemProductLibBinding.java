/*
 * Declares the typed binding for the view_item_product_lib layout: three view fields set once by
 * the constructor, and a bindable IndustryItem whose setter a subclass supplies. Every inflate and
 * bind overload ends in the base class's inflateInternal or bind with that layout id, and the
 * shorter overloads fill in the default binding component from DataBindingUtil.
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
import com.ellatro.model.IndustryItem;

public abstract class ViewItemProductLibBinding extends ViewDataBinding {
  @NonNull
  
  public final FrameLayout flagLayout;
  @NonNull
  
  public final View divider;
  @NonNull
  
  public final TextView titleView;
  @Bindable
  protected IndustryItem item;
  /**
   * The parameters flag, line and title are stored as flagLayout, divider and titleView;
   * _localFieldCount passes the number of observable slots to the base class.
   */
  protected ViewItemProductLibBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flag, View line, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagLayout = flag;
    this.divider = line;
    this.titleView = title;
  }
  /**
   * Implemented by a subclass; getItem only returns the protected field, which stays null until
   * something assigns it.
   */
  public abstract void setItem(@Nullable IndustryItem Item);
  @Nullable
  public IndustryItem getItem() {
    return item;
  }
  @NonNull
  public static ViewItemProductLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewItemProductLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewItemProductLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return (ViewItemProductLibBinding)inflateInternal(inflater, R.layout.view_item_product_lib, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ViewItemProductLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout params from a container.
    return (ViewItemProductLibBinding)inflateInternal(inflater, R.layout.view_item_product_lib, null, false, component);
  }
  public static ViewItemProductLibBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewItemProductLibBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return (ViewItemProductLibBinding)bind(component, view, R.layout.view_item_product_lib);
  }
}
