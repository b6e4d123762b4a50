/*
 * Abstract base holding the two bindable Integer values of a disclosure row and the static entry
 * points that inflate view_item_disclosure or bind a view already inflated from it. The getters
 * return the stored fields as they are; the setters belong to the concrete binding, which stores
 * the value, marks it dirty and schedules the view update. The convenience overloads pass
 * DataBindingUtil's default component on to the deprecated ones that take it.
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

/**
 * Base binding for R.layout.view_item_disclosure: one disclosure choice (item, 1 to 4) marked when it equals selectPosition.
 */
public abstract class ViewItemDisclosureBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Integer item;

  @Bindable
  protected java.lang.Integer selectPosition;

  protected ViewItemDisclosureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public java.lang.Integer getItem() {
    return item;
  }

  public abstract void setItem(@Nullable java.lang.Integer item);

  @Nullable
  public java.lang.Integer getSelectPosition() {
    return selectPosition;
  }

  public abstract void setSelectPosition(@Nullable java.lang.Integer selectPosition);

  @NonNull
  public static ViewItemDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root, when given, only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewItemDisclosureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_disclosure, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewItemDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the caller must add the returned root view itself.
    return (ViewItemDisclosureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_disclosure, null, false, bindingComponent);
  }

  public static ViewItemDisclosureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDisclosureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from view_item_disclosure, or the result cannot be this binding type.
    return (ViewItemDisclosureBinding)bind(bindingComponent, view, R.layout.view_item_disclosure);
  }
}
