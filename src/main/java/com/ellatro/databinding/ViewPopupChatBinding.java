/*
 * Holds the five views of the chat popup layout (copy, delete, report, select-all and the
 * select-all line) and provides inflate and bind factories for R.layout.view_popup_chat. It
 * declares no bindable variables and no setters, so callers work only with the view fields. Each
 * overload without a component forwards to the one that takes DataBindingUtil's default component.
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

public abstract class ViewPopupChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyView;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final TextView reportView;

  @NonNull
  public final TextView selectAllView;

  @NonNull
  public final View selectAllLineView;

  protected ViewPopupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyView, TextView deleteView, TextView reportView, TextView selectAllView,
      View selectAllLineView) {
    // Only stores the views as passed; the class keeps no other state.
    super(_bindingComponent, _root, _localFieldCount);
    this.copyView = copyView;
    this.deleteView = deleteView;
    this.reportView = reportView;
    this.selectAllView = selectAllView;
    this.selectAllLineView = selectAllLineView;
  }

  @NonNull
  public static ViewPopupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPopupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPopupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPopupChatBinding>inflateInternal(inflater, R.layout.view_popup_chat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPopupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ViewPopupChatBinding>inflateInternal(inflater, R.layout.view_popup_chat, null, false, component);
  }

  public static ViewPopupChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPopupChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from view_popup_chat.
    return (ViewPopupChatBinding)bind(component, view, R.layout.view_popup_chat);
  }
}
