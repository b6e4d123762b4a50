/*
 * Declares the binding for the view_item_user layout: it holds final references to the avatar
 * image and the follow, nickname and profile text views, plus three bindable variables whose
 * setters a subclass must supply. The static factories form one chain: the short inflateView and
 * bindView forms pass DataBindingUtil's default component to the deprecated forms. Those call
 * inflateInternal or bind with this layout id and cast the result to this type, so every route
 * yields the same binding class.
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

public abstract class ViewItemUserBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvProfile;

  @Bindable
  protected Boolean mIsBlack;

  @Bindable
  protected UserProfile mItem;

  @Bindable
  protected Boolean mShowRemarkName;

  protected ViewItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, TextView tvFollow, TextView tvNickname, TextView tvProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvFollow = tvFollow;
    this.tvNickname = tvNickname;
    this.tvProfile = tvProfile;
  }

  /**
   * Abstract, so the concrete binding decides how a new value is stored and whether it schedules a
   * rebind; the getter below only reads the field.
   */
  public abstract void setIsBlack(@Nullable Boolean isBlack);

  @Nullable
  public Boolean getIsBlack() {
    return mIsBlack;
  }

  /**
   * The concrete binding stores the profile in mItem and schedules a rebind; getItem reads that
   * same field back.
   */
  public abstract void setItem(@Nullable UserProfile item);

  @Nullable
  public UserProfile getItem() {
    return mItem;
  }

  public abstract void setShowRemarkName(@Nullable Boolean showRemarkName);

  @Nullable
  public Boolean getShowRemarkName() {
    return mShowRemarkName;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ViewItemUserBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets inflation use its layout params; with attachToRoot true the new root is
   * also added to that parent.
   */
  @NonNull
  public static ViewItemUserBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachTo(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemUserBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewItemUserBinding)inflateInternal(inflater, R.layout.view_item_user, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewItemUserBinding inflateViewAttachTo(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewItemUserBinding)inflateInternal(inflater, R.layout.view_item_user, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from view_item_user; the cast expects the binding found for it
   * to be of this type.
   */
  public static ViewItemUserBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemUserBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewItemUserBinding)bind(bindingComponent, view, R.layout.view_item_user);
  }
}
