/*
 * Declares the binding for the view_options_popup layout. It holds a final reference to each of 23
 * views, one bindable OptionsModel, and static factories that inflate or bind that layout through
 * ViewDataBinding. A subclass implements setOptions and performs the view updates; getOptions
 * returns whatever setOptions last stored. The deprecated overloads take the binding component as
 * a plain Object, and the others pass DataBindingUtil's default component on to them.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.ui.util.options.OptionsModel;

public abstract class ViewOptionsPopupBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton all;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView clear;

  @NonNull
  public final FrameLayout comPopup;

  @NonNull
  public final TextView comStr;

  @NonNull
  public final EditText companyInput;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final TextView contentStr;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final RadioButton notall;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView spacer;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView stock;

  @NonNull
  public final TextView timeStr;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final Group titleGroup;

  @NonNull
  public final TextView titleStr;

  @NonNull
  public final RadioGroup type;

  @NonNull
  public final Group typeGroup;

  @NonNull
  public final TextView typeStr;

  @Bindable
  protected OptionsModel mOptions;

  /**
   * Views arrive by position, so the subclass's casts must follow this order. Several parameter
   * names differ from the fields they fill: company goes to companyInput, dialog to dialogLayout,
   * endTime to endTimeText, and title to titleInput. _localFieldCount is the number of observed
   * local field slots.
   */
  protected ViewOptionsPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton all, Barrier barrier, TextView cancel, TextView clear, FrameLayout comPopup,
      TextView comStr, EditText company, EditText content, TextView contentStr,
      ConstraintLayout dialog, TextView endTime, RadioButton notall, TextView search,
      TextView spacer, TextView startTime, TextView stock, TextView timeStr, EditText title,
      Group titleGroup, TextView titleStr, RadioGroup type, Group typeGroup, TextView typeStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.barrier = barrier;
    this.cancel = cancel;
    this.clear = clear;
    this.comPopup = comPopup;
    this.comStr = comStr;
    this.companyInput = company;
    this.contentInput = content;
    this.contentStr = contentStr;
    this.dialogLayout = dialog;
    this.endTimeText = endTime;
    this.notall = notall;
    this.search = search;
    this.spacer = spacer;
    this.startTimeText = startTime;
    this.stock = stock;
    this.timeStr = timeStr;
    this.titleInput = title;
    this.titleGroup = titleGroup;
    this.titleStr = titleStr;
    this.type = type;
    this.typeGroup = typeGroup;
    this.typeStr = typeStr;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setOptions(@Nullable OptionsModel options);

  @Nullable
  public OptionsModel getOptions() {
    return mOptions;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ViewOptionsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot straight through to inflateInternal, together with the default
   * component.
   */
  @NonNull
  public static ViewOptionsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Naming R.layout.view_options_popup tells inflateInternal which binding class to create for the
   * inflated root.
   */
  @NonNull
  @Deprecated
  public static ViewOptionsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOptionsPopupBinding>inflateInternal(inflater, R.layout.view_options_popup, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static ViewOptionsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOptionsPopupBinding>inflateInternal(inflater, R.layout.view_options_popup, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes the view is the root of
   * view_options_popup.
   */
  public static ViewOptionsPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOptionsPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOptionsPopupBinding)bind(component, view, R.layout.view_options_popup);
  }
}
