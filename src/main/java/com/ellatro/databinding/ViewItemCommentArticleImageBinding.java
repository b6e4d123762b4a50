/*
 * Abstract binding base for the view_item_comment_article_image layout. It holds the layout's
 * deleteView and imageView and declares no bindable variables, so nothing here writes to those two
 * views. The inflate overloads all reach inflateInternal with
 * R.layout.view_item_comment_article_image. The bind overloads wrap a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

public abstract class ViewItemCommentArticleImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final ImageView imageView;

  /**
   * Receives both image views already found by the concrete subclass and keeps them as public
   * final fields.
   */
  protected ViewItemCommentArticleImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteView = deleteView;
    this.imageView = imageView;
  }

  @NonNull
  public static ViewItemCommentArticleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemCommentArticleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemCommentArticleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemCommentArticleImageBinding>inflateInternal(inflater, R.layout.view_item_comment_article_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemCommentArticleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the image row unattached.
    return ViewDataBinding.<ViewItemCommentArticleImageBinding>inflateInternal(inflater, R.layout.view_item_comment_article_image, null, false, component);
  }

  public static ViewItemCommentArticleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemCommentArticleImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from view_item_comment_article_image.
    return (ViewItemCommentArticleImageBinding)ViewDataBinding.bind(component, view, R.layout.view_item_comment_article_image);
  }
}
