/*
 * Exposes the views and bindable state of the view_item_article row, plus static factories that
 * inflate that layout or bind an existing view to it. A caller gets an instance through inflate or
 * bind, then feeds the row through the abstract setters, which a concrete subclass supplies
 * together with the binding pass. The six view references are fixed in the constructor, while the
 * protected @Bindable fields hold the current values.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.components.DynamicLinearLayout;
import com.dorriza.base.ui.components.FlowLayout;
import com.ellatro.R;
import com.ellatro.model.Article;
import com.ellatro.ui.article.ArticleListFragment;

public abstract class ViewItemArticleBinding extends ViewDataBinding {
  @NonNull
  public final DynamicLinearLayout attachList;

  @NonNull
  public final TextView collectView;

  @NonNull
  public final FlowLayout stockLayout;

  /**
   * layoutUser is a nested ViewLayoutUserBinding rather than a View, so its own variables are set
   * through that binding.
   */
  @NonNull
  public final ViewLayoutUserBinding layoutUser;

  /**
   * The row's footer (attachment area) and its select button, looked up by id.
   */
  @NonNull
  public final View footer;

  @NonNull
  public final View selectButton;

  @Bindable
  protected Article mItem;

  @Bindable
  protected ArticleListFragment.ArticleItemHandler mClickHandler;

  @Bindable
  protected Boolean mShowDelete;

  @Bindable
  protected String mKeyword;

  @Bindable
  protected Boolean mShowFollow;

  @Bindable
  protected Float mScale;

  @Bindable
  protected Boolean mIsFollow;

  @Bindable
  protected Boolean mShowIntegral;

  @Bindable
  protected Boolean mShowUser;

  @Bindable
  protected Boolean mIsSearch;

  /**
   * Unlike the other flags, mIsSelf is a primitive: it reads false until set and is never null.
   */
  @Bindable
  protected boolean mIsSelf;

  /**
   * An ObservableBoolean can change value after it is assigned, with no further setter call.
   */
  @Bindable
  protected ObservableBoolean mIsHideGarden;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view fields are
   * final, so this is their only assignment.
   */
  protected ViewItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DynamicLinearLayout attachList, TextView collectView, FlowLayout stockLayout,
      ViewLayoutUserBinding layoutUser, View footer, View selectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachList = attachList;
    this.collectView = collectView;
    this.stockLayout = stockLayout;
    this.layoutUser = layoutUser;
    this.footer = footer;
    this.selectButton = selectButton;
  }

  /**
   * Setters are abstract; how each value is stored and applied is left to the subclass.
   */
  public abstract void setItem(@Nullable Article item);

  /**
   * The list's row handler.
   */
  public abstract void setHandler(@Nullable ArticleListFragment.ArticleItemHandler handler);

  /**
   * Shows the manage view of the user's own articles.
   */
  public abstract void setShowComments(@Nullable Boolean showComments);

  public abstract void setKeyword(@Nullable String keyword);

  /**
   * Shows the follow button of the author row.
   */
  public abstract void setFollowEnabled(@Nullable Boolean followEnabled);

  public abstract void setTextScale(@Nullable Float textScale);

  /**
   * Article.followShowStock's second argument.
   */
  public abstract void setShowFollowButton(@Nullable Boolean showFollowButton);

  public abstract void setShowAttachments(@Nullable Boolean showAttachments);

  public abstract void setShowAvatar(@Nullable Boolean showAvatar);

  public abstract void setIsSearch(@Nullable Boolean isSearch);

  /**
   * Article.followShowStock's first argument (the list of one's own articles).
   */
  public abstract void setShowStock(boolean showStock);

  /**
   * The list's shared expanded flag.
   */
  public abstract void setExpanded(@Nullable ObservableBoolean expanded);

  /**
   * Inflates with no parent and without attaching, using the default binding component; the caller
   * must add getRoot() to a view tree.
   */
  @NonNull
  public static ViewItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets it supply layout params; attachToRoot true also adds the row to it.
   */
  @NonNull
  public static ViewItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, where inflateInternal inflates view_item_article and returns
    // the binding for it.
    return ViewDataBinding.<ViewItemArticleBinding>inflateInternal(inflater, R.layout.view_item_article, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewItemArticleBinding)inflateInternal(inflater, R.layout.view_item_article, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_item_article instead of inflating a new one.
   */
  public static ViewItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemArticleBinding)bind(component, view, R.layout.view_item_article);
  }
}
