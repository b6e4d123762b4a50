/*
 * Abstract binding for the view_action_comment_bottom layout that exposes its comment TextView.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout id. Overloads without a component use DataBindingUtil's default one. The concrete
 * subclass looks up the views and passes them to the constructor.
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

public abstract class ViewActionCommentBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the concrete subclass
   * passes 0.
   */
  protected ViewActionCommentBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
  }

  @NonNull
  public static ViewActionCommentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewActionCommentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionCommentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding type comes from the layout id; the parent is used for layout params and attached
    // only when attachToRoot is true.
    return ViewDataBinding.<ViewActionCommentBottomBinding>inflateInternal(inflater, R.layout.view_action_comment_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewActionCommentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewActionCommentBottomBinding>inflateInternal(inflater, R.layout.view_action_comment_bottom, null, false, component);
  }

  public static ViewActionCommentBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActionCommentBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from view_action_comment_bottom, and casts
    // it to this type.
    return (ViewActionCommentBottomBinding)bind(component, view, R.layout.view_action_comment_bottom);
  }
}
