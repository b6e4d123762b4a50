/*
 * Base binding for the popup_deal layout, holding one bindable variable, clickHandler, which the
 * subclass stores in setClickHandler. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.popup_deal; the two without a component pass the
 * default one from DataBindingUtil. bind goes the same way for a view that already exists.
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

/**
 * Base binding for R.layout.popup_deal with one bindable variable, clickHandler (the trade plan deal popup).
 */
public abstract class PopupDealBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can store the handler in setClickHandler;
   * getClickHandler only reads it back.
   */
  @Bindable
  protected ActionPopup.ClickHandler clickHandler;

  protected PopupDealBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickHandler(@Nullable ActionPopup.ClickHandler clickHandler);

  @Nullable
  public ActionPopup.ClickHandler getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static PopupDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupDealBinding>inflateInternal(inflater, R.layout.popup_deal, root, attachToRoot, component);
  }

  /**
   * Passes a null root and attachToRoot false, so the caller adds the returned root view to its
   * popup or parent itself.
   */
  @NonNull
  @Deprecated
  public static PopupDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupDealBinding>inflateInternal(inflater, R.layout.popup_deal, null, false, component);
  }

  /**
   * Uses the default component, like the inflate overloads without one.
   */
  public static PopupDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDealBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from popup_deal.
    return (PopupDealBinding)bind(component, view, R.layout.popup_deal);
  }
}
