/*
 * Declares the binding for R.layout.view_item_choose. It holds three bindable values, a TitledItem
 * and two nullable Integers for the selected index and count, with getters, abstract setters and
 * the same inflate and bind factories as the other row bindings. No view references are exposed as
 * fields.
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
import com.ellatro.model.TitledItem;

public abstract class ViewItemChooseBinding extends ViewDataBinding {
  @Bindable
  protected TitledItem mItem;

  /**
   * A boxed Integer, so null is a possible value distinct from 0, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected Integer mSelectedIndex;

  @Bindable
  protected Integer mSelectedCount;

  /**
   * Takes only the base arguments and no views, because the layout exposes none as fields.
   */
  protected ViewItemChooseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TitledItem item);

  /**
   * Each setter is left to a subclass, while the getters below read the protected fields directly.
   */
  public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

  public abstract void setSelectedCount(@Nullable Integer selectedCount);

  @Nullable
  public TitledItem getItem() {
    return mItem;
  }

  @Nullable
  public Integer getSelectedIndex() {
    return mSelectedIndex;
  }

  @Nullable
  public Integer getSelectedCount() {
    return mSelectedCount;
  }

  @NonNull
  public static ViewItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_item_choose into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ViewItemChooseBinding>inflateInternal(inflater, R.layout.view_item_choose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemChooseBinding>inflateInternal(inflater, R.layout.view_item_choose, null, false, component);
  }

  public static ViewItemChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of view_item_choose.
    return (ViewItemChooseBinding)bind(component, view, R.layout.view_item_choose);
  }
}
