/*
 * Typed view holder for R.layout.activity_launcher, with four views that have ids (an ImageView,
 * two TextViews and a FrameLayout) and one bindable LauncherModel. The static inflateView
 * overloads and bindView pass that layout id to the base class's inflateInternal or bind and cast
 * the result. They use the default binding component unless one is given, and a subclass
 * implements the model setter.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.ui.LauncherModel;

public abstract class ActivityLauncherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView jumpDetailsText;

  @NonNull
  public final FrameLayout sdkAdLayout;

  @NonNull
  public final TextView skipText;

  /**
   * Assigned only through setLauncherModel; getLauncherModel returns it unchanged and it is null
   * until set.
   */
  @Bindable
  protected LauncherModel launcherModel;

  /**
   * The parameter order is the order in which a subclass must pass the views.
   */
  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ad, TextView jumpDetails, FrameLayout sdkAd, TextView skip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = ad;
    this.jumpDetailsText = jumpDetails;
    this.sdkAdLayout = sdkAd;
    this.skipText = skip;
  }

  public abstract void setLauncherModel(@Nullable LauncherModel launcherModel);

  @Nullable
  public LauncherModel getLauncherModel() {
    return launcherModel;
  }

  @NonNull
  public static ActivityLauncherBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are not resolved against a
    // container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLauncherBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLauncherBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_launcher, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLauncherBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_launcher, null, false, component);
  }

  /**
   * Expects the root of an inflated activity_launcher layout.
   */
  public static ActivityLauncherBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLauncherBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLauncherBinding)bind(component, view, R.layout.activity_launcher);
  }
}
