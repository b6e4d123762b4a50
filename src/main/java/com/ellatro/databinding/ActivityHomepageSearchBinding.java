/*
 * Declares the typed handle for the homepage search layout: two views exposed as public fields, a
 * SearchModel and a click handler held as bindable variables, and static factories that inflate
 * the layout or wrap an existing view. The setters are abstract and implemented by the subclass,
 * which records the change and schedules a rebind; the getters here only return the stored fields.
 * Every factory ends in the library's inflateInternal or bind with the same
 * activity_homepage_search layout, so the layout id appears in both paths.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.ui.mine.homepage.SearchActivity;
import com.ellatro.ui.mine.homepage.SearchModel;

public abstract class ActivityHomepageSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtKeyword;

  @NonNull
  public final FrameLayout flLayout;

  /**
   * Written by the subclass setter and read directly by its binding pass and by its inverse text
   * listener on edtKeyword.
   */
  @Bindable
  protected SearchModel model;

  @Bindable
  protected SearchActivity.SearchClickHandler clickHandler;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1, for the pending keyword LiveData.
   */
  protected ActivityHomepageSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtKeyword, FrameLayout flLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtKeyword = edtKeyword;
    this.flLayout = flLayout;
  }

  public abstract void setModel(@Nullable SearchModel model);

  @Nullable
  public SearchModel getModel() {
    return model;
  }

  public abstract void setClickHandler(@Nullable SearchActivity.SearchClickHandler clickHandler);

  @Nullable
  public SearchActivity.SearchClickHandler getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static ActivityHomepageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomepageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomepageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomepageSearchBinding>inflateInternal(inflater, R.layout.activity_homepage_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHomepageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomepageSearchBinding>inflateInternal(inflater, R.layout.activity_homepage_search, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating one; the cast assumes the base
   * lookup returns this layout's binding type.
   */
  public static ActivityHomepageSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomepageSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomepageSearchBinding)bind(component, view, R.layout.activity_homepage_search);
  }
}
