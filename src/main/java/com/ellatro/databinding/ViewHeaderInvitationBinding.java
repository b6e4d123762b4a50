/*
 * Declares the binding type for the invitation header layout. It holds one final reference per
 * id-bearing view and the bindable isEmpty value. Its static inflate and bind methods create an
 * instance for R.layout.view_header_invitation through the data binding framework. setIsEmpty is
 * left to the concrete class, which decides how the value reaches the views.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.components.CircleDotLine;

/**
 * Header 邀请
 */
public abstract class ViewHeaderInvitationBinding extends ViewDataBinding {
  @NonNull
  public final CircleDotLine dotLine;

  @NonNull
  public final ImageView download;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView invitation;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView next1;

  @NonNull
  public final ImageView pay;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView rule;

  @NonNull
  public final TextView slogan;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final ImageView top;

  @NonNull
  public final ImageView wechat;

  @NonNull
  public final TextView wechatText;

  @Bindable
  protected Boolean mIsEmpty;

  /**
   * Receives views already found in the inflated hierarchy, in the same order the concrete
   * constructor casts its slots to; the local field count is the number of observable fields the
   * binding tracks.
   */
  protected ViewHeaderInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleDotLine dotLine, ImageView download, TextView downloadText, TextView invitation,
      ImageView next, ImageView next1, ImageView pay, TextView payText, TextView rule,
      TextView slogan, TextView text, TextView text1, ImageView top, ImageView wechat,
      TextView wechatText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotLine = dotLine;
    this.download = download;
    this.downloadText = downloadText;
    this.invitation = invitation;
    this.next = next;
    this.next1 = next1;
    this.pay = pay;
    this.payText = payText;
    this.rule = rule;
    this.slogan = slogan;
    this.text = text;
    this.text1 = text1;
    this.top = top;
    this.wechat = wechat;
    this.wechatText = wechatText;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  /**
   * Uses the default binding component; with attachToRoot true the layout is added to root,
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static ViewHeaderInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component, and casts the framework's result to this type.
   */
  @Deprecated
  @NonNull
  public static ViewHeaderInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewHeaderInvitationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_header_invitation,
        root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ViewHeaderInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHeaderInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewHeaderInvitationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_header_invitation,
        null, false, component);
  }

  /**
   * Expects the root view of view_header_invitation and uses the default component.
   */
  public static ViewHeaderInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeaderInvitationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHeaderInvitationBinding) ViewDataBinding.bind(component, view, R.layout.view_header_invitation);
  }
}
