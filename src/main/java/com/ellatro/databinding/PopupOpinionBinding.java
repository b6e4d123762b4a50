/*
 * Abstract binding for the popup_opinion layout, holding one bindable click handler and offering
 * static inflate and bind entry points. Subclasses implement setClickHandler, and the getter
 * returns whatever was last stored, which is null until a handler is set.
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

public abstract class PopupOpinionBinding extends ViewDataBinding {
  @Bindable
  protected ActionPopup.ClickHandler mClickHandler;

  protected PopupOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickHandler(@Nullable ActionPopup.ClickHandler ClickHandler);

  @Nullable
  public ActionPopup.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static PopupOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; with attachToRoot true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PopupOpinionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_opinion, null, false,
        bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PopupOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (PopupOpinionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_opinion, root,
        attachToRoot, bindingComponent);
  }

  public static PopupOpinionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupOpinionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for a view that was already inflated from popup_opinion.
    return (PopupOpinionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.popup_opinion);
  }
}
