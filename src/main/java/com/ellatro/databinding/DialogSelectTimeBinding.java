/*
 * Declares the typed views of R.layout.dialog_select_time, which are a cancel button, a confirm
 * button and a WheelView, plus the factories that make a binding for that layout. Each short
 * overload adds DataBindingUtil's default component and calls the deprecated overload. That
 * overload inflates or binds by layout id through ViewDataBinding and casts to this type. The
 * subclass fills the final fields once in its constructor.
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

/**
 * Base binding for R.layout.dialog_select_time: one wheel with cancel and confirm buttons.
 */
public abstract class DialogSelectTimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancelButton;

  @NonNull
  public final android.widget.TextView confirmButton;

  @NonNull
  public final com.contrarywind.view.WheelView timeWheel;

  /**
   * Stores the views the subclass found; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DialogSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancelButton,
      android.widget.TextView confirmButton,
      com.contrarywind.view.WheelView timeWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.timeWheel = timeWheel;
  }

  /**
   * root is used for layout parameters, and attachToRoot decides whether the new view is added to
   * it.
   */
  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast is valid because the binding created for this layout id is a subclass of this
    // class.
    return (DialogSelectTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_time, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogSelectTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_time, null, false, bindingComponent);
  }

  /**
   * Binds an existing view tree inflated from dialog_select_time instead of creating one.
   */
  public static DialogSelectTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectTimeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding by the same layout id that inflate uses.
    return (DialogSelectTimeBinding)bind(bindingComponent, view, R.layout.dialog_select_time);
  }
}
