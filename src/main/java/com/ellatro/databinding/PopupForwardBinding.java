/*
 * Abstract binding for a forward popup that exposes no view fields and one bindable click handler.
 * Static factories inflate or bind the popup_forward layout with either the default or a given
 * binding component, and a subclass implements the setter.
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

public abstract class PopupForwardBinding extends ViewDataBinding {
  @Bindable
  protected ActionPopup.ClickHandler clickHandler;

  /**
   * No view references are passed up, since every view the subclass uses is kept in its own
   * private fields.
   */
  protected PopupForwardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Writes go through this abstract setter, while getClickHandler just returns the protected
   * field.
   */
  public abstract void setClickHandler(@Nullable ActionPopup.ClickHandler clickHandler);

  @Nullable
  public ActionPopup.ClickHandler getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static PopupForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupForwardBinding>inflateInternal(inflater, R.layout.popup_forward, root, attachToRoot, component);
  }

  @NonNull
  public static PopupForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a view hierarchy.
    return ViewDataBinding.<PopupForwardBinding>inflateInternal(inflater, R.layout.popup_forward, null, false, component);
  }

  public static PopupForwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupForwardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (PopupForwardBinding)bind(component, view, R.layout.popup_forward);
  }
}
