/*
 * Connects the popup_article_comment layout to three values: a click handler, an emoji model and a
 * comment model. It exposes eight views as final fields, among them the text input, emoji panel,
 * image list and the submit and forward texts. It keeps the three values in bindable fields with
 * getters, and leaves each setter to a subclass that records the value and schedules a rebind. The
 * static inflate and bind factories fill in the default binding component and end in
 * inflateInternal or bind for this layout id.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatro.R;
import com.ellatro.components.ContentEditText;
import com.ellatro.ui.dialog.articleComment.ArticleCommentDialog;
import com.ellatro.ui.dialog.articleComment.ArticleCommentModel;
import com.ellatro.ui.mine.emoji.EmojiModel;

public abstract class PopupArticleCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView andForward;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ContentEditText edtContent;

  @NonNull
  public final FrameLayout emojiPanel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final TextView submit;

  /**
   * The three fields stay null until their setters run, and the getters return them unchanged.
   */
  @Bindable
  protected ArticleCommentDialog.ClickHandler clickHandler;

  @Bindable
  protected EmojiModel emojiModel;

  @Bindable
  protected ArticleCommentModel commentModel;

  /**
   * The views arrive already located by the subclass constructor; this constructor only stores
   * them, so the fields never change afterwards.
   */
  protected PopupArticleCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView andForward, ImageView delete, ContentEditText edtContent, FrameLayout emojiPanel,
      ImageView image, RecyclerView images, FrameLayout layout, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.andForward = andForward;
    this.delete = delete;
    this.edtContent = edtContent;
    this.emojiPanel = emojiPanel;
    this.image = image;
    this.images = images;
    this.layout = layout;
    this.submit = submit;
  }

  /**
   * A new handler rewires the click listeners on the next binding pass rather than immediately.
   */
  public abstract void setClickHandler(@Nullable ArticleCommentDialog.ClickHandler clickHandler);

  @Nullable
  public ArticleCommentDialog.ClickHandler getClickHandler() {
    return clickHandler;
  }

  public abstract void setEmojiModel(@Nullable EmojiModel emojiModel);

  @Nullable
  public EmojiModel getEmojiModel() {
    return emojiModel;
  }

  /**
   * Implementations register observers on the model's observable members during a binding pass, so
   * later changes to those members refresh the views without another call here.
   */
  public abstract void setCommentModel(@Nullable ArticleCommentModel commentModel);

  @Nullable
  public ArticleCommentModel getCommentModel() {
    return commentModel;
  }

  @NonNull
  public static PopupArticleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view joins it.
    return ViewDataBinding.<PopupArticleCommentBinding>inflateInternal(inflater, R.layout.popup_article_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() itself.
    return ViewDataBinding.<PopupArticleCommentBinding>inflateInternal(inflater, R.layout.popup_article_comment, null, false, component);
  }

  public static PopupArticleCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupArticleCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a popup_article_comment layout.
    return (PopupArticleCommentBinding)bind(component, view, R.layout.popup_article_comment);
  }
}
