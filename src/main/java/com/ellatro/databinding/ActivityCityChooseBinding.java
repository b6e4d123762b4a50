/*
 * Declares the city-choice screen's binding, which exposes three views of the activity_city_choose
 * layout: the letter index, the expandable list and a text view. It has no variables, so callers
 * work with the view fields directly. The static inflateView and bindView methods create the
 * binding or attach it to a view. Each one without a component argument forwards to its overload
 * that takes DataBindingUtil's default component.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.components.LetterIndexView;

/**
 * 城市选择
 */
public abstract class ActivityCityChooseBinding extends ViewDataBinding {
  @NonNull
  public final LetterIndexView index;

  @NonNull
  public final ExpandableListView listView;

  @NonNull
  public final TextView text;

  /**
   * The view arguments are supplied by the subclass from its bindings array; _localFieldCount is
   * its number of observable slots.
   */
  protected ActivityCityChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LetterIndexView index, ExpandableListView listView, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.index = index;
    this.listView = listView;
    this.text = text;
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view.
   */
  @NonNull
  public static ActivityCityChooseBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated view, and
   * the view is not added to it.
   */
  @NonNull
  public static ActivityCityChooseBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCityChooseBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ActivityCityChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_city_choose, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityCityChooseBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityCityChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_city_choose, root, attachToRoot, _bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_city_choose layout for the lookup and the
   * cast to hold.
   */
  public static ActivityCityChooseBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityChooseBinding bindView(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityCityChooseBinding)bind(_bindingComponent, view, R.layout.activity_city_choose);
  }
}
