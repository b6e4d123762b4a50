/*
 * Base binding for the stock selection layout: it exposes the keyword search field, a FrameLayout
 * content container and a title TextView, plus one bindable variable, the close click handler. The
 * abstract setter leaves dirty tracking and rebinding to the subclass, while the getter only reads
 * the protected field. Every static inflate and bind overload targets
 * R.layout.activity_select_stock, and the shorter ones fill in DataBindingUtil's default component
 * before delegating to the deprecated forms.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.components.SearchEditText;
import com.ellatro.ui.stock.SelectStockActivity;

public abstract class ActivitySelectStockBinding extends ViewDataBinding {
  @NonNull
  public final SearchEditText edtKeyword;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so that the implementation's binding pass can read the handler directly.
   */
  @Bindable
  protected SelectStockActivity.CloseClickListener mClickHandler;

  /**
   * Views arrive in the order edtKeyword, flContent, tvTitle; the implementation passes
   * bindings[3], bindings[4] and bindings[2] to match.
   */
  protected ActivitySelectStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchEditText edtKeyword, FrameLayout flContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtKeyword = edtKeyword;
    this.flContent = flContent;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the handler, sets its dirty bit and requests a rebind.
   */
  public abstract void setClickHandler(@Nullable SelectStockActivity.CloseClickListener clickHandler);

  @Nullable
  public SelectStockActivity.CloseClickListener getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivitySelectStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent, so the caller attaches the root.
    return ViewDataBinding.<ActivitySelectStockBinding>inflateInternal(inflater, R.layout.activity_select_stock, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySelectStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true the root is added to parent; otherwise parent only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySelectStockBinding>inflateInternal(inflater, R.layout.activity_select_stock, parent, attachToParent, bindingComponent);
  }

  public static ActivitySelectStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectStockBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view hierarchy already inflated from activity_select_stock and casts the result to
    // this type.
    return (ActivitySelectStockBinding)bind(bindingComponent, view, R.layout.activity_select_stock);
  }
}
