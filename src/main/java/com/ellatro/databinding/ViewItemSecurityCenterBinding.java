/*
 * Typed handle for the view_item_security_center layout, exposing a single TextView named
 * cancellation and a bindable NamedItem. Static inflate overloads inflate the layout with or
 * without a parent, and bind overloads attach to an existing view. Each overload without a
 * component argument fills in DataBindingUtil's default component before calling the variant that
 * does the work. setItem is left to the subclass, which also pushes the item's name into the text
 * view.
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
import com.ellatro.model.NamedItem;

public abstract class ViewItemSecurityCenterBinding extends ViewDataBinding {
  /**
   * The last item passed to setItem, possibly null; getItem only reads it back.
   */
  @Bindable
  protected NamedItem mItem;

  @NonNull
  public final TextView cancellation;

  /**
   * cancellation arrives already looked up from the inflated tree by the subclass.
   */
  protected ViewItemSecurityCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancellation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancellation = cancellation;
  }

  public abstract void setItem(@Nullable NamedItem item);

  @Nullable
  public NamedItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemSecurityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemSecurityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ViewItemSecurityCenterBinding>inflateInternal(inflater, R.layout.view_item_security_center, null, false, component);
  }

  @NonNull
  public static ViewItemSecurityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemSecurityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is given, the inflated tree is added to root as part of
    // this call.
    return ViewDataBinding.<ViewItemSecurityCenterBinding>inflateInternal(inflater, R.layout.view_item_security_center, root, attachToRoot, component);
  }

  public static ViewItemSecurityCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemSecurityCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from view_item_security_center.
    return (ViewItemSecurityCenterBinding)bind(component, view, R.layout.view_item_security_center);
  }
}
