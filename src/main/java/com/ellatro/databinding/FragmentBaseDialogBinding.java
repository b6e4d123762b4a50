/*
 * Declares the binding type for the fragment_base_dialog layout, exposing its FrameLayout as
 * layout. The static inflate and bind methods all delegate to ViewDataBinding's inflateInternal or
 * bind with that layout id. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

public abstract class FragmentBaseDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layout;

  /**
   * _localFieldCount is the number of observable fields the concrete binding will watch.
   */
  protected FragmentBaseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  @NonNull
  public static FragmentBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (FragmentBaseDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_dialog, null, false, component);
  }

  @NonNull
  public static FragmentBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBaseDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_dialog, root, attachToRoot, component);
  }

  public static FragmentBaseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view and casts the result to this type.
    return (FragmentBaseDialogBinding)ViewDataBinding.bind(component, view, R.layout.fragment_base_dialog);
  }
}
