/*
 * Declares the typed handle for the dialog_invite layout. It exposes sixteen views: containers,
 * texts, images and two divider views. The bind and inflate factories wrap ViewDataBinding.bind
 * and inflateInternal for that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The layout declares no variables, so the handle has no
 * getters or setters beyond these fields.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

public abstract class DialogInviteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout center;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout copy;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView one;

  @NonNull
  public final LinearLayout subTitle;

  @NonNull
  public final TextView subValue;

  @NonNull
  public final TextView three;

  @NonNull
  public final LinearLayout tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tow;

  /**
   * The parameters follow the field order, alphabetical by name. A concrete subclass must pass its
   * mapped views in exactly this order, because the assignments are positional.
   */
  protected DialogInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout center, ImageView close, FrameLayout copy, TextView desc, TextView descTitle,
      ImageView flag, TextView inviteCode, View line, View line1, TextView one,
      LinearLayout subTitle, TextView subValue, TextView three, LinearLayout tips, TextView title,
      TextView tow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.close = close;
    this.copy = copy;
    this.desc = desc;
    this.descTitle = descTitle;
    this.flag = flag;
    this.inviteCode = inviteCode;
    this.line = line;
    this.line1 = line1;
    this.one = one;
    this.subTitle = subTitle;
    this.subValue = subValue;
    this.three = three;
    this.tips = tips;
    this.title = title;
    this.tow = tow;
  }

  /**
   * The result is cast to DialogInviteBinding, so view must be the root of dialog_invite.
   */
  public static DialogInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogInviteBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_invite);
  }

  /**
   * This delegates to the deprecated overload with the default component. The result is inflated
   * detached from any parent.
   */
  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the inflated tree.
   */
  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogInviteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invite, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the caller attaches the returned root.
    return (DialogInviteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invite, null, false, bindingComponent);
  }
}
