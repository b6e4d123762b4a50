/*
 * Typed binding for R.layout.view_item_integral_detail that holds one bindable IntegralRecord and
 * exposes the layout's title TextView as a public final field. Callers obtain it by inflating that
 * layout id through an inflate overload, with or without a parent, or by binding an existing view.
 * Each route ends in a ViewDataBinding call given the same id. setItem is implemented by the
 * subclass, and getItem just returns the stored field.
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
import com.ellatro.model.IntegralRecord;

public abstract class ViewItemIntegralDetailBinding extends ViewDataBinding {
  @Bindable
  protected IntegralRecord item;

  @NonNull
  public final TextView title;

  protected ViewItemIntegralDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // title is resolved by the subclass from its bindings array and set once here.
    this.title = title;
  }

  public abstract void setItem(@Nullable IntegralRecord item);

  @Nullable
  public IntegralRecord getItem() {
    return item;
  }

  @NonNull
  public static ViewItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemIntegralDetailBinding>inflateInternal(inflater, R.layout.view_item_integral_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes DataBindingUtil's default component, then the two-argument overload inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemIntegralDetailBinding>inflateInternal(inflater, R.layout.view_item_integral_detail, null, false, component);
  }

  public static ViewItemIntegralDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemIntegralDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout id and casts the result to this class.
    return (ViewItemIntegralDetailBinding)bind(component, view, R.layout.view_item_integral_detail);
  }
}
