/*
 * Declares the binding type for the view_item_plan layout: typed references to its text views,
 * avatar, action rows and nested comment-list binding, plus four @Bindable variables. Setters are
 * abstract, so storing a value and scheduling a rebind belong to a subclass, while the getters
 * just return the protected fields. The static inflate and bind overloads supply DataBindingUtil's
 * default component when none is given. They route to ViewDataBinding's inflate or bind for
 * R.layout.view_item_plan and cast the result to this type.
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
import com.ellatro.ui.plan.PlanModel;
import com.ellatro.ui.plan.ItemClickHandler;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewItemPlanBinding extends ViewDataBinding {
  @Bindable
  protected Article mItem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected PlanModel mModel;

  /**
   * Its accessors are named setHandler and getHandler, not after the field, so search by those
   * names when tracing it.
   */
  @Bindable
  protected ItemClickHandler mClickHandler;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout layoutComment;

  /**
   * A binding for an included layout rather than a view; its own views are reached through this
   * object.
   */
  @NonNull
  public final ViewPlanCommentListBinding layoutCommentList;

  @NonNull
  public final LinearLayout layoutForward;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWinRate;

  /**
   * Several parameter names differ from the fields they fill (direction to tvDirection, other to
   * layoutOther, winRate to tvWinRate). Arguments are matched only by position, so a caller must
   * pass the views in exactly this order or they land in the wrong fields.
   */
  protected ViewItemPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView direction, TextView hot, TextView index, CircleImageView ivAvatar,
      LinearLayout layoutAction, LinearLayout layoutComment, ViewPlanCommentListBinding layoutCommentList,
      LinearLayout layoutForward, LinearLayout layoutLike, LinearLayout layoutMore,
      LinearLayout layoutShare, TextView name, LinearLayout other, TextView stockCode,
      TextView tvCommentCount, TextView tvContent, TextView tvExpand, TextView tvNickname,
      TextView tvTime, TextView winRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDirection = direction;
    this.tvHot = hot;
    this.tvIndex = index;
    this.ivAvatar = ivAvatar;
    this.layoutAction = layoutAction;
    this.layoutComment = layoutComment;
    this.layoutCommentList = layoutCommentList;
    this.layoutForward = layoutForward;
    this.layoutLike = layoutLike;
    this.layoutMore = layoutMore;
    this.layoutShare = layoutShare;
    this.tvName = name;
    this.layoutOther = other;
    this.tvStockCode = stockCode;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvExpand = tvExpand;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvWinRate = winRate;
  }

  /**
   * getItem only reads mItem, so it returns whatever the subclass implementation last stored, or
   * null before any call.
   */
  public abstract void setItem(@Nullable Article item);

  @Nullable
  public Article getItem() {
    return mItem;
  }

  /**
   * Boxed Integer, so a position may be null and callers unboxing getPosition must check for that.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setModel(@Nullable PlanModel model);

  @Nullable
  public PlanModel getModel() {
    return mModel;
  }

  /**
   * The parameter name differs from the field; the value ends up in mClickHandler only if the
   * subclass stores it there.
   */
  public abstract void setHandler(@Nullable ItemClickHandler actionState);

  @Nullable
  public ItemClickHandler getHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ViewItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding created for view_item_plan is a subclass of this type.
    return (ViewItemPlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_plan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, with no
    // layout params from a container.
    return (ViewItemPlanBinding)inflateInternal(inflater, R.layout.view_item_plan, null, false, component);
  }

  public static ViewItemPlanBinding bind(@NonNull View view) {
    // The view should be the root of an already inflated view_item_plan tree, since the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the generic bind, so a view from another layout would not yield this
    // type.
    return (ViewItemPlanBinding)ViewDataBinding.bind(component, view, R.layout.view_item_plan);
  }
}
