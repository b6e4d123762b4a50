/*
 * Abstract binding for popup_sort_article_comment that holds two bindable values, a comment-sort
 * listener and an int sort type. A subclass implements the setters, and the getters return the
 * stored fields directly. The static inflate and bind overloads resolve the layout and cast the
 * result, and the shorter forms pass DataBindingUtil's default component.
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
import com.ellatro.components.SortPopup;

public abstract class PopupSortArticleCommentBinding extends ViewDataBinding {
  @Bindable
  protected SortPopup.CommentSortListener mSortHandler;

  @Bindable
  protected int mSortType;

  protected PopupSortArticleCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSortHandler(@Nullable SortPopup.CommentSortListener sortHandler);

  @Nullable
  public SortPopup.CommentSortListener getSortHandler() {
    return mSortHandler;
  }

  public abstract void setSortType(int sortType);

  public int getSortType() {
    return mSortType;
  }

  @NonNull
  public static PopupSortArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; the default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupSortArticleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSortArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PopupSortArticleCommentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.popup_sort_article_comment, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PopupSortArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (PopupSortArticleCommentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.popup_sort_article_comment, root, attachToRoot, bindingComponent);
  }

  public static PopupSortArticleCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSortArticleCommentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for a view that was already inflated from popup_sort_article_comment.
    return (PopupSortArticleCommentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.popup_sort_article_comment);
  }
}
