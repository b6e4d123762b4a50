/*
 * Declares the typed view handles and the bindable click handler for the edit-reward layout.
 * Static factories either inflate R.layout.activity_edit_reward or wrap a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal, and the overloads
 * without a component argument pass DataBindingUtil's default component.
 * ActivityEditRewardBindingImpl supplies the view references to the constructor and implements
 * setClickHandler, which is how the handler reaches the click listeners.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.components.NumberDecimalEditText;
import com.ellatro.ui.release.EditRewardActivity;

public abstract class ActivityEditRewardBinding extends ViewDataBinding {
  /**
   * Nullable handler whose onCancel, onSubmit and onRuleClick methods the subclass's listeners
   * call; getClickHandler returns it as last set.
   */
  @Bindable
  protected EditRewardActivity.EditRewardHandler clickHandler;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final NumberDecimalEditText price;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  /**
   * The view arguments are already resolved from the inflated tree and are kept as final handles;
   * _localFieldCount is how many observable fields the subclass tracks, which is 0 for the
   * edit-reward implementation.
   */
  protected ActivityEditRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, NumberDecimalEditText price, LinearLayout priceLayout, TextView remark,
      TextView submit, TextView text, TextView text1, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.price = price;
    this.priceLayout = priceLayout;
    this.remark = remark;
    this.submit = submit;
    this.text = text;
    this.text1 = text1;
    this.title = title;
  }

  @NonNull
  public static ActivityEditRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditRewardBinding>inflateInternal(inflater, R.layout.activity_edit_reward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditRewardBinding>inflateInternal(inflater, R.layout.activity_edit_reward, null, false, component);
  }

  public static ActivityEditRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_edit_reward layout, since the result is
    // cast to this type.
    return (ActivityEditRewardBinding)bind(component, view, R.layout.activity_edit_reward);
  }

  /**
   * The implementation stores the handler, marks it dirty and schedules a rebind, so cancel,
   * submit and the protocol text get their listeners on the next pass.
   */
  public abstract void setClickHandler(@Nullable EditRewardActivity.EditRewardHandler ClickHandler);

  @Nullable
  public EditRewardActivity.EditRewardHandler getClickHandler() {
    return clickHandler;
  }
}
