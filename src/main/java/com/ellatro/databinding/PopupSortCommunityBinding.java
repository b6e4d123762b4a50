/*
 * Base binding class for the community sort menu. It holds two bindable variables: the current
 * sort as a boxed Integer, and a CommunitySortPopup.SortClickHandler. Getters return the protected
 * fields, and the abstract setters are implemented by the Impl subclass, which sets dirty bits and
 * requests a rebind. The static inflate and bind overloads reach R.layout.popup_sort_community
 * through inflateInternal or bind, with the shorter ones filling in the default binding component.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

/**
 * Base binding for R.layout.popup_sort_community: the community sort menu (latest, 24 hours, 7 days, 30 days) over the current sort and its click handler.
 */
public abstract class PopupSortCommunityBinding extends ViewDataBinding {
  /**
   * Boxed, so it may be null; the subclass unboxes a null sort to 0, which marks the first option
   * as current.
   */
  @Bindable
  protected java.lang.Integer mSort;

  @Bindable
  protected com.ellatro.components.CommunitySortPopup.SortClickHandler mClickHandler;

  protected PopupSortCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are mapped to public fields, so the constructor forwards only what ViewDataBinding
    // needs.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public java.lang.Integer getSort() {
    return mSort;
  }

  public abstract void setSort(@Nullable java.lang.Integer sort);

  @Nullable
  public com.ellatro.components.CommunitySortPopup.SortClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setClickHandler(@Nullable com.ellatro.components.CommunitySortPopup.SortClickHandler clickHandler);

  @NonNull
  public static PopupSortCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupSortCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSortCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Builds the binding for this layout id. With attachToRoot true, the inflated views are also
    // added to root.
    return (PopupSortCommunityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_sort_community, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PopupSortCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, layout parameters that depend on a parent are not applied to the root.
    return (PopupSortCommunityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_sort_community, null, false, bindingComponent);
  }

  public static PopupSortCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSortCommunityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells bind which binding class to build for the view.
    return (PopupSortCommunityBinding)bind(bindingComponent, view, R.layout.popup_sort_community);
  }
}
