/*
 * Declares the typed binding for view_top_timeline. It exposes clear, close, up and down controls
 * and a keyword EditText as final fields, and holds one bindable ArticleDetailModel variable,
 * mModel. setModel is abstract, and getModel returns mModel as last stored, which is null before
 * any assignment. As in the other binding classes, the inflate and bind overloads without a
 * component use DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.ui.article.ArticleDetailModel;

public abstract class ViewTopTimelineBinding extends ViewDataBinding {
  /**
   * Protected so a subclass's setModel can store it; getModel reads this field directly.
   */
  @Bindable
  protected ArticleDetailModel mModel;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final AppCompatImageView downButton;

  @NonNull
  public final EditText keywordInput;

  @NonNull
  public final AppCompatImageView upButton;

  protected ViewTopTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearButton, TextView closeText, AppCompatImageView downButton,
      EditText keywordInput, AppCompatImageView upButton) {
    // The view parameters are stored unchanged, so their order must match the order a subclass
    // passes them from its mapped array.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.closeText = closeText;
    this.downButton = downButton;
    this.keywordInput = keywordInput;
    this.upButton = upButton;
  }

  /**
   * Nothing in this class writes mModel; storing it is left to the subclass.
   */
  public abstract void setModel(@Nullable ArticleDetailModel model);

  @Nullable
  public ArticleDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewTopTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTopTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated layout unattached.
    return ViewDataBinding.<ViewTopTimelineBinding>inflateInternal(inflater, R.layout.view_top_timeline, null, false, component);
  }

  @NonNull
  public static ViewTopTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTopTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTopTimelineBinding>inflateInternal(inflater, R.layout.view_top_timeline, root, attachToRoot, component);
  }

  public static ViewTopTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against the view_top_timeline layout id and casts the result to this type.
    return (ViewTopTimelineBinding)bind(component, view, R.layout.view_top_timeline);
  }
}
