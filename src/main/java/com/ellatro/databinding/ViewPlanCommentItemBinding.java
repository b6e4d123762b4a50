/*
 * Declares the binding for the view_plan_comment_item layout. It holds a final reference to each
 * of eight views, two bindable variables (an ItemClickHandler and an ArticleContent comment), and
 * static factories that inflate or bind that layout through ViewDataBinding. A subclass implements
 * the two setters; each getter returns what its setter last stored, or null before that. The
 * deprecated overloads take the component as a plain Object, and the others pass DataBindingUtil's
 * default component on to them.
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

import com.ellatro.R;
import com.ellatro.model.ArticleContent;
import com.ellatro.ui.plan.ItemClickHandler;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewPlanCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView viewReplyText;

  @Bindable
  protected ItemClickHandler mHandler;

  @Bindable
  protected ArticleContent mComment;

  /**
   * Views arrive by position, and parameter names such as ivAvatar and tvContent differ from the
   * fields they fill, so the subclass must pass them in exactly this order.
   */
  protected ViewPlanCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, LinearLayout layoutLike, ImageView more, TextView tvContent,
      TextView tvNickname, TextView tvReply, TextView tvTime, TextView tvViewReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = ivAvatar;
    this.likeLayout = layoutLike;
    this.moreImage = more;
    this.contentText = tvContent;
    this.nicknameText = tvNickname;
    this.replyText = tvReply;
    this.timeText = tvTime;
    this.viewReplyText = tvViewReply;
  }

  public abstract void setHandler(@Nullable ItemClickHandler handler);

  @Nullable
  public ItemClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setComment(@Nullable ArticleContent comment);

  @Nullable
  public ArticleContent getComment() {
    return mComment;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ViewPlanCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPlanCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlanCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Naming R.layout.view_plan_comment_item tells inflateInternal which binding class to create.
    return ViewDataBinding.<ViewPlanCommentItemBinding>inflateInternal(inflater, R.layout.view_plan_comment_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPlanCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPlanCommentItemBinding>inflateInternal(inflater, R.layout.view_plan_comment_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes its root came from
   * view_plan_comment_item.
   */
  public static ViewPlanCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlanCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPlanCommentItemBinding)bind(component, view, R.layout.view_plan_comment_item);
  }
}
