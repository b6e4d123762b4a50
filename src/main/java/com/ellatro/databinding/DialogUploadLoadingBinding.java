/*
 * Wraps the upload-loading dialog layout in a typed object that exposes its two text views. The
 * object comes either from an already inflated view (bind) or from inflating the layout (inflate,
 * inflateAttached). Every entry point ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.dialog_upload_loading. The non-deprecated ones pass DataBindingUtil's default
 * component.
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

public abstract class DialogUploadLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass in views they have already looked up, and the tvTitle argument is stored under
   * the field name title.
   */
  protected DialogUploadLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView remark, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remark = remark;
    this.title = tvTitle;
  }

  public static DialogUploadLoadingBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUploadLoadingBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a dialog_upload_loading
    // layout.
    return (DialogUploadLoadingBinding)ViewDataBinding.bind(component, view, R.layout.dialog_upload_loading);
  }

  @NonNull
  public static DialogUploadLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponentNoRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUploadLoadingBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUploadLoadingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogUploadLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_upload_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogUploadLoadingBinding inflateWithComponentNoRoot(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root with no parent layout params,
    // so the caller must add it to a container.
    return (DialogUploadLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_upload_loading, null, false, component);
  }
}
