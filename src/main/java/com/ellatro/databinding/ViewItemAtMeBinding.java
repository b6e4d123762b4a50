/*
 * Gives typed access to the view_item_at_me row: three views fixed at construction, five bindable
 * values, and static factories that inflate the layout or bind an existing view. Each value has a
 * getter that returns its protected field as is and an abstract setter left to a concrete
 * subclass, so a getter returns null until something writes the field.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.components.DynamicLinearLayout;
import com.dorriza.base.ui.components.FlowLayout;
import com.ellatro.R;
import com.ellatro.model.Article;
import com.ellatro.ui.message.AtMeMessagesActivity;

/**
 * Holds the variables of view_item_at_me; same shape as the article item binding, but with no
 * collect view and the article held as item.
 */
public abstract class ViewItemAtMeBinding extends ViewDataBinding {
  @NonNull
  public final DynamicLinearLayout attachesLayout;

  @NonNull
  public final FlowLayout stockLayout;

  @NonNull
  public final ViewLayoutUserBinding userLayout;

  @Bindable
  protected AtMeMessagesActivity.ArticleClickHandler mClickHandler;

  @Bindable
  protected Article mItem;

  /**
   * showFollow, showIntegral and showUser are boxed and may be null.
   */
  @Bindable
  protected Boolean mShowFollow;

  @Bindable
  protected Boolean mShowIntegral;

  @Bindable
  protected Boolean mShowUser;

  /**
   * The three views are stored once into final fields and never reassigned.
   */
  protected ViewItemAtMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DynamicLinearLayout attaches, FlowLayout flStock, ViewLayoutUserBinding layoutUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachesLayout = attaches;
    this.stockLayout = flStock;
    this.userLayout = layoutUser;
  }

  /**
   * Inflates without a parent and without attaching, using the default component; the caller must
   * place getRoot() in a layout.
   */
  @NonNull
  public static ViewItemAtMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemAtMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemAtMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, inflating view_item_at_me through inflateInternal.
    return ViewDataBinding.<ViewItemAtMeBinding>inflateInternal(inflater, R.layout.view_item_at_me, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemAtMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewItemAtMeBinding)inflateInternal(inflater, R.layout.view_item_at_me, null, false, component);
  }

  /**
   * Binds a view already inflated from view_item_at_me, using the default component.
   */
  public static ViewItemAtMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemAtMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemAtMeBinding)bind(component, view, R.layout.view_item_at_me);
  }

  /**
   * Returns the field directly; null until a handler has been stored.
   */
  @Nullable
  public AtMeMessagesActivity.ArticleClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setClickHandler(
      @Nullable AtMeMessagesActivity.ArticleClickHandler clickHandler);

  /**
   * Returns the same Article reference held in mItem, not a copy.
   */
  @Nullable
  public Article getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable Article item);

  /**
   * Returns the boxed value, possibly null, so a caller must check before unboxing; the same holds
   * for getShowIntegral and getShowUser.
   */
  @Nullable
  public Boolean getShowFollow() {
    return mShowFollow;
  }

  public abstract void setShowFollow(@Nullable Boolean showFollow);

  @Nullable
  public Boolean getShowIntegral() {
    return mShowIntegral;
  }

  public abstract void setShowIntegral(@Nullable Boolean showIntegral);

  @Nullable
  public Boolean getShowUser() {
    return mShowUser;
  }

  public abstract void setShowUser(@Nullable Boolean showUser);
}
