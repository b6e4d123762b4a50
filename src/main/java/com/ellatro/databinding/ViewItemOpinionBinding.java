/*
 * Declares the binding for the view_item_opinion layout: it exposes that layout's views as public
 * final fields, so that code outside data binding can reach them directly, and it holds one
 * bindable OpinionItem. The setter is left abstract for the concrete binding. The static inflate
 * and bind methods hand that layout id to the library's ViewDataBinding helpers and cast the
 * result to this type.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.components.DynamicLinearLayout;
import com.dorriza.base.ui.components.FlowLayout;
import com.ellatro.R;
import com.ellatro.model.OpinionItem;

public abstract class ViewItemOpinionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnView;

  @NonNull
  public final TextView commentView;

  @NonNull
  public final LinearLayout commentTopLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView downTimeView;

  @NonNull
  public final FrameLayout endLayout;

  @NonNull
  public final TextView forwardView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView likeView;

  @NonNull
  public final ProgressBar listProgressBar;

  @NonNull
  public final DynamicLinearLayout optionsLayout;

  @NonNull
  public final LinearLayout proportionLayout;

  @NonNull
  public final TextView questionView;

  @NonNull
  public final TextView sortView;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final FlowLayout titleLayout;

  @NonNull
  public final View topLineView;

  @NonNull
  public final LinearLayout voteLayout;

  /**
   * Read by the concrete binding on rebind; change it only through setOpinion so that a rebind is
   * scheduled.
   */
  @Bindable
  protected OpinionItem opinion;

  /**
   * The concrete binding supplies the views in exactly this parameter order, so adding or
   * reordering a view means changing both constructors together.
   */
  protected ViewItemOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnView, TextView commentView, LinearLayout commentTopLayout,
      LinearLayout contentLayout, TextView descView, TextView downTimeView, FrameLayout endLayout,
      TextView forwardView, ConstraintLayout itemLayout, TextView likeView,
      ProgressBar listProgressBar, DynamicLinearLayout optionsLayout,
      LinearLayout proportionLayout, TextView questionView, TextView sortView,
      TextView submitView, FlowLayout titleLayout, View topLineView, LinearLayout voteLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnView = btnView;
    this.commentView = commentView;
    this.commentTopLayout = commentTopLayout;
    this.contentLayout = contentLayout;
    this.descView = descView;
    this.downTimeView = downTimeView;
    this.endLayout = endLayout;
    this.forwardView = forwardView;
    this.itemLayout = itemLayout;
    this.likeView = likeView;
    this.listProgressBar = listProgressBar;
    this.optionsLayout = optionsLayout;
    this.proportionLayout = proportionLayout;
    this.questionView = questionView;
    this.sortView = sortView;
    this.submitView = submitView;
    this.titleLayout = titleLayout;
    this.topLineView = topLineView;
    this.voteLayout = voteLayout;
  }

  /**
   * Implementations are expected to store the value and request a rebind.
   */
  public abstract void setOpinion(@Nullable OpinionItem opinion);

  @Nullable
  public OpinionItem getOpinion() {
    return opinion;
  }

  @NonNull
  public static ViewItemOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component; the overloads that take a component are deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout parameters, and it also becomes the parent when attachToRoot is
    // true.
    return (ViewItemOpinionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_opinion, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewItemOpinionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_opinion, null, false, component);
  }

  public static ViewItemOpinionBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemOpinionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from view_item_opinion.
    return (ViewItemOpinionBinding)bind(component, view, R.layout.view_item_opinion);
  }
}
