/*
 * Abstract binding base for the view_item_city_group layout. It holds that layout's groupView
 * TextView and a bindable IndexEntry item whose setter the concrete subclass supplies. The inflate
 * overloads all reach inflateInternal with R.layout.view_item_city_group. The bind overloads
 * attach to a view that is already inflated. Overloads without a component argument use
 * DataBindingUtil's default component.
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
import com.ellatro.model.IndexEntry;

public abstract class ViewItemCityGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupView;

  /**
   * Set only through the subclass's setItem. It is null until then, and getItem returns it
   * unchanged.
   */
  @Bindable
  protected IndexEntry mItem;

  protected ViewItemCityGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView groupView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupView = groupView;
  }

  /**
   * The subclass stores the entry, sets its dirty bit and asks for a rebind, so groupView changes
   * on the next binding pass.
   */
  public abstract void setItem(@Nullable IndexEntry item);

  @Nullable
  public IndexEntry getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemCityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemCityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemCityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemCityGroupBinding>inflateInternal(inflater, R.layout.view_item_city_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemCityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the group row detached from any ViewGroup.
    return ViewDataBinding.<ViewItemCityGroupBinding>inflateInternal(inflater, R.layout.view_item_city_group, null, false, component);
  }

  public static ViewItemCityGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemCityGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from view_item_city_group.
    return (ViewItemCityGroupBinding)ViewDataBinding.bind(component, view, R.layout.view_item_city_group);
  }
}
