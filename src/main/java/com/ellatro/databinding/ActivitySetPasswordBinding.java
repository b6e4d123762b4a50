/*
 * Declares the view fields and the model slot for the set-password layout, plus the static entry
 * points that inflate or bind it. The inflate and bind overloads without a component delegate to
 * the ones that take DataBindingUtil's default component. Those hand the activity_set_password
 * layout id to ViewDataBinding's helpers. Because setModel is abstract here, the binding they
 * return must be a subclass that implements it.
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
import com.ellatro.ui.mine.setting.setPassword.SetPasswordModel;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final View link;

  @NonNull
  public final EditText newPasswordText;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final View oldPasswordLink;

  @NonNull
  public final TextView passwordRemark;

  @NonNull
  public final EditText verifyNewPasswordText;

  /**
   * Holds the model last passed to setModel; getModel returns it as is, and it is null until one
   * is set.
   */
  @Bindable
  protected SetPasswordModel model;

  /**
   * Each view reference is final and assigned once here, in the order the subclass passes the
   * mapped views.
   */
  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, View link, EditText newPasswordText, EditText oldPassword, View oldPasswordLink,
      TextView passwordRemark, EditText verifyNewPasswordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.link = link;
    this.newPasswordText = newPasswordText;
    this.oldPassword = oldPassword;
    this.oldPasswordLink = oldPasswordLink;
    this.passwordRemark = passwordRemark;
    this.verifyNewPasswordText = verifyNewPasswordText;
  }

  public abstract void setModel(@Nullable SetPasswordModel model);

  @Nullable
  public SetPasswordModel getModel() {
    return model;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent view, so the inflated root is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and attachToRoot false leaves the root unattached to any view group.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, component);
  }

  public static ActivitySetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_set_password, since the helper
    // resolves the binding by that layout id.
    return (ActivitySetPasswordBinding)bind(component, view, R.layout.activity_set_password);
  }
}
