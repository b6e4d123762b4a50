/*
 * Holds typed references to the views of the homepage layout and three bindable variables that
 * drive them: a HomepageModel, a click handler and a block flag. The static inflate and bind
 * methods produce an instance through ViewDataBinding, either by inflating
 * R.layout.activity_homepage or by attaching to a view already inflated from it. Subclasses
 * implement the three setters, which store the value and schedule a rebind. The getters here only
 * return the stored fields.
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
import com.ellatro.ui.mine.homepage.HomepageActivity;
import com.ellatro.ui.mine.homepage.HomepageModel;

/**
 * Every view field is final and assigned once in the constructor, so an instance always points at
 * the views of the single layout it was created for.
 */
public abstract class ActivityHomepageBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final com.lwj.widget.viewpagerindicator.ViewPagerIndicator indicator;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView avatarImage;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView giveIntegralText;

  @NonNull
  public final TextView privateMessageText;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final com.dorriza.base.ui.components.DynamicLinearLayout medalsLayout;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final com.dorriza.base.ui.components.FixedViewPager viewPager;

  /**
   * Read by the subclass on each rebind. It is null until setModel is called.
   */
  @Bindable
  protected HomepageModel mModel;

  @Bindable
  protected HomepageActivity.HomepageClickHandler mClickHandler;

  /**
   * Boxed so that it can be unset. The subclass unboxes a null value as false.
   */
  @Bindable
  protected Boolean mIsBlock;

  protected ActivityHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, com.google.android.material.appbar.AppBarLayout appBarLayout,
      com.lwj.widget.viewpagerindicator.ViewPagerIndicator indicator,
      com.google.android.material.imageview.ShapeableImageView avatarImage, TextView fansText,
      TextView followText, TextView giveIntegralText, TextView privateMessageText,
      TextView profileText, LinearLayout tabLayout,
      com.dorriza.base.ui.components.DynamicLinearLayout medalsLayout, TextView followButton,
      com.dorriza.base.ui.components.FixedViewPager viewPager) {
    // The local field count tells the base class how many observable values the subclass may watch
    // at once.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.appBarLayout = appBarLayout;
    this.indicator = indicator;
    this.avatarImage = avatarImage;
    this.fansText = fansText;
    this.followText = followText;
    this.giveIntegralText = giveIntegralText;
    this.privateMessageText = privateMessageText;
    this.profileText = profileText;
    this.tabLayout = tabLayout;
    this.medalsLayout = medalsLayout;
    this.followButton = followButton;
    this.viewPager = viewPager;
  }

  /**
   * Abstract because each setter must also mark its own variable dirty and request a rebind, which
   * the plain getters do not do.
   */
  public abstract void setModel(@Nullable HomepageModel model);

  @Nullable
  public HomepageModel getModel() {
    return mModel;
  }

  public abstract void setClickHandler(@Nullable HomepageActivity.HomepageClickHandler clickHandler);

  @Nullable
  public HomepageActivity.HomepageClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setIsBlock(@Nullable Boolean isBlock);

  @Nullable
  public Boolean getIsBlock() {
    return mIsBlock;
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload and passes the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attach. The cast holds because the layout id selects
    // this binding type.
    return (ActivityHomepageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_homepage, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHomepageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_homepage, root, attachToRoot, component);
  }

  /**
   * The view must come from activity_homepage, because the base class maps it to a binding by that
   * layout id.
   */
  public static ActivityHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomepageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHomepageBinding)ViewDataBinding.bind(component, view, R.layout.activity_homepage);
  }
}
