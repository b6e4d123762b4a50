/*
 * Declares the binding for the view_item_user_select layout, exposing the avatar and nickname
 * views and a single bindable UserProfile item whose setter a subclass supplies. The static
 * factories form one chain: the short inflateView and bindView forms pass DataBindingUtil's
 * default component to the deprecated forms. Those call inflateInternal or bind with this layout
 * id and cast the result to this type.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.ellatro.R;
import com.ellatro.model.UserProfile;

public abstract class ViewItemUserSelectBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  /**
   * Read back by getItem; it holds null until setItem is called.
   */
  @Bindable
  protected UserProfile mItem;

  protected ViewItemUserSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
  }

  /**
   * The concrete binding stores the value in mItem and schedules a rebind; getItem only reads that
   * field.
   */
  public abstract void setItem(@Nullable UserProfile item);

  @Nullable
  public UserProfile getItem() {
    return mItem;
  }

  /**
   * No parent is given, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static ViewItemUserSelectBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated root is also added to root.
   */
  @NonNull
  public static ViewItemUserSelectBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachTo(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemUserSelectBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewItemUserSelectBinding)inflateInternal(inflater, R.layout.view_item_user_select, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewItemUserSelectBinding inflateViewAttachTo(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewItemUserSelectBinding)inflateInternal(inflater, R.layout.view_item_user_select, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from view_item_user_select; the cast expects the binding found
   * for it to be of this type.
   */
  public static ViewItemUserSelectBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemUserSelectBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewItemUserSelectBinding)bind(bindingComponent, view, R.layout.view_item_user_select);
  }
}
