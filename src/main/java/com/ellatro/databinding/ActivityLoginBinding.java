/*
 * Typed view holder for R.layout.activity_login. Its constructor receives the layout's views in a
 * fixed order and stores them in public final fields. Each of the four bindable variables is read
 * through a getter and written through an abstract setter that a subclass implements. The static
 * inflateView overloads inflate the layout, using the default binding component unless one is
 * given, and bindView wraps an inflated root. Every path goes through the base class's
 * inflateInternal or bind with the same layout id and then casts the result.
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
import com.ellatro.ui.login.LoginActivity;
import com.ellatro.ui.login.LoginModel;
import com.ellatro.utils.SingleSelector;

/**
 * Typed holder for the views of R.layout.activity_login: seventeen views with ids. It also holds
 * four variables: loginModel, loginCallback, stateHolder and smsState.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView forgetText;

  @NonNull
  public final TextView signUpText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final View passwordLineView;

  @NonNull
  public final TextView passwordLoginText;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final View phoneLineView;

  @NonNull
  public final TextView phoneLoginText;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView protocol1Text;

  @NonNull
  public final ImageView protocolButton;

  @NonNull
  public final TextView smsCodeText;

  @NonNull
  public final View linkView;

  @NonNull
  public final ImageView wechatImage;

  /**
   * Each variable holds whatever its setter received, and the getters return it unchanged; each is
   * null until it is set.
   */
  @Bindable
  protected LoginModel mLoginModel;

  @Bindable
  protected LoginActivity.ClickHandler mLoginCallback;

  @Bindable
  protected SingleSelector mStateHolder;

  /**
   * smsState (an SMS code is being sent) is a boxed Boolean and may be null, so readers must handle null before unboxing.
   */
  @Bindable
  protected Boolean mSmsState;

  /**
   * The subclass must pass the views in this parameter order; kLoginSignUpEventId is stored as
   * signUpText and vLink as linkView.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, TextView code, TextView forget, TextView kLoginSignUpEventId, ImageView logo,
      EditText password, View passwordLine, TextView passwordLogin, EditText phone,
      View phoneLine, TextView phoneLogin, TextView protocol, TextView protocol1,
      ImageView protocolBut, TextView smsCode, View vLink, ImageView wechat) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelImage = cancel;
    this.codeText = code;
    this.forgetText = forget;
    this.signUpText = kLoginSignUpEventId;
    this.logoImage = logo;
    this.passwordEdit = password;
    this.passwordLineView = passwordLine;
    this.passwordLoginText = passwordLogin;
    this.phoneEdit = phone;
    this.phoneLineView = phoneLine;
    this.phoneLoginText = phoneLogin;
    this.protocolText = protocol;
    this.protocol1Text = protocol1;
    this.protocolButton = protocolBut;
    this.smsCodeText = smsCode;
    this.linkView = vLink;
    this.wechatImage = wechat;
  }

  public abstract void setLoginModel(@Nullable LoginModel loginModel);

  @Nullable
  public LoginModel getLoginModel() {
    return mLoginModel;
  }

  @Nullable
  public LoginActivity.ClickHandler getLoginCallback() {
    return mLoginCallback;
  }


  @Nullable
  public SingleSelector getStateHolder() {
    return mStateHolder;
  }

  @Nullable
  public Boolean getSmsState() {
    return mSmsState;
  }

  @NonNull
  public static ActivityLoginBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are not resolved against a
    // container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false gives a detached view, which is the same as the
    // component-only overload.
    return inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Expects the root of an inflated activity_login layout, because bind is keyed by that layout
   * id.
   */
  public static ActivityLoginBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }

  /**
   * These setters are abstract, so when a change appears in the views depends on the subclass.
   */
  public abstract void setLoginCallback(@Nullable LoginActivity.ClickHandler loginCallback);



  /**
   * The SingleSelector is held as given, and null is accepted.
   */
  public abstract void setStateHolder(@Nullable SingleSelector stateHolder);

  /**
   * null is accepted. How a null smsState is shown depends on the subclass's expressions.
   */
  public abstract void setSmsState(@Nullable Boolean smsState);
}
