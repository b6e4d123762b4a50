/*
 * Holds references to the comment row's views: TextViews for the nickname, the content, the three
 * action buttons and the counts, an avatar, an image, an OpenGridView for several images, a more
 * icon and a LinearLayout. Five bindable values sit beside them, each with an abstract setter for
 * the subclass and a getter that returns a stored field. Several setter names differ from the
 * fields their getters read, as noted at each pair. Creation goes through inflate or bind with
 * this layout id.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorriza.base.ui.components.OpenGridView;
import com.ellatro.R;
import com.ellatro.model.ArticleContent;
import com.ellatro.ui.article.ArticleActionListener;

/**
 * Base binding for R.layout.view_item_comment, one comment row. showReply shows the reward icon
 * on comments without money; showDislike lifts the line limit of the content.
 */
public abstract class ViewItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView allComment;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final OpenGridView images;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView dislikeButton;

  @NonNull
  public final TextView likeButton;

  @NonNull
  public final TextView commentButton;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView replyCountView;

  @NonNull
  public final TextView nickname;

  @Bindable
  protected ArticleContent mItem;

  /**
   * This Boolean and the other boxed Booleans below can be null, which is not the same as false,
   * so read them with a null check.
   */
  @Bindable
  protected Boolean mHideMore;

  @Bindable
  protected ArticleActionListener mClickHandler;

  @Bindable
  protected Boolean mIsAction;

  @Bindable
  protected Boolean mShowReward;

  protected ViewItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allComment, TextView content, ImageView image, OpenGridView images,
      ShapeableImageView avatar, ImageView more, TextView dislikeButton, TextView likeButton,
      TextView commentButton, LinearLayout llLayout, TextView replyCountView, TextView nickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allComment = allComment;
    this.content = content;
    this.image = image;
    this.images = images;
    this.avatar = avatar;
    this.more = more;
    this.dislikeButton = dislikeButton;
    this.likeButton = likeButton;
    this.commentButton = commentButton;
    this.llLayout = llLayout;
    this.replyCountView = replyCountView;
    this.nickname = nickname;
  }

  public abstract void setItem(@Nullable ArticleContent item);

  @Nullable
  public ArticleContent getItem() {
    return mItem;
  }

  public abstract void setHideMore(@Nullable Boolean hideMore);

  @Nullable
  public Boolean getHideMore() {
    return mHideMore;
  }

  public abstract void setViewModel(@Nullable ArticleActionListener viewModel);

  /**
   * Returns mClickHandler, the ArticleActionListener field; the abstract setter of that type is
   * named setViewModel.
   */
  @Nullable
  public ArticleActionListener getViewModel() {
    return mClickHandler;
  }

  public abstract void setShowDislike(@Nullable Boolean showDislike);

  /**
   * Returns mIsAction, not a field named after showDislike.
   */
  @Nullable
  public Boolean isShowDislike() {
    return mIsAction;
  }

  public abstract void setShowReply(@Nullable Boolean showReply);

  /**
   * Returns mShowReward; the abstract setter beside it is setShowReply.
   */
  @Nullable
  public Boolean isShowReply() {
    return mShowReward;
  }

  @NonNull
  public static ViewItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate and bind overload ends here or in bind with R.layout.view_item_comment. The
    // non-deprecated overloads pass the app-wide default component.
    return (ViewItemCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the row root comes back detached. A list adapter that needs container
    // layout params should use the overload that takes root.
    return (ViewItemCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_comment, null, false, bindingComponent);
  }

  public static ViewItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must have been inflated from view_item_comment, or the cast can fail.
    return (ViewItemCommentBinding)bind(bindingComponent, view, R.layout.view_item_comment);
  }
}
