/*
 * Exposes the tab's root TextView as text and a bindable Cascade item whose setter the subclass
 * implements. The inflate and bind overloads without a component pass the app-wide default to
 * their deprecated twins. Those call inflateInternal or bind with this layout id, so every path
 * casts the result to this type.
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

/**
 * Base binding for R.layout.view_item_ai_flow_tab: one level tab of the AI industry chain detail (the root TextView, text).
 */
public abstract class ViewItemAiFlowTabBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView text;

  @Bindable
  protected com.ellatro.model.Cascade item;

  protected ViewItemAiFlowTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @Nullable
  public com.ellatro.model.Cascade getItem() {
    return item;
  }

  public abstract void setItem(@Nullable com.ellatro.model.Cascade item);

  @NonNull
  public static ViewItemAiFlowTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemAiFlowTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemAiFlowTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the root is added to root; with false, root only supplies layout
    // params.
    return (ViewItemAiFlowTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_ai_flow_tab, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewItemAiFlowTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root comes back detached and without container layout params.
    return (ViewItemAiFlowTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_ai_flow_tab, null, false, bindingComponent);
  }

  public static ViewItemAiFlowTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemAiFlowTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from view_item_ai_flow_tab, since the layout id picks the binding class
    // behind the cast.
    return (ViewItemAiFlowTabBinding)bind(bindingComponent, view, R.layout.view_item_ai_flow_tab);
  }
}
