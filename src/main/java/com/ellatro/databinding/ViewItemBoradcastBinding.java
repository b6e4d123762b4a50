/*
 * Declares the binding for the view_item_boradcast layout: public avatar and title views, a
 * bindable CommentNotice item and static factories. The inflate overloads that take no component
 * pass DataBindingUtil's default component on to the deprecated overloads. Those inflate
 * R.layout.view_item_boradcast through inflateInternal. bind does the same for a view that is
 * already inflated. setItem is abstract, so the subclass decides how a new item reaches the views.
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
import com.ellatro.model.CommentNotice;

public abstract class ViewItemBoradcastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView title;

  /**
   * The subclass's setItem writes this field. getItem returns it as is and reads nothing from the
   * views.
   */
  @Bindable
  protected CommentNotice item;

  protected ViewItemBoradcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.title = title;
  }

  public abstract void setItem(@Nullable CommentNotice item);

  @Nullable
  public CommentNotice getItem() {
    return item;
  }

  @NonNull
  public static ViewItemBoradcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemBoradcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBoradcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null. The component-only overload below
    // passes null and false.
    return ViewDataBinding.<ViewItemBoradcastBinding>inflateInternal(inflater, R.layout.view_item_boradcast, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemBoradcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemBoradcastBinding>inflateInternal(inflater, R.layout.view_item_boradcast, null, false, component);
  }

  public static ViewItemBoradcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemBoradcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from the view_item_boradcast layout.
    return (ViewItemBoradcastBinding)bind(component, view, R.layout.view_item_boradcast);
  }
}
