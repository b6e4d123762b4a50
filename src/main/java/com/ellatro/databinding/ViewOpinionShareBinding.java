/*
 * Abstract binding for view_opinion_share. It holds the twelve views with ids as public final
 * fields so callers can reach them directly, and one bindable Boolean visible whose setter is left
 * to a concrete subclass. The static inflate overloads route to ViewDataBinding.inflateInternal
 * and the bind overloads to ViewDataBinding.bind, both with R.layout.view_opinion_share. They use
 * DataBindingUtil's default component unless one is passed in.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.components.DynamicLinearLayout;
import com.ellatro.R;

public abstract class ViewOpinionShareBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier positions constrained views from the edges of the views it
   * references and draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final DynamicLinearLayout content;

  /**
   * hLink, todayInter and tomorrowInter are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View hLink;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView today;

  @NonNull
  public final View todayInter;

  @NonNull
  public final TextView tomorrow;

  @NonNull
  public final View tomorrowInter;

  /**
   * visible is a boxed Boolean and may be null until setVisible is called.
   */
  @Bindable
  protected Boolean visible;

  /**
   * Each view argument is stored as is; the caller passes the views found in the inflated layout.
   */
  protected ViewOpinionShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, DynamicLinearLayout content, View hLink, ImageView ivQr, TextView text,
      TextView text1, TextView tips, TextView title, TextView today, View todayInter,
      TextView tomorrow, View tomorrowInter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.content = content;
    this.hLink = hLink;
    this.ivQr = ivQr;
    this.text = text;
    this.text1 = text1;
    this.tips = tips;
    this.title = title;
    this.today = today;
    this.todayInter = todayInter;
    this.tomorrow = tomorrow;
    this.tomorrowInter = tomorrowInter;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind.
   */
  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return visible;
  }

  @NonNull
  public static ViewOpinionShareBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOpinionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOpinionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding still wraps the
    // layout's own root view.
    return ViewDataBinding.<ViewOpinionShareBinding>inflateInternal(inflater, R.layout.view_opinion_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewOpinionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOpinionShareBinding>inflateInternal(inflater, R.layout.view_opinion_share, null, false, component);
  }

  public static ViewOpinionShareBinding bind(@NonNull View view) {
    // Returns the binding stored on an existing view from view_opinion_share, or creates one for
    // it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOpinionShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOpinionShareBinding)bind(component, view, R.layout.view_opinion_share);
  }
}
