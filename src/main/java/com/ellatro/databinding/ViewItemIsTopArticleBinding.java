/*
 * Declares the binding for the view_item_is_top_article layout, which has three bindable inputs:
 * an Article item, a keyword string and a Float scale. It exposes no view fields. The getters
 * return the stored inputs, and the setters are abstract, so a concrete subclass records each
 * change and rebinds. The static inflate and bind helpers create or attach an instance for that
 * layout, with the default binding component or a given one.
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
import com.ellatro.model.Article;

public abstract class ViewItemIsTopArticleBinding extends ViewDataBinding {
  /**
   * The article shown in the row; it is null until setItem is called.
   */
  @Bindable
  protected Article mItem;

  /**
   * Keyword used together with the item when the title text is built.
   */
  @Bindable
  protected String mKeyword;

  /**
   * The scale is boxed so it can be null, and whoever reads it has to unbox it first.
   */
  @Bindable
  protected Float mScale;

  /**
   * No views are stored here, so the constructor only forwards the component, the root and the
   * field count.
   */
  protected ViewItemIsTopArticleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Article item);

  @Nullable
  public Article getItem() {
    return mItem;
  }

  public abstract void setKeyword(@Nullable String keyword);

  @Nullable
  public String getKeyword() {
    return mKeyword;
  }

  public abstract void setScale(@Nullable Float scale);

  @Nullable
  public Float getScale() {
    return mScale;
  }

  @NonNull
  public static ViewItemIsTopArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemIsTopArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemIsTopArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form, and both use
    // R.layout.view_item_is_top_article.
    return ViewDataBinding.<ViewItemIsTopArticleBinding>inflateInternal(inflater, R.layout.view_item_is_top_article, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemIsTopArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemIsTopArticleBinding>inflateInternal(inflater, R.layout.view_item_is_top_article, null, false, component);
  }

  public static ViewItemIsTopArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemIsTopArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_item_is_top_article.
    return (ViewItemIsTopArticleBinding)bind(component, view, R.layout.view_item_is_top_article);
  }
}
