/*
 * Holds the single GridView of the view_item_page_fun layout and supplies the static inflate and
 * bind factories for it. It declares no bindable variable, so callers work with funPage directly.
 * Each inflate overload ends in inflateInternal with R.layout.view_item_page_fun, and the forms
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

public abstract class ViewItemPageFunBinding extends ViewDataBinding {
  @NonNull
  public final GridView funPage;

  /**
   * funPage is the only view handed up. _localFieldCount counts the observable fields a subclass
   * tracks.
   */
  protected ViewItemPageFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView funPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.funPage = funPage;
  }

  @NonNull
  public static ViewItemPageFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPageFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root is returned detached.
    return ViewDataBinding.<ViewItemPageFunBinding>inflateInternal(inflater, R.layout.view_item_page_fun, null, false, component);
  }

  @NonNull
  public static ViewItemPageFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPageFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewItemPageFunBinding>inflateInternal(inflater, R.layout.view_item_page_fun, parent, attachToParent, component);
  }

  public static ViewItemPageFunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPageFunBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id, so the binding built for the view is the one for view_item_page_fun.
    return (ViewItemPageFunBinding)bind(component, view, R.layout.view_item_page_fun);
  }
}
