/*
 * Declares the typed binding for the activity_register layout. It holds final references to the
 * layout's inputs, divider lines, labels and buttons, plus three bindable variables: a
 * RegisterModel, a Boolean SMS state and a click handler. A subclass implements the setters for
 * those variables. Every static factory ends in either ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_register, then casts the result to this type.
 * Callers inflate or bind first and then set the variables. The getters only return what was last
 * set.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.ui.login.register.RegisterActivity;
import com.ellatro.ui.login.register.RegisterModel;

/**
 * Each view field is assigned exactly once, in the constructor. This class only exposes the views
 * and variables; the subclass adds the code that moves values between them.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaCode;

  @NonNull
  public final TextView getCodeView;

  @NonNull
  public final TextView signUpView;

  @NonNull
  public final EditText nickNameInput;

  @NonNull
  public final View nickNameLine;

  @NonNull
  public final TextView nickNameRemark;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final View passwordLine;

  @NonNull
  public final TextView passwordRemark;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView protocol1View;

  @NonNull
  public final ImageView protocolButton;

  @NonNull
  public final EditText smsCodeInput;

  @NonNull
  public final View linkView;

  @NonNull
  public final View verifyLine;

  @Bindable
  protected RegisterModel model;

  /**
   * Boxed Boolean, so null is a possible value. The implementation unboxes null to false when it
   * applies the value to a view.
   */
  @Bindable
  protected Boolean smsState;

  @Bindable
  protected RegisterActivity.RegisterClickHandler clickHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The view
   * arguments are stored exactly as given, in parameter order, with no lookup here.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaCode, TextView getCodeView, TextView signUpView, EditText nickNameInput,
      View nickNameLine, TextView nickNameRemark, EditText passwordInput, View passwordLine,
      TextView passwordRemark, EditText phoneInput, View phoneLine, TextView protocolText,
      TextView protocol1View, ImageView protocolButton, EditText smsCodeInput, View linkView,
      View verifyLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaCode = areaCode;
    this.getCodeView = getCodeView;
    this.signUpView = signUpView;
    this.nickNameInput = nickNameInput;
    this.nickNameLine = nickNameLine;
    this.nickNameRemark = nickNameRemark;
    this.passwordInput = passwordInput;
    this.passwordLine = passwordLine;
    this.passwordRemark = passwordRemark;
    this.phoneInput = phoneInput;
    this.phoneLine = phoneLine;
    this.protocolText = protocolText;
    this.protocol1View = protocol1View;
    this.protocolButton = protocolButton;
    this.smsCodeInput = smsCodeInput;
    this.linkView = linkView;
    this.verifyLine = verifyLine;
  }

  /**
   * Inflates under root with the default binding component. When attachToRoot is false, root is
   * used only as a parent reference and the new view is not added to it.
   */
  @NonNull
  public static ActivityRegisterBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only because inflateInternal is asked for activity_register, whose generated
   * binding is this type.
   */
  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root,
        attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null,
        false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityRegisterBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_register);
  }

  @Nullable
  public RegisterModel getModel() {
    return model;
  }

  /**
   * Left abstract so the implementation can store the value, mark its own dirty bit and schedule a
   * rebind in one place.
   */
  public abstract void setModel(@Nullable RegisterModel model);

  @Nullable
  public Boolean getSmsState() {
    return smsState;
  }

  public abstract void setSmsState(@Nullable Boolean smsState);

  @Nullable
  public RegisterActivity.RegisterClickHandler getClickHandler() {
    return clickHandler;
  }

  public abstract void setClickHandler(@Nullable RegisterActivity.RegisterClickHandler clickHandler);
}
