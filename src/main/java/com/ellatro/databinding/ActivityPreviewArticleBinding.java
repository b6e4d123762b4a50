/*
 * Declares the binding type for the activity_preview_article layout. It holds final references to
 * the layout's views and its included user layout, three bindable variables with getters, and
 * static factories that either inflate the layout or bind a view that already exists. The setters
 * are abstract; a subclass such as ActivityPreviewArticleBindingImpl implements them and decides
 * how each change reaches the views.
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
import com.ellatro.model.Article;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.article.ArticleDetailWebView;

public abstract class ActivityPreviewArticleBinding extends ViewDataBinding {
  @NonNull
  public final DynamicLinearLayout attaches;

  @NonNull
  public final FlowLayout flStock;

  @NonNull
  public final ViewLayoutUserBinding layoutUser;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final ArticleDetailWebView webView;

  /**
   * This bindable state is read by the getters below and is written only by the subclass setters.
   */
  @Bindable
  protected Article article;

  @Bindable
  protected Boolean loaded;

  @Bindable
  protected UserProfile user;

  /**
   * The subclass passes in views it has already looked up, so no view has to be searched for after
   * construction.
   */
  protected ActivityPreviewArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DynamicLinearLayout attaches, FlowLayout flStock, ViewLayoutUserBinding layoutUser,
      LinearLayout linearLayout, LinearLayout llLayout, LinearLayout top,
      ArticleDetailWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attaches = attaches;
    this.flStock = flStock;
    this.layoutUser = layoutUser;
    this.linearLayout = linearLayout;
    this.llLayout = llLayout;
    this.top = top;
    this.webView = webView;
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return article;
  }

  @Nullable
  public Boolean getLoaded() {
    return loaded;
  }

  public abstract void setLoaded(@Nullable Boolean loaded);

  @Nullable
  public UserProfile getUser() {
    return user;
  }

  public abstract void setUser(@Nullable UserProfile user);

  /**
   * Uses the app-wide default binding component, which may be null.
   */
  @NonNull
  public static ActivityPreviewArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreviewArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_preview_article with the given parent and attach flag, and the data
   * binding library creates the binding for the result.
   */
  @NonNull
  @Deprecated
  public static ActivityPreviewArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewArticleBinding>inflateInternal(inflater, R.layout.activity_preview_article, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root's layout params are not
    // resolved against any container.
    return ViewDataBinding.<ActivityPreviewArticleBinding>inflateInternal(inflater, R.layout.activity_preview_article, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityPreviewArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view was inflated from activity_preview_article.
    return (ActivityPreviewArticleBinding)bind(component, view, R.layout.activity_preview_article);
  }
}
