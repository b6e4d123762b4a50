/*
 * Declares the binding for the view_search_top layout: a typed reference to its SearchEditText
 * plus two bindable variables, a SearchModel and a SearchResultActivity.TopBarHandler. A subclass
 * must implement both setters, and the getters return whatever those setters stored. Static
 * factories inflate the layout or attach to an existing root view of it. The overloads without a
 * component argument pass DataBindingUtil's default component.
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
import com.ellatro.ui.search.SearchModel;
import com.ellatro.ui.search.SearchResultActivity;

public abstract class ViewSearchTopBinding extends ViewDataBinding {
  /**
   * Filled from the edtKeyword constructor parameter.
   */
  @NonNull
  public final SearchEditText keywordEdit;

  /**
   * Returned by getSearchModel and assigned only through the subclass's setSearchModel. It may be
   * null.
   */
  @Bindable
  protected SearchModel mSearchModel;

  /**
   * Returned by getEventHandler and assigned only through the subclass's setEventHandler. It may
   * be null.
   */
  @Bindable
  protected SearchResultActivity.TopBarHandler mEventHandler;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The one view is stored as keywordEdit.
   */
  protected ViewSearchTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchEditText edtKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keywordEdit = edtKeyword;
  }

  public abstract void setSearchModel(@Nullable SearchModel searchModel);

  @Nullable
  public SearchModel getSearchModel() {
    return mSearchModel;
  }

  public abstract void setEventHandler(@Nullable SearchResultActivity.TopBarHandler eventHandler);

  @Nullable
  public SearchResultActivity.TopBarHandler getEventHandler() {
    return mEventHandler;
  }

  @NonNull
  public static ViewSearchTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, passing this layout's resource ID to inflateInternal.
    return ViewDataBinding.<ViewSearchTopBinding>inflateInternal(inflater, R.layout.view_search_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSearchTopBinding>inflateInternal(inflater, R.layout.view_search_top, null, false, component);
  }

  public static ViewSearchTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchTopBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated view_search_top layout, and the general binding
    // result is cast to this class.
    return (ViewSearchTopBinding)bind(component, view, R.layout.view_search_top);
  }
}
