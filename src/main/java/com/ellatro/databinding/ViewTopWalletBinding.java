/*
 * Declares the binding type for the view_top_wallet layout. It holds withdrawEventView and the
 * bindable WalletModel, while a subclass supplies setModel and the view updates. Every inflate
 * overload ends in inflateInternal with R.layout.view_top_wallet, and bind returns the binding for
 * a view that is already inflated. The overloads that take no component pass DataBindingUtil's
 * default component.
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
import com.ellatro.ui.mine.wallet.WalletModel;

public abstract class ViewTopWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView withdrawEventView;

  /**
   * getModel reads this field and the subclass's setModel writes it; it is marked bindable so
   * changes can be announced with BR.model.
   */
  @Bindable
  protected WalletModel model;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected ViewTopWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView withdrawEventView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.withdrawEventView = withdrawEventView;
  }

  public abstract void setModel(@Nullable WalletModel model);

  @Nullable
  public WalletModel getModel() {
    return model;
  }

  @NonNull
  public static ViewTopWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTopWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTopWalletBinding>inflateInternal(inflater, R.layout.view_top_wallet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTopWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With parent null and attachToRoot false, the root view comes back detached, so the caller
    // must add it to a container.
    return ViewDataBinding.<ViewTopWalletBinding>inflateInternal(inflater, R.layout.view_top_wallet, null, false, component);
  }

  public static ViewTopWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that the binding made for the view belongs to view_top_wallet.
    return (ViewTopWalletBinding)bind(component, view, R.layout.view_top_wallet);
  }
}
