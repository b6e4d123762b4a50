/*
 * Holds the views of the view_item_opinion_share layout and one bindable OpinionItem, and exposes
 * the inflate and bind factories for that layout. All inflate overloads end in inflateInternal
 * with R.layout.view_item_opinion_share. Those without a component pass
 * DataBindingUtil.getDefaultComponent(), and the single-argument form inflates with no parent and
 * without attaching. The public final fields are views a caller can reach directly, while
 * ViewItemOpinionShareBindingImpl fills text, progress and visibility from the item.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.components.DynamicLinearLayout;
import com.dorriza.base.ui.components.FlowLayout;
import com.ellatro.R;
import com.ellatro.model.OpinionItem;

public abstract class ViewItemOpinionShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ProgressBar listProgress;

  @NonNull
  public final DynamicLinearLayout options;

  @NonNull
  public final TextView pTitle;

  @NonNull
  public final ConstraintLayout proportion;

  @NonNull
  public final TextView question;

  @NonNull
  public final FlowLayout title;

  @NonNull
  public final LinearLayout vote;

  @Bindable
  protected OpinionItem mItem;

  /**
   * The subclass casts the views from its bindings array and passes them in this fixed order.
   * Swapping two parameters of the same type, such as the two ConstraintLayouts or the two
   * LinearLayouts, would still compile but would bind the wrong view.
   */
  protected ViewItemOpinionShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ConstraintLayout itemView, ProgressBar listProgress,
      DynamicLinearLayout options, TextView pTitle, ConstraintLayout proportion, TextView question,
      FlowLayout title, LinearLayout vote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.itemView = itemView;
    this.listProgress = listProgress;
    this.options = options;
    this.pTitle = pTitle;
    this.proportion = proportion;
    this.question = question;
    this.title = title;
    this.vote = vote;
  }

  public abstract void setItem(@Nullable OpinionItem item);

  @Nullable
  public OpinionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemOpinionShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemOpinionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemOpinionShareBinding>inflateInternal(inflater, R.layout.view_item_opinion_share, null, false, component);
  }

  @NonNull
  public static ViewItemOpinionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemOpinionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewItemOpinionShareBinding>inflateInternal(inflater, R.layout.view_item_opinion_share, parent, attachToParent, component);
  }

  public static ViewItemOpinionShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemOpinionShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout. The cast relies on the
    // returned binding being of this layout's type.
    return (ViewItemOpinionShareBinding)bind(component, view, R.layout.view_item_opinion_share);
  }
}
