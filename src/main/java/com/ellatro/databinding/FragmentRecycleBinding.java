/*
 * Declares R.layout.fragment_recycle's views, a PtrClassicFrameLayout pull-to-refresh container
 * and a RecyclerView, with factories to inflate or attach the binding. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated versions. Those
 * call ViewDataBinding with the layout id and cast the result. Both fields are final and set once
 * by the subclass.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

/**
 * Base binding for R.layout.fragment_recycle: a list inside a pull-to-refresh frame.
 */
public abstract class FragmentRecycleBinding extends ViewDataBinding {
  @NonNull
  public final com.chanven.lib.cptr.PtrClassicFrameLayout pullToRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycle;

  /**
   * Stores the two views found by the subclass; _localFieldCount is forwarded untouched.
   */
  protected FragmentRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.chanven.lib.cptr.PtrClassicFrameLayout pullToRefresh,
      androidx.recyclerview.widget.RecyclerView recycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pullToRefresh = pullToRefresh;
    this.recycle = recycle;
  }

  /**
   * root gives layout parameters; attachToRoot decides whether the view is also added to it.
   */
  @NonNull
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Safe to cast because the binding created for this layout id extends this class.
    return (FragmentRecycleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recycle, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentRecycleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recycle, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from fragment_recycle.
   */
  public static FragmentRecycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecycleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Matches on the same layout id as inflate.
    return (FragmentRecycleBinding)bind(bindingComponent, view, R.layout.fragment_recycle);
  }
}
