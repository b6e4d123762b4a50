/*
 * Declares the typed binding for the dialog_plan_comment_more layout: four public views and two
 * Integer variables, isStep and stepCount, whose getters return the last stored values. The
 * abstract setters are left to the subclass, which also decides how the values reach the views.
 * The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_plan_comment_more. They use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

public abstract class DialogPlanCommentMoreBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView cancelView;
    @NonNull
    public final android.widget.LinearLayout reportView;
    @NonNull
    public final android.widget.LinearLayout rewardView;
    @NonNull
    public final android.widget.LinearLayout stepView;
    // variables
    @Bindable
    protected java.lang.Integer isStep;
    @Bindable
    protected java.lang.Integer stepCount;

    /**
     * The argument order is cancel, report, reward, step, and the subclass must pass its mapped
     * views in exactly this order.
     */
    protected DialogPlanCommentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelView, android.widget.LinearLayout reportView, android.widget.LinearLayout rewardView, android.widget.LinearLayout stepView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.reportView = reportView;
        this.rewardView = rewardView;
        this.stepView = stepView;
    }

    public abstract void setIsStep(@Nullable java.lang.Integer isStep);


    @Nullable
    public java.lang.Integer getIsStep() {
        return isStep;
    }

    public abstract void setStepCount(@Nullable java.lang.Integer stepCount);


    @Nullable
    public java.lang.Integer getStepCount() {
        return stepCount;
    }

    /**
     * Inflates detached from any parent, using the default component.
     */
    @NonNull
    public static DialogPlanCommentMoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPlanCommentMoreBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPlanCommentMoreBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogPlanCommentMoreBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.dialog_plan_comment_more, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogPlanCommentMoreBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable Object component) {
        return (DialogPlanCommentMoreBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.dialog_plan_comment_more, null, false, component);
    }

    /**
     * Binds an existing view tree that must have come from dialog_plan_comment_more.
     */
    public static DialogPlanCommentMoreBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPlanCommentMoreBinding bind(@NonNull android.view.View view
        , @Nullable Object component) {
        return (DialogPlanCommentMoreBinding) ViewDataBinding.bind(component, view, R.layout.dialog_plan_comment_more);
    }
}
