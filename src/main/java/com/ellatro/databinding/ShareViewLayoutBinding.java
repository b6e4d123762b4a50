/*
 * Base binding class for R.layout.share_view_layout. It exposes the layout's two frames, layout
 * and shareLayout, as public final fields and has no bindable variables. The protected constructor
 * only stores the views a subclass found. The static inflate overloads add the default binding
 * component when none is given and end in inflateInternal, and bind wraps an already inflated view
 * of this layout.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

/**
 * Base binding for R.layout.share_view_layout: a hidden frame (layout) that holds the share card (shareLayout) while it is drawn for sharing.
 */
public abstract class ShareViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout layout;

  @NonNull
  public final android.widget.FrameLayout shareLayout;

  protected ShareViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout layout,
      android.widget.FrameLayout shareLayout) {
    // _localFieldCount passes through to ViewDataBinding, which sizes its field observers from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.shareLayout = shareLayout;
  }

  @NonNull
  public static ShareViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Builds the binding for this layout id. With attachToRoot true, the inflated views are also
    // added to root.
    return (ShareViewLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_view_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ShareViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, layout parameters that depend on a parent are not applied to the root.
    return (ShareViewLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_view_layout, null, false, bindingComponent);
  }

  public static ShareViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareViewLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells bind which binding class to build for the view.
    return (ShareViewLayoutBinding)bind(bindingComponent, view, R.layout.share_view_layout);
  }
}
