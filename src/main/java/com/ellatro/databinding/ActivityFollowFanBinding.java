/*
 * Declares the typed view handles and two bindable variables for the follow/fans layout: a
 * FollowFansModel and a nullable follow flag. Static factories inflate
 * R.layout.activity_follow_fan or wrap an existing root of it. All the inflate overloads end in
 * ViewDataBinding.inflateInternal, and those without a component use DataBindingUtil's default
 * one. Subclasses store the view handles passed to the constructor and implement both setters.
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
import com.ellatro.ui.fans.FollowFansModel;

public abstract class ActivityFollowFanBinding extends ViewDataBinding {
  /**
   * Null until setModel runs in a subclass; getModel returns it as stored.
   */
  @Bindable
  protected FollowFansModel mModel;

  /**
   * Boxed Boolean, so getFollowFlag can return null, which callers must tell apart from false.
   */
  @Bindable
  protected Boolean mFollowFlag;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView followSTab;

  @NonNull
  public final TextView followTab;

  /**
   * The view arguments come already resolved from the inflated tree and are kept as final handles.
   */
  protected ActivityFollowFanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout content, TextView followSTab, TextView followTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.content = content;
    this.followSTab = followSTab;
    this.followTab = followTab;
  }

  @NonNull
  public static ActivityFollowFanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFollowFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFollowFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowFanBinding>inflateInternal(inflater, R.layout.activity_follow_fan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFollowFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowFanBinding>inflateInternal(inflater, R.layout.activity_follow_fan, null, false, component);
  }

  public static ActivityFollowFanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowFanBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_follow_fan layout, given the cast.
    return (ActivityFollowFanBinding)bind(component, view, R.layout.activity_follow_fan);
  }

  /**
   * Declared abstract, so the subclass decides which bindings a new model marks dirty.
   */
  public abstract void setModel(@Nullable FollowFansModel Model);

  @Nullable
  public FollowFansModel getModel() {
    return mModel;
  }

  /**
   * Declared abstract like setModel; a null argument is allowed by the annotation.
   */
  public abstract void setFollowFlag(@Nullable Boolean FollowFlag);

  @Nullable
  public Boolean getFollowFlag() {
    return mFollowFlag;
  }
}
