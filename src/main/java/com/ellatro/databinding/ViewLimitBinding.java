/*
 * Base type of the data binding for the view_limit layout. It exposes the three action TextViews
 * as public fields and holds the three bindable variables, while a concrete subclass supplies the
 * setters and turns variable changes into view updates. Every static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.view_limit. So the object
 * returned is the subclass instance wired to that layout, built with DataBindingUtil's default
 * component unless one is passed in.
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
import com.ellatro.ui.article.ArticleDetailActivity;

public abstract class ViewLimitBinding extends ViewDataBinding {
  @NonNull
  public final TextView action1;

  @NonNull
  public final TextView action2;

  @NonNull
  public final TextView action3;

  /**
   * type stays null until setType runs; the subclass unboxes null as 0.
   */
  @Bindable
  protected Integer type;

  @Bindable
  protected ArticleDetailActivity.ArticleClickHandler clickHandler;

  @Bindable
  protected View.OnClickListener click;

  /**
   * The subclass passes 0 for _localFieldCount, because it observes none of its variables for
   * field changes, and it hands in the views it found in the inflated layout.
   */
  protected ViewLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action1, TextView action2, TextView action3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action1 = action1;
    this.action2 = action2;
    this.action3 = action3;
  }

  /**
   * The setters are abstract so that the subclass can mark the matching dirty bit and schedule a
   * rebind.
   */
  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return type;
  }

  public abstract void setClickHandler(@Nullable ArticleDetailActivity.ArticleClickHandler clickHandler);

  @Nullable
  public ArticleDetailActivity.ArticleClickHandler getClickHandler() {
    return clickHandler;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return click;
  }

  @NonNull
  public static ViewLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is left unattached and its layout attributes are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_limit and builds its binding through the given component.
    return ViewDataBinding.<ViewLimitBinding>inflateInternal(inflater, R.layout.view_limit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLimitBinding>inflateInternal(inflater, R.layout.view_limit, null, false, component);
  }

  public static ViewLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding already stored on a view inflated from view_limit, or creates one for
    // it.
    return (ViewLimitBinding)bind(component, view, R.layout.view_limit);
  }
}
