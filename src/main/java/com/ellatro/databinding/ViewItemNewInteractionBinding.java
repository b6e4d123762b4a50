/*
 * Declares the binding for the view_item_new_interaction layout: it holds the content and title
 * views and the bindable Interaction and Float scale values, while the setters are left abstract
 * for the concrete binding. The static inflate and bind methods hand that layout id to the
 * library's ViewDataBinding helpers and cast the result to this type.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.model.Interaction;

public abstract class ViewItemNewInteractionBinding extends ViewDataBinding {
  @NonNull
  public final TextView mContentView;

  @NonNull
  public final TextView mTitleView;

  /**
   * Read by the concrete binding when it rebinds; the setter is what changes it.
   */
  @Bindable
  protected Interaction mItem;

  @Bindable
  protected Float mScale;

  protected ViewItemNewInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mContentView, TextView mTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContentView = mContentView;
    this.mTitleView = mTitleView;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind.
   */
  public abstract void setItem(@Nullable Interaction item);

  @Nullable
  public Interaction getItem() {
    return mItem;
  }

  public abstract void setScale(@Nullable Float scale);

  @Nullable
  public Float getScale() {
    return mScale;
  }

  @NonNull
  public static ViewItemNewInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so callers that do not supply one get the one set
    // globally.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemNewInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root is used for layout parameters, and it also becomes the parent when attachToRoot is
   * true.
   */
  @NonNull
  @Deprecated
  public static ViewItemNewInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemNewInteractionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_new_interaction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemNewInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewItemNewInteractionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_new_interaction, null, false, component);
  }

  public static ViewItemNewInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemNewInteractionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ViewItemNewInteractionBinding)bind(component, view, R.layout.view_item_new_interaction);
  }
}
