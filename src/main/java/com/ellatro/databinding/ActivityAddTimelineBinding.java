/*
 * Holds the views of the activity_add_timeline layout and its AddTimelineModel variable, and
 * offers static inflate and bind factories for it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and each path ends in inflateInternal or
 * ViewDataBinding.bind. Because this class is abstract, the binding they return is a subclass that
 * implements setModel.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.ui.util.timeline.AddTimelineModel;

public abstract class ActivityAddTimelineBinding extends ViewDataBinding {
  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateEdit;

  @NonNull
  public final TextView descLabel;

  @NonNull
  public final EditText descEdit;

  @NonNull
  public final LinearLayout editImageLayout;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final EditText titleEdit;

  /**
   * Holds the current model, which getModel returns directly; the constructor never assigns it, so
   * it is null until a model is set.
   */
  @Bindable
  protected AddTimelineModel mModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks. The view
   * arguments are stored by position, so callers must pass them in exactly this order.
   */
  protected ActivityAddTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addButton, TextView dateLabel, TextView dateEdit, TextView descLabel,
      EditText descEdit, LinearLayout editImageLayout, LinearLayout imageLayout,
      TextView titleLabel, EditText titleEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.dateLabel = dateLabel;
    this.dateEdit = dateEdit;
    this.descLabel = descLabel;
    this.descEdit = descEdit;
    this.editImageLayout = editImageLayout;
    this.imageLayout = imageLayout;
    this.titleLabel = titleLabel;
    this.titleEdit = titleEdit;
  }

  public abstract void setModel(@Nullable AddTimelineModel model);

  @Nullable
  public AddTimelineModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAddTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<ActivityAddTimelineBinding>inflateInternal(inflater, R.layout.activity_add_timeline, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAddTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // With attachToParent true, the root is added to parent during inflation.
    return ViewDataBinding.<ActivityAddTimelineBinding>inflateInternal(inflater, R.layout.activity_add_timeline, parent, attachToParent, bindingComponent);
  }

  public static ActivityAddTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTimelineBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an activity_add_timeline layout; the result is cast to this
    // type.
    return (ActivityAddTimelineBinding)bind(bindingComponent, view, R.layout.activity_add_timeline);
  }
}
