/*
 * Declares the typed view fields and the articleInfo variable for the
 * fragment_product_article_detail layout, and leaves setArticleInfo to a concrete subclass that
 * turns a new value into view updates. All the static inflate and bind methods funnel into
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * parameter pass DataBindingUtil.getDefaultComponent().
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.model.ArticleInfo;
import com.ellatro.ui.product.article.ProductWebView;

public abstract class FragmentProductArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView openLock;

  @NonNull
  public final TextView remark;

  @NonNull
  public final ConstraintLayout subscriptionLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final ProductWebView webView;

  /**
   * Protected so that the subclass setter can store the value. getArticleInfo only reads it and
   * returns null until something assigns it.
   */
  @Bindable
  protected ArticleInfo articleInfo;

  /**
   * Reached only through a subclass, since this class is abstract. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the subclass tracks, and each view argument
   * is stored in the public field of the same name.
   */
  protected FragmentProductArticleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authorName, ImageView lock, TextView openLock, TextView remark,
      ConstraintLayout subscriptionLayout, TextView time, TextView title, ProductWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorName = authorName;
    this.lock = lock;
    this.openLock = openLock;
    this.remark = remark;
    this.subscriptionLayout = subscriptionLayout;
    this.time = time;
    this.title = title;
    this.webView = webView;
  }

  public abstract void setArticleInfo(@Nullable ArticleInfo articleInfo);

  @Nullable
  public ArticleInfo getArticleInfo() {
    return articleInfo;
  }

  /**
   * With no parent, the root's layout parameters from XML are not resolved against a container and
   * the view is not attached anywhere.
   */
  @NonNull
  public static FragmentProductArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductArticleDetailBinding>inflateInternal(inflater, R.layout.fragment_product_article_detail, null, false, component);
  }

  /**
   * When attachToParent is true, the inflated root is added to parent as part of inflation.
   */
  @NonNull
  public static FragmentProductArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductArticleDetailBinding>inflateInternal(inflater, R.layout.fragment_product_article_detail, parent, attachToParent, component);
  }

  /**
   * The view is expected to be the root of an inflated fragment_product_article_detail layout; the
   * result is cast to this type.
   */
  public static FragmentProductArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductArticleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProductArticleDetailBinding)bind(component, view, R.layout.fragment_product_article_detail);
  }
}
