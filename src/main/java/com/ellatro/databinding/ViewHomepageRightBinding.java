/*
 * Abstract data binding for the homepage right-side layout. It declares no view references and
 * holds only two bindable variables, a click handler and a loaded flag, with abstract setters for
 * a subclass and getters that return the stored fields. Every static inflate and bind overload
 * ends in ViewDataBinding, tied to R.layout.view_homepage_right. Overloads without a component use
 * DataBindingUtil's default one.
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
import com.ellatro.components.HomepageRightView;

public abstract class ViewHomepageRightBinding extends ViewDataBinding {
  @Bindable
  protected HomepageRightView.RightClickHandler mClickHandler;

  @Bindable
  protected Boolean mLoaded;

  protected ViewHomepageRightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the root view and the number of observable slots go to the base class, because this
    // layout exposes no named views.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickHandler(@Nullable HomepageRightView.RightClickHandler clickHandler);

  @Nullable
  public HomepageRightView.RightClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setLoaded(@Nullable Boolean loaded);

  @Nullable
  public Boolean getLoaded() {
    return mLoaded;
  }

  @NonNull
  public static ViewHomepageRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the component overload, which passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomepageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomepageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomepageRightBinding>inflateInternal(inflater, R.layout.view_homepage_right, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHomepageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomepageRightBinding>inflateInternal(inflater, R.layout.view_homepage_right, null, false, component);
  }

  public static ViewHomepageRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomepageRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view comes from view_homepage_right.
    return (ViewHomepageRightBinding)bind(component, view, R.layout.view_homepage_right);
  }
}
