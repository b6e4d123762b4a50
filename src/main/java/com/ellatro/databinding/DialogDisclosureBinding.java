/*
 * Holds the views of the disclosure dialog layout, which is a list of choices with cancel and
 * confirm buttons. It also provides static ways to inflate that layout or bind a copy that already
 * exists. Every path ends in the data binding runtime. The runtime returns an instance of the
 * concrete subclass, which has stored the three views in these final fields through the protected
 * constructor.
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
 * Base binding for R.layout.dialog_disclosure: the list of disclosure choices with cancel and confirm.
 */
public abstract class DialogDisclosureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.TextView confirm;

  /**
   * This binding gives the list no adapter and no items.
   */
  @NonNull
  public final android.widget.ListView wheel;

  protected DialogDisclosureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancel,
      android.widget.TextView confirm,
      android.widget.ListView wheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.wheel = wheel;
  }

  @NonNull
  public static DialogDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root provides layout params and, when attachToRoot is
    // true, becomes the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogDisclosureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_disclosure, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root is inflated with no parent, so it comes back detached.
    return (DialogDisclosureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_disclosure, null, false, bindingComponent);
  }

  public static DialogDisclosureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDisclosureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Attaches to a view already inflated from dialog_disclosure rather than inflating a new one.
    return (DialogDisclosureBinding)bind(bindingComponent, view, R.layout.dialog_disclosure);
  }
}
