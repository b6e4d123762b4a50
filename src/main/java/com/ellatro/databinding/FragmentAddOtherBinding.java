/*
 * Declares the typed view holder for the fragment_add_other layout. It keeps one public final
 * reference per identified view, two bindable variables (an ArticleModel and an
 * AddOtherFragment.AddOtherHandler), and static factories that inflate or bind that layout. The
 * view references are filled once through the protected constructor and never reassigned. The
 * variable setters are abstract, so a subclass decides how setting the model or handler leads to a
 * view refresh, while the getters only return the protected fields those setters write.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.components.LabelLayout;
import com.ellatro.R;
import com.ellatro.ui.release.article.AddOtherFragment;
import com.ellatro.ui.release.article.ArticleModel;

/**
 * Callers work through this type's public view fields and accessors. The subclass supplies
 * setModel, setClickHandler and the logic that pushes values into the views.
 */
public abstract class FragmentAddOtherBinding extends ViewDataBinding {

  @NonNull
  public final View articleBg;

  @NonNull
  public final TextView articleClazz;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LabelLayout clazz;

  @NonNull
  public final View copyLimitBg;

  @NonNull
  public final TextView copyLimitTitle;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ConstraintLayout disclosureBg;

  @NonNull
  public final TextView disclosureContent;

  @NonNull
  public final TextView disclosureTitle;

  @NonNull
  public final Switch moveToSquareSwitch;

  @NonNull
  public final View readLimitView;

  @NonNull
  public final LabelLayout label;

  @NonNull
  public final TextView limitTime;

  @NonNull
  public final TextView limitTitle;

  @NonNull
  public final TextView preview;

  @NonNull
  public final TextView rewardCancel;

  @NonNull
  public final TextView rewardTitle;

  @NonNull
  public final ConstraintLayout rewardTop;

  @NonNull
  public final View stockBg;

  @NonNull
  public final TextView stockTitle;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout top;

  /**
   * The views are assigned by position, so a subclass must pass them in exactly this order.
   * Swapping two arguments of the same type, such as two TextViews, would still compile but would
   * wire the wrong view to each field. _localFieldCount goes to ViewDataBinding as the number of
   * observable slots the subclass may register.
   */
  protected FragmentAddOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View articleBg, TextView articleClazz, TextView cancel, LabelLayout clazz,
      View copyLimitBg, TextView copyLimitTitle, ImageView delete, ConstraintLayout disclosureBg,
      TextView disclosureContent, TextView disclosureTitle, Switch moveToSquareSwitch,
      View readLimitView, LabelLayout label, TextView limitTime, TextView limitTitle,
      TextView preview, TextView rewardCancel, TextView rewardTitle, ConstraintLayout rewardTop,
      View stockBg, TextView stockTitle, TextView submit, TextView title,
      ConstraintLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleBg = articleBg;
    this.articleClazz = articleClazz;
    this.cancel = cancel;
    this.clazz = clazz;
    this.copyLimitBg = copyLimitBg;
    this.copyLimitTitle = copyLimitTitle;
    this.delete = delete;
    this.disclosureBg = disclosureBg;
    this.disclosureContent = disclosureContent;
    this.disclosureTitle = disclosureTitle;
    this.moveToSquareSwitch = moveToSquareSwitch;
    this.readLimitView = readLimitView;
    this.label = label;
    this.limitTime = limitTime;
    this.limitTitle = limitTitle;
    this.preview = preview;
    this.rewardCancel = rewardCancel;
    this.rewardTitle = rewardTitle;
    this.rewardTop = rewardTop;
    this.stockBg = stockBg;
    this.stockTitle = stockTitle;
    this.submit = submit;
    this.title = title;
    this.top = top;
  }

  /**
   * The subclass stores the value in mModel and requests a rebind. getModel only reads that field
   * back, so it returns null until a model has been set.
   */
  public abstract void setModel(@Nullable ArticleModel model);

  @Nullable
  public ArticleModel getModel() {
    return mModel;
  }

  public abstract void setClickHandler(@Nullable AddOtherFragment.AddOtherHandler clickHandler);

  @Nullable
  public AddOtherFragment.AddOtherHandler getClickHandler() {
    return mClickHandler;
  }

  @Bindable
  protected ArticleModel mModel;

  @Bindable
  protected AddOtherFragment.AddOtherHandler mClickHandler;

  /**
   * Inflates with no parent and without attaching, using the default binding component, so no
   * container's layout parameters are applied.
   */
  @NonNull
  public static FragmentAddOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddOtherBinding>inflateInternal(inflater, R.layout.fragment_add_other, null, false, component);
  }

  /**
   * A non-null root lets the layout's root parameters be resolved against that container.
   * attachToRoot decides whether the inflated tree is also added to it.
   */
  @NonNull
  public static FragmentAddOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddOtherBinding>inflateInternal(inflater, R.layout.fragment_add_other, root, attachToRoot, component);
  }

  /**
   * For a view tree already inflated from fragment_add_other. The layout id lets the matching
   * binding class be chosen, and the result is cast to this type.
   */
  public static FragmentAddOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddOtherBinding)bind(component, view, R.layout.fragment_add_other);
  }
}
