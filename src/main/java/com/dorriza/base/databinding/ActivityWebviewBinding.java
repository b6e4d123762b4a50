/*
 * Declares the abstract binding for activity_webview, which exposes the order container, progress
 * bar and web container as final typed fields that the subclass constructor sets once. The root
 * layout is not among them. Static factories inflate the layout or bind an existing view,
 * substituting the default binding component when the caller passes none, and finally delegate to
 * ViewDataBinding with the layout id.
 */
package com.dorriza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.R;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout orderContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * Argument order matters: the subclass passes the views in exactly this order, and swapping the
   * two FrameLayouts would compile but attach the wrong views.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout orderContainer, ProgressBar progressBar, FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderContainer = orderContainer;
    this.progressBar = progressBar;
    this.webContainer = webContainer;
  }

  @NonNull
  public static ActivityWebviewBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebviewBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; the deprecated overload below is the one that
    // inflates.
    return inflateLayoutWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflateLayoutWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, com.dorriza.base.R.layout.activity_webview, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, com.dorriza.base.R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from activity_webview.
    return bind(component, view, com.dorriza.base.R.layout.activity_webview);
  }
}
