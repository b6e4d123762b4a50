/*
 * Declares the bonus dialog's views and a bindable money value, which the layout turns into a
 * label showing the remaining amount. Static helpers inflate the layout or bind an existing copy.
 * The runtime returns an instance of a concrete subclass. That subclass fills the view fields
 * through the protected constructor and implements setMoney to store the value and schedule the
 * label update.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

/**
 * Base binding for R.layout.dialog_distribute_bonus: the bonus amount input, the remaining bounty (money, in hundredths) and cancel and confirm.
 */
public abstract class DialogDistributeBonusBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.TextView confirm;

  /**
   * Custom decimal input. This binding only exposes it: nothing here reads its text or links it to
   * money.
   */
  @NonNull
  public final com.ellatro.components.NumberDecimalEditText moneyInput;

  @Bindable
  protected java.lang.Integer money;

  protected DialogDistributeBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancel,
      android.widget.TextView confirm,
      com.ellatro.components.NumberDecimalEditText moneyInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.moneyInput = moneyInput;
  }

  @Nullable
  public java.lang.Integer getMoney() {
    // Returns the protected field as it stands, which is null until a value is stored.
    return money;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind. Assigning the field
   * directly would skip the label update.
   */
  public abstract void setMoney(@Nullable java.lang.Integer money);

  @NonNull
  public static DialogDistributeBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDistributeBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDistributeBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogDistributeBonusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_distribute_bonus, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogDistributeBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogDistributeBonusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_distribute_bonus, null, false, bindingComponent);
  }

  public static DialogDistributeBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDistributeBonusBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogDistributeBonusBinding)bind(bindingComponent, view, R.layout.dialog_distribute_bonus);
  }
}
