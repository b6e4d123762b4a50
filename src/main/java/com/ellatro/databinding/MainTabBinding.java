/*
 * Connects the main_tab layout to a TabItem. It exposes the root ConstraintLayout and two
 * TextViews as final fields, holds the current item, and offers static factories that inflate the
 * layout or wrap an already inflated view. setItem is left to a subclass, which stores the item
 * and schedules a pass that copies its values into the views. Each shorter factory fills in the
 * default binding component and delegates to a longer one.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.model.TabItem;

public abstract class MainTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView letterCount;

  @NonNull
  public final TextView tab;

  /**
   * Written only through the subclass's setItem; getItem returns whatever was last set, or null
   * before any set.
   */
  @Bindable
  protected TabItem item;

  protected MainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, TextView letterCount, TextView tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.letterCount = letterCount;
    this.tab = tab;
  }

  /**
   * Implementations store the item and request a rebind, so the views change on the next binding
   * pass and not inside this call.
   */
  public abstract void setItem(@Nullable TabItem item);

  @Nullable
  public TabItem getItem() {
    return item;
  }

  @NonNull
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<MainTabBinding>inflateInternal(inflater, R.layout.main_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() into a
    // hierarchy itself.
    return ViewDataBinding.<MainTabBinding>inflateInternal(inflater, R.layout.main_tab, null, false, component);
  }

  public static MainTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a main_tab layout.
    return (MainTabBinding)bind(component, view, R.layout.main_tab);
  }
}
