/*
 * Declares the typed view fields and bindable variables of the activity_power layout, with the
 * model and click listener setters left to a concrete subclass. The constructor only stores the
 * views it is given. The static helpers inflate the layout or bind an existing view through
 * ViewDataBinding, using the default binding component unless one is passed.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.components.SimpleRoundProgress;
import com.ellatro.ui.mine.powerAndIntegral.PowerAndIntegralModel;

public abstract class ActivityPowerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout limitLayout;

  @NonNull
  public final View linkView;

  @NonNull
  public final View linkView2;

  @NonNull
  public final SimpleRoundProgress progressView;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView ruleContentText;

  @NonNull
  public final WebView ruleContentWebView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Binding of an included layout; its views are reached through this object rather than through
   * fields here.
   */
  @NonNull
  public final ViewLimitBinding viewLimitBinding;

  /**
   * Read by getModel; only the abstract setter implemented in a subclass can change it.
   */
  @Bindable
  protected PowerAndIntegralModel model;

  @Bindable
  protected View.OnClickListener clickListener;

  protected ActivityPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout limitLayout, View linkView, View linkView2, SimpleRoundProgress progressView,
      TextView quantityText, TextView ruleText, TextView ruleContentText,
      WebView ruleContentWebView, TextView titleText, TextView subtitleText,
      ViewLimitBinding viewLimitBinding) {
    // _localFieldCount tells the superclass how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.limitLayout = limitLayout;
    this.linkView = linkView;
    this.linkView2 = linkView2;
    this.progressView = progressView;
    this.quantityText = quantityText;
    this.ruleText = ruleText;
    this.ruleContentText = ruleContentText;
    this.ruleContentWebView = ruleContentWebView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.viewLimitBinding = viewLimitBinding;
  }

  public abstract void setModel(@Nullable PowerAndIntegralModel model);

  @Nullable
  public PowerAndIntegralModel getModel() {
    return model;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ActivityPowerBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return ActivityPowerBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPowerBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ActivityPowerBinding.inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPowerBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ActivityPowerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_power, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityPowerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityPowerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_power, null, false, bindingComponent);
  }

  /**
   * Binds a view tree that was already inflated from R.layout.activity_power, instead of inflating
   * a new one.
   */
  public static ActivityPowerBinding fromView(@NonNull View root) {
    return ActivityPowerBinding.fromViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPowerBinding fromViewWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (ActivityPowerBinding)bind(bindingComponent, root, R.layout.activity_power);
  }
}
