/*
 * Holds the views of the view_item_opinion_vote layout and one bindable OpinionVote, and provides
 * the inflate and bind factories for that layout. Every inflate overload ends in inflateInternal
 * with R.layout.view_item_opinion_vote, with DataBindingUtil.getDefaultComponent() filled in where
 * no component is given. bind attaches to a view that is already inflated.
 * ViewItemOpinionVoteBindingImpl implements setItem and drives checkBox, progress, text and title
 * from the item.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.model.OpinionVote;

public abstract class ViewItemOpinionVoteBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * The vote currently bound. The subclass's setItem writes it, and getItem and executeBindings
   * read it.
   */
  @Bindable
  protected OpinionVote mItem;

  /**
   * The subclass passes the views in this order from its bindings array, so the parameter order
   * must stay in step with its casts.
   */
  protected ViewItemOpinionVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, View line, ProgressBar progress, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.line = line;
    this.progress = progress;
    this.text = text;
    this.title = title;
  }

  public abstract void setItem(@Nullable OpinionVote item);

  @Nullable
  public OpinionVote getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemOpinionVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemOpinionVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root, which the caller must add
    // to a view group itself.
    return ViewDataBinding.<ViewItemOpinionVoteBinding>inflateInternal(inflater, R.layout.view_item_opinion_vote, null, false, component);
  }

  @NonNull
  public static ViewItemOpinionVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemOpinionVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewItemOpinionVoteBinding>inflateInternal(inflater, R.layout.view_item_opinion_vote, parent, attachToParent, component);
  }

  public static ViewItemOpinionVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemOpinionVoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemOpinionVoteBinding)bind(component, view, R.layout.view_item_opinion_vote);
  }
}
