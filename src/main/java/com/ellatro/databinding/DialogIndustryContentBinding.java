/*
 * Declares the industry content sheet's close icon, title and body views, plus its bindable text,
 * which is an ObservableField of String. Static helpers inflate the layout or bind an existing
 * copy. The concrete subclass implements setText so that it also listens to the field. Later set
 * calls on the same ObservableField therefore change the body without calling setText again.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

/**
 * Base binding for R.layout.dialog_industry_content: a title, a scrollable body bound to an observable text, and a close button.
 */
public abstract class DialogIndustryContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  /**
   * This is the body view that receives the text. title is not written by the binding and keeps
   * what the layout gives it.
   */
  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected androidx.databinding.ObservableField<java.lang.String> text;

  protected DialogIndustryContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView close,
      android.widget.TextView content,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.title = title;
  }

  @Nullable
  public androidx.databinding.ObservableField<java.lang.String> getText() {
    return text;
  }

  /**
   * Replacing the holder moves the listener to the new field. A holder that has been replaced
   * stops driving the body.
   */
  public abstract void setText(@Nullable androidx.databinding.ObservableField<java.lang.String> text);

  @NonNull
  public static DialogIndustryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether root becomes the parent or
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogIndustryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIndustryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogIndustryContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_industry_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogIndustryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Creates a detached root that has no parent to take layout params from.
    return (DialogIndustryContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_industry_content, null, false, bindingComponent);
  }

  public static DialogIndustryContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIndustryContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Attaches to an existing dialog_industry_content view instead of inflating.
    return (DialogIndustryContentBinding)bind(bindingComponent, view, R.layout.dialog_industry_content);
  }
}
