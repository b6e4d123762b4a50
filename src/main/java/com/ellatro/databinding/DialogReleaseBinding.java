/*
 * Exposes only the cancel view as a field and keeps a bindable ReleaseDialog.ClickHandler, which
 * is set through the abstract setHandler, for the layout to use. Static helpers inflate the layout
 * or bind an existing copy. Both return the runtime's instance of a concrete subclass.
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
import com.ellatro.ui.dialog.ReleaseDialog;

/**
 * Base binding for R.layout.dialog_release: the six publish types and the cancel button, all
 * routed to one ReleaseDialog.ClickHandler.
 */
public abstract class DialogReleaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @Bindable
  protected ReleaseDialog.ClickHandler handler;

  /**
   * Only cancel is passed in. No other view of the layout becomes a field of this class.
   */
  protected DialogReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
  }

  @Nullable
  public ReleaseDialog.ClickHandler getHandler() {
    // Returns the protected field as it stands, which is null while no handler has been stored.
    return handler;
  }

  /**
   * Implemented by a concrete subclass. This base class never assigns the field itself.
   */
  public abstract void setHandler(@Nullable ReleaseDialog.ClickHandler handler);

  @NonNull
  public static DialogReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogReleaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_release, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns an unattached root, so layout params that depend on a parent are not applied.
    return (DialogReleaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_release, null, false, bindingComponent);
  }

  public static DialogReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReleaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Use this on a view already inflated from dialog_release. It creates no new views.
    return (DialogReleaseBinding)bind(bindingComponent, view, R.layout.dialog_release);
  }
}
