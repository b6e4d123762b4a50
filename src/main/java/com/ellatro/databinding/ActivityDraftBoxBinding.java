/*
 * Declares the draft-box screen's binding, which exposes only the RecyclerView of the
 * activity_draft_box layout and has no variables. The static inflateView and bindView methods
 * create the binding or attach it to a view. Each overload without a component argument forwards
 * to the one that takes DataBindingUtil's default component.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatro.R;

/**
 * 草稿箱
 */
public abstract class ActivityDraftBoxBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * recycler comes from the subclass's bindings array; _localFieldCount is its number of
   * observable slots.
   */
  protected ActivityDraftBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root view.
   */
  @NonNull
  public static ActivityDraftBoxBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDraftBoxBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDraftBoxBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passing null and false means nothing is attached during inflation.
    return (ActivityDraftBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_draft_box, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityDraftBoxBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityDraftBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_draft_box, root, attachToRoot, _bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_draft_box layout.
   */
  public static ActivityDraftBoxBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDraftBoxBinding bindView(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityDraftBoxBinding)bind(_bindingComponent, view, R.layout.activity_draft_box);
  }
}
