/*
 * Abstract binding for a filter popup with four selectable text rows. It exposes the four text
 * views, holds a click handler and an integer selection type as bindable properties, and offers
 * static factories that inflate or bind the popup_filter_follow_user layout. The getters only read
 * the protected fields, while writes go through the abstract setters.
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
import com.ellatro.components.FollowUserFilter;

public abstract class PopupFilterFollowUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView allArticleText;

  @NonNull
  public final TextView limitArticleText;

  @NonNull
  public final TextView originalArticleText;

  @NonNull
  public final TextView specialFollowText;

  @Bindable
  protected FollowUserFilter.FilterHandler clickHandler;

  @Bindable
  protected int type;

  /**
   * Views arrive in the order the subclass casts them out of its binding array, which differs from
   * the field declaration order. Argument positions must match that caller.
   */
  protected PopupFilterFollowUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView specialFollowText, TextView allArticleText, TextView limitArticleText,
      TextView originalArticleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.specialFollowText = specialFollowText;
    this.allArticleText = allArticleText;
    this.limitArticleText = limitArticleText;
    this.originalArticleText = originalArticleText;
  }

  public abstract void setClickHandler(@Nullable FollowUserFilter.FilterHandler clickHandler);

  @Nullable
  public FollowUserFilter.FilterHandler getClickHandler() {
    return clickHandler;
  }

  public abstract void setType(int type);

  public int getType() {
    return type;
  }

  /**
   * Uses the framework's default binding component; the overloads that take a component are
   * deprecated.
   */
  @NonNull
  public static PopupFilterFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupFilterFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, as with LayoutInflater.
    return ViewDataBinding.<PopupFilterFollowUserBinding>inflateInternal(inflater, R.layout.popup_filter_follow_user, root, attachToRoot, component);
  }

  @NonNull
  public static PopupFilterFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupFilterFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<PopupFilterFollowUserBinding>inflateInternal(inflater, R.layout.popup_filter_follow_user, null, false, component);
  }

  public static PopupFilterFollowUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFilterFollowUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (PopupFilterFollowUserBinding)bind(component, view, R.layout.popup_filter_follow_user);
  }
}
