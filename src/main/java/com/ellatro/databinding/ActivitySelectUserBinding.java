/*
 * Base binding for the user selection layout: it exposes a keyword search field, a FrameLayout
 * content container and a title TextView, with a SelectUserActivity.CloseHandler as its single
 * bindable variable. The setter is abstract so a subclass can track the change and schedule a
 * rebind, while the getter only reads the protected field. Every static inflate and bind overload
 * targets R.layout.activity_select_user, and the shorter ones supply DataBindingUtil's default
 * component to the deprecated forms.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.components.SearchEditText;
import com.ellatro.ui.fans.SelectUserActivity;

public abstract class ActivitySelectUserBinding extends ViewDataBinding {
  @NonNull
  public final SearchEditText edtKeyword;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so that a subclass's binding pass can read the handler directly.
   */
  @Bindable
  protected SelectUserActivity.CloseHandler mClickHandler;

  /**
   * The subclass passes the three views in the order edtKeyword, flContent, tvTitle after locating
   * them.
   */
  protected ActivitySelectUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchEditText edtKeyword, FrameLayout flContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtKeyword = edtKeyword;
    this.flContent = flContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementation can pair storing the handler with marking it dirty and
   * requesting a rebind.
   */
  public abstract void setClickHandler(@Nullable SelectUserActivity.CloseHandler clickHandler);

  @Nullable
  public SelectUserActivity.CloseHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent, so the caller must attach the root view.
    return ViewDataBinding.<ActivitySelectUserBinding>inflateInternal(inflater, R.layout.activity_select_user, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true the root is added to parent; otherwise parent only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySelectUserBinding>inflateInternal(inflater, R.layout.activity_select_user, parent, attachToParent, bindingComponent);
  }

  public static ActivitySelectUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectUserBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view hierarchy already inflated from activity_select_user and casts the result to
    // this type.
    return (ActivitySelectUserBinding)bind(bindingComponent, view, R.layout.activity_select_user);
  }
}
