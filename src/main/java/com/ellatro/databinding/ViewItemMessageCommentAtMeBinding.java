/*
 * Holds typed references to every view of the view_item_message_comment_at_me layout plus the two
 * bindable variables, a CommentReply item and an AtMeMessagesActivity.ArticleClickHandler. Callers
 * get an instance through the static inflate or bind methods, which hand the layout id to
 * ViewDataBinding so that the concrete subclass is built and its view slots are filled in. The
 * variable setters are abstract so the subclass can mark its dirty bits and schedule a rebind,
 * while the getters simply return the protected fields that the subclass writes.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.dorriza.base.ui.components.OpenGridView;
import com.ellatro.R;
import com.ellatro.model.CommentReply;
import com.ellatro.ui.message.AtMeMessagesActivity;

/**
 * Abstract so that setItem and setClickHandler live in the subclass; instances come only from the
 * static factories below, never from direct construction.
 */
public abstract class ViewItemMessageCommentAtMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView allComment;

  @NonNull
  public final TextView article;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final View bg;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final ImageView image;

  @NonNull
  public final OpenGridView images;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLike;

  /**
   * Written only by the subclass's setItem, which also flags a rebind; writing the field directly
   * would leave the views stale.
   */
  @Bindable
  protected CommentReply item;

  /**
   * Same rule as item: changed only through setClickHandler so that the avatar, mention and click
   * wiring gets re-evaluated.
   */
  @Bindable
  protected AtMeMessagesActivity.ArticleClickHandler clickHandler;

  /**
   * Receives views already located by the subclass from the mapped binding array; _localFieldCount
   * is the number of observable fields the binding tracks.
   */
  protected ViewItemMessageCommentAtMeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allComment, TextView article, ShapeableImageView avatar,
      View bg, TextView commentContent, ImageView image, OpenGridView images, ImageView more,
      TextView remark, TextView reply, TextView title, TextView tvLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allComment = allComment;
    this.article = article;
    this.avatar = avatar;
    this.bg = bg;
    this.commentContent = commentContent;
    this.image = image;
    this.images = images;
    this.more = more;
    this.remark = remark;
    this.reply = reply;
    this.title = title;
    this.tvLike = tvLike;
  }

  /**
   * Null is accepted; the rebind then shows empty texts, zero counts and the unliked icon because
   * every read is null-guarded.
   */
  public abstract void setItem(@Nullable CommentReply item);

  @Nullable
  public CommentReply getItem() {
    return item;
  }

  public abstract void setClickHandler(
      @Nullable AtMeMessagesActivity.ArticleClickHandler clickHandler);

  @Nullable
  public AtMeMessagesActivity.ArticleClickHandler getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static ViewItemMessageCommentAtMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, so custom binding adapters registered there
    // apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemMessageCommentAtMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemMessageCommentAtMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the usual LayoutInflater root and attach semantics
    // and returns the binding attached to the new view tree.
    return ViewDataBinding.<ViewItemMessageCommentAtMeBinding>inflateInternal(inflater, R.layout.view_item_message_comment_at_me, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemMessageCommentAtMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned root view has no parent and
    // layout params, and the caller must add it.
    return ViewDataBinding.<ViewItemMessageCommentAtMeBinding>inflateInternal(inflater, R.layout.view_item_message_comment_at_me, null, false, component);
  }

  public static ViewItemMessageCommentAtMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemMessageCommentAtMeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the cast holds because the lookup is keyed by
    // this layout id.
    return (ViewItemMessageCommentAtMeBinding)bind(component, view, R.layout.view_item_message_comment_at_me);
  }
}
