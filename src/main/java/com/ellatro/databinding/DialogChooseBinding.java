/*
 * Typed access to the dialog_choose layout. cancelButton and recyclerView come in through the
 * constructor and are not reassigned. The inflate overloads without a component, and bind(View),
 * add DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass
 * R.layout.dialog_choose to ViewDataBinding and cast the binding it returns.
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
 * Base binding for R.layout.dialog_choose: a list of choices and a cancel button.
 */
public abstract class DialogChooseBinding extends ViewDataBinding {
  /**
   * Filled from slot 2, the view mapped by id cancelButton.
   */
  @NonNull
  public final android.widget.TextView cancelButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Takes cancelButton before recyclerView, so the subclass passes slot 2 and then slot 1.
   */
  protected DialogChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancelButton,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the dialog's view to root; false only takes layout parameters from
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached with no parent; the root view has no layout parameters until it is added.
    return (DialogChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose, null, false, bindingComponent);
  }

  public static DialogChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogChooseBinding)bind(bindingComponent, view, R.layout.dialog_choose);
  }
}
