/*
 * Declares the typed binding for the dialog_plan_more layout: cancel, collect, report and step
 * views, plus three Integer state variables for collect, report and step. The getters return the
 * last value a subclass setter stored, or null until one is set. The static inflate and bind
 * overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_plan_more. They default the component to DataBindingUtil.getDefaultComponent().
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

public abstract class DialogPlanMoreBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView cancelView;
    @NonNull
    public final android.widget.LinearLayout collectView;
    @NonNull
    public final android.widget.LinearLayout reportView;
    @NonNull
    public final android.widget.LinearLayout stepView;
    // variables
    @Bindable
    protected java.lang.Integer collectState;
    @Bindable
    protected java.lang.Integer reportState;
    @Bindable
    protected java.lang.Integer stepState;

    /**
     * The subclass passes already mapped views in the order cancel, collect, report, step;
     * _localFieldCount sets how many observables the base class can track.
     */
    protected DialogPlanMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelView, android.widget.LinearLayout collectView, android.widget.LinearLayout reportView, android.widget.LinearLayout stepView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.collectView = collectView;
        this.reportView = reportView;
        this.stepView = stepView;
    }

    public abstract void setCollectState(@Nullable java.lang.Integer collectState);


    @Nullable
    public java.lang.Integer getCollectState() {
        return collectState;
    }

    public abstract void setReportState(@Nullable java.lang.Integer reportState);


    @Nullable
    public java.lang.Integer getReportState() {
        return reportState;
    }

    public abstract void setStepState(@Nullable java.lang.Integer stepState);


    @Nullable
    public java.lang.Integer getStepState() {
        return stepState;
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static DialogPlanMoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static DialogPlanMoreBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPlanMoreBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.dialog_plan_more producing a binding of this type.
        return (DialogPlanMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_plan_more, root,
            attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogPlanMoreBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable Object component) {
        return (DialogPlanMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_plan_more, null,
            false, component);
    }

    /**
     * Binds a view tree that has already been inflated from dialog_plan_more, using the default
     * component.
     */
    public static DialogPlanMoreBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPlanMoreBinding bind(@NonNull android.view.View view
        , @Nullable Object component) {
        return (DialogPlanMoreBinding) ViewDataBinding.bind(component, view, R.layout.dialog_plan_more);
    }
}
