/*
 * Declares the two view fields and the bindable model of the picture selection dialog layout, and
 * offers static factories that inflate or bind it. Each inflate or bind variant ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.ui_dialog_pic_select. Variants without a
 * component use DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the
 * constructor and implements setModel.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

/**
 * Base binding for R.layout.ui_dialog_pic_select: the picture picker sheet (take a picture, take a video, pick from the gallery) over a PicSelectModel.
 */
public abstract class UiDialogPicSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView takePicture;

  @NonNull
  public final android.widget.TextView takeVideo;

  /**
   * Stays null until setModel stores a model, so callers of getModel must handle null.
   */
  @Bindable
  protected com.ellatro.components.pictureSelect.PicSelectModel mModel;

  protected UiDialogPicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView takePicture,
      android.widget.TextView takeVideo) {
    // _localFieldCount is the number of observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.takePicture = takePicture;
    this.takeVideo = takeVideo;
  }

  @Nullable
  public com.ellatro.components.pictureSelect.PicSelectModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable com.ellatro.components.pictureSelect.PicSelectModel model);

  @NonNull
  public static UiDialogPicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so every inflate path shares
    // one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiDialogPicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiDialogPicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (UiDialogPicSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_dialog_pic_select, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static UiDialogPicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root is returned unattached to any view
    // group.
    return (UiDialogPicSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_dialog_pic_select, null, false, bindingComponent);
  }

  public static UiDialogPicSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiDialogPicSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (UiDialogPicSelectBinding)bind(bindingComponent, view, R.layout.ui_dialog_pic_select);
  }
}
