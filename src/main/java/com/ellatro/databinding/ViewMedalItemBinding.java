/*
 * Base type of the binding for view_medal_item. It exposes the medal TextView and one bindable
 * Medal item, whose setter the subclass implements to update that view. All inflate and bind
 * overloads resolve to ViewDataBinding with R.layout.view_medal_item, forwarding DataBindingUtil's
 * default component when none is passed.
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
import com.ellatro.model.Medal;

public abstract class ViewMedalItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView medal;

  /**
   * item stays null until setItem runs, and the subclass then passes null text to the medal view.
   */
  @Bindable
  protected Medal item;

  protected ViewMedalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView medal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medal = medal;
  }

  /**
   * Abstract so the subclass can mark its dirty bit and schedule a rebind.
   */
  public abstract void setItem(@Nullable Medal item);

  @Nullable
  public Medal getItem() {
    return item;
  }

  @NonNull
  public static ViewMedalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMedalItemBinding>inflateInternal(inflater, R.layout.view_medal_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned unattached.
    return ViewDataBinding.<ViewMedalItemBinding>inflateInternal(inflater, R.layout.view_medal_item, null, false, component);
  }

  public static ViewMedalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMedalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding already stored on a view inflated from view_medal_item, or creates one
    // for it.
    return (ViewMedalItemBinding)bind(component, view, R.layout.view_medal_item);
  }
}
