/*
 * Declares the two image views of R.layout.dialog_tips and the static factories that create or
 * attach its binding. The overloads without a component supply DataBindingUtil's default component
 * and forward to the deprecated ones. Those call ViewDataBinding with the layout id and cast. Both
 * views are final fields set by the subclass constructor.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

/**
 * Base binding for R.layout.dialog_tips: the server's tip image and a close icon.
 */
public abstract class DialogTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeIcon;

  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * Stores the two views found by the subclass; _localFieldCount is forwarded unchanged.
   */
  protected DialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeIcon,
      android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.imageView = imageView;
  }

  /**
   * Whether the view joins root depends on attachToRoot; root otherwise only provides layout
   * parameters.
   */
  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast is safe for this layout id because the binding made for it extends this class.
    return (DialogTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tips, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tips, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from dialog_tips.
   */
  public static DialogTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Goes by the same layout id as inflate.
    return (DialogTipsBinding)bind(bindingComponent, view, R.layout.dialog_tips);
  }
}
