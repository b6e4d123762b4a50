/*
 * Abstract data binding for the article detail header layout: it holds six view references and
 * three bindable variables (click handler, loaded flag, article detail model). A subclass supplies
 * the views through the constructor and implements the abstract setters, while the getters here
 * just return the stored fields. Every static inflate and bind overload ends in ViewDataBinding,
 * tied to R.layout.view_header_timeline_article_detail. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.components.DynamicLinearLayout;
import com.dorriza.base.ui.components.FlowLayout;
import com.ellatro.R;
import com.ellatro.ui.article.ArticleDetailModel;
import com.ellatro.ui.article.ArticleDetailWebView;
import com.ellatro.ui.util.timeline.TimeLineDetailActivity;

public abstract class ViewHeaderTimelineArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final DynamicLinearLayout attaches;

  @NonNull
  public final FlowLayout flStock;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final ArticleDetailWebView webView;

  @Bindable
  protected TimeLineDetailActivity.ArticleClickHandler mClickHandler;

  @Bindable
  protected Boolean mLoaded;

  @Bindable
  protected ArticleDetailModel mModel;

  protected ViewHeaderTimelineArticleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DynamicLinearLayout attaches, FlowLayout flStock,
      LinearLayout linearLayout, LinearLayout llLayout, LinearLayout top,
      ArticleDetailWebView webView) {
    // The views come in already found and cast by the subclass, and are stored once as final
    // fields; _localFieldCount tells the base class how many observable slots to keep.
    super(_bindingComponent, _root, _localFieldCount);
    this.attaches = attaches;
    this.flStock = flStock;
    this.linearLayout = linearLayout;
    this.llLayout = llLayout;
    this.top = top;
    this.webView = webView;
  }

  public abstract void setClickHandler(@Nullable TimeLineDetailActivity.ArticleClickHandler clickHandler);

  @Nullable
  public TimeLineDetailActivity.ArticleClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setLoaded(@Nullable Boolean loaded);

  @Nullable
  public Boolean getLoaded() {
    return mLoaded;
  }

  public abstract void setModel(@Nullable ArticleDetailModel model);

  @Nullable
  public ArticleDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewHeaderTimelineArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, then delegates to the component overload, which passes a null
    // root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHeaderTimelineArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHeaderTimelineArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the result is attached follows the given root and attachToRoot flag, as in
    // LayoutInflater.
    return ViewDataBinding.<ViewHeaderTimelineArticleDetailBinding>inflateInternal(inflater, R.layout.view_header_timeline_article_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHeaderTimelineArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHeaderTimelineArticleDetailBinding>inflateInternal(inflater, R.layout.view_header_timeline_article_detail, null, false, component);
  }

  public static ViewHeaderTimelineArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeaderTimelineArticleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast assumes the view really comes from
    // view_header_timeline_article_detail.
    return (ViewHeaderTimelineArticleDetailBinding)bind(component, view, R.layout.view_header_timeline_article_detail);
  }
}
