/*
 * Abstract binding for the activity_plan_edit layout. It exposes final references to the layout's
 * views, namely the header, the opinion, logic and stock sections, and the image picker area. It
 * also holds two bindable variables: a PlanEditViewModel and a
 * PlanEditActivity.PlanEditClickHandler stored under the name uiState. The inflate and bind
 * overloads route to ViewDataBinding.inflateInternal or the base bind with
 * R.layout.activity_plan_edit. A concrete subclass supplies the two setters and the code that
 * pushes their values into the views.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.ui.plan.PlanEditActivity;
import com.ellatro.ui.plan.PlanEditViewModel;

public abstract class ActivityPlanEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLogic;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDeleteImage;

  @NonNull
  public final ImageView ivDeleteStock;

  @NonNull
  public final ImageView ivSelectedImage;

  @NonNull
  public final FrameLayout layoutAddImage;

  @NonNull
  public final LinearLayout layoutAddStock;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutLogic;

  @NonNull
  public final ConstraintLayout layoutOpinion;

  @NonNull
  public final FrameLayout layoutSelectedImage;

  @NonNull
  public final LinearLayout layoutSelectedStock;

  @NonNull
  public final ConstraintLayout layoutStock;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContentLength;

  @NonNull
  public final TextView tvLogicLabel;

  @NonNull
  public final TextView tvLogicRequired;

  @NonNull
  public final TextView tvOpinionLabel;

  @NonNull
  public final TextView tvOpinionRequired;

  @NonNull
  public final TextView tvOpinionValue;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSelectedStock;

  @NonNull
  public final TextView tvStockHint;

  @NonNull
  public final TextView tvStockLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last view model given to setViewModel; getViewModel returns it and it is null until set.
   */
  @Bindable
  protected PlanEditViewModel mViewModel;

  /**
   * Holds a PlanEditClickHandler even though the variable is named uiState; getUiState returns
   * this same object.
   */
  @Bindable
  protected PlanEditActivity.PlanEditClickHandler mUiState;

  /**
   * Each view argument is assigned once here. The fields are final, so a binding's view references
   * never change after construction.
   */
  protected ActivityPlanEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLogic, ImageView ivArrow, ImageView ivDeleteImage, ImageView ivDeleteStock,
      ImageView ivSelectedImage, FrameLayout layoutAddImage, LinearLayout layoutAddStock,
      ConstraintLayout layoutHeader, ConstraintLayout layoutLogic, ConstraintLayout layoutOpinion,
      FrameLayout layoutSelectedImage, LinearLayout layoutSelectedStock,
      ConstraintLayout layoutStock, TextView tvCancel, TextView tvContentLength,
      TextView tvLogicLabel, TextView tvLogicRequired, TextView tvOpinionLabel,
      TextView tvOpinionRequired, TextView tvOpinionValue, TextView tvPublish,
      TextView tvSelectedStock, TextView tvStockHint, TextView tvStockLabel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLogic = etLogic;
    this.ivArrow = ivArrow;
    this.ivDeleteImage = ivDeleteImage;
    this.ivDeleteStock = ivDeleteStock;
    this.ivSelectedImage = ivSelectedImage;
    this.layoutAddImage = layoutAddImage;
    this.layoutAddStock = layoutAddStock;
    this.layoutHeader = layoutHeader;
    this.layoutLogic = layoutLogic;
    this.layoutOpinion = layoutOpinion;
    this.layoutSelectedImage = layoutSelectedImage;
    this.layoutSelectedStock = layoutSelectedStock;
    this.layoutStock = layoutStock;
    this.tvCancel = tvCancel;
    this.tvContentLength = tvContentLength;
    this.tvLogicLabel = tvLogicLabel;
    this.tvLogicRequired = tvLogicRequired;
    this.tvOpinionLabel = tvOpinionLabel;
    this.tvOpinionRequired = tvOpinionRequired;
    this.tvOpinionValue = tvOpinionValue;
    this.tvPublish = tvPublish;
    this.tvSelectedStock = tvSelectedStock;
    this.tvStockHint = tvStockHint;
    this.tvStockLabel = tvStockLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract; the subclass decides how a new or null view model reaches the views.
   */
  public abstract void setViewModel(@Nullable PlanEditViewModel viewModel);

  @Nullable
  public PlanEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes the click handler the layout's expressions use.
   */
  public abstract void setUiState(@Nullable PlanEditActivity.PlanEditClickHandler uiState);

  @Nullable
  public PlanEditActivity.PlanEditClickHandler getUiState() {
    return mUiState;
  }

  @NonNull
  public static ActivityPlanEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, so the layout is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityPlanEditBinding>inflateInternal(inflater, R.layout.activity_plan_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanEditBinding>inflateInternal(inflater, R.layout.activity_plan_edit, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_plan_edit rather than inflating anew.
   */
  public static ActivityPlanEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlanEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from activity_plan_edit.
    return (ActivityPlanEditBinding)bind(component, view, R.layout.activity_plan_edit);
  }
}
