/*
 * Holds typed references to the views of the dialog_plan_setting layout and an observable selected
 * index, and offers static factories that inflate that layout or bind an already inflated view.
 * The overloads without a component pass DataBindingUtil's default component. Every factory casts
 * what the data binding runtime returns to this type. mSelectIndex changes only through
 * setSelectIndex, which the concrete subclass supplies.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;

import com.ellatro.R;

public abstract class DialogPlanSettingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView articleHot;
    @NonNull
    public final android.widget.TextView articleNew;
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.TextView desc;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.LinearLayout options;
    @NonNull
    public final android.widget.TextView stockHot;
    @NonNull
    public final android.widget.TextView submit;
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected ObservableInt mSelectIndex;
    /**
     * Receives views the concrete class has already found; the fields are final, so these
     * references stay fixed for the binding's lifetime.
     */
    protected DialogPlanSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView articleHot
        , android.widget.TextView articleNew
        , android.widget.ImageView close
        , android.widget.TextView desc
        , android.view.View line
        , android.widget.LinearLayout options
        , android.widget.TextView stockHot
        , android.widget.TextView submit
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleHot = articleHot;
        this.articleNew = articleNew;
        this.close = close;
        this.desc = desc;
        this.line = line;
        this.options = options;
        this.stockHot = stockHot;
        this.submit = submit;
        this.title = title;
    }
    public abstract void setSelectIndex(@Nullable ObservableInt selectIndex);
    @Nullable
    public ObservableInt getSelectIndex() {
        return mSelectIndex;
    }
    @NonNull
    public static DialogPlanSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the layout's root layout params are
        // not resolved against any container.
        return inflateForComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPlanSettingBinding inflateForComponent(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (DialogPlanSettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_plan_setting, null, false, bindingComponent);
    }

    @NonNull
    public static DialogPlanSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateForComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPlanSettingBinding inflateForComponent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (DialogPlanSettingBinding)androidx.databinding.ViewDataBinding.<DialogPlanSettingBinding>inflateInternal(inflater, R.layout.dialog_plan_setting, root, attachToRoot, bindingComponent);
    }

    public static DialogPlanSettingBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from dialog_plan_setting, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPlanSettingBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The layout id tells the runtime which binding class to create for the view; the result
        // is then cast to this type.
        return (DialogPlanSettingBinding)bind(bindingComponent, view, R.layout.dialog_plan_setting);
    }

}
