/*
 * Abstract binding for the emoji item layout. It holds the one TextView and the bindable text
 * value, and has static factories that inflate or bind R.layout.view_item_emoji and cast the
 * result. Each default-component overload passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart. The setText in ViewItemEmojiBindingImpl stores the value and requests a
 * rebind.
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

import com.ellatro.R;

public abstract class ViewItemEmojiBinding extends ViewDataBinding {
  @NonNull
  public final TextView emoji;

  /**
   * Returned by getText and written by the subclass's setText. It is null until set.
   */
  @Bindable
  protected String mText;

  protected ViewItemEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emoji = emoji;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ViewItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewItemEmojiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root element gets no parent-based layout params and is not
    // attached.
    return (ViewItemEmojiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_emoji, null, false, component);
  }

  public static ViewItemEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_item_emoji.
    return (ViewItemEmojiBinding)ViewDataBinding.bind(component, view, R.layout.view_item_emoji);
  }
}
