/*
 * Declares the typed handle for the industry search layout: two tab text views and a content list
 * exposed as fields, an IndustryModel as the only bindable variable, and static factories that
 * inflate or wrap the layout. The subclass implements setModel and styles the tabs from the model;
 * getModel just returns the stored reference. Every inflate and bind overload resolves to the
 * activity_industry_search layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ellatro.R;
import com.ellatro.ui.util.industry.IndustryModel;

public abstract class ActivityIndustrySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView aiTab;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView normalTab;

  /**
   * The subclass reads this model's aiMode LiveData to decide which tab is styled as selected.
   */
  @Bindable
  protected IndustryModel model;

  /**
   * contentList is only exposed; the subclass's binding pass never touches it.
   */
  protected ActivityIndustrySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aiTab, RecyclerView contentList, TextView normalTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiTab = aiTab;
    this.contentList = contentList;
    this.normalTab = normalTab;
  }

  public abstract void setModel(@Nullable IndustryModel model);

  @Nullable
  public IndustryModel getModel() {
    return model;
  }

  @NonNull
  public static ActivityIndustrySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIndustrySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndustrySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIndustrySearchBinding>inflateInternal(inflater, R.layout.activity_industry_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityIndustrySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIndustrySearchBinding>inflateInternal(inflater, R.layout.activity_industry_search, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating one.
   */
  public static ActivityIndustrySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndustrySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIndustrySearchBinding)bind(component, view, R.layout.activity_industry_search);
  }
}
