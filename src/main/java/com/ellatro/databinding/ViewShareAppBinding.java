/*
 * Declares the binding type for the view_share_app layout. It holds final references to thirteen
 * views and offers static factories that either inflate the layout or attach to an already
 * inflated view. It declares no variables, so it serves only for typed view access. Each factory
 * without a component argument fills in DataBindingUtil's default component and delegates to the
 * overload that takes one.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.components.DynamicLinearLayout;
import com.ellatro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewShareAppBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final View bg;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final View endLine;

  @NonNull
  public final View hLink;

  @NonNull
  public final DynamicLinearLayout info;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivt;

  @NonNull
  public final ImageView ivtBot;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  /**
   * Stores views that the implementing class has already located; _localFieldCount is the number
   * of observable slots the subclass tracks.
   */
  protected ViewShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, View bg, LinearLayout center, View endLine, View hLink, DynamicLinearLayout info,
      ImageView ivQr, ImageView ivt, ImageView ivtBot, TextView name, TextView text, TextView text1, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bg = bg;
    this.center = center;
    this.endLine = endLine;
    this.hLink = hLink;
    this.info = info;
    this.ivQr = ivQr;
    this.ivt = ivt;
    this.ivtBot = ivtBot;
    this.name = name;
    this.text = text;
    this.text1 = text1;
    this.title = title;
  }

  @NonNull
  public static ViewShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against a parent.
    return ViewDataBinding.<ViewShareAppBinding>inflateInternal(inflater, R.layout.view_share_app, null, false, component);
  }

  @NonNull
  public static ViewShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through; when attachToRoot is true, the inflated view is added
    // to root.
    return ViewDataBinding.<ViewShareAppBinding>inflateInternal(inflater, R.layout.view_share_app, root, attachToRoot, component);
  }

  public static ViewShareAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShareAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from view_share_app, identified by the layout id passed
    // here.
    return (ViewShareAppBinding) ViewDataBinding.bind(component, view, R.layout.view_share_app);
  }
}
