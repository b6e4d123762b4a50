/*
 * Declares the view fields and bindable variables for the plan comment-list layout, plus static
 * factories that inflate or bind that layout. Each inflate or bind overload without a component
 * forwards to the one that takes DataBindingUtil's default component. That overload then calls the
 * ViewDataBinding internals with R.layout.view_plan_comment_list. A concrete subclass supplies the
 * three setters and decides how stored variables reach the views.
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
import com.ellatro.ui.plan.ItemClickHandler;
import com.ellatro.ui.plan.PlanModel;

public abstract class ViewPlanCommentListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commentView;

  @NonNull
  public final TextView editView;

  @NonNull
  public final LinearLayout layoutComments;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView loadMoreView;

  @NonNull
  public final View topLineView;

  @NonNull
  public final TextView commentTitleView;

  @NonNull
  public final TextView hotView;

  @NonNull
  public final TextView timeView;

  /**
   * The three variables are written only through the abstract setters, and each getter returns
   * whatever was last stored, or null before any set.
   */
  @Bindable
  protected PlanModel planModel;

  @Bindable
  protected Article commentSection;

  @Bindable
  protected ItemClickHandler clickHandler;

  protected ViewPlanCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout commentView, TextView editView, LinearLayout layoutComments, View lineView,
      TextView loadMoreView, View topLineView, TextView commentTitleView, TextView hotView,
      TextView timeView) {
    // Only stores the view references it is given and forwards the local field count to the base
    // class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentView = commentView;
    this.editView = editView;
    this.layoutComments = layoutComments;
    this.lineView = lineView;
    this.loadMoreView = loadMoreView;
    this.topLineView = topLineView;
    this.commentTitleView = commentTitleView;
    this.hotView = hotView;
    this.timeView = timeView;
  }

  public abstract void setPlanModel(@Nullable PlanModel planModel);

  public abstract void setCommentSection(@Nullable Article commentSection);

  public abstract void setClickHandler(@Nullable ItemClickHandler clickHandler);

  @Nullable
  public PlanModel getPlanModel() {
    return planModel;
  }

  @Nullable
  public Article getCommentSection() {
    return commentSection;
  }

  @Nullable
  public ItemClickHandler getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static ViewPlanCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPlanCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPlanCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both forms that take a component end in inflateInternal, keyed by
    // R.layout.view_plan_comment_list.
    return ViewDataBinding.<ViewPlanCommentListBinding>inflateInternal(inflater, R.layout.view_plan_comment_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPlanCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ViewPlanCommentListBinding>inflateInternal(inflater, R.layout.view_plan_comment_list, null, false, component);
  }

  public static ViewPlanCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlanCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from view_plan_comment_list.
    return (ViewPlanCommentListBinding)bind(component, view, R.layout.view_plan_comment_list);
  }
}
