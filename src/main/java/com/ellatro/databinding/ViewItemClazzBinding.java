/*
 * Abstract binding base for the view_item_clazz layout. It exposes that layout's clazzView
 * TextView and a bindable CategoryItem whose setter the concrete subclass provides. Each inflate
 * overload ends in inflateInternal with R.layout.view_item_clazz. The bind overloads wrap an
 * already inflated view. The overloads without a component argument pass DataBindingUtil's default
 * component.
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
import com.ellatro.model.CategoryItem;

public abstract class ViewItemClazzBinding extends ViewDataBinding {
  @NonNull
  public final TextView clazzView;

  /**
   * Written only by the subclass's setItem and read back by getItem. It stays null until an item
   * is set.
   */
  @Bindable
  protected CategoryItem mItem;

  protected ViewItemClazzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clazzView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clazzView = clazzView;
  }

  /**
   * The subclass stores the item, marks it dirty and asks for a rebind, so clazzView's text and
   * selection follow on the next pass.
   */
  public abstract void setItem(@Nullable CategoryItem item);

  @Nullable
  public CategoryItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemClazzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemClazzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemClazzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemClazzBinding>inflateInternal(inflater, R.layout.view_item_clazz, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemClazzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view, for callers that add it to a
    // parent themselves.
    return ViewDataBinding.<ViewItemClazzBinding>inflateInternal(inflater, R.layout.view_item_clazz, null, false, component);
  }

  public static ViewItemClazzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemClazzBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view came from view_item_clazz.
    return (ViewItemClazzBinding)ViewDataBinding.bind(component, view, R.layout.view_item_clazz);
  }
}
