/*
 * Abstract binding for popup_search_type that exposes three text views, content, stock and user,
 * as public final fields that callers reach directly. No variables are declared. The static
 * inflate and bind overloads resolve the layout and cast the result, and the shorter forms pass
 * DataBindingUtil's default component.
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

public abstract class PopupSearchTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvUser;

  protected PopupSearchTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvStock, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvStock = tvStock;
    this.tvUser = tvUser;
  }

  @NonNull
  public static PopupSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PopupSearchTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_search_type, null,
        false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PopupSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (PopupSearchTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_search_type, root,
        attachToRoot, bindingComponent);
  }

  public static PopupSearchTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSearchTypeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for a view that was already inflated from popup_search_type.
    return (PopupSearchTypeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.popup_search_type);
  }
}
