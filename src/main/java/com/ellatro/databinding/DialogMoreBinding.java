/*
 * Declares the view and bindable variables of the dialog_more layout, namely a
 * MoreDialog.ClickHandler and two Boolean flags, plus static inflate and bind helpers for that
 * layout. Each variable has a plain getter and an abstract setter, so the subclass decides which
 * views a new value marks for rebinding. The flags are boxed Booleans that may be null, so callers
 * must check before unboxing values from the getters. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated ones.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.ui.dialog.more.MoreDialog;

public abstract class DialogMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected MoreDialog.ClickHandler handler;

  @Bindable
  protected Boolean secondFlag;

  @Bindable
  protected Boolean firstFlag;

  /**
   * textView is the only exposed view. _localFieldCount tells the base class how many observable
   * slots the subclass uses.
   */
  protected DialogMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @Nullable
  public MoreDialog.ClickHandler getHandler() {
    return handler;
  }

  public abstract void setHandler(@Nullable MoreDialog.ClickHandler handler);

  @Nullable
  public Boolean getSecondFlag() {
    return secondFlag;
  }

  public abstract void setSecondFlag(@Nullable Boolean secondFlag);

  @Nullable
  public Boolean getFirstFlag() {
    return firstFlag;
  }

  public abstract void setFirstFlag(@Nullable Boolean firstFlag);

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates R.layout.dialog_more; with attachToRoot true, the inflated root is added to root.
    return (DialogMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_more, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_more, null, false, bindingComponent);
  }

  public static DialogMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing dialog_more view tree instead of inflating a new one.
    return (DialogMoreBinding)bind(bindingComponent, view, R.layout.dialog_more);
  }
}
