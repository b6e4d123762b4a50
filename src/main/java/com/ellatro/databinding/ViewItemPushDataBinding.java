/*
 * Declares the binding for a push notice row, which has an avatar ImageView, a title TextView and
 * a bindable ArticleNotice. The concrete binding implements setPushData: it stores the notice,
 * marks it dirty and requests a rebind. getPushData returns the last notice stored. Every static
 * inflate and bind method resolves R.layout.view_item_push_data through ViewDataBinding, passing
 * the default DataBindingComponent when none is given.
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
import com.ellatro.model.ArticleNotice;

public abstract class ViewItemPushDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView titleView;

  /**
   * This supplies the title and creation time of the row. It stays null until setPushData runs.
   */
  @Bindable
  protected ArticleNotice pushData;

  /**
   * avatarView and titleView arrive from the implementation's slots 3 and 1.
   */
  protected ViewItemPushDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.titleView = titleView;
  }

  public abstract void setPushData(@Nullable ArticleNotice pushData);

  @Nullable
  public ArticleNotice getPushData() {
    return pushData;
  }

  @NonNull
  public static ViewItemPushDataBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and attachToRoot false, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemPushDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemPushDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemPushDataBinding>inflateInternal(inflater, R.layout.view_item_push_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemPushDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemPushDataBinding>inflateInternal(inflater, R.layout.view_item_push_data, null, false, component);
  }

  /**
   * The view must be the root of a view_item_push_data layout so that the cast to this binding
   * type holds.
   */
  public static ViewItemPushDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPushDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemPushDataBinding)bind(component, view, R.layout.view_item_push_data);
  }
}
