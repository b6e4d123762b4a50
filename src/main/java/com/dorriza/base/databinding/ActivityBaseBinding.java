/*
 * Declares the abstract binding for the activity_base layout, which exposes its five views as
 * final fields that the subclass constructor fills once. The static factories either inflate the
 * layout or bind a view that is already inflated. The short forms look up the default binding
 * component and delegate to the forms that take one explicitly, and those hand off to
 * ViewDataBinding's inflateInternal or bind with the layout id. The layout declares no variables,
 * so the binding only gives typed access to views.
 */
package com.dorriza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.R;
import com.dorriza.base.ui.components.NavBar;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final NavBar navBar;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout titleBar;

  /**
   * The subclass passes the views already resolved and cast. _localFieldCount goes through to
   * ViewDataBinding, which sizes its observed-field slots from it.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, FrameLayout topContainer, NavBar navBar, RelativeLayout rootLayout,
      FrameLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.topContainer = topContainer;
    this.navBar = navBar;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityBaseBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent during inflation.
    return inflateLayoutWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflateLayoutWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, com.dorriza.base.R.layout.activity_base, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, com.dorriza.base.R.layout.activity_base, null, false, component);
  }

  public static ActivityBaseBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from activity_base instead of inflating a new one.
    return bind(component, view, com.dorriza.base.R.layout.activity_base);
  }
}
