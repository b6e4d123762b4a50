/*
 * Declares the abstract binding for dialog_base_confirmation, with typed access to the title,
 * remark, decimal input, divider and the cancel and submit labels. The subclass fills these fields
 * once and they are never reassigned. Callers reach the binding through the static factories,
 * which inflate the layout or bind an existing view. When no binding component is supplied, the
 * factories use the default one before delegating to ViewDataBinding with this layout id.
 */
package com.dorriza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.R;
import com.dorriza.base.ui.components.DecimalEditText;

public abstract class DialogBaseConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final DecimalEditText editText;

  /**
   * Typed only as View, so callers get no widget-specific methods on the divider.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleText;

  /**
   * The six views arrive in a fixed order that the subclass matches by array index, and the four
   * TextView parameters could be swapped without a compile error.
   */
  protected DialogBaseConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DecimalEditText editText, View lineView, TextView remarkText,
      TextView cancelText, TextView submitText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.lineView = lineView;
    this.remarkText = remarkText;
    this.cancelText = cancelText;
    this.submitText = submitText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogBaseConfirmationBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBaseConfirmationBinding inflateLayoutWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, then the deprecated explicit-component overload, which inflates
    // into parent.
    return inflateLayoutWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBaseConfirmationBinding inflateLayoutWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBaseConfirmationBinding>inflateInternal(inflater, com.dorriza.base.R.layout.dialog_base_confirmation, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogBaseConfirmationBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBaseConfirmationBinding>inflateInternal(inflater, com.dorriza.base.R.layout.dialog_base_confirmation, null, false, component);
  }

  public static DialogBaseConfirmationBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBaseConfirmationBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from dialog_base_confirmation.
    return bind(component, view, com.dorriza.base.R.layout.dialog_base_confirmation);
  }
}
