/*
 * Declares the binding for the view_item_category_type layout: two image views, a LinearLayout tab
 * with a text inside it, and a bindable CategoryItem. setItem is abstract, and the subclass maps
 * the item onto these views. The static inflate and bind methods resolve
 * R.layout.view_item_category_type, passing DataBindingUtil's default component when none is
 * given.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.model.CategoryItem;

public abstract class ViewItemCategoryTypeBinding extends ViewDataBinding {
  /**
   * The subclass shows icon from the item's showDownIcon result, and the image view icons loads
   * the item's image.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icons;

  /**
   * The tab and its tabContent text share a visibility rule in the subclass, driven by isShowText.
   */
  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final TextView tabContent;

  /**
   * The subclass's setItem writes this field, and getItem returns it as is.
   */
  @Bindable
  protected CategoryItem item;

  protected ViewItemCategoryTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView icons, LinearLayout tab, TextView tabContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.icons = icons;
    this.tab = tab;
    this.tabContent = tabContent;
  }

  public abstract void setItem(@Nullable CategoryItem item);

  @Nullable
  public CategoryItem getItem() {
    return item;
  }

  @NonNull
  public static ViewItemCategoryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemCategoryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemCategoryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect with a non-null root. The component-only overload below
    // passes null and false.
    return ViewDataBinding.<ViewItemCategoryTypeBinding>inflateInternal(inflater, R.layout.view_item_category_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemCategoryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemCategoryTypeBinding>inflateInternal(inflater, R.layout.view_item_category_type, null, false, component);
  }

  public static ViewItemCategoryTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemCategoryTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from the view_item_category_type layout.
    return (ViewItemCategoryTypeBinding)bind(component, view, R.layout.view_item_category_type);
  }
}
