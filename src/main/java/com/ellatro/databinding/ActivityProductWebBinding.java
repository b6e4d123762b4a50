/*
 * Typed handle for the activity_product_web layout, whose only exposed view is the content
 * WebView. It has no bindable variables. The inflate overloads call inflateInternal with that
 * layout resource, using the default component when none is given, and bind wraps an existing view
 * of the same layout and casts the result.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

public abstract class ActivityProductWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView content;

  /**
   * Receives the WebView located by the subclass; callers reach it through the content field, for
   * example to load a page.
   */
  protected ActivityProductWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ActivityProductWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root view.
    return ViewDataBinding.<ActivityProductWebBinding>inflateInternal(inflater, R.layout.activity_product_web, null, false, component);
  }

  @NonNull
  public static ActivityProductWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductWebBinding>inflateInternal(inflater, R.layout.activity_product_web, root, attachToRoot, component);
  }

  public static ActivityProductWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_product_web.
    return (ActivityProductWebBinding)bind(component, view, R.layout.activity_product_web);
  }
}
