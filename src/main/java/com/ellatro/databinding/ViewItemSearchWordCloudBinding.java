/*
 * Declares the typed handle for the view_item_search_word_cloud layout: four public view
 * references plus one bindable WorkDraft item, with static factories that either inflate the
 * layout or attach to a view that is already inflated. Each inflate or bind overload without a
 * component argument forwards to its sibling with DataBindingUtil's default component. Every route
 * ends in ViewDataBinding.inflateInternal or bind with the same layout id. The concrete setItem,
 * and the work of pushing the item into the views, lives in a subclass.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.model.WorkDraft;

public abstract class ViewItemSearchWordCloudBinding extends ViewDataBinding {
  /**
   * Holds the last item passed to setItem; the subclass writes it and getItem reads it back, so
   * null is a valid state meaning no item is bound.
   */
  @Bindable
  protected WorkDraft mItem;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView wordCloudView;

  /**
   * The views arrive already resolved from the inflated tree; _localFieldCount is the number of
   * observable fields the subclass tracks, passed straight through to ViewDataBinding.
   */
  protected ViewItemSearchWordCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout moreLayout, TextView titleView, ImageView wordCloudView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.moreLayout = moreLayout;
    this.titleView = titleView;
    this.wordCloudView = wordCloudView;
  }

  public abstract void setItem(@Nullable WorkDraft item);

  @Nullable
  public WorkDraft getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemSearchWordCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemSearchWordCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root belongs to no container, so the caller
    // must add it somewhere itself.
    return ViewDataBinding.<ViewItemSearchWordCloudBinding>inflateInternal(inflater, R.layout.view_item_search_word_cloud, null, false, component);
  }

  @NonNull
  public static ViewItemSearchWordCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemSearchWordCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemSearchWordCloudBinding>inflateInternal(inflater, R.layout.view_item_search_word_cloud, root, attachToRoot, component);
  }

  public static ViewItemSearchWordCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemSearchWordCloudBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from view_item_search_word_cloud.
    return (ViewItemSearchWordCloudBinding)bind(component, view, R.layout.view_item_search_word_cloud);
  }
}
