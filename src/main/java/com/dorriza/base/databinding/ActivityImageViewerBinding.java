/*
 * Declares the abstract binding for activity_image_viewer: typed fields for the back button, root
 * frame and view pager, plus a bindable view model that drives the rest of the layout. The
 * subclass implements setViewModel so that it can mark the binding dirty and schedule a rebind,
 * while getViewModel only returns the field last stored. The static factories resolve the default
 * binding component when none is given, then inflate the layout or bind an existing view through
 * ViewDataBinding.
 */
package com.dorriza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.R;
import com.dorriza.base.ui.activies.image.ImageViewerViewModel;
import com.dorriza.base.ui.components.FixedViewPager;

public abstract class ActivityImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FixedViewPager imageViewPager;

  @Bindable
  protected ImageViewerViewModel viewModel;

  protected ActivityImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, FrameLayout rootLayout, FixedViewPager imageViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.imageViewPager = imageViewPager;
  }

  /**
   * The implementing class stores the model, marks it dirty and schedules a rebind, so the views
   * update on the next binding pass and not during this call.
   */
  public abstract void setViewModel(@Nullable ImageViewerViewModel viewModel);

  @Nullable
  public ImageViewerViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityImageViewerBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageViewerBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateLayoutWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageViewerBinding inflateLayoutWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, com.dorriza.base.R.layout.activity_image_viewer, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityImageViewerBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, com.dorriza.base.R.layout.activity_image_viewer, null, false, component);
  }

  public static ActivityImageViewerBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageViewerBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from activity_image_viewer instead of inflating a new one.
    return bind(component, view, com.dorriza.base.R.layout.activity_image_viewer);
  }
}
