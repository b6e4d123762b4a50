/*
 * Holds typed references to the six views of the view_item_red_book_article_search layout, plus
 * two nullable variables: the SearchArticle shown and the search keyword. The static factories
 * inflate that layout or attach to an existing view, all resolving through the layout resource.
 * Each result is cast to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Setting either variable and refreshing the views is left
 * to the subclass. That subclass passes the keyword to the article when producing the title and
 * description text.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ellatro.R;
import com.ellatro.model.SearchArticle;

public abstract class ViewItemRedBookArticleSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorName;

  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unlock;

  /**
   * Last article given to setItem; getItem returns it, and it stays null until one is set.
   */
  @Bindable
  protected SearchArticle mItem;

  /**
   * Last keyword given to setKeyword; it may stay null, and it is passed as is to the article's
   * getTitle and getContent.
   */
  @Bindable
  protected String mKeyword;

  protected ViewItemRedBookArticleSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authorName, SimpleDraweeView cover, TextView describe,
      TextView time, TextView title, TextView unlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorName = authorName;
    this.cover = cover;
    this.describe = describe;
    this.time = time;
    this.title = title;
    this.unlock = unlock;
  }

  /**
   * Implementations store the article and schedule a rebind; null is allowed.
   */
  public abstract void setItem(@Nullable SearchArticle item);

  @Nullable
  public SearchArticle getItem() {
    return mItem;
  }

  /**
   * Implementations store the keyword and schedule a rebind of only the keyword-dependent texts.
   */
  public abstract void setKeyword(@Nullable String keyword);

  @Nullable
  public String getKeyword() {
    return mKeyword;
  }

  @NonNull
  public static ViewItemRedBookArticleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemRedBookArticleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return (ViewItemRedBookArticleSearchBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_item_red_book_article_search, null, false, bindingComponent);
  }

  @NonNull
  public static ViewItemRedBookArticleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemRedBookArticleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return (ViewItemRedBookArticleSearchBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_item_red_book_article_search, root, attachToRoot, bindingComponent);
  }

  public static ViewItemRedBookArticleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemRedBookArticleSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for views inflated from view_item_red_book_article_search.
    return (ViewItemRedBookArticleSearchBinding)bind(bindingComponent, view, R.layout.view_item_red_book_article_search);
  }
}
