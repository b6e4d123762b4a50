/*
 * Holds typed handles to expandText and the three sort FrameLayouts of view_top_action, plus
 * protected fields for an ActionFieldInfo and a TopActionHandler. Concrete subclasses fill those
 * fields through the abstract setters. The static inflate and bind methods resolve the layout by
 * R.layout.view_top_action and route through ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.model.ActionFieldInfo;
import com.ellatro.ui.action.ActionListFragment;

/**
 * Binding for view_top_action: a hide-reason text and three sort option frames, with a mModel and a
 * handler as variables. The setters are abstract. Each getter returns the value last set, or null
 * before any set.
 */
public abstract class ViewTopActionBinding extends ViewDataBinding {
  /**
   * Written only by a subclass's setModel and returned unchanged by getModel.
   */
  @Bindable
  protected ActionFieldInfo mModel;

  /**
   * Written only by a subclass's setListener and returned unchanged by getListener.
   */
  @Bindable
  protected ActionListFragment.TopActionHandler mListener;

  @NonNull
  public final TextView expandText;

  @NonNull
  public final FrameLayout rangeSortLayout;

  @NonNull
  public final FrameLayout priceSortLayout;

  @NonNull
  public final FrameLayout timeSortLayout;

  /**
   * Keeps the four view references; the base class receives the number of observable slots a
   * subclass registers.
   */
  protected ViewTopActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expandText, FrameLayout rangeSortLayout,
      FrameLayout priceSortLayout, FrameLayout timeSortLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandText = expandText;
    this.rangeSortLayout = rangeSortLayout;
    this.priceSortLayout = priceSortLayout;
    this.timeSortLayout = timeSortLayout;
  }

  public abstract void setModel(@Nullable ActionFieldInfo mModel);

  @Nullable
  public ActionFieldInfo getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable ActionListFragment.TopActionHandler mListener);

  @Nullable
  public ActionListFragment.TopActionHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ViewTopActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTopActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both non-deprecated inflate overloads end here or in the next overload, with the default
   * component filled in.
   */
  @NonNull
  @Deprecated
  public static ViewTopActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTopActionBinding>inflateInternal(inflater, R.layout.view_top_action, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTopActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTopActionBinding>inflateInternal(inflater, R.layout.view_top_action, null, false, component);
  }

  public static ViewTopActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result, so the view must come from view_top_action.
   */
  @Deprecated
  public static ViewTopActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTopActionBinding)bind(component, view, R.layout.view_top_action);
  }
}
