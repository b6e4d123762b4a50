/*
 * Declares the binding for the view_item_letter layout, which shows one ChatSession. It holds the
 * views taken from that layout: an avatar image, the letter ConstraintLayout and four text views,
 * plus the bindable item. The constructor only stores the views, and setItem is abstract, so a
 * concrete subclass records the session and updates them. Static inflate and bind helpers create
 * or attach instances for that layout.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellatro.R;
import com.ellatro.model.ChatSession;

public abstract class ViewItemLetterBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ConstraintLayout letter;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * The current session; it is null until setItem is called.
   */
  @Bindable
  protected ChatSession mItem;

  /**
   * The caller supplies the views in the order avatar, delete, letter, message, time, title. Each
   * one is stored once in a final field.
   */
  protected ViewItemLetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, TextView delete, ConstraintLayout letter, TextView message,
      TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.delete = delete;
    this.letter = letter;
    this.message = message;
    this.time = time;
    this.title = title;
  }

  public abstract void setItem(@Nullable ChatSession item);

  @Nullable
  public ChatSession getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with R.layout.view_item_letter.
    return ViewDataBinding.<ViewItemLetterBinding>inflateInternal(inflater, R.layout.view_item_letter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemLetterBinding>inflateInternal(inflater, R.layout.view_item_letter, null, false, component);
  }

  public static ViewItemLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemLetterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_item_letter.
    return (ViewItemLetterBinding)bind(component, view, R.layout.view_item_letter);
  }
}
