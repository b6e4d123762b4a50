/*
 * Holds references to the row's eight text views and its barrier, plus two bindable values: a
 * Cascade item and a boxed Integer position, whose setters the subclass implements. The getters
 * return whatever was last stored, which is null before any setter runs. Creation goes through
 * inflate or bind. The overloads without a component forward the app-wide default to their
 * deprecated twins, which call inflateInternal or bind with this layout id.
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
 * Base binding for R.layout.view_item_ai_industry: one AI industry chain row (index, name, tags, percent, time, content) for a Cascade item at a list position.
 */
public abstract class ViewItemAiIndustryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView detail;

  @NonNull
  public final android.widget.TextView index;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView percent;

  @NonNull
  public final android.widget.TextView stockTag;

  @NonNull
  public final android.widget.TextView tag;

  @NonNull
  public final android.widget.TextView time;

  @Bindable
  protected com.ellatro.model.Cascade mItem;

  @Bindable
  protected java.lang.Integer mPosition;

  /**
   * Parameters follow the alphabetical order of the field names. All but barrier are TextViews, so
   * swapping two arguments at the call still compiles but binds the wrong views.
   */
  protected ViewItemAiIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Barrier barrier,
      android.widget.TextView content,
      android.widget.TextView detail,
      android.widget.TextView index,
      android.widget.TextView name,
      android.widget.TextView percent,
      android.widget.TextView stockTag,
      android.widget.TextView tag,
      android.widget.TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.content = content;
    this.detail = detail;
    this.index = index;
    this.name = name;
    this.percent = percent;
    this.stockTag = stockTag;
    this.tag = tag;
    this.time = time;
  }

  @Nullable
  public com.ellatro.model.Cascade getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable com.ellatro.model.Cascade item);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable java.lang.Integer position);

  @NonNull
  public static ViewItemAiIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemAiIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemAiIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewItemAiIndustryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_ai_industry, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewItemAiIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the row root is detached and lacks container layout params until the
    // caller adds it.
    return (ViewItemAiIndustryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_ai_industry, null, false, bindingComponent);
  }

  public static ViewItemAiIndustryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemAiIndustryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ViewItemAiIndustryBinding)bind(bindingComponent, view, R.layout.view_item_ai_industry);
  }
}
