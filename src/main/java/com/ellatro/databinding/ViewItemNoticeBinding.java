/*
 * Declares the typed handle for the view_item_notice layout: public references to its count,
 * message and title TextViews plus a bindable SystemMessage slot. Static inflate and bind
 * factories create a binding for that layout or attach one to an already inflated view. The
 * concrete subclass implements setItem and copies the item into the three views when it rebinds.
 * Callers therefore inflate or bind first, then call setItem.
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
import com.ellatro.model.SystemMessage;

/**
 * Binding for view_item_notice: one notice category (title, latest notice, unread count) held as a SystemMessage.
 */
public abstract class ViewItemNoticeBinding extends ViewDataBinding {
  /**
   * The subclass constructor passes these views in once mapBindings has found them in the tree;
   * they are final, so a binding keeps pointing at the same views for its whole life.
   */
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @Bindable
  protected SystemMessage mItem;

  protected ViewItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count,
      TextView message,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.message = message;
    this.title = title;
  }

  public abstract void setItem(@Nullable SystemMessage item);

  @Nullable
  public SystemMessage getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Looks up the app-wide default DataBindingComponent and passes it to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_item_notice into root, attaching it when attachToRoot
    // is true, and returns the binding created for that view.
    return ViewDataBinding.<ViewItemNoticeBinding>inflateInternal(inflater, R.layout.view_item_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<ViewItemNoticeBinding>inflateInternal(inflater, R.layout.view_item_notice, null, false, component);
  }

  public static ViewItemNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that is already inflated; the cast holds only for a
    // view inflated from view_item_notice.
    return (ViewItemNoticeBinding)bind(component, view, R.layout.view_item_notice);
  }
}
