/*
 * Declares the binding type for the popup_complaint layout, holding one bindable
 * ActionPopup.ClickHandler named actions and offering static inflate and bind factories. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.popup_complaint, and the
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the component.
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
import com.ellatro.components.ActionPopup;

public abstract class PopupComplaintBinding extends ViewDataBinding {
  /**
   * Returned as-is by getActions, so it is null until a value is stored.
   */
  @Bindable
  protected ActionPopup.ClickHandler actions;

  protected PopupComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActions(@Nullable ActionPopup.ClickHandler actions);

  @Nullable
  public ActionPopup.ClickHandler getActions() {
    return actions;
  }

  @NonNull
  public static PopupComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with no parent, so the inflated root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflated view takes layout params from root
    // but is not added to it.
    return ViewDataBinding.<PopupComplaintBinding>inflateInternal(inflater, R.layout.popup_complaint, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupComplaintBinding>inflateInternal(inflater, R.layout.popup_complaint, null, false, component);
  }

  public static PopupComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for the view's tagged
    // hierarchy; the cast assumes the view came from popup_complaint.
    return (PopupComplaintBinding)bind(component, view, R.layout.popup_complaint);
  }
}
