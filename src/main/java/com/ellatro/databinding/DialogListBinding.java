/*
 * Declares the four views and the bindable title of the dialog_list layout, and offers static
 * inflate and bind helpers that return the binding produced for that layout. The constructor
 * assigns the view fields once, and they are final. title is stored here, while setTitle is left
 * abstract for the subclass, which registers the field and schedules a rebind. The helpers without
 * a component argument forward to the deprecated overloads with DataBindingUtil's default
 * component.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatro.R;

public abstract class DialogListBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected ObservableField<String> title;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register
   * through updateRegistration.
   */
  protected DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelView, TextView confirmView, RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Nullable
  public ObservableField<String> getTitle() {
    return title;
  }

  public abstract void setTitle(@Nullable ObservableField<String> title);

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates R.layout.dialog_list and lets the data binding framework pick the binding class for
    // it. The cast relies on that class extending DialogListBinding.
    return (DialogListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_list, null, false, bindingComponent);
  }

  public static DialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an inflated dialog_list layout for the framework to return a
    // matching binding.
    return (DialogListBinding)bind(bindingComponent, view, R.layout.dialog_list);
  }
}
