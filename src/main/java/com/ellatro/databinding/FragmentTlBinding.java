/*
 * Declares the abstract binding for the fragment_tl layout, holding twelve views as public final
 * fields and a bindable UtilModel. The constructor only stores the views it is given. getModel
 * returns the stored model, and setModel is left abstract. Each inflate and bind overload ends in
 * inflateInternal or the base bind with the fragment_tl layout id, using the default component
 * when none is given.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatro.R;
import com.ellatro.ui.util.UtilModel;

public abstract class FragmentTlBinding extends ViewDataBinding {
  @NonNull
  public final TextView backToday;

  @NonNull
  public final ImageView calendar;

  @NonNull
  public final TextView dateFilter;

  @NonNull
  public final FrameLayout def;

  @NonNull
  public final TextView gradeFilter;

  @NonNull
  public final ImageView left;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView open;

  @NonNull
  public final ImageView right;

  @NonNull
  public final TextView theme;

  @NonNull
  public final RecyclerView timelines;

  @NonNull
  public final TextView title;

  /**
   * getModel reads this field. It is nullable and is meant to be written through the abstract
   * setModel.
   */
  @Bindable
  protected UtilModel mModel;

  /**
   * The views are positional, and several share the TextView or ImageView type. A subclass that
   * passes them in the wrong order would compile and bind the wrong views, so the order must match
   * the field list.
   */
  protected FragmentTlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backToday, ImageView calendar, TextView dateFilter, FrameLayout def,
      TextView gradeFilter, ImageView left, TextView message, TextView open, ImageView right,
      TextView theme, RecyclerView timelines, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToday = backToday;
    this.calendar = calendar;
    this.dateFilter = dateFilter;
    this.def = def;
    this.gradeFilter = gradeFilter;
    this.left = left;
    this.message = message;
    this.open = open;
    this.right = right;
    this.theme = theme;
    this.timelines = timelines;
    this.title = title;
  }

  @Nullable
  public UtilModel getModel() {
    return this.mModel;
  }

  /**
   * Left to the generated subclass, which decides which views react to the model.
   */
  public abstract void setModel(@Nullable UtilModel model);

  @NonNull
  public static FragmentTlBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the component overload with the default component, inflating with no
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and inflateInternal returns it as this binding
    // type.
    return ViewDataBinding.<FragmentTlBinding>inflateInternal(inflater, R.layout.fragment_tl, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTlBinding>inflateInternal(inflater, R.layout.fragment_tl, null, false, component);
  }

  public static FragmentTlBinding bind(@NonNull View view) {
    // This binds an already inflated fragment_tl root with the default component, and the result
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTlBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTlBinding)bind(component, view, R.layout.fragment_tl);
  }
}
