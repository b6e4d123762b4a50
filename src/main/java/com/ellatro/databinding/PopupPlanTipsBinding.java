/*
 * Abstract binding for the popup_plan_tips layout with no variables and no exposed views, offering
 * only static inflate and bind entry points. The non-deprecated overloads supply DataBindingUtil's
 * default component and delegate to the deprecated ones, which take the component explicitly.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

public abstract class PopupPlanTipsBinding extends ViewDataBinding {
  protected PopupPlanTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupPlanTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupPlanTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupPlanTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and a false attach flag mean the caller must add the returned root view
    // itself.
    return (PopupPlanTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_plan_tips, null, false,
        bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PopupPlanTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated view is added to root; the binding is returned in
    // either case.
    return (PopupPlanTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_plan_tips, root,
        attachToRoot, bindingComponent);
  }

  public static PopupPlanTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupPlanTipsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for a view that was already inflated from popup_plan_tips.
    return (PopupPlanTipsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.popup_plan_tips);
  }
}
