/*
 * Holds the row's three text views (money, time and title) plus a bindable WalletRecord; the
 * subclass implements its setter, and its getter returns the stored field. The inflate overloads
 * without a component pass the app-wide default to their deprecated forms. Those call
 * inflateInternal with this layout id and let its type parameter set the return type, so no cast
 * is needed.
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
import com.ellatro.model.WalletRecord;

/**
 * Binding for view_item_detail: one wallet record (what, when, signed amount), held as a WalletRecord.
 */
public abstract class ViewItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView money;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Null until setItem runs; getItem then returns that same reference.
   */
  @Bindable
  protected WalletRecord mItem;

  protected ViewItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView money,
      TextView time,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.money = money;
    this.time = time;
    this.title = title;
  }

  public abstract void setItem(@Nullable WalletRecord item);

  @Nullable
  public WalletRecord getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root joins root at once; with false, root only lends layout
    // params.
    return ViewDataBinding.<ViewItemDetailBinding>inflateInternal(inflater, R.layout.view_item_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent means no container layout params, so the caller must attach the returned root.
    return ViewDataBinding.<ViewItemDetailBinding>inflateInternal(inflater, R.layout.view_item_detail, null, false, component);
  }

  public static ViewItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs a view inflated from view_item_detail for the cast to hold.
    return (ViewItemDetailBinding)bind(component, view, R.layout.view_item_detail);
  }
}
