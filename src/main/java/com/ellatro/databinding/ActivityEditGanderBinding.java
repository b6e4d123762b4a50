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
 * Binding for R.layout.activity_edit_gander. View fields are final and set once in the
 * constructor; the variable setters are left to a concrete subclass.
 */
public abstract class ActivityEditGanderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bold;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ImageView call;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ContentEditText content;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final View copyLimitBg;

  @NonNull
  public final TextView copyLimitTitle;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final View editTitleLine;

  @NonNull
  public final FrameLayout emojiPanel;

  @NonNull
  public final ImageView face;

  @NonNull
  public final Switch kPublishSetCopyLimitEventId;

  @NonNull
  public final Switch kPublishSetFansLimitEventId;

  @NonNull
  public final TextView kPublishSetWorkIntegralLimitEventId;

  @NonNull
  public final ImageView link;

  @NonNull
  public final ImageView normal;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView preview;

  @NonNull
  public final ImageView stork;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleLine;

  @NonNull
  public final ConstraintLayout top;

  /**
   * These variables stay null until their setter runs, and each getter returns only the last value
   * stored here.
   */
  @Bindable
  protected EditGanderActivity.ArticleActions actions;

  @Bindable
  protected EmojiModel emojiModel;

  @Bindable
  protected ArticleModel articleModel;

  @Bindable
  protected Boolean flag;

  @Bindable
  protected Integer position;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the view arguments must come in the same
   * order as the fields they fill.
   */
  protected ActivityEditGanderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bold, ConstraintLayout bottom, ImageView call, TextView cancel,
      ContentEditText content, ScrollView contentLayout, View copyLimitBg, TextView copyLimitTitle,
      EditText editTitle, View editTitleLine, FrameLayout emojiPanel, ImageView face,
      Switch kPublishSetCopyLimitEventId, Switch kPublishSetFansLimitEventId,
      TextView kPublishSetWorkIntegralLimitEventId, ImageView link, ImageView normal, ImageView photo,
      TextView preview, ImageView stork, TextView submit, TextView title, View titleLine,
      ConstraintLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bold = bold;
    this.bottom = bottom;
    this.call = call;
    this.cancel = cancel;
    this.content = content;
    this.contentLayout = contentLayout;
    this.copyLimitBg = copyLimitBg;
    this.copyLimitTitle = copyLimitTitle;
    this.editTitle = editTitle;
    this.editTitleLine = editTitleLine;
    this.emojiPanel = emojiPanel;
    this.face = face;
    this.kPublishSetCopyLimitEventId = kPublishSetCopyLimitEventId;
    this.kPublishSetFansLimitEventId = kPublishSetFansLimitEventId;
    this.kPublishSetWorkIntegralLimitEventId = kPublishSetWorkIntegralLimitEventId;
    this.link = link;
    this.normal = normal;
    this.photo = photo;
    this.preview = preview;
    this.stork = stork;
    this.submit = submit;
    this.title = title;
    this.titleLine = titleLine;
    this.top = top;
  }

  /**
   * Abstract, so the subclass decides how setting a variable stores it and updates the bound
   * views.
   */
  public abstract void setActions(@Nullable EditGanderActivity.ArticleActions actions);

  @Nullable
  public EditGanderActivity.ArticleActions getActions() {
    return actions;
  }

  public abstract void setEmojiModel(@Nullable EmojiModel emojiModel);

  @Nullable
  public EmojiModel getEmojiModel() {
    return emojiModel;
  }

  public abstract void setArticleModel(@Nullable ArticleModel articleModel);

  @Nullable
  public ArticleModel getArticleModel() {
    return articleModel;
  }

  public abstract void setFlag(@Nullable Boolean flag);

  @Nullable
  public Boolean getFlag() {
    return flag;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  /**
   * Uses the default component with no parent, so the root view gets no layout params from a
   * parent and is not attached.
   */
  @NonNull
  public static ActivityEditGanderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root is passed on even when attachToRoot is false, so the inflated root can take its layout
   * params from it.
   */
  @NonNull
  public static ActivityEditGanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditGanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so a change to the layout id must be made here and in
    // bind.
    return ViewDataBinding.<ActivityEditGanderBinding>inflateInternal(inflater, R.layout.activity_edit_gander, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditGanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditGanderBinding>inflateInternal(inflater, R.layout.activity_edit_gander, null, false, component);
  }

  /**
   * view must already be the root of activity_edit_gander; this binds existing views rather than
   * inflating new ones.
   */
  public static ActivityEditGanderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditGanderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id matches this binding's layout.
    return (ActivityEditGanderBinding)ViewDataBinding.bind(component, view, R.layout.activity_edit_gander);
  }
}
