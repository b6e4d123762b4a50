/*
 * Base binding for the search screen layout: it holds the keyword edit field and two bindable
 * variables, a SearchModel and a search click handler. Their setters are abstract, so a subclass
 * stores each value, marks it dirty and schedules a rebind, while the getters only read the
 * protected fields. Every static inflate and bind method resolves to R.layout.activity_search; the
 * shorter overloads supply DataBindingUtil's default component and delegate to the deprecated
 * forms, which call ViewDataBinding's inflateInternal or bind.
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
import com.ellatro.components.SearchEditText;
import com.ellatro.ui.search.SearchActivity;
import com.ellatro.ui.search.SearchModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final SearchEditText edtKeyword;

  @Bindable
  protected SearchModel mModel;

  @Bindable
  protected SearchActivity.SearchClickHandler mClickHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and edtKeyword is the
   * view the subclass has already found in its bindings array.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchEditText edtKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtKeyword = edtKeyword;
  }

  /**
   * Abstract so that the implementation can set its dirty bit and request a rebind along with
   * storing the value.
   */
  public abstract void setModel(@Nullable SearchModel model);

  @Nullable
  public SearchModel getModel() {
    return mModel;
  }

  public abstract void setClickHandler(@Nullable SearchActivity.SearchClickHandler clickHandler);

  @Nullable
  public SearchActivity.SearchClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToParent false, the layout is inflated detached and the caller
    // must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true the inflated root is added to parent; otherwise parent only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, parent, attachToParent, bindingComponent);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view hierarchy already inflated from activity_search instead of inflating a new one,
    // then casts the ViewDataBinding result to this type.
    return (ActivitySearchBinding)bind(bindingComponent, view, R.layout.activity_search);
  }
}
