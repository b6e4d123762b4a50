/*
 * Abstract binding for the activity_permission layout. It holds final references to that layout's
 * views that have IDs, the binding of the included view_limit layout, and the PermissionModel last
 * set. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_permission, and bind ends in the base bind with the same layout id. A concrete
 * subclass must supply setModel and the code that copies model values into the views.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.ui.mine.permission.PermissionModel;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayText;

  @NonNull
  public final View line;

  @NonNull
  public final TextView perText;

  @NonNull
  public final ImageView permission;

  @NonNull
  public final TextView text;

  @NonNull
  public final ViewLimitBinding viewLimit;

  /**
   * Last model given to setModel; getModel returns it as is, and it is null until a model is set.
   */
  @Bindable
  protected PermissionModel mModel;

  /**
   * _localFieldCount is the number of observed-field slots the base class reserves for this
   * binding; the view arguments arrive already located in the inflated layout.
   */
  protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayText, View line, TextView perText, ImageView permission, TextView text,
      ViewLimitBinding viewLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
    this.line = line;
    this.perText = perText;
    this.permission = permission;
    this.text = text;
    this.viewLimit = viewLimit;
  }

  /**
   * Abstract, so the subclass decides how a new or null model reaches the views.
   */
  public abstract void setModel(@Nullable PermissionModel model);

  @Nullable
  public PermissionModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from activity_permission.
    return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
  }
}
