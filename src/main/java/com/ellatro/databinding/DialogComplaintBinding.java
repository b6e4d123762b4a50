/*
 * Holds the three views of the complaint dialog layout and offers static entry points that either
 * inflate that layout or attach to a copy that is already inflated. Each inflate or bind call
 * passes the layout id to the Android data binding runtime. The runtime returns an instance of a
 * concrete subclass that has filled these final fields through the protected constructor. The
 * views are public, so callers read the typed text and wire the button clicks directly.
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
 * Base binding for R.layout.dialog_complaint: the complaint text and its cancel and submit buttons.
 */
public abstract class DialogComplaintBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancelButton;

  @NonNull
  public final android.widget.TextView confirmButton;

  @NonNull
  public final android.widget.EditText contentEdit;

  /**
   * Only subclasses call this. The views arrive in the order cancel, confirm, content, whatever
   * slot they held in the bound layout.
   */
  protected DialogComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancelButton,
      android.widget.TextView confirmButton,
      android.widget.EditText contentEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentEdit = contentEdit;
  }

  @NonNull
  public static DialogComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout params, and when attachToRoot is
    // true the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on the runtime returning a binding made for dialog_complaint.
    return (DialogComplaintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_complaint, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root comes back detached and gets no layout params from a container.
    return (DialogComplaintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_complaint, null, false, bindingComponent);
  }

  public static DialogComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogComplaintBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to an existing view from dialog_complaint instead of inflating new views.
    return (DialogComplaintBinding)bind(bindingComponent, view, R.layout.dialog_complaint);
  }
}
