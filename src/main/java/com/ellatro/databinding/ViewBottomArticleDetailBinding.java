/*
 * Abstract binding for the view_bottom_article_detail layout. It exposes the collect, comment and
 * share ImageViews and two bindable variables: a click handler of type
 * ArticleDetailActivity.ArticleClickHandler and an ArticleDetailModel. The handler's setter and
 * getter are named actionHandler, while the field they refer to is mClickHandler. Both setters are
 * abstract so a concrete subclass can mark them dirty and request a rebind. The static inflate and
 * bind overloads all resolve to this layout id, using DataBindingUtil's default component when
 * none is given.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.ui.article.ArticleDetailActivity;
import com.ellatro.ui.article.ArticleDetailModel;

public abstract class ViewBottomArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView collectButton;

  @NonNull
  public final ImageView commentButton;

  @NonNull
  public final ImageView shareButton;

  /**
   * The field that getActionHandler returns; it is expected to be written through
   * setActionHandler.
   */
  @Bindable
  protected ArticleDetailActivity.ArticleClickHandler mClickHandler;

  @Bindable
  protected ArticleDetailModel mModel;

  /**
   * The three buttons arrive already looked up by the subclass, in the order collect, comment,
   * share.
   */
  protected ViewBottomArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView collectButton, ImageView commentButton, ImageView shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectButton = collectButton;
    this.commentButton = commentButton;
    this.shareButton = shareButton;
  }

  /**
   * Implementations store the handler in mClickHandler; a null handler is allowed.
   */
  public abstract void setActionHandler(@Nullable ArticleDetailActivity.ArticleClickHandler actionHandler);

  @Nullable
  public ArticleDetailActivity.ArticleClickHandler getActionHandler() {
    return mClickHandler;
  }

  public abstract void setModel(@Nullable ArticleDetailModel model);

  @Nullable
  public ArticleDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewBottomArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBottomArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_bottom_article_detail and returns its binding; the parent is attached to only
    // when attachToRoot is true.
    return ViewDataBinding.<ViewBottomArticleDetailBinding>inflateInternal(inflater, R.layout.view_bottom_article_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBottomArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBottomArticleDetailBinding>inflateInternal(inflater, R.layout.view_bottom_article_detail, null, false, component);
  }

  public static ViewBottomArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomArticleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from view_bottom_article_detail, cast to
    // this type.
    return (ViewBottomArticleDetailBinding)bind(component, view, R.layout.view_bottom_article_detail);
  }
}
