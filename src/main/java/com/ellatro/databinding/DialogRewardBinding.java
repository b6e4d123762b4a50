/*
 * Declares the reward dialog's typed view fields and the static factories that inflate or attach a
 * binding for R.layout.dialog_reward. The short inflate and bind calls fill in DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding and cast the result. The view fields are final and set once by the subclass
 * constructor, so they stay fixed for the binding's lifetime.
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
 * Base binding for R.layout.dialog_reward: the amount input with cancel and confirm buttons.
 */
public abstract class DialogRewardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancelButton;

  @NonNull
  public final android.widget.TextView confirmButton;

  @NonNull
  public final com.ellatro.components.NumberDecimalEditText moneyInput;

  /**
   * Takes views the subclass has already found. _localFieldCount goes straight to ViewDataBinding
   * as the number of observed local fields; the implementation passes 0.
   */
  protected DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancelButton,
      android.widget.TextView confirmButton,
      com.ellatro.components.NumberDecimalEditText moneyInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.moneyInput = moneyInput;
  }

  /**
   * With attachToRoot true the new view is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because ViewDataBinding creates the binding built for R.layout.dialog_reward,
    // which extends this class.
    return (DialogRewardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reward, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogRewardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reward, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from dialog_reward instead of inflating a new one.
   */
  public static DialogRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Uses the same layout id as inflate, so both paths produce the same binding type.
    return (DialogRewardBinding)bind(bindingComponent, view, R.layout.dialog_reward);
  }
}
