/*
 * Declares the view fields and the model variable for the fragment_util layout, plus static
 * factories that inflate or bind that layout and return the concrete binding. The overloads
 * without a component fill in DataBindingUtil's default component; inflation ends in
 * inflateInternal with R.layout.fragment_util, and bind goes through the base class lookup, which
 * returns the binding for an existing view. Subclasses supply setModel and the view wiring.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dorriza.base.ui.components.FixedViewPager;
import com.ellatro.R;
import com.ellatro.ui.util.UtilModel;

public abstract class FragmentUtilBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText keywordInput;

  @NonNull
  public final FixedViewPager pager;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final View shadow;

  @NonNull
  public final TabLayout tabs;

  /**
   * Holds the model read during rebinds; subclasses assign it in setModel, and getModel returns it
   * as is, possibly null.
   */
  @Bindable
  protected UtilModel mModel;

  /**
   * Arguments arrive in the order the subclass casts them from its bindings array; edtKeyword is
   * stored as keywordInput and search as searchIcon.
   */
  protected FragmentUtilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelSearch, ImageView delete, EditText edtKeyword, FixedViewPager pager,
      ImageView search, LinearLayout searchLayout, View shadow, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSearch = cancelSearch;
    this.delete = delete;
    this.keywordInput = edtKeyword;
    this.pager = pager;
    this.searchIcon = search;
    this.searchLayout = searchLayout;
    this.shadow = shadow;
    this.tabs = tabs;
  }

  public abstract void setModel(@Nullable UtilModel Model);

  @Nullable
  public UtilModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentUtilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUtilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUtilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUtilBinding>inflateInternal(inflater, R.layout.fragment_util, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUtilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root is not added to any
    // ViewGroup.
    return ViewDataBinding.<FragmentUtilBinding>inflateInternal(inflater, R.layout.fragment_util, null, false, component);
  }

  public static FragmentUtilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUtilBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup creates the binding registered for R.layout.fragment_util from view, and the
    // result is cast to this type.
    return (FragmentUtilBinding)bind(component, view, R.layout.fragment_util);
  }
}
