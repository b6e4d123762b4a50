/*
 * Typed binding for R.layout.view_item_interaction that holds two bindable values, an Interaction
 * in item and a Float in ratio, and exposes no view fields. The inflate overloads build the view
 * tree from that layout id, optionally under a parent, and bind attaches to an existing view. Each
 * returns the subclass instance that ViewDataBinding produces. The setters for both values are
 * abstract, and the two getters return the stored fields as they are.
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
import com.ellatro.model.Interaction;

public abstract class ViewItemInteractionBinding extends ViewDataBinding {
  @Bindable
  protected Interaction item;

  /**
   * A boxed Float, so ratio can be null until a value is set.
   */
  @Bindable
  protected Float ratio;

  protected ViewItemInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Interaction item);

  @Nullable
  public Interaction getItem() {
    return item;
  }

  public abstract void setRatio(@Nullable Float ratio);

  @Nullable
  public Float getRatio() {
    return ratio;
  }

  @NonNull
  public static ViewItemInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here with the layout id and the given component.
    return ViewDataBinding.<ViewItemInteractionBinding>inflateInternal(inflater, R.layout.view_item_interaction, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemInteractionBinding>inflateInternal(inflater, R.layout.view_item_interaction, null, false, component);
  }

  public static ViewItemInteractionBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component when the caller has none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemInteractionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemInteractionBinding)bind(component, view, R.layout.view_item_interaction);
  }
}
