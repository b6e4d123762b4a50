/*
 * Declares the binding for the view_item_invitation layout, which shows one UserProfile in an
 * avatar image and three text views for name, phone and time. The static inflate and bind methods
 * create an instance from that layout resource, with the default binding component or a given one.
 * setItem is abstract, so a concrete subclass stores the item and pushes its values into these
 * views.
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
import com.ellatro.model.UserProfile;

/**
 * 已邀请用户
 *
 */
public abstract class ViewItemInvitationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView time;

  /**
   * Current item, written by the subclass setItem and returned by getItem; it is null until an
   * item is set.
   */
  @Bindable
  protected UserProfile mItem;

  /**
   * The subclass constructor passes in the views after mapping them out of the inflated layout, so
   * each final view field is set exactly once.
   */
  protected ViewItemInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView name, TextView phone, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
    this.phone = phone;
    this.time = time;
  }

  public abstract void setItem(@Nullable UserProfile item);

  @Nullable
  public UserProfile getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view is not attached to anything, and uses the default
    // binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both public inflate overloads end in inflateInternal with R.layout.view_item_invitation,
    // differing only in parent, attach flag and component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemInvitationBinding>inflateInternal(inflater, R.layout.view_item_invitation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemInvitationBinding>inflateInternal(inflater, R.layout.view_item_invitation, null, false, component);
  }

  public static ViewItemInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from view_item_invitation, because bind
    // resolves the binding class from that layout id.
    return (ViewItemInvitationBinding)bind(component, view, R.layout.view_item_invitation);
  }
}
