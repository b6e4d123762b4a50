/*
 * Typed handle on the fragment_action layout, exposing its icons, the reset and title texts, a
 * TabLayout with its ViewPager, and a bindable ActionModel. The static bind and inflate variants
 * resolve R.layout.fragment_action through ViewDataBinding and cast the result. The subclass
 * implements setModel, whose value getModel returns and from which the title text is computed on
 * each rebind.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ellatro.R;
import com.ellatro.ui.action.ActionModel;

public abstract class FragmentActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The model may be null, in which case the subclass skips reading searchText and passes a null
   * string on to the date formatting.
   */
  @Bindable
  protected ActionModel model;

  /**
   * Views arrive in the order the subclass takes them from the mapped array: dateIcon from slot 2,
   * titleText from slot 1, and the rest from the id-mapped slots 3 to 7.
   */
  protected FragmentActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dateIcon, ImageView leftIcon, TextView resetText, ImageView rightIcon,
      TabLayout tabLayout, TextView titleText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateIcon = dateIcon;
    this.leftIcon = leftIcon;
    this.resetText = resetText;
    this.rightIcon = rightIcon;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  public static FragmentActionBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActionBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentActionBinding)ViewDataBinding.bind(component, view, R.layout.fragment_action);
  }

  @NonNull
  public static FragmentActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponentNoRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActionBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes root and attachToRoot through, so when root is given the inflated root gets
    // layout params generated by that parent.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActionBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_action, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentActionBinding inflateWithComponentNoRoot(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_action, null, false, component);
  }

  /**
   * Implementations must mark the model dirty so the title is recomputed from the new model's
   * searchText.
   */
  public abstract void setModel(@Nullable ActionModel model);

  @Nullable
  public ActionModel getModel() {
    return model;
  }
}
