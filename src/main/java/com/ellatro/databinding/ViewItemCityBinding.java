/*
 * Abstract binding base for the view_item_city layout. It exposes that layout's cityView TextView
 * and a bindable CountryCode item whose setter the concrete subclass supplies. Every inflate
 * overload ends in inflateInternal with R.layout.view_item_city. The bind overloads wrap a view
 * that is already inflated. Overloads without a component argument pass DataBindingUtil's default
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
import com.ellatro.model.CountryCode;

public abstract class ViewItemCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityView;

  /**
   * Written only through the subclass's setItem. getItem returns it as stored, and it is null
   * until an item is set.
   */
  @Bindable
  protected CountryCode mItem;

  protected ViewItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityView = cityView;
  }

  /**
   * The subclass stores the item, marks it dirty and asks for a rebind, so cityView changes on the
   * next binding pass rather than at once.
   */
  public abstract void setItem(@Nullable CountryCode item);

  @Nullable
  public CountryCode getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemCityBinding>inflateInternal(inflater, R.layout.view_item_city, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated row comes back unattached.
    return ViewDataBinding.<ViewItemCityBinding>inflateInternal(inflater, R.layout.view_item_city, null, false, component);
  }

  public static ViewItemCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from view_item_city.
    return (ViewItemCityBinding)ViewDataBinding.bind(component, view, R.layout.view_item_city);
  }
}
