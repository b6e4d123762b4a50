/*
 * Declares the view references and bindable variables for the fragment_article layout, and leaves
 * the setters to a subclass that reacts to them. The constructor stores each view it receives
 * positionally, so a subclass must pass them in exactly this order. Each of the five variables has
 * a getter that returns the protected field as it stands, which is null until something assigns
 * it. All the static inflate and bind methods route to ViewDataBinding with
 * R.layout.fragment_article. The shorter overloads fill in DataBindingUtil's default component.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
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
import com.ellatro.ui.release.article.EditArticleFragment;

/**
 * Declared abstract so a concrete subclass supplies setVariable and the binding logic. This class
 * only holds the view references, the variable state and the factories.
 */
public abstract class FragmentArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView boldIcon;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ContentEditText contentEdit;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final View editContentLine;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final View editTitleLine;

  @NonNull
  public final FrameLayout emojiPanel;

  @NonNull
  public final ImageView faceIcon;

  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final ImageView normalIcon;

  @NonNull
  public final ImageView photoIcon;

  @NonNull
  public final TextView rewardCancel;

  @NonNull
  public final TextView rewardTitle;

  @NonNull
  public final ConstraintLayout rewardTop;

  @NonNull
  public final ImageView storkIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View titleLine;

  @NonNull
  public final ConstraintLayout topBar;

  @Bindable
  protected EditArticleFragment.ClickHandler editState;

  @Bindable
  protected EmojiModel emojiModel;

  @Bindable
  protected ArticleModel article;

  /**
   * A boxed Boolean, so null is a state separate from false for callers that read it back through
   * the getter.
   */
  @Bindable
  protected Boolean rewardEnabled;

  @Bindable
  protected Integer selectedPosition;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The remaining arguments are
   * stored unchanged in the public final fields.
   */
  protected FragmentArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView boldIcon, ConstraintLayout bottomBar, ImageView callIcon, TextView cancelButton,
      ContentEditText contentEdit, ScrollView contentScroll, View editContentLine,
      EditText titleEdit, View editTitleLine, FrameLayout emojiPanel, ImageView faceIcon,
      ImageView linkIcon, ImageView normalIcon, ImageView photoIcon, TextView rewardCancel,
      TextView rewardTitle, ConstraintLayout rewardTop, ImageView storkIcon, TextView titleText,
      View titleLine, ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boldIcon = boldIcon;
    this.bottomBar = bottomBar;
    this.callIcon = callIcon;
    this.cancelButton = cancelButton;
    this.contentEdit = contentEdit;
    this.contentScroll = contentScroll;
    this.editContentLine = editContentLine;
    this.titleEdit = titleEdit;
    this.editTitleLine = editTitleLine;
    this.emojiPanel = emojiPanel;
    this.faceIcon = faceIcon;
    this.linkIcon = linkIcon;
    this.normalIcon = normalIcon;
    this.photoIcon = photoIcon;
    this.rewardCancel = rewardCancel;
    this.rewardTitle = rewardTitle;
    this.rewardTop = rewardTop;
    this.storkIcon = storkIcon;
    this.titleText = titleText;
    this.titleLine = titleLine;
    this.topBar = topBar;
  }

  /**
   * Abstract so the subclass can store the value and schedule a rebind. Outside this package and
   * its subclasses, the setter is the only way to change the value.
   */
  public abstract void setEditState(@Nullable EditArticleFragment.ClickHandler editState);

  @Nullable
  public EditArticleFragment.ClickHandler getEditState() {
    return editState;
  }

  public abstract void setEmojiModel(@Nullable EmojiModel emojiModel);

  @Nullable
  public EmojiModel getEmojiModel() {
    return emojiModel;
  }

  public abstract void setArticle(@Nullable ArticleModel article);

  @Nullable
  public ArticleModel getArticle() {
    return article;
  }

  public abstract void setRewardEnabled(@Nullable Boolean rewardEnabled);

  @Nullable
  public Boolean getRewardEnabled() {
    return rewardEnabled;
  }

  public abstract void setSelectedPosition(@Nullable Integer selectedPosition);

  @Nullable
  public Integer getSelectedPosition() {
    return selectedPosition;
  }

  /**
   * root supplies layout parameters for the inflated view, and attachToRoot decides whether the
   * view is also added to root.
   */
  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * parent itself.
   */
  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from fragment_article instead of inflating a new one.
   */
  public static FragmentArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_article and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<FragmentArticleBinding>inflateInternal(inflater, R.layout.fragment_article, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the overload above, with a null parent and attachToRoot set to false.
    return ViewDataBinding.<FragmentArticleBinding>inflateInternal(inflater, R.layout.fragment_article, null, false, component);
  }

  @Deprecated
  public static FragmentArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast to this layout's binding type.
    return (FragmentArticleBinding)bind(component, view, R.layout.fragment_article);
  }
}
