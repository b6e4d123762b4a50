/*
 * Abstract binding for the view_action_comment_top layout. It exposes closeButton and titleView
 * and one bindable Article variable, commentModel. setCommentModel is abstract so the concrete
 * subclass can set a dirty bit and request a rebind, while getCommentModel simply returns the
 * stored field. The static inflate and bind overloads all resolve to this layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.model.Article;

public abstract class ViewActionCommentTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleView;

  /**
   * Written through setCommentModel; assigning the field directly would skip the dirty flag and
   * rebind, so the title would not refresh.
   */
  @Bindable
  protected Article mCommentModel;

  /**
   * Views arrive already looked up from the mapped array by the subclass, in the order
   * closeButton, titleView.
   */
  protected ViewActionCommentTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.titleView = titleView;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; a null model is allowed.
   */
  public abstract void setCommentModel(@Nullable Article commentModel);

  @Nullable
  public Article getCommentModel() {
    return mCommentModel;
  }

  @NonNull
  public static ViewActionCommentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewActionCommentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionCommentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_action_comment_top and returns its binding; the parent only provides layout
    // params unless attachToRoot is true.
    return ViewDataBinding.<ViewActionCommentTopBinding>inflateInternal(inflater, R.layout.view_action_comment_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewActionCommentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewActionCommentTopBinding>inflateInternal(inflater, R.layout.view_action_comment_top, null, false, component);
  }

  public static ViewActionCommentTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActionCommentTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from view_action_comment_top, cast to this
    // type.
    return (ViewActionCommentTopBinding)bind(component, view, R.layout.view_action_comment_top);
  }
}
