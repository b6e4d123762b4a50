/*
 * Declares the binding for the view_item_label layout around a single LabelItem variable. It
 * stores no view fields: getItem returns the stored item, and setItem is abstract, so a concrete
 * subclass writes the label text. The static inflate and bind helpers build an instance from that
 * layout or attach one to it.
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
import com.ellatro.model.LabelItem;

public abstract class ViewItemLabelBinding extends ViewDataBinding {
  /**
   * The label being shown; it is null until setItem runs.
   */
  @Bindable
  protected LabelItem mItem;

  /**
   * Only forwards to ViewDataBinding, because this layout exposes no named views.
   */
  protected ViewItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable LabelItem item);

  @Nullable
  public LabelItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view is not attached, and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with R.layout.view_item_label and the given or
    // default component.
    return ViewDataBinding.<ViewItemLabelBinding>inflateInternal(inflater, R.layout.view_item_label, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemLabelBinding>inflateInternal(inflater, R.layout.view_item_label, null, false, component);
  }

  public static ViewItemLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_item_label.
    return (ViewItemLabelBinding)bind(component, view, R.layout.view_item_label);
  }
}
