/*
 * Exposes the views of the activity_ai_industry_detail layout as public final fields. It also
 * carries two bindable variables, an IndustryModel and a Cascade, that concrete subclasses apply
 * through setIndustry and setDetail. The constructor stores each view once in parameter order, and
 * the getters return the variables as held. The static inflate and bind overloads either supply
 * DataBindingUtil.getDefaultComponent() or pass the given component on to inflateInternal or
 * ViewDataBinding.bind.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatro.R;
import com.ellatro.model.Cascade;
import com.ellatro.ui.util.industry.IndustryModel;

public abstract class ActivityAiIndustryDetailBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the parameter of the same name.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView blackText;

  @NonNull
  public final TextView blockText;

  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final LinearLayout diffLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout newLayout;

  @NonNull
  public final FrameLayout otherLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView sharesCountText;

  @NonNull
  public final RecyclerView stocksList;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Returned as is by getIndustry; the constructor does not assign it, so it is null until a
   * subclass sets it.
   */
  @Bindable
  protected IndustryModel industry;

  /**
   * Returned as is by getDetail, and null until set, like industry.
   */
  @Bindable
  protected Cascade detail;

  /**
   * Sixteen views follow _localFieldCount in a fixed order. Swapping two arguments of the same
   * type, such as two TextViews, still compiles but wires the wrong view to the field.
   */
  protected ActivityAiIndustryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, TextView blackText, TextView blockText,
      LinearLayout childLayout, TextView contentText, LinearLayout countLayout,
      LinearLayout diffLayout, View lineView, TextView nameText, LinearLayout newLayout,
      FrameLayout otherLayout, ImageView shareIcon, TextView sharesCountText,
      RecyclerView stocksList, TextView subTitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.blackText = blackText;
    this.blockText = blockText;
    this.childLayout = childLayout;
    this.contentText = contentText;
    this.countLayout = countLayout;
    this.diffLayout = diffLayout;
    this.lineView = lineView;
    this.nameText = nameText;
    this.newLayout = newLayout;
    this.otherLayout = otherLayout;
    this.shareIcon = shareIcon;
    this.sharesCountText = sharesCountText;
    this.stocksList = stocksList;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  /**
   * Abstract: the concrete binding decides how a new industry reaches the views.
   */
  public abstract void setIndustry(@Nullable IndustryModel industry);

  @Nullable
  public IndustryModel getIndustry() {
    return industry;
  }

  /**
   * Abstract, like setIndustry; its implementation is left to the concrete binding.
   */
  public abstract void setDetail(@Nullable Cascade detail);

  @Nullable
  public Cascade getDetail() {
    return detail;
  }

  @NonNull
  public static ActivityAiIndustryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiIndustryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityAiIndustryDetailBinding>inflateInternal(inflater, R.layout.activity_ai_industry_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAiIndustryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiIndustryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // With attachToParent true, the root is added to parent during inflation.
    return ViewDataBinding.<ActivityAiIndustryDetailBinding>inflateInternal(inflater, R.layout.activity_ai_industry_detail, parent, attachToParent, bindingComponent);
  }

  public static ActivityAiIndustryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiIndustryDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an activity_ai_industry_detail layout; the result is cast to
    // this type.
    return (ActivityAiIndustryDetailBinding)bind(bindingComponent, view, R.layout.activity_ai_industry_detail);
  }
}
