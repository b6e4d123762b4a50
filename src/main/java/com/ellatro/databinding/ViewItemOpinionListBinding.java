/*
 * Holds the views of the view_item_opinion_list layout and one bindable OpinionList item, and
 * offers the static inflate and bind entry points that build a binding for that layout. Each
 * inflate overload ends in inflateInternal with R.layout.view_item_opinion_list. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(), and bind does the
 * same for a view that is already inflated. ViewItemOpinionListBindingImpl implements setItem and
 * writes the item's name into the name view.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.model.OpinionList;

public abstract class ViewItemOpinionListBinding extends ViewDataBinding {
  /**
   * Current item. getItem reads it back, and only the subclass's setItem fills it, which also
   * schedules the rebind.
   */
  @Bindable
  protected OpinionList mItem;

  @NonNull
  public final View line;

  @NonNull
  public final TextView listBtn;

  @NonNull
  public final TextView name;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the binding tracks, and the subclass passes 0.
   */
  protected ViewItemOpinionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView listBtn, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.listBtn = listBtn;
    this.name = name;
  }

  public abstract void setItem(@Nullable OpinionList item);

  @Nullable
  public OpinionList getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemOpinionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemOpinionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<ViewItemOpinionListBinding>inflateInternal(inflater, R.layout.view_item_opinion_list, null, false, component);
  }

  @NonNull
  public static ViewItemOpinionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemOpinionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewItemOpinionListBinding>inflateInternal(inflater, R.layout.view_item_opinion_list, parent, attachToParent, component);
  }

  public static ViewItemOpinionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemOpinionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemOpinionListBinding)bind(component, view, R.layout.view_item_opinion_list);
  }
}
