/*
 * Typed handle on the estate_more layout, exposing a cancel text view, two share text views and a
 * bindable Boolean dark. The static bind and inflate variants resolve R.layout.estate_more through
 * ViewDataBinding and cast the result. The subclass implements setDark, whose value getDark
 * returns and which selects the top icons of both share views.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

public abstract class EstateMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView shareView;

  @NonNull
  public final TextView shareImageView;

  /**
   * The value is boxed and may be null, and because the subclass unboxes it, null behaves like
   * false.
   */
  @Bindable
  protected Boolean dark;

  /**
   * The parameters cancel, share and shareImg are stored as cancelView, shareView and
   * shareImageView.
   */
  protected EstateMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView share, TextView shareImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancel;
    this.shareView = share;
    this.shareImageView = shareImg;
  }

  public static EstateMoreBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EstateMoreBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an estate_more layout for this cast to succeed.
    return (EstateMoreBinding)ViewDataBinding.bind(component, view, R.layout.estate_more);
  }

  @NonNull
  public static EstateMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponentNoRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EstateMoreBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EstateMoreBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EstateMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.estate_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EstateMoreBinding inflateWithComponentNoRoot(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EstateMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.estate_more, null, false, component);
  }

  /**
   * Implementations store the flag and request a rebind so the icons switch on the next rebind.
   */
  public abstract void setDark(@Nullable Boolean isDark);

  @Nullable
  public Boolean getDark() {
    return dark;
  }
}
