/*
 * Gives typed access to the activity_tips_content layout. The non-deprecated inflate and bind
 * overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 * Those pass R.layout.activity_tips_content to ViewDataBinding.inflateInternal or bind, then cast
 * what comes back to this type. The data binding mapper picks the subclass that is built, and that
 * subclass supplies the constructor arguments.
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
 * Base binding for R.layout.activity_tips_content: the tip activity's window, holding the
 * dialog_tips layout as the included tipsDialog.
 */
public abstract class ActivityTipsContentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so the included dialog's views are reached through it.
   */
  @NonNull
  public final DialogTipsBinding tipsDialog;

  /**
   * _localFieldCount is how many observable slots the subclass watches; it goes straight to the
   * base class.
   */
  protected ActivityTipsContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogTipsBinding tipsDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsDialog = tipsDialog;
  }

  @NonNull
  public static ActivityTipsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the new view to root, while false only
    // borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTipsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTipsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityTipsContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tips_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityTipsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityTipsContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tips_content, null, false, bindingComponent);
  }

  public static ActivityTipsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTipsContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityTipsContentBinding)bind(bindingComponent, view, R.layout.activity_tips_content);
  }
}
