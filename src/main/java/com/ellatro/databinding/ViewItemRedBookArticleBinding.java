/*
 * Holds typed references to the six views of the view_item_red_book_article layout and the
 * nullable SearchArticle variable shown in them. The static factories either inflate that layout
 * or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource and casts the result to
 * this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Storing the item and refreshing the views are left to the
 * subclass.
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

public abstract class ViewItemRedBookArticleBinding extends ViewDataBinding {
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
   * Last article handed to setItem; getItem returns it unchanged, and it stays null until an item
   * is set.
   */
  @Bindable
  protected SearchArticle mItem;

  protected ViewItemRedBookArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorName, SimpleDraweeView cover, TextView describe, TextView time, TextView title,
      TextView unlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorName = authorName;
    this.cover = cover;
    this.describe = describe;
    this.time = time;
    this.title = title;
    this.unlock = unlock;
  }

  /**
   * Implementations must store the item and schedule a rebind; null is accepted and shows an empty
   * row.
   */
  public abstract void setItem(@Nullable SearchArticle item);

  @Nullable
  public SearchArticle getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemRedBookArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so this and the two-argument overload build the same
    // binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemRedBookArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (ViewItemRedBookArticleBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_item_red_book_article, null, false, bindingComponent);
  }

  @NonNull
  public static ViewItemRedBookArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemRedBookArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot false, the root supplies layout parameters only and
    // the view is left unattached.
    return (ViewItemRedBookArticleBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_item_red_book_article, root, attachToRoot, bindingComponent);
  }

  public static ViewItemRedBookArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemRedBookArticleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from this layout; the cast holds only when
    // the view really came from view_item_red_book_article.
    return (ViewItemRedBookArticleBinding)bind(bindingComponent, view, R.layout.view_item_red_book_article);
  }
}
