/*
 * Declares the view fields and the AppVersion variable for the layout_upgrade layout, with static
 * factories that inflate or bind it. Overloads without a component pass DataBindingUtil's default
 * component; inflation goes through inflateInternal with R.layout.layout_upgrade, and bind returns
 * the binding for an already inflated view. The concrete subclass implements setData and fills the
 * text views.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.model.AppVersion;

public abstract class LayoutUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final TextView feature;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView next;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView start;

  @NonNull
  public final ImageView top;

  /**
   * The AppVersion last passed to setData, read by the subclass when it rebinds; null until set.
   */
  @Bindable
  protected AppVersion data;

  /**
   * The info1 argument is stored in the size field; arguments come in the order the subclass casts
   * them from its bindings array.
   */
  protected LayoutUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, ScrollView content, TextView feature, TextView info, TextView info1,
      TextView next, ProgressBar progress, TextView start, ImageView top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.feature = feature;
    this.info = info;
    this.size = info1;
    this.next = next;
    this.progress = progress;
    this.start = start;
    this.top = top;
  }

  public abstract void setData(@Nullable AppVersion data);

  @Nullable
  public AppVersion getData() {
    return data;
  }

  @NonNull
  public static LayoutUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUpgradeBinding>inflateInternal(inflater, R.layout.layout_upgrade, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root is inflated detached.
    return ViewDataBinding.<LayoutUpgradeBinding>inflateInternal(inflater, R.layout.layout_upgrade, null, false, component);
  }

  public static LayoutUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUpgradeBinding)bind(component, view, R.layout.layout_upgrade);
  }
}
