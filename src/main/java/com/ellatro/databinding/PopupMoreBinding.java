/*
 * Abstract binding for an article popup with extra actions. It exposes the delete and action
 * layouts and a top text view, and holds an article, a Boolean edit flag and an item listener as
 * bindable properties. Static factories inflate or bind the popup_more layout. The setters are
 * abstract, and the getters return the stored fields.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.model.Article;
import com.ellatro.ui.dialog.ArticleMorePopup;

public abstract class PopupMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final TextView topText;

  /**
   * Read and written through getClickHandler and setClickHandler, whose names differ from this
   * field's.
   */
  @Bindable
  protected ArticleMorePopup.MoreItemListener actionHandler;

  @Bindable
  protected Article postItem;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean showEdit;

  /**
   * The views come in the order the subclass casts them out of its binding array, not in field
   * declaration order. Argument positions must match that caller.
   */
  protected PopupMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout deleteLayout, TextView topText, LinearLayout actionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteLayout = deleteLayout;
    this.topText = topText;
    this.actionLayout = actionLayout;
  }

  public abstract void setPostItem(@Nullable Article postItem);

  @Nullable
  public Article getPostItem() {
    return postItem;
  }

  public abstract void setShowEdit(@Nullable Boolean showEdit);

  @Nullable
  public Boolean getShowEdit() {
    return showEdit;
  }

  public abstract void setClickHandler(@Nullable ArticleMorePopup.MoreItemListener actionHandler);

  @Nullable
  public ArticleMorePopup.MoreItemListener getClickHandler() {
    return actionHandler;
  }

  @NonNull
  public static PopupMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupMoreBinding>inflateInternal(inflater, R.layout.popup_more, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to its own
    // hierarchy.
    return ViewDataBinding.<PopupMoreBinding>inflateInternal(inflater, R.layout.popup_more, null, false, component);
  }

  public static PopupMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (PopupMoreBinding)bind(component, view, R.layout.popup_more);
  }
}
