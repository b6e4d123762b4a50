/*
 * Declares the typed binding for the timeline date row. It holds the date TextView, the events
 * DynamicLinearLayout and the bound TimelineItem, and every inflate and bind factory ends in a
 * ViewDataBinding call for the view_item_timeline layout. Subclasses decide how setItem reaches
 * the views; getItem only returns what they stored.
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

/**
 * Base binding for R.layout.view_item_timeline: one date of the timeline, its marker and its events.
 */
public abstract class ViewItemTimelineBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final com.dorriza.base.ui.components.DynamicLinearLayout events;

  @Bindable
  protected com.ellatro.model.TimelineItem item;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ViewItemTimelineBindingImpl passes 0.
   */
  protected ViewItemTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView date,
      com.dorriza.base.ui.components.DynamicLinearLayout events) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.events = events;
  }

  @Nullable
  public com.ellatro.model.TimelineItem getItem() {
    return item;
  }

  public abstract void setItem(@Nullable com.ellatro.model.TimelineItem item);

  @NonNull
  public static ViewItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewItemTimelineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_timeline, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewItemTimelineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_timeline, null, false, bindingComponent);
  }

  public static ViewItemTimelineBinding bind(@NonNull View view) {
    // The view must be the root of a view_item_timeline layout; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemTimelineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ViewItemTimelineBinding)bind(bindingComponent, view, R.layout.view_item_timeline);
  }
}
