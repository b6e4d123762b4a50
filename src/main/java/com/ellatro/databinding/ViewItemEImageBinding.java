/*
 * Binds the estate image row: it holds a delete icon, two image views and the enclosing layout
 * plus a bindable EstateImage, and its static factories inflate or bind view_item_e_image and cast
 * the result to this type. Concrete subclasses must implement setItem, which is where the bound
 * image reaches the views.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.model.EstateImage;

public abstract class ViewItemEImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout layout;

  /**
   * Image model for this row; getItem exposes it and a subclass's setItem writes it.
   */
  @Bindable
  protected EstateImage item;

  /**
   * Captures the four views a subclass hands over from its mapped bindings array; the local field
   * count goes to the base class.
   */
  protected ViewItemEImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteView, ImageView imageView, ImageView imageView1, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteView = deleteView;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.layout = layout;
  }

  public abstract void setItem(@Nullable EstateImage item);

  @Nullable
  public EstateImage getItem() {
    return item;
  }

  /**
   * Overloads without a component use DataBindingUtil's default one; without a parent the inflated
   * row is left unattached.
   */
  @NonNull
  public static ViewItemEImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemEImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewItemEImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_e_image, null, false, component);
  }

  @NonNull
  public static ViewItemEImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemEImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemEImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_e_image, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewItemEImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemEImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewItemEImageBinding)bind(component, view, R.layout.view_item_e_image);
  }
}
