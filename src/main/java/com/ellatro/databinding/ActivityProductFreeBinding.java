/*
 * Typed handle for the activity_product_free layout, exposing the buy and trial-reading text
 * views, the productContent frame and the productLayout container as public fields. It declares no
 * bindable variables. The static inflate and bind overloads go to inflateInternal or bind with
 * that layout resource, using the default binding component when none is given. The concrete
 * subclass supplies the views through the constructor.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

public abstract class ActivityProductFreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView buy;

  @NonNull
  public final FrameLayout productContent;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final TextView trialReading;

  /**
   * Views arrive already located by the subclass, which passes a local field count of 0 because
   * nothing observable is watched here.
   */
  protected ActivityProductFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buy, FrameLayout productContent, ConstraintLayout productLayout,
      TextView trialReading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.productContent = productContent;
    this.productLayout = productLayout;
    this.trialReading = trialReading;
  }

  @NonNull
  public static ActivityProductFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout params of the root are not resolved against one, and the root
    // comes back detached.
    return ViewDataBinding.<ActivityProductFreeBinding>inflateInternal(inflater, R.layout.activity_product_free, null, false, component);
  }

  @NonNull
  public static ActivityProductFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductFreeBinding>inflateInternal(inflater, R.layout.activity_product_free, root, attachToRoot, component);
  }

  public static ActivityProductFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_product_free, since the result is cast to
    // this type.
    return (ActivityProductFreeBinding)bind(component, view, R.layout.activity_product_free);
  }
}
