/*
 * Declares the typed handle for the dialog_link layout. It exposes ten views, including two
 * EditTexts, a Barrier and divider views, and two bindable variables: a LinkDialog.ClickHandler
 * and a LinkModel. The bind and inflate factories wrap the library calls for that layout. Setting
 * the variables is left to the concrete binding, and the getters return the values held in the
 * protected fields.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.ui.dialog.linkDialog.LinkDialog;
import com.ellatro.ui.dialog.linkDialog.LinkModel;

public abstract class DialogLinkBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final EditText linkInput;

  @NonNull
  public final TextView paste;

  @NonNull
  public final EditText textInput;

  @NonNull
  public final TextView title;

  @NonNull
  public final View verticalLine;

  /**
   * Protected so the concrete binding can store the handler it receives. It stays null until
   * setHandler is called.
   */
  @Bindable
  protected LinkDialog.ClickHandler handler;

  /**
   * Protected so the concrete binding can store the model. It stays null until setModel is called.
   */
  @Bindable
  protected LinkModel model;

  /**
   * The parameters are assigned by position, so several are renamed on the way in: comfit is
   * stored as confirm, hLink as horizontalLine, link as linkInput, text as textInput and vLink as
   * verticalLine. A subclass must pass views in this order.
   */
  protected DialogLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView cancel, TextView comfit, ImageView delete, View hLink,
      EditText link, TextView paste, EditText text, TextView title, View vLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.cancel = cancel;
    this.confirm = comfit;
    this.delete = delete;
    this.horizontalLine = hLink;
    this.linkInput = link;
    this.paste = paste;
    this.textInput = text;
    this.title = title;
    this.verticalLine = vLink;
  }

  /**
   * Delegates with the default component. The cast requires view to be the root of dialog_link.
   */
  public static DialogLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLinkBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogLinkBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_link);
  }

  @NonNull
  public static DialogLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static DialogLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_link, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached with a null parent, so the caller adds the returned root to a hierarchy.
    return (DialogLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_link, null, false, bindingComponent);
  }

  /**
   * Left to the concrete binding. getHandler only returns what was last stored in handler.
   */
  public abstract void setHandler(@Nullable LinkDialog.ClickHandler handler);

  /**
   * Returns null until a handler is stored.
   */
  @Nullable
  public LinkDialog.ClickHandler getHandler() {
    return handler;
  }

  /**
   * Left to the concrete binding. getModel only returns what was last stored in model.
   */
  public abstract void setModel(@Nullable LinkModel model);

  /**
   * Returns null until a model is stored.
   */
  @Nullable
  public LinkModel getModel() {
    return model;
  }
}
