/*
 * Declares the text-size screen's binding: the views of the activity_change_text_size layout, the
 * date and scale variables, and static factories that inflate that layout or bind an existing view
 * to it. The setters are abstract, so storing a value and scheduling the rebind happen in the
 * subclass; the getters only return the last stored value. Each factory without a component
 * argument forwards to its overload that takes DataBindingUtil's default component.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

import java.util.Date;

public abstract class ActivityChangeTextSizeBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView avatar;

  @NonNull
  public final SeekBar bar;

  @NonNull
  public final TextView content;

  @NonNull
  public final View end;

  @NonNull
  public final View first;

  @NonNull
  public final TextView name;

  @NonNull
  public final View second;

  @NonNull
  public final TextView text;

  @NonNull
  public final View third;

  @NonNull
  public final TextView time;

  /**
   * Last value passed to setDate; null until one is set.
   */
  @Bindable
  protected Date mDate;

  /**
   * Text scale factor, boxed so it can stay null before a value is set.
   */
  @Bindable
  protected Float mScale;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The view arguments come
   * from the subclass's bindings array, in the order of this parameter list.
   */
  protected ActivityChangeTextSizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView avatar, SeekBar bar,
      TextView content, View end, View first, TextView name, View second, TextView text,
      View third, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bar = bar;
    this.content = content;
    this.end = end;
    this.first = first;
    this.name = name;
    this.second = second;
    this.text = text;
    this.third = third;
    this.time = time;
  }

  @Nullable
  public Date getDate() {
    return mDate;
  }

  public abstract void setDate(@Nullable Date date);

  @Nullable
  public Float getScale() {
    return mScale;
  }

  public abstract void setScale(@Nullable Float scale);

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityChangeTextSizeBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeTextSizeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeTextSizeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The cast relies on inflateInternal building this layout id, which is the one this binding
    // class covers.
    return (ActivityChangeTextSizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_text_size, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityChangeTextSizeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityChangeTextSizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_text_size, root, attachToRoot, _bindingComponent);
  }

  /**
   * The view must be the root of a view built from activity_change_text_size, since bind looks up
   * the binding for that layout.
   */
  public static ActivityChangeTextSizeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeTextSizeBinding bindView(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityChangeTextSizeBinding)bind(_bindingComponent, view, R.layout.activity_change_text_size);
  }
}
