/*
 * Declares the view fields and the SettingModel slot for the style-settings layout, plus the
 * static inflate and bind entry points. Overloads without a component pass DataBindingUtil's
 * default component on to the component-taking ones. Those hand the activity_set_style layout id
 * to ViewDataBinding's helpers. Because setModel is abstract, the binding they return must be a
 * subclass that implements it.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.ui.mine.setting.SettingModel;

public abstract class ActivitySetStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoText;

  @NonNull
  public final View autoLine;

  @NonNull
  public final TextView darkText;

  @NonNull
  public final View darkLine;

  @NonNull
  public final ConstraintLayout styleLayout;

  @NonNull
  public final TextView subAutoText;

  @NonNull
  public final TextView sunText;

  @NonNull
  public final View sunLine;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeChooseText;

  @NonNull
  public final View timeLine;

  @NonNull
  public final FrameLayout timeSelect;

  /**
   * Holds the model last given to setModel; getModel returns it, and it is null until one is set.
   */
  @Bindable
  protected SettingModel mModel;

  /**
   * Each view reference is assigned once, in the order the subclass passes the mapped views; some
   * parameter names differ from their fields, for example auto goes into autoText and layout into
   * styleLayout.
   */
  protected ActivitySetStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView auto, View autoLine, TextView dark, View darkLine,
      ConstraintLayout layout, TextView subAuto, TextView sun, View sunLine,
      TextView time, TextView timeChoose, View timeLine, FrameLayout timeSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoText = auto;
    this.autoLine = autoLine;
    this.darkText = dark;
    this.darkLine = darkLine;
    this.styleLayout = layout;
    this.subAutoText = subAuto;
    this.sunText = sun;
    this.sunLine = sunLine;
    this.timeText = time;
    this.timeChooseText = timeChoose;
    this.timeLine = timeLine;
    this.timeSelect = timeSelect;
  }

  public abstract void setModel(@Nullable SettingModel model);

  @Nullable
  public SettingModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySetStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent view, so the inflated root is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached to any view group.
    return ViewDataBinding.<ActivitySetStyleBinding>inflateInternal(inflater, R.layout.activity_set_style, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySetStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root.
    return ViewDataBinding.<ActivitySetStyleBinding>inflateInternal(inflater, R.layout.activity_set_style, root, attachToRoot, component);
  }

  public static ActivitySetStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_set_style.
    return (ActivitySetStyleBinding)bind(component, view, R.layout.activity_set_style);
  }
}
