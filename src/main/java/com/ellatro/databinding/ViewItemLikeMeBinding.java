/*
 * Abstract base for the like-notice row: it holds the four views the layout binds and the bindable
 * LikeNotice, and provides the static inflate and bind entry points. The views are final and set
 * once by the constructor. The item can change at any time through the concrete binding's setItem,
 * which also schedules the refresh, while getItem just returns the stored value, null included.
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
import com.ellatro.model.LikeNotice;

/**
 * Binding for view_item_like_me: one like or step on the user's post or comment, held as a LikeNotice.
 */
public abstract class ViewItemLikeMeBinding extends ViewDataBinding {
  /**
   * These four views are handed in by the concrete binding from the array mapBindings filled.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Null is allowed and makes the concrete binding empty every text and give the avatar loader a
   * null URL.
   */
  @Bindable
  protected LikeNotice mItem;

  protected ViewItemLikeMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar,
      TextView message,
      TextView time,
      TextView title) {
    // _localFieldCount is the number of observable fields the binding watches; the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.message = message;
    this.time = time;
    this.title = title;
  }

  public abstract void setItem(@Nullable LikeNotice item);

  @Nullable
  public LikeNotice getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemLikeMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which stays null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemLikeMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemLikeMeBinding>inflateInternal(inflater, R.layout.view_item_like_me, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemLikeMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemLikeMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view itself.
    return ViewDataBinding.<ViewItemLikeMeBinding>inflateInternal(inflater, R.layout.view_item_like_me, null, false, component);
  }

  public static ViewItemLikeMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemLikeMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from view_item_like_me, or the result cannot be this
    // binding type.
    return (ViewItemLikeMeBinding)bind(component, view, R.layout.view_item_like_me);
  }
}
