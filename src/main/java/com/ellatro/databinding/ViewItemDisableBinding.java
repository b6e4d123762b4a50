/*
 * Abstract base that exposes the layout's message text view and the static ways to get a binding
 * for it: inflate a new view tree, with or without a parent, or bind a view already inflated. Each
 * convenience overload passes DataBindingUtil's default component to the overload that takes one,
 * which hands the layout id to ViewDataBinding.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ellatro.R;

/**
 * Binding for view_item_disable: the list placeholder shown for a disabled account; it binds no variable.
 */
public abstract class ViewItemDisableBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the concrete binding's located views.
   */
  @NonNull
  public final TextView message;

  protected ViewItemDisableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  @NonNull
  public static ViewItemDisableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root, when given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemDisableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemDisableBinding>inflateInternal(inflater, R.layout.view_item_disable, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemDisableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the tree comes back detached and the caller must add
    // the root view itself.
    return ViewDataBinding.<ViewItemDisableBinding>inflateInternal(inflater, R.layout.view_item_disable, null, false, component);
  }

  public static ViewItemDisableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDisableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from view_item_disable; the cast assumes the binding found
    // for that layout is of this type.
    return (ViewItemDisableBinding)bind(component, view, R.layout.view_item_disable);
  }
}
