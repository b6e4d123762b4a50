/*
 * Declares the typed handle for the dialog_investment_subscribe layout: a close ImageView and a
 * confirm TextView. It also provides static factories that bind an existing view or inflate the
 * layout. The overloads without a component fall back to DataBindingUtil.getDefaultComponent(),
 * and the concrete subclass returned by the library fills the two fields.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

public abstract class DialogInvestmentSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  /**
   * The subclass passes the views it found while mapping the layout. The fields are final and set
   * only here.
   */
  protected DialogInvestmentSubscribeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirm = confirm;
  }

  /**
   * The cast holds only if view is the root of dialog_investment_subscribe.
   */
  public static DialogInvestmentSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInvestmentSubscribeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if view is the root of dialog_investment_subscribe.
    return (DialogInvestmentSubscribeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_investment_subscribe);
  }

  @NonNull
  public static DialogInvestmentSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogInvestmentSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInvestmentSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogInvestmentSubscribeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_investment_subscribe, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogInvestmentSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return (DialogInvestmentSubscribeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_investment_subscribe, null, false, bindingComponent);
  }
}
