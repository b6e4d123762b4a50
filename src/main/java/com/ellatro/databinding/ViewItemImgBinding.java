/*
 * Typed binding for R.layout.view_item_img that exposes the layout's ImageView as the public final
 * field image and holds one bindable String, imageUrl. The inflate overloads create the view tree
 * from that layout id, optionally under a parent, and bind attaches to an existing view. Both
 * return the subclass instance produced by ViewDataBinding. setImageUrl is left to the subclass,
 * and getImageUrl just returns the field.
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

public abstract class ViewItemImgBinding extends ViewDataBinding {
  @Bindable
  protected String imageUrl;

  @NonNull
  public final ImageView image;

  protected ViewItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    // The image view is resolved by the subclass and handed in once, so callers can reach it
    // directly without a findViewById lookup.
    this.image = image;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return imageUrl;
  }

  @NonNull
  public static ViewItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemImgBinding>inflateInternal(inflater, R.layout.view_item_img, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // place it.
    return ViewDataBinding.<ViewItemImgBinding>inflateInternal(inflater, R.layout.view_item_img, null, false, component);
  }

  public static ViewItemImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemImgBinding)bind(component, view, R.layout.view_item_img);
  }
}
