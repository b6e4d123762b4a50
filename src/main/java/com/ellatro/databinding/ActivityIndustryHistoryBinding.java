/*
 * Declares the typed handle for the industry history layout: four views exposed as public fields,
 * an IndustryModel held as the one bindable variable, and static factories that inflate the layout
 * or wrap an existing view. setModel is abstract and implemented by the subclass, which records
 * the change and schedules a rebind; getModel only returns the stored field. All inflate variants
 * end in inflateInternal with activity_industry_history, and both bind variants pass that same
 * layout id.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.components.LabelLayout;
import com.ellatro.R;
import com.ellatro.ui.util.industry.IndustryModel;

public abstract class ActivityIndustryHistoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final LabelLayout labels;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass setter and read by its binding pass and by the inverse listener on
   * input.
   */
  @Bindable
  protected IndustryModel model;

  /**
   * _localFieldCount is 1 in the subclass, the slot for the keyword LiveData.
   */
  protected ActivityIndustryHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText input, LabelLayout labels, TextView search, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.labels = labels;
    this.search = search;
    this.title = title;
  }

  public abstract void setModel(@Nullable IndustryModel model);

  @Nullable
  public IndustryModel getModel() {
    return model;
  }

  @NonNull
  public static ActivityIndustryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIndustryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndustryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIndustryHistoryBinding>inflateInternal(inflater, R.layout.activity_industry_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityIndustryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIndustryHistoryBinding>inflateInternal(inflater, R.layout.activity_industry_history, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; nothing is inflated here.
   */
  public static ActivityIndustryHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndustryHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIndustryHistoryBinding)bind(component, view, R.layout.activity_industry_history);
  }
}
