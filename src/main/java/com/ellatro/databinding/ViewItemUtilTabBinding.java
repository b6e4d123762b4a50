/*
 * Declares the binding for the view_item_util_tab layout, which exposes a single text view and no
 * bindable variables. The short inflateView and bindView forms pass DataBindingUtil's default
 * component to the deprecated forms. Those inflate or bind view_item_util_tab and cast the result
 * to this type.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

public abstract class ViewItemUtilTabBinding extends ViewDataBinding {
  /**
   * The only view exposed; no variable drives it, so callers set its content directly.
   */
  @NonNull
  public final TextView text;

  protected ViewItemUtilTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container.
   */
  @NonNull
  public static ViewItemUtilTabBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets inflation use its layout params; with attachToRoot true the new root is
   * also added to that parent.
   */
  @NonNull
  public static ViewItemUtilTabBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachTo(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemUtilTabBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewItemUtilTabBinding)inflateInternal(inflater, R.layout.view_item_util_tab, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewItemUtilTabBinding inflateViewAttachTo(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewItemUtilTabBinding)inflateInternal(inflater, R.layout.view_item_util_tab, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from view_item_util_tab; the cast expects the binding found for
   * it to be of this type.
   */
  public static ViewItemUtilTabBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemUtilTabBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewItemUtilTabBinding)bind(bindingComponent, view, R.layout.view_item_util_tab);
  }
}
