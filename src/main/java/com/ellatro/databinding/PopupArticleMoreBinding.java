/*
 * Binds the popup_article_more layout to one click handler, five nullable Boolean flags and an
 * observable title string. The static inflate and bind overloads take an inflater or an existing
 * view, fill in the default binding component when none is given, and all end in ViewDataBinding
 * calls keyed to that one layout id. The setters are abstract, so a subclass supplies them, while
 * the getters here just return the protected fields that the subclass fills.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.components.ArticleMorePopup;

/**
 * 文章 more 弹出窗口的
 */
public abstract class PopupArticleMoreBinding extends ViewDataBinding {
  /**
   * Null until setClickListener has been called on the concrete binding.
   */
  @Bindable
  protected ArticleMorePopup.ArticleMoreClickHandler mClickListener;

  /**
   * Boxed Boolean, so an unset flag reads as null rather than false; the other show flags below
   * work the same way.
   */
  @Bindable
  protected Boolean mShowDelete;

  @Bindable
  protected Boolean mShowCollect;

  @Bindable
  protected Boolean mShowReport;

  @Bindable
  protected Boolean mShowFollow;

  @Bindable
  protected Boolean mShowBlock;

  /**
   * Held as an ObservableField, so the title text can change after binding without another
   * setTitle call.
   */
  @Bindable
  protected ObservableField<String> mTitle;

  /**
   * The local field count is passed straight to ViewDataBinding, which sizes its change-listener
   * storage from it.
   */
  protected PopupArticleMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable ArticleMorePopup.ArticleMoreClickHandler clickListener);

  public abstract void setShowCollect(@Nullable Boolean showCollect);

  public abstract void setShowFollow(@Nullable Boolean showFollow);

  public abstract void setShowDelete(@Nullable Boolean showDelete);

  public abstract void setShowBlock(@Nullable Boolean showBlock);

  public abstract void setShowReport(@Nullable Boolean showReport);

  public abstract void setTitle(@Nullable ObservableField<String> title);

  @Nullable
  public ObservableField<String> getTitle() {
    return mTitle;
  }

  @NonNull
  public static PopupArticleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the Object overload, which inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupArticleMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupArticleMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends here, so the layout id appears in only this call and the one below.
    return ViewDataBinding.inflateInternal(inflater, R.layout.popup_article_more, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PopupArticleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PopupArticleMoreBinding>inflateInternal(inflater, R.layout.popup_article_more, null, false, bindingComponent);
  }

  public static PopupArticleMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupArticleMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the bound view belonging to popup_article_more.
    return (PopupArticleMoreBinding)bind(bindingComponent, view, R.layout.popup_article_more);
  }

  @Nullable
  public ArticleMorePopup.ArticleMoreClickHandler getClickListener() {
    // The getters only read the fields and have no side effects.
    return mClickListener;
  }

  @Nullable
  public Boolean getShowDelete() {
    return mShowDelete;
  }

  @Nullable
  public Boolean getShowCollect() {
    return mShowCollect;
  }

  @Nullable
  public Boolean getShowReport() {
    return mShowReport;
  }

  @Nullable
  public Boolean getShowFollow() {
    return mShowFollow;
  }

  @Nullable
  public Boolean getShowBlock() {
    return mShowBlock;
  }
}
