/*
 * Declares the view references and bindable variables for the activity_forget layout, together
 * with the static ways to create a binding. A concrete subclass fills the fields from the inflated
 * views and implements the three setters. inflate builds a new view tree from
 * R.layout.activity_forget and bind wraps an existing one; both use the default binding component
 * unless one is passed.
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
import com.ellatro.ui.login.forget.ForgetActivity;
import com.ellatro.ui.login.forget.ForgetModel;

public abstract class ActivityForgetBinding extends ViewDataBinding {
  /**
   * 地区码
   */
  @NonNull
  public final TextView areaCode;

  /**
   * 发送验证码按钮
   */
  @NonNull
  public final TextView codeButton;

  /**
   * 密码
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final View passwordLine;

  @NonNull
  public final TextView passwordRemark;

  /**
   * 手机号
   */
  @NonNull
  public final EditText phone;

  @NonNull
  public final View phoneLine;

  /**
   * 注册
   */
  @NonNull
  public final TextView register;

  /**
   * 验证码
   */
  @NonNull
  public final EditText smsCode;

  @NonNull
  public final View vLink;

  @NonNull
  public final View verifyLine;

  /**
   * Read through getClickHandler; only the subclass setter writes it, and that setter also marks
   * the binding dirty and requests a rebind.
   */
  @Bindable
  protected ForgetActivity.ForgetClickHandler mClickHandler;

  @Bindable
  protected ForgetModel mModel;

  /**
   * Nullable; the binding treats null as false when setting the code button's selected state.
   */
  @Bindable
  protected Boolean mSmsState;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; each view argument
   * is kept in a final public field.
   */
  protected ActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaCode, TextView codeButton, EditText password, View passwordLine,
      TextView passwordRemark, EditText phone, View phoneLine, TextView register, EditText smsCode,
      View vLink, View verifyLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaCode = areaCode;
    this.codeButton = codeButton;
    this.password = password;
    this.passwordLine = passwordLine;
    this.passwordRemark = passwordRemark;
    this.phone = phone;
    this.phoneLine = phoneLine;
    this.register = register;
    this.smsCode = smsCode;
    this.vLink = vLink;
    this.verifyLine = verifyLine;
  }

  /**
   * The implementation stores the handler, marks it dirty and notifies BR.clickHandler;
   * getClickHandler only returns the stored value.
   */
  public abstract void setClickHandler(@Nullable ForgetActivity.ForgetClickHandler clickHandler);

  @Nullable
  public ForgetActivity.ForgetClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setModel(@Nullable ForgetModel model);

  @Nullable
  public ForgetModel getModel() {
    return mModel;
  }

  public abstract void setSmsState(@Nullable Boolean smsState);

  @Nullable
  public Boolean getSmsState() {
    return mSmsState;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload that accepts one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, null, false, component);
  }

  public static ActivityForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of R.layout.activity_forget; the cast assumes the view tree
    // came from that layout.
    return (ActivityForgetBinding)bind(component, view, R.layout.activity_forget);
  }
}
