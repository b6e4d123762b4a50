/*
 * Declares the typed view handles and the bindable variables for the view_stock_list_top layout,
 * plus the static entry points that inflate or bind it. Each inflate and bind either takes a
 * component or fills in DataBindingUtil's default one. It then hands off to ViewDataBinding with
 * R.layout.view_stock_list_top and casts the result to this type. The four variables live in
 * protected fields that subclass setters fill and the plain getters read back, so a getter returns
 * null until its setter has run.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.components.SearchEditText;
import com.ellatro.ui.search.SearchModel;

public abstract class ViewStockListTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chooseLine;

  @NonNull
  public final Switch includeWeakCorrelation;

  @NonNull
  public final TextView sortByClout;

  @NonNull
  public final TextView sortByTime;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final SearchEditText search;

  @NonNull
  public final ImageView searchButton;

  /**
   * The four bindable inputs are the search model, an observable keyword string, a showEdit flag
   * and an observable order number; each setter accepts null.
   */
  @Bindable
  protected SearchModel searchModel;

  @Bindable
  protected ObservableField<String> keyword;

  @Bindable
  protected Boolean showEdit;

  @Bindable
  protected ObservableInt order;

  /**
   * Only stores the view references; _localFieldCount tells the base class how many observable
   * slots a subclass will register.
   */
  protected ViewStockListTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chooseLine, Switch includeWeakCorrelation, TextView sortByClout,
      TextView sortByTime, LinearLayout orderLayout, SearchEditText search, ImageView searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseLine = chooseLine;
    this.includeWeakCorrelation = includeWeakCorrelation;
    this.sortByClout = sortByClout;
    this.sortByTime = sortByTime;
    this.orderLayout = orderLayout;
    this.search = search;
    this.searchButton = searchButton;
  }

  /**
   * Subclasses implement the setters and must store the value in the matching protected field,
   * since the getter reads that field directly.
   */
  public abstract void setSearchModel(@Nullable SearchModel searchModel);

  @Nullable
  public SearchModel getSearchModel() {
    return searchModel;
  }

  public abstract void setKeyword(@Nullable ObservableField<String> keyword);

  @Nullable
  public ObservableField<String> getKeyword() {
    return keyword;
  }

  public abstract void setShowEdit(@Nullable Boolean showEdit);

  @Nullable
  public Boolean getShowEdit() {
    return showEdit;
  }

  public abstract void setOrder(@Nullable ObservableInt order);

  @Nullable
  public ObservableInt getOrder() {
    return order;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static ViewStockListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStockListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStockListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStockListTopBinding>inflateInternal(inflater, R.layout.view_stock_list_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewStockListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStockListTopBinding>inflateInternal(inflater, R.layout.view_stock_list_top, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating one; the cast assumes the view came from
   * view_stock_list_top.
   */
  public static ViewStockListTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStockListTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewStockListTopBinding)bind(component, view, R.layout.view_stock_list_top);
  }
}
