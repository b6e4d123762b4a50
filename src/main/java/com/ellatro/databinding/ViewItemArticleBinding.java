package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.components.DynamicLinearLayout;
import com.dorriza.base.ui.components.FlowLayout;
import com.ellatro.R;
import com.ellatro.model.Article;
import com.ellatro.ui.article.ArticleListFragment;

/**
 * Holds the variables of view_item_article; every setter is abstract and supplied by a subclass.
 */
public abstract class ViewItemArticleBinding extends ViewDataBinding {
  @NonNull
  public final DynamicLinearLayout attachesLayout;

  @NonNull
  public final TextView collectView;

  @NonNull
  public final FlowLayout stockLayout;

  /**
   * Binding of the included user layout, not a plain view.
   */
  @NonNull
  public final ViewLayoutUserBinding userLayout;

  @Bindable
  protected ArticleListFragment.ArticleItemHandler handler;

  @Bindable
  protected Boolean hidden;

  /**
   * Unlike the other variables this is an ObservableBoolean, so its value can change without a
   * setter call.
   */
  @Bindable
  protected ObservableBoolean showAttaches;

  @Bindable
  protected Boolean expanded;

  /**
   * The only primitive variable: it defaults to false and cannot be null, while the boxed ones
   * can.
   */
  @Bindable
  protected boolean selected;

  @Bindable
  protected Article article;

  @Bindable
  protected String title;

  @Bindable
  protected Float scale;

  @Bindable
  protected Boolean top;

  @Bindable
  protected Boolean pinned;

  @Bindable
  protected Boolean followed;

  @Bindable
  protected Boolean liked;

  /**
   * Subclasses pass the views in this order: attaches, collect, flStock, layoutUser.
   */
  protected ViewItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DynamicLinearLayout attaches, TextView collect, FlowLayout flStock,
      ViewLayoutUserBinding layoutUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachesLayout = attaches;
    this.collectView = collect;
    this.stockLayout = flStock;
    this.userLayout = layoutUser;
  }

  @NonNull
  public static ViewItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only the layout parent; with attachToRoot false the caller adds the view itself.
    return ViewDataBinding.<ViewItemArticleBinding>inflateInternal(inflater, R.layout.view_item_article, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root view is not yet in any hierarchy.
    return (ViewItemArticleBinding)inflateInternal(inflater, R.layout.view_item_article, null, false, component);
  }

  public static ViewItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from view_item_article.
    return (ViewItemArticleBinding)bind(component, view, R.layout.view_item_article);
  }

  @Nullable
  public ArticleListFragment.ArticleItemHandler getHandler() {
    return handler;
  }

  public abstract void setHandler(
      @Nullable ArticleListFragment.ArticleItemHandler handler);

  @Nullable
  public Boolean getHidden() {
    return hidden;
  }

  public abstract void setHidden(@Nullable Boolean hidden);

  @Nullable
  public ObservableBoolean getShowAttaches() {
    return showAttaches;
  }

  public abstract void setShowAttaches(@Nullable ObservableBoolean showAttaches);

  @Nullable
  public Boolean getExpanded() {
    return expanded;
  }

  public abstract void setExpanded(@Nullable Boolean expanded);

  /**
   * Named isSelected because the variable is a primitive boolean.
   */
  public boolean isSelected() {
    return selected;
  }

  public abstract void setSelected(boolean selected);

  @Nullable
  public Article getArticle() {
    return article;
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public Float getScale() {
    return scale;
  }

  public abstract void setScale(@Nullable Float scale);

  @Nullable
  public Boolean getTop() {
    return top;
  }

  public abstract void setTop(@Nullable Boolean top);

  @Nullable
  public Boolean getPinned() {
    return pinned;
  }

  public abstract void setPinned(@Nullable Boolean pinned);

  @Nullable
  public Boolean getFollowed() {
    return followed;
  }

  public abstract void setFollowed(@Nullable Boolean followed);

  @Nullable
  public Boolean getLiked() {
    return liked;
  }

  public abstract void setLiked(@Nullable Boolean liked);
}
