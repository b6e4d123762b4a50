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
 * collect view and the article held as feed.
 */
public abstract class ViewItemAtMeBinding extends ViewDataBinding {
  @NonNull
  public final DynamicLinearLayout attachesLayout;

  @NonNull
  public final FlowLayout stockLayout;

  /**
   * Binding of the included user layout, not a plain view.
   */
  @NonNull
  public final ViewLayoutUserBinding userLayout;

  @Bindable
  protected AtMeMessagesActivity.ArticleClickHandler handler;

  @Bindable
  protected Article feed;

  /**
   * pinned, replied and read are boxed and may be null.
   */
  @Bindable
  protected Boolean pinned;

  @Bindable
  protected Boolean replied;

  @Bindable
  protected Boolean read;

  /**
   * Subclasses pass the views in this order: attaches, flStock, layoutUser.
   */
  protected ViewItemAtMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DynamicLinearLayout attaches, FlowLayout flStock, ViewLayoutUserBinding layoutUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachesLayout = attaches;
    this.stockLayout = flStock;
    this.userLayout = layoutUser;
  }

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
    return ViewDataBinding.<ViewItemAtMeBinding>inflateInternal(inflater, R.layout.view_item_at_me, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemAtMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return (ViewItemAtMeBinding)inflateInternal(inflater, R.layout.view_item_at_me, null, false, component);
  }

  public static ViewItemAtMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemAtMeBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from view_item_at_me.
    return (ViewItemAtMeBinding)bind(component, view, R.layout.view_item_at_me);
  }

  @Nullable
  public AtMeMessagesActivity.ArticleClickHandler getHandler() {
    return handler;
  }

  public abstract void setHandler(
      @Nullable AtMeMessagesActivity.ArticleClickHandler handler);

  @Nullable
  public Article getFeed() {
    return feed;
  }

  public abstract void setFeed(@Nullable Article feed);

  @Nullable
  public Boolean getPinned() {
    return pinned;
  }

  public abstract void setPinned(@Nullable Boolean pinned);

  @Nullable
  public Boolean getReplied() {
    return replied;
  }

  public abstract void setReplied(@Nullable Boolean replied);

  @Nullable
  public Boolean getRead() {
    return read;
  }

  public abstract void setRead(@Nullable Boolean read);
}
