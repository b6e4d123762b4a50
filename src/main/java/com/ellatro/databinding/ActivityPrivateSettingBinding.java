/*
 * Declares the typed handle for the private-setting layout: public fields expose five of its
 * views, and two bindable variables, a PrivateModel and a click handler, feed the layout's
 * expressions. The static inflate and bind methods create or attach an instance for that layout
 * resource. The concrete subclass receives the views through the constructor and implements the
 * setters, which mark bindings dirty and schedule a rebind.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.ui.release.PrivateModel;
import com.ellatro.ui.release.PrivateSettingActivity;

public abstract class ActivityPrivateSettingBinding extends ViewDataBinding {
  @NonNull
  public final View copyLimitBg;

  @NonNull
  public final TextView copyLimitTitle;

  @NonNull
  public final Switch copyLimitSwitch;

  @NonNull
  public final Switch fansLimitSwitch;

  @NonNull
  public final TextView workIntegralLimitText;

  /**
   * Read by getModel and by the subclass's binding pass, and written only through setModel, which
   * also marks every model-dependent binding dirty.
   */
  @Bindable
  protected PrivateModel mModel;

  /**
   * Stored by setClickHandler; a null handler leaves the layout's clickable views without click
   * listeners after the next pass.
   */
  @Bindable
  protected PrivateSettingActivity.PrivateSettingHandler mClickHandler;

  /**
   * Receives views the subclass has already located in the inflated layout; the local field count
   * is the number of observables the subclass can watch at once.
   */
  protected ActivityPrivateSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View copyLimitBg, TextView copyLimitTitle, Switch copyLimitSwitch, Switch fansLimitSwitch,
      TextView workIntegralLimitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyLimitBg = copyLimitBg;
    this.copyLimitTitle = copyLimitTitle;
    this.copyLimitSwitch = copyLimitSwitch;
    this.fansLimitSwitch = fansLimitSwitch;
    this.workIntegralLimitText = workIntegralLimitText;
  }

  public abstract void setModel(@Nullable PrivateModel model);

  @Nullable
  public PrivateModel getModel() {
    return mModel;
  }

  public abstract void setClickHandler(@Nullable PrivateSettingActivity.PrivateSettingHandler clickHandler);

  @Nullable
  public PrivateSettingActivity.PrivateSettingHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivityPrivateSettingBinding>inflateInternal(inflater, R.layout.activity_private_setting, null, false, component);
  }

  @NonNull
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivateSettingBinding>inflateInternal(inflater, R.layout.activity_private_setting, root, attachToRoot, component);
  }

  public static ActivityPrivateSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivateSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the activity_private_setting layout, since the result is cast to
    // this type.
    return (ActivityPrivateSettingBinding)bind(component, view, R.layout.activity_private_setting);
  }
}
