/*
 * Declares the typed view and variable fields of activity_withdraw and its inflate and bind entry
 * points. The two variables, model and protocolClick, live here as protected @Bindable fields. The
 * subclass implements the abstract setters to store them, mark them dirty and schedule a rebind,
 * while the getters here return what was last stored. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass
 * R.layout.activity_withdraw to ViewDataBinding.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.ui.mine.wallet.WalletModel;

/**
 * Binding for activity_withdraw: the amount field and submit button, the available balance from
 * the model, and the rules link that runs protocolClick.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  /**
   * The amount field, filled from slot 3, the view mapped by id balance; no expression binds it.
   */
  @NonNull
  public final EditText balance;

  @NonNull
  public final TextView withdraw;

  /**
   * Written only by the subclass's setModel; null until a model is set.
   */
  @Bindable
  protected WalletModel mModel;

  @Bindable
  protected View.OnClickListener mProtocolClick;

  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText balance, TextView withdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.withdraw = withdraw;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so the balance line
   * follows the new model.
   */
  public abstract void setModel(@Nullable WalletModel model);

  @Nullable
  public WalletModel getModel() {
    return mModel;
  }

  public abstract void setProtocolClick(@Nullable View.OnClickListener protocolClick);

  @Nullable
  public View.OnClickListener getProtocolClick() {
    return mProtocolClick;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
