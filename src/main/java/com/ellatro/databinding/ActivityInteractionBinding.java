/*
 * Typed view holder for R.layout.activity_interaction. It exposes six layout views as final fields
 * and holds two bindable variables, an AnnouncementModel and a nullable Float scale, whose setters
 * a subclass implements. The static inflateView overloads inflate the layout with the default
 * binding component, and bindView wraps a view that is already inflated. Each path ends in the
 * base ViewDataBinding's inflateInternal or bind, keyed by the same layout id, and then casts the
 * result.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.ui.util.notice.AnnouncementModel;

public abstract class ActivityInteractionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final ConstraintLayout ownerLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nicknameText;

  /**
   * The subclass's binding pass reads this field; assign it through setAnnouncementModel so that a
   * pass gets scheduled.
   */
  @Bindable
  protected AnnouncementModel announcementModel;

  /**
   * May be null; the subclass unboxes a null scale to 0 before it reaches the views.
   */
  @Bindable
  protected Float scale;

  /**
   * Stores the views the subclass found; _localFieldCount sizes the base class's table of observed
   * fields.
   */
  protected ActivityInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, FrameLayout ivAvatar, ConstraintLayout owner, TextView time,
      TextView title, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = content;
    this.avatarLayout = ivAvatar;
    this.ownerLayout = owner;
    this.timeText = time;
    this.titleText = title;
    this.nicknameText = tvNickname;
  }

  public abstract void setAnnouncementModel(@Nullable AnnouncementModel announcementModel);

  @Nullable
  public AnnouncementModel getAnnouncementModel() {
    return announcementModel;
  }

  @Nullable
  public Float getScale() {
    return scale;
  }

  public abstract void setScale(@Nullable Float scale);

  @NonNull
  public static ActivityInteractionBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInteractionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInteractionBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_interaction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInteractionBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_interaction, null, false, component);
  }

  /**
   * Expects the root of an inflated activity_interaction layout, because bind is keyed by that
   * layout id.
   */
  public static ActivityInteractionBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInteractionBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInteractionBinding)bind(component, view, R.layout.activity_interaction);
  }
}
