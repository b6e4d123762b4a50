/*
 * Holds the four views of the chat top bar layout and provides static ways to create its binding,
 * either by inflating R.layout.view_chat_top or by binding an existing view. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on, and the overloads with a component call
 * inflateInternal or bind directly. No bindable variable is declared, so the binding only gives
 * typed access to the views.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ellatro.R;

/**
 * Binding for view_chat_top: the chat screen's title bar (back, name, report, block); it binds no variable.
 */
public abstract class ViewChatTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView reportButton;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass passes the views it looked up by id, in this parameter order.
   */
  protected ViewChatTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      ImageView moreButton,
      ImageView reportButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.reportButton = reportButton;
    this.titleText = titleText;
  }

  @NonNull
  public static ViewChatTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChatTopBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the three-argument inflate; it adds no behavior of its own.
    return inflate(inflater, root, attachToRoot);
  }

  @Deprecated
  @NonNull
  public static ViewChatTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal types the result as ViewChatTopBinding without a cast.
    return ViewDataBinding.<ViewChatTopBinding>inflateInternal(inflater, R.layout.view_chat_top, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChatTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned unattached, and the caller adds
    // it to a hierarchy.
    return ViewDataBinding.<ViewChatTopBinding>inflateInternal(inflater, R.layout.view_chat_top, null, false, component);
  }

  public static ViewChatTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under R.layout.view_chat_top and casts it to this type.
    return (ViewChatTopBinding)bind(component, view, R.layout.view_chat_top);
  }
}
