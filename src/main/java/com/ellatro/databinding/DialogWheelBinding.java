/*
 * Typed handle on the wheel dialog layout, exposing the title, cancel and confirm text views, two
 * interval texts, three WheelView pickers and a bindable title string. Instances come from bind on
 * an existing view or from the inflate variants, which all resolve R.layout.dialog_wheel through
 * ViewDataBinding and cast the result. The concrete subclass implements setTitle, which stores the
 * value returned by getTitle and schedules the text update.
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

import com.contrarywind.view.WheelView;
import com.ellatro.R;

public abstract class DialogWheelBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView interval1Text;

  @NonNull
  public final TextView interval2Text;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WheelView wheel1;

  @NonNull
  public final WheelView wheel2;

  @NonNull
  public final WheelView wheel3;

  /**
   * This field is written only through the subclass's setTitle, and it is protected so that
   * subclass can read it while rebinding.
   */
  @Bindable
  protected String title;

  /**
   * Arguments arrive in the order the subclass takes them from the mapped view array, and cancel,
   * confirm, interval1 and interval2 are stored in the ...Button and ...Text fields.
   */
  protected DialogWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, TextView interval1, TextView interval2, TextView titleText,
      WheelView wheel1, WheelView wheel2, WheelView wheel3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancel;
    this.confirmButton = confirm;
    this.interval1Text = interval1;
    this.interval2Text = interval2;
    this.titleText = titleText;
    this.wheel1 = wheel1;
    this.wheel2 = wheel2;
    this.wheel3 = wheel3;
  }

  public static DialogWheelBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWheelBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DialogWheelBinding)ViewDataBinding.bind(component, view, R.layout.dialog_wheel);
  }

  @NonNull
  public static DialogWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponentNoRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWheelBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike inflate, this passes root and attachToRoot to the inflater, so with attachToRoot true
    // the new hierarchy is added to root straight away.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWheelBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogWheelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wheel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWheelBinding inflateWithComponentNoRoot(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogWheelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wheel, null, false, component);
  }

  /**
   * Implementations must store the value and also mark it dirty, or the title view will not change
   * on the next rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }
}
