/*
 * Typed binding for R.layout.view_item_income that holds one bindable RewardRecord and exposes
 * three of the layout's views, avatar, message and title, as public final fields. Instances come
 * from the inflate overloads, which build the view tree from that layout id, or from bind on an
 * existing view. The subclass supplies setItem and passes the views into this constructor, and
 * getItem only returns the stored record.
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
import com.ellatro.model.RewardRecord;

public abstract class ViewItemIncomeBinding extends ViewDataBinding {
  @Bindable
  protected RewardRecord item;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  protected ViewItemIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView message, TextView title) {
    // The three views arrive already resolved from the subclass's bindings array and never change
    // after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.message = message;
    this.title = title;
  }

  public abstract void setItem(@Nullable RewardRecord item);

  @Nullable
  public RewardRecord getItem() {
    return item;
  }

  @NonNull
  public static ViewItemIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared by the inflate overloads that take a parent; with attachToRoot true, LayoutInflater
    // adds the new root to root.
    return ViewDataBinding.<ViewItemIncomeBinding>inflateInternal(inflater, R.layout.view_item_income, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemIncomeBinding>inflateInternal(inflater, R.layout.view_item_income, null, false, component);
  }

  public static ViewItemIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for the given layout id, and the result is cast to
    // this class.
    return (ViewItemIncomeBinding)bind(component, view, R.layout.view_item_income);
  }
}
