/*
 * Binds the chat input footer. It has final fields for the text field, the add, face and send
 * controls, the emoji panel with its pager, and the line and barrier views, plus the bound
 * EmojiModel. Static factories inflate R.layout.view_item_chat_footer or wrap an existing view.
 * The overloads without a component pass DataBindingUtil's default component on.
 * ViewItemChatFooterBindingImpl supplies the view wiring and setEmojiModel.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.components.FixedViewPager;
import com.ellatro.R;
import com.ellatro.ui.mine.emoji.EmojiModel;

public abstract class ViewItemChatFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EditText content;

  @NonNull
  public final View contentFace;

  @NonNull
  public final FrameLayout emojiPanel;

  @NonNull
  public final ImageView face;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final View line;

  @NonNull
  public final FixedViewPager panels;

  @NonNull
  public final TextView send;

  /**
   * The subclass watches this model's panelVisible flag to switch the face icon. Null is allowed,
   * and getEmojiModel returns it unchanged.
   */
  @Bindable
  protected EmojiModel mEmojiModel;

  /**
   * The subclass passes a _localFieldCount of 1, one slot for the observable flag inside
   * EmojiModel, along with each view already cast from its bindings array.
   */
  protected ViewItemChatFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, Barrier barrier, EditText content, View contentFace, FrameLayout emojiPanel,
      ImageView face, ConstraintLayout footerLayout, View line, FixedViewPager panels,
      TextView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.barrier = barrier;
    this.content = content;
    this.contentFace = contentFace;
    this.emojiPanel = emojiPanel;
    this.face = face;
    this.footerLayout = footerLayout;
    this.line = line;
    this.panels = panels;
    this.send = send;
  }

  /**
   * Implementations store the model in mEmojiModel, mark it dirty and schedule a rebind.
   */
  public abstract void setEmojiModel(@Nullable EmojiModel emojiModel);

  @Nullable
  public EmojiModel getEmojiModel() {
    return mEmojiModel;
  }

  @NonNull
  public static ViewItemChatFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the chat row: no parent, no attach, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemChatFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemChatFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and receives the footer only when attachToRoot is true.
    return ViewDataBinding.<ViewItemChatFooterBinding>inflateInternal(inflater, R.layout.view_item_chat_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemChatFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemChatFooterBinding>inflateInternal(inflater, R.layout.view_item_chat_footer, null, false, component);
  }

  /**
   * Wraps a footer view already inflated from R.layout.view_item_chat_footer.
   */
  public static ViewItemChatFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemChatFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemChatFooterBinding)bind(component, view, R.layout.view_item_chat_footer);
  }
}
