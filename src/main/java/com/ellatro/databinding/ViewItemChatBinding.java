/*
 * Binds the chat row layout. It holds one final reference per view of that layout and keeps the
 * ChatMessage the row shows in mItem. Static factories either inflate R.layout.view_item_chat or
 * wrap a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component on to the overloads that take one, so every path ends in
 * inflateInternal or the base bind. ViewItemChatBindingImpl fills the fields and implements
 * setItem.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellatro.R;

import app.chat.ChatMessage;

public abstract class ViewItemChatBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ImageView fromUserSendTips;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView msg;

  @NonNull
  public final ImageView msgImage;

  @NonNull
  public final ConstraintLayout msgLayout;

  @NonNull
  public final ShapeableImageView myAvatar;

  @NonNull
  public final TextView myMsg;

  @NonNull
  public final ImageView myMsgImage;

  @NonNull
  public final ConstraintLayout myMsgLayout;

  @NonNull
  public final TextView time;

  /**
   * Last value given to setItem. It may be null, and getItem returns it as is without starting a
   * rebind.
   */
  @Bindable
  protected ChatMessage mItem;

  /**
   * The subclass passes each view already cast from its bindings array. _localFieldCount is how
   * many observable fields the binding watches, and the chat row passes zero.
   */
  protected ViewItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, Barrier barrier2, ImageView fromUserSendTips, ProgressBar loading,
      TextView msg, ImageView msgImage, ConstraintLayout msgLayout, ShapeableImageView myAvatar,
      TextView myMsg, ImageView myMsgImage, ConstraintLayout myMsgLayout, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.barrier2 = barrier2;
    this.fromUserSendTips = fromUserSendTips;
    this.loading = loading;
    this.msg = msg;
    this.msgImage = msgImage;
    this.msgLayout = msgLayout;
    this.myAvatar = myAvatar;
    this.myMsg = myMsg;
    this.myMsgImage = myMsgImage;
    this.myMsgLayout = myMsgLayout;
    this.time = time;
  }

  /**
   * Implementations store the value in mItem and schedule a rebind, as ViewItemChatBindingImpl
   * does.
   */
  public abstract void setItem(@Nullable ChatMessage item);

  @Nullable
  public ChatMessage getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ViewItemChatBinding>inflateInternal(inflater, R.layout.view_item_chat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemChatBinding>inflateInternal(inflater, R.layout.view_item_chat, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the chat row layout, using the default component.
   */
  public static ViewItemChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemChatBinding)bind(component, view, R.layout.view_item_chat);
  }
}
