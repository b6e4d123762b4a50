/*
 * Abstract data-binding class for the activity_edit_gander layout. It holds final references to
 * that layout's views and five bindable variables: a click handler, an emoji model, an article
 * model, an edit-bar visibility flag and a text-style integer. The setters are abstract and the
 * getters only read the protected fields, so a concrete subclass must supply the setter behaviour.
 * The static inflate and bind factories route through ViewDataBinding with
 * R.layout.activity_edit_gander. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.components.ContentEditText;
import com.ellatro.ui.mine.emoji.EmojiModel;
import com.ellatro.ui.release.article.ArticleModel;
import com.ellatro.ui.release.article.EditGanderActivity;

/**
 * The view fields are assigned once in the constructor and never change. The bindable fields start
 * as null and stay null until something assigns them, so every getter can return null.
 */
public abstract class ActivityEditGanderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView boldButton;

  @NonNull
  public final ConstraintLayout editBar;

  @NonNull
  public final ImageView fifthStyleButton;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ContentEditText editContent;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final View toggleFlagView;

  @NonNull
  public final TextView copyLimitTitle;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final View editTitleLine;

  @NonNull
  public final FrameLayout emojiLayout;

  @NonNull
  public final ImageView faceButton;

  @NonNull
  public final Switch copyLimitSwitch;

  @NonNull
  public final Switch fansLimitSwitch;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView thirdStyleButton;

  @NonNull
  public final ImageView enlargeButton;

  @NonNull
  public final ImageView fourthStyleButton;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final ImageView sixthStyleButton;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final View titleLine;

  @NonNull
  public final ConstraintLayout top;

  @Bindable
  protected EditGanderActivity.ArticleActions mClickHandler;

  @Bindable
  protected EmojiModel mEmojiModel;

  @Bindable
  protected ArticleModel mArticleModel;

  /**
   * A boxed Boolean, so null is a third state distinct from false. Callers unboxing getShowTools
   * must handle null.
   */
  @Bindable
  protected Boolean mShowEditBar;

  /**
   * Exposed as getStyleType; being an Integer, it may be null rather than zero before it is set.
   */
  @Bindable
  protected Integer mTextType;

  /**
   * The view arguments are positional, and several share a type (ImageView, TextView, View,
   * Switch). Swapping two of them compiles but binds the wrong view to a field.
   */
  protected ActivityEditGanderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView boldButton, ConstraintLayout editBar, ImageView fifthStyleButton, TextView cancelText,
      ContentEditText editContent, ScrollView contentLayout, View toggleFlagView, TextView copyLimitTitle,
      EditText titleEdit, View editTitleLine, FrameLayout emojiLayout, ImageView faceButton,
      Switch copyLimitSwitch, Switch fansLimitSwitch,
      TextView priceText, ImageView thirdStyleButton, ImageView enlargeButton, ImageView fourthStyleButton,
      TextView previewText, ImageView sixthStyleButton, TextView submitText, TextView headerText, View titleLine,
      ConstraintLayout top) {
    // _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.boldButton = boldButton;
    this.editBar = editBar;
    this.fifthStyleButton = fifthStyleButton;
    this.cancelText = cancelText;
    this.editContent = editContent;
    this.contentLayout = contentLayout;
    this.toggleFlagView = toggleFlagView;
    this.copyLimitTitle = copyLimitTitle;
    this.titleEdit = titleEdit;
    this.editTitleLine = editTitleLine;
    this.emojiLayout = emojiLayout;
    this.faceButton = faceButton;
    this.copyLimitSwitch = copyLimitSwitch;
    this.fansLimitSwitch = fansLimitSwitch;
    this.priceText = priceText;
    this.thirdStyleButton = thirdStyleButton;
    this.enlargeButton = enlargeButton;
    this.fourthStyleButton = fourthStyleButton;
    this.previewText = previewText;
    this.sixthStyleButton = sixthStyleButton;
    this.submitText = submitText;
    this.headerText = headerText;
    this.titleLine = titleLine;
    this.top = top;
  }

  /**
   * Abstract; its counterpart getActions returns mClickHandler, which holds whatever value the
   * subclass stores.
   */
  public abstract void setActions(@Nullable EditGanderActivity.ArticleActions mClickHandler);

  @Nullable
  public EditGanderActivity.ArticleActions getActions() {
    return mClickHandler;
  }

  public abstract void setEmojiModel(@Nullable EmojiModel mEmojiModel);

  @Nullable
  public EmojiModel getEmojiModel() {
    return mEmojiModel;
  }

  /**
   * Paired with getViewModel, which returns mArticleModel.
   */
  public abstract void setViewModel(@Nullable ArticleModel mArticleModel);

  @Nullable
  public ArticleModel getViewModel() {
    return mArticleModel;
  }

  public abstract void setShowTools(@Nullable Boolean mShowEditBar);

  @Nullable
  public Boolean getShowTools() {
    return mShowEditBar;
  }

  public abstract void setStyleType(@Nullable Integer mTextType);

  @Nullable
  public Integer getStyleType() {
    return mTextType;
  }

  /**
   * Chains to inflate(inflater, component), which calls inflateInternal with a null root and
   * attachToRoot false. The returned view is therefore not attached to any parent.
   */
  @NonNull
  public static ActivityEditGanderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root only supplies
   * layout parameters, or none if it is null.
   */
  @NonNull
  public static ActivityEditGanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded unchanged to inflateInternal along with the fixed layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityEditGanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditGanderBinding>inflateInternal(inflater, R.layout.activity_edit_gander, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditGanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditGanderBinding>inflateInternal(inflater, R.layout.activity_edit_gander, null, false, component);
  }

  public static ActivityEditGanderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditGanderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the given layout id. The cast assumes the
    // result is this class's subclass for that layout.
    return (ActivityEditGanderBinding)ViewDataBinding.bind(component, view, R.layout.activity_edit_gander);
  }
}
