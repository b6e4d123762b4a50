/*
 * Declares the binding type for the single-login layout, exposing its back ImageView as backButton
 * and offering inflate and bind factories. Each factory resolves R.layout.activity_single_login
 * through ViewDataBinding and casts the result, so the caller gets the binding built for that
 * layout.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

public abstract class ActivitySingleLoginBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches. back arrives
   * already located in the layout.
   */
  protected ActivitySingleLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = back;
  }

  @NonNull
  public static ActivitySingleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes inflating this layout yields a binding of this type.
    return (ActivitySingleLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_single_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is returned detached with no parent-derived layout
    // parameters.
    return (ActivitySingleLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_single_login, null, false, component);
  }

  public static ActivitySingleLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_single_login for the cast to this type to hold.
    return (ActivitySingleLoginBinding)bind(component, view, R.layout.activity_single_login);
  }
}
