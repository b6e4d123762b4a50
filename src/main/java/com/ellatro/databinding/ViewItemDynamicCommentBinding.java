/*
 * Binds the dynamic comment row: it exposes the row's text views and article container and holds
 * two bindable variables, the Article being shown and a CommentClickHandler that receives clicks.
 * The subclass implements both setters, each of which marks its own dirty flag and requests a
 * rebind. The static methods inflate or bind view_item_dynamic_comment and cast the result to this
 * type.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.model.Article;
import com.ellatro.ui.mine.dynamic.DynamicCommentFragment;

public abstract class ViewItemDynamicCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView allComment;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView like;

  @NonNull
  public final LinearLayout llArticle;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView share;

  /**
   * Article rendered in the row and passed to the click handler on each click; it is set through
   * setItem.
   */
  @Bindable
  protected Article item;

  /**
   * Receiver for content, article-row and mention clicks; while it is null, content and
   * article-row clicks do nothing.
   */
  @Bindable
  protected DynamicCommentFragment.CommentClickHandler clickHandler;

  /**
   * Keeps the seven public views in the order the subclass pulls them out of its mapped bindings
   * array.
   */
  protected ViewItemDynamicCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allComment, TextView comment, TextView content, TextView like, LinearLayout llArticle,
      TextView number, TextView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allComment = allComment;
    this.comment = comment;
    this.content = content;
    this.like = like;
    this.llArticle = llArticle;
    this.number = number;
    this.share = share;
  }

  public abstract void setItem(@Nullable Article item);

  @Nullable
  public Article getItem() {
    return item;
  }

  public abstract void setClickHandler(@Nullable DynamicCommentFragment.CommentClickHandler clickHandler);

  @Nullable
  public DynamicCommentFragment.CommentClickHandler getClickHandler() {
    return clickHandler;
  }

  /**
   * Parameterless overloads use DataBindingUtil's default component; without a parent the inflated
   * row is not attached.
   */
  @NonNull
  public static ViewItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewItemDynamicCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_dynamic_comment, null, false, component);
  }

  @NonNull
  public static ViewItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemDynamicCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_dynamic_comment, root, attachToRoot, component);
  }

  /**
   * Wraps an existing inflated view of this layout rather than inflating a new one.
   */
  public static ViewItemDynamicCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDynamicCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewItemDynamicCommentBinding)bind(component, view, R.layout.view_item_dynamic_comment);
  }
}
