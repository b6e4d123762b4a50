/*
 * Declares the typed handle for the view_item_system layout: its time and title TextViews and a
 * bindable TargetNotice slot. Static inflate and bind factories create a binding for this layout
 * or attach one to an inflated view. The subclass's setItem stores the notice and triggers the
 * rebind that writes the title and the formatted creation time.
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
import com.ellatro.model.TargetNotice;

/**
 * Binding for view_item_system: one system notice, held as a TargetNotice.
 */
public abstract class ViewItemSystemBinding extends ViewDataBinding {
  /**
   * Both views are final and non-null; the subclass constructor passes them in after mapBindings
   * has located them.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @Bindable
  protected TargetNotice mItem;

  protected ViewItemSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView time,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
    this.title = title;
  }

  public abstract void setItem(@Nullable TargetNotice item);

  @Nullable
  public TargetNotice getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fetches the default DataBindingComponent and passes it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates view_item_system into root, attaching it when attachToRoot is true, and returns the
    // binding for that view.
    return ViewDataBinding.<ViewItemSystemBinding>inflateInternal(inflater, R.layout.view_item_system, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the root where needed.
    return ViewDataBinding.<ViewItemSystemBinding>inflateInternal(inflater, R.layout.view_item_system, null, false, component);
  }

  public static ViewItemSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_item_system.
    return (ViewItemSystemBinding)bind(component, view, R.layout.view_item_system);
  }
}
