/*
 * Declares the typed binding for the view_top_integral layout, exposing its link view, round
 * progress bar and two text views as final fields set once by the constructor. The static inflate
 * overloads inflate that layout and return its binding, and the overloads without a component fall
 * back to DataBindingUtil's default component. bind wraps a view already inflated from the same
 * layout. No bindable variables are declared, so there are no setters.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.components.SimpleRoundProgress;

public abstract class ViewTopIntegralBinding extends ViewDataBinding {
  @NonNull
  public final View linkView;

  @NonNull
  public final SimpleRoundProgress progressBar;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView text;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its observer slots from it;
   * ViewTopIntegralBindingImpl passes 0.
   */
  protected ViewTopIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View linkView, SimpleRoundProgress progressBar, TextView quantityText, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkView = linkView;
    this.progressBar = progressBar;
    this.quantityText = quantityText;
    this.text = text;
  }

  @NonNull
  public static ViewTopIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTopIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated layout unattached.
    return ViewDataBinding.<ViewTopIntegralBinding>inflateInternal(inflater, R.layout.view_top_integral, null, false, component);
  }

  @NonNull
  public static ViewTopIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTopIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTopIntegralBinding>inflateInternal(inflater, R.layout.view_top_integral, root, attachToRoot, component);
  }

  public static ViewTopIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against the view_top_integral layout id and casts the result to this type.
    return (ViewTopIntegralBinding)bind(component, view, R.layout.view_top_integral);
  }
}
