/*
 * Holds typed references to the phone and remarks views of the view_item_red_book_footer layout
 * and a nullable phone number string. The static factories inflate that layout or attach to a view
 * inflated from it. Each casts the result to this type, using
 * DataBindingUtil.getDefaultComponent() when no component is given. Storing the number and
 * updating the phone text are left to the subclass.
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

public abstract class ViewItemRedBookFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView remarks;

  /**
   * Last value passed to setPhoneNumber; getPhoneNumber returns it, and it stays null until set.
   */
  @Bindable
  protected String mPhoneNumber;

  protected ViewItemRedBookFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView phone, TextView remarks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phone = phone;
    this.remarks = remarks;
  }

  /**
   * Implementations store the number and schedule a rebind of the phone text.
   */
  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  @NonNull
  public static ViewItemRedBookFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemRedBookFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent, so the caller adds the root view to a container.
    return (ViewItemRedBookFooterBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_item_red_book_footer, null, false, bindingComponent);
  }

  @NonNull
  public static ViewItemRedBookFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemRedBookFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ViewItemRedBookFooterBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_item_red_book_footer, root, attachToRoot, bindingComponent);
  }

  public static ViewItemRedBookFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemRedBookFooterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for views inflated from view_item_red_book_footer.
    return (ViewItemRedBookFooterBinding)bind(bindingComponent, view, R.layout.view_item_red_book_footer);
  }
}
