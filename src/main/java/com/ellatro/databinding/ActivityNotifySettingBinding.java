/*
 * Declares the binding for the notification settings layout: one public submit TextView and a
 * bindable NotifyModel slot. The static bind and inflate overloads resolve to the default binding
 * component and the activity_notify_setting layout, then cast the result to this type. The
 * subclass stores the model through setModel, and getModel reads it back.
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

import com.ellatro.R;
import com.ellatro.ui.mine.setting.notify.NotifyModel;

public abstract class ActivityNotifySettingBinding extends ViewDataBinding {
    /**
     * Holds the current model; it stays null until setModel is called, and the subclass reads it
     * for every binding pass and click.
     */
    @Bindable
    protected NotifyModel mModel;
    @NonNull
    public final TextView submit;

    protected ActivityNotifySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submit = submit;
    }

    /**
     * Wraps an existing view inflated from activity_notify_setting, using the default binding
     * component.
     */
    public static ActivityNotifySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNotifySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind checks the view against this layout id; the cast assumes the result
        // belongs to this layout.
        return (ActivityNotifySettingBinding)bind(component, view, R.layout.activity_notify_setting);
    }

    @NonNull
    public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and creates its binding; root and attachToRoot are handled as in
        // LayoutInflater.inflate.
        return (ActivityNotifySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notify_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view comes back unattached and without parent layout params.
        return (ActivityNotifySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notify_setting, (ViewGroup)null, false, component);
    }

    @Nullable
    public NotifyModel getModel() {
        return this.mModel;
    }

    /**
     * Implementations must store the model and schedule a rebind so the switches reflect it.
     */
    public abstract void setModel(@Nullable NotifyModel model);
}
