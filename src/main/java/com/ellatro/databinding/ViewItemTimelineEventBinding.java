/*
 * Declares the typed binding for one timeline event row. It holds the title TextView and the bound
 * TimelineEvent, and each inflate and bind factory ends in a ViewDataBinding call for the
 * view_item_timeline_event layout. Subclasses decide how setItem reaches the views.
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
 * Base binding for R.layout.view_item_timeline_event: one timeline event, its content shown while unfolded, and its counts.
 */
public abstract class ViewItemTimelineEventBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected com.ellatro.model.TimelineEvent item;

  /**
   * Only title is passed up; the subclass keeps its other views in private fields.
   */
  protected ViewItemTimelineEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @Nullable
  public com.ellatro.model.TimelineEvent getItem() {
    return item;
  }

  public abstract void setItem(@Nullable com.ellatro.model.TimelineEvent item);

  @NonNull
  public static ViewItemTimelineEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the overload that takes a component, using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemTimelineEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemTimelineEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewItemTimelineEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_timeline_event, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewItemTimelineEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated detached, with a null root and attachToRoot false, so the caller adds the view
    // itself.
    return (ViewItemTimelineEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_timeline_event, null, false, bindingComponent);
  }

  public static ViewItemTimelineEventBinding bind(@NonNull View view) {
    // The view must be the root of a view_item_timeline_event layout; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemTimelineEventBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ViewItemTimelineEventBinding)bind(bindingComponent, view, R.layout.view_item_timeline_event);
  }
}
