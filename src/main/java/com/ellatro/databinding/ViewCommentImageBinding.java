/*
 * Holds the layout's single image view and the URL string item. There are two ways to create the
 * binding: inflate builds the view tree from the layout and returns its binding, and bind wraps a
 * view already inflated from the same layout. Both use the app-wide default binding component.
 * setItem is abstract, and the subclass schedules the image load.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

/**
 * Base binding for R.layout.view_comment_image: one picture of a comment's image grid, by its URL.
 */
public abstract class ViewCommentImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  protected String item;

  protected ViewCommentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @Nullable
  public String getItem() {
    return item;
  }

  public abstract void setItem(@Nullable String item);

  @NonNull
  public static ViewCommentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds because the layout id selects the matching binding class. With attachToRoot
    // true, the new root is added to root at once.
    return (ViewCommentImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_comment_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewCommentImageBinding bind(@NonNull View view) {
    return (ViewCommentImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_comment_image);
  }
}
