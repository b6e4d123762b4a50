/*
 * Declares the binding for the view_layout_share layout, which holds fifteen view references and
 * no bindable variables. The constructor stores each view passed in. The image, text,
 * constraint-layout and web views keep their widget types, while end, hLink, limit and link are
 * typed only as View. Callers reach the views through these final fields after inflating with
 * inflateView or wrapping an existing view with bindView. Both forward DataBindingUtil's default
 * component and cast the result.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewLayoutShareBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView contentTitle;

  /**
   * Typed only as View, as are hLink, limit and link, so just generic view methods are available
   * on them without a cast.
   */
  @NonNull
  public final View end;

  @NonNull
  public final View hLink;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final View limit;

  @NonNull
  public final View link;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * A WebView inside the layout; this binding only holds the reference and loads nothing into it.
   */
  @NonNull
  public final WebView web;

  /**
   * Arguments must arrive in the order of the field list, since each one is stored into the field
   * of the same name as passed.
   */
  protected ViewLayoutShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ConstraintLayout content, TextView contentTitle, View end,
      View hLink, ImageView icon, ImageView ivQr, View limit, View link,
      TextView name, TextView text, TextView text1, TextView time,
      TextView title, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
    this.contentTitle = contentTitle;
    this.end = end;
    this.hLink = hLink;
    this.icon = icon;
    this.ivQr = ivQr;
    this.limit = limit;
    this.link = link;
    this.name = name;
    this.text = text;
    this.text1 = text1;
    this.time = time;
    this.title = title;
    this.web = web;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ViewLayoutShareBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated root is also added to root; with a parent but false, only
   * its layout params are used.
   */
  @NonNull
  public static ViewLayoutShareBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachTo(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLayoutShareBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewLayoutShareBinding)inflateInternal(inflater, R.layout.view_layout_share, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewLayoutShareBinding inflateViewAttachTo(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewLayoutShareBinding)inflateInternal(inflater, R.layout.view_layout_share, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from view_layout_share; the cast expects the binding found for
   * it to be of this type.
   */
  public static ViewLayoutShareBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLayoutShareBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewLayoutShareBinding)bind(bindingComponent, view, R.layout.view_layout_share);
  }
}
