/*
 * Declares the binding for the view_item_category layout: one public category text view and two
 * bindable variables, a CategoryItem and a Boolean select flag. Each variable has an abstract
 * setter implemented by the subclass and a getter that returns the stored value. The static
 * inflate and bind methods resolve R.layout.view_item_category, passing DataBindingUtil's default
 * component when none is given.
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

public abstract class ViewItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView category;

  /**
   * This is a boxed Boolean, so it can be null. The subclass treats null as false when binding.
   */
  @Bindable
  protected Boolean select;

  @Bindable
  protected CategoryItem item;

  protected ViewItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView category) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
  }

  /**
   * Changing the selection alone should go through here, so that only the colour and typeface are
   * rebound.
   */
  public abstract void setSelect(@Nullable Boolean select);

  @Nullable
  public Boolean getSelect() {
    return select;
  }

  public abstract void setItem(@Nullable CategoryItem item);

  @Nullable
  public CategoryItem getItem() {
    return item;
  }

  @NonNull
  public static ViewItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four inflate variants end here or in the component-only overload. That overload passes a
    // null parent and false for attachToRoot.
    return ViewDataBinding.<ViewItemCategoryBinding>inflateInternal(inflater, R.layout.view_item_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemCategoryBinding>inflateInternal(inflater, R.layout.view_item_category, null, false, component);
  }

  public static ViewItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from the view_item_category layout.
    return (ViewItemCategoryBinding)bind(component, view, R.layout.view_item_category);
  }
}
