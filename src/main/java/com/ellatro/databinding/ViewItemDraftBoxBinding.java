/*
 * Binds the draft-box list row: it holds the content, delete, edit-time and title text views plus
 * a bindable DraftArticle, and its static factories inflate or bind view_item_draft_box and cast
 * the result to this type. The subclass implements setItem and does the actual view updates, so
 * these factories only resolve the layout id and pick the binding component.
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

import com.ellatro.R;
import com.ellatro.model.DraftArticle;

public abstract class ViewItemDraftBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView editTime;

  @NonNull
  public final TextView title;

  /**
   * Draft shown by the row; getItem reads it back, and the subclass's setItem writes it so that
   * its dirty flag and a rebind follow.
   */
  @Bindable
  protected DraftArticle item;

  /**
   * Stores the four views the subclass pulls out of its mapped bindings array; the local field
   * count is passed to the base class for observable tracking.
   */
  protected ViewItemDraftBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView delete, TextView editTime, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.delete = delete;
    this.editTime = editTime;
    this.title = title;
  }

  public abstract void setItem(@Nullable DraftArticle item);

  @Nullable
  public DraftArticle getItem() {
    return item;
  }

  /**
   * Overloads without a component fall back to DataBindingUtil's default component; inflating
   * without a parent leaves the row unattached.
   */
  @NonNull
  public static ViewItemDraftBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDraftBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewItemDraftBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_draft_box, null, false, component);
  }

  @NonNull
  public static ViewItemDraftBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDraftBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemDraftBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_draft_box, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewItemDraftBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDraftBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewItemDraftBoxBinding)bind(component, view, R.layout.view_item_draft_box);
  }
}
