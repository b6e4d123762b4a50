/*
 * Exposes the tab's title TextView and the selected flag; the flag's setter is left to the
 * subclass, which restyles the title. The non-deprecated inflate and bind overloads forward to
 * deprecated ones that take an explicit binding component, passing the app-wide default. All
 * inflate paths therefore meet in inflateInternal with this layout id.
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
 * Base binding for R.layout.view_item_action_tab: a movement field's tab title, drawn bold while selected.
 */
public abstract class ViewItemActionTabBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected boolean selected;

  protected ViewItemActionTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @Nullable
  public boolean getSelected() {
    // Returns the field as last stored; it starts false until setSelected runs.
    return selected;
  }

  public abstract void setSelected(boolean selected);

  @NonNull
  public static ViewItemActionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemActionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemActionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewItemActionTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_action_tab, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewItemActionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the root comes back detached and without layout
    // params from a container, so the caller must add it.
    return (ViewItemActionTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_action_tab, null, false, bindingComponent);
  }

  public static ViewItemActionTabBinding bind(@NonNull View view) {
    // Use only on a view inflated from view_item_action_tab; the layout id decides the class
    // behind the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemActionTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ViewItemActionTabBinding)bind(bindingComponent, view, R.layout.view_item_action_tab);
  }
}
