/*
 * Typed binding for the R.layout.view_item_fun layout that holds one bindable MenuItem2 in item.
 * Callers get an instance in one of two ways: inflating that layout through an inflate overload,
 * or attaching to an already inflated view with bind. Every path ends in a ViewDataBinding helper
 * given the same layout id. The subclass supplies setItem, which in the shown subclass stores the
 * value and schedules a rebind, while getItem only reads the field.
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
import com.ellatro.model.MenuItem2;

public abstract class ViewItemFunBinding extends ViewDataBinding {
  @Bindable
  protected MenuItem2 item;

  protected ViewItemFunBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MenuItem2 item);

  @Nullable
  public MenuItem2 getItem() {
    return item;
  }

  @NonNull
  public static ViewItemFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil, so
    // callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemFunBinding>inflateInternal(inflater, R.layout.view_item_fun, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view unattached, so the caller must add
    // binding.getRoot() itself.
    return ViewDataBinding.<ViewItemFunBinding>inflateInternal(inflater, R.layout.view_item_fun, null, false, component);
  }

  public static ViewItemFunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemFunBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemFunBinding)bind(component, view, R.layout.view_item_fun);
  }
}
