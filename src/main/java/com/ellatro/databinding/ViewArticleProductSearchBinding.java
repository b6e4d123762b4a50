/*
 * Abstract binding for the view_article_product_search layout. It exposes an included item
 * binding, itemView, a moreView TextView, and two bindable variables: a SearchArticle item and a
 * String keyword. Both setters are abstract so the concrete subclass can mark them dirty and pass
 * them on to the included binding. The static inflate and bind overloads all resolve to this
 * layout id, falling back to DataBindingUtil's default component.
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
import com.ellatro.model.SearchArticle;

public abstract class ViewArticleProductSearchBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a plain View, so the subclass must also forward
   * invalidation, lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final ViewItemRedBookArticleSearchBinding itemView;

  @NonNull
  public final TextView moreView;

  /**
   * Changed only through setItem, which is what flags it for the next pass to the included
   * binding.
   */
  @Bindable
  protected SearchArticle mItem;

  /**
   * Changed only through setKeyword; the value is passed unchanged to itemView.
   */
  @Bindable
  protected String mKeyword;

  /**
   * _localFieldCount is the number of observed fields; the concrete subclass passes 1 for the
   * included binding.
   */
  protected ViewArticleProductSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewItemRedBookArticleSearchBinding itemView, TextView moreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.moreView = moreView;
  }

  public abstract void setItem(@Nullable SearchArticle item);

  @Nullable
  public SearchArticle getItem() {
    return mItem;
  }

  public abstract void setKeyword(@Nullable String keyword);

  @Nullable
  public String getKeyword() {
    return mKeyword;
  }

  @NonNull
  public static ViewArticleProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewArticleProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewArticleProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_article_product_search and returns its binding; the parent supplies layout
    // params and is attached to only when attachToRoot is true.
    return ViewDataBinding.<ViewArticleProductSearchBinding>inflateInternal(inflater, R.layout.view_article_product_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewArticleProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewArticleProductSearchBinding>inflateInternal(inflater, R.layout.view_article_product_search, null, false, component);
  }

  public static ViewArticleProductSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewArticleProductSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from view_article_product_search, cast to
    // this type.
    return (ViewArticleProductSearchBinding)bind(component, view, R.layout.view_article_product_search);
  }
}
