/*
 * Gives typed access to every view of the view_item_message_comment layout, a Barrier included,
 * plus two bindable variables, a CommentReply and a CommentMessagesActivity.ClickHandler. The
 * static inflate overloads create a new view tree from that layout, while the bind overloads
 * attach to a tree already inflated from it; both return a concrete subclass through
 * ViewDataBinding. Setting a variable is left abstract for that subclass, and the getters read the
 * protected mItem and mClickHandler fields it maintains.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorriza.base.ui.components.OpenGridView;
import com.ellatro.R;
import com.ellatro.model.CommentReply;
import com.ellatro.ui.message.CommentMessagesActivity;

/**
 * Abstract: only the static factories produce instances, and only the subclass defines how a
 * variable change reaches the views.
 */
public abstract class ViewItemMessageCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView allComment;

  @NonNull
  public final TextView article;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * A constraint helper used for layout positioning; it is held like the other views, though no
   * data is bound to it here.
   */
  @NonNull
  public final Barrier barrier3;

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
   * Kept in step with the views only when written through setItem, not when assigned directly.
   */
  @Bindable
  protected CommentReply mItem;

  /**
   * Exposed through getClickHandler; it is the handler type of the comment message list, not the
   * at-me list.
   */
  @Bindable
  protected CommentMessagesActivity.ClickHandler mClickHandler;

  /**
   * The view arguments arrive in a fixed order from the subclass's binding array and are stored
   * once, never replaced.
   */
  protected ViewItemMessageCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allComment, TextView article, ShapeableImageView avatar,
      Barrier barrier3, View bg, TextView commentContent, ImageView image, OpenGridView images,
      ImageView more, TextView remark, TextView reply, TextView title, TextView tvLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allComment = allComment;
    this.article = article;
    this.avatar = avatar;
    this.barrier3 = barrier3;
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
   * Null is allowed; what is shown for null depends on the subclass's null handling.
   */
  public abstract void setItem(@Nullable CommentReply item);

  @Nullable
  public CommentReply getItem() {
    return mItem;
  }

  /**
   * Takes a handler that may be null; the subclass decides how clicks behave without one.
   */
  public abstract void setClickHandler(@Nullable CommentMessagesActivity.ClickHandler clickHandler);

  @Nullable
  public CommentMessagesActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ViewItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component so binding adapters registered globally apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot flag mean the same as for LayoutInflater.inflate with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads the view_item_message_comment layout and builds its binding in one step.
    return ViewDataBinding.<ViewItemMessageCommentBinding>inflateInternal(inflater, R.layout.view_item_message_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for adding the view and supplying
    // layout params.
    return ViewDataBinding.<ViewItemMessageCommentBinding>inflateInternal(inflater, R.layout.view_item_message_comment, null, false, component);
  }

  public static ViewItemMessageCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemMessageCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from view_item_message_comment; the lookup uses that layout
    // id before the cast.
    return (ViewItemMessageCommentBinding)bind(component, view, R.layout.view_item_message_comment);
  }
}
