/*
 * Declares the typed binding for view_item_investment_plan, exposing titleText and a bindable
 * InvestmentPlan. Static inflate and bind helpers forward to ViewDataBinding with this layout's
 * id. The overloads without a component argument use DataBindingUtil's default component. The
 * subclass implements setPlan and maps the plan onto the views.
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
import com.ellatro.model.InvestmentPlan;

@SuppressWarnings("unchecked")
public abstract class ViewItemInvestmentPlanBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @Bindable
    protected InvestmentPlan plan;

    /**
     * The single view argument becomes titleText.
     */
    protected ViewItemInvestmentPlanBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
    }

    /**
     * Implementations store the plan and trigger the rebind; getPlan returns the stored reference,
     * which may be null.
     */
    public abstract void setPlan(@Nullable InvestmentPlan plan);

    @Nullable
    public InvestmentPlan getPlan() {
        return plan;
    }

    @NonNull
    public static ViewItemInvestmentPlanBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemInvestmentPlanBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root.
        return (ViewItemInvestmentPlanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_investment_plan, null, false, component);
    }

    @NonNull
    public static ViewItemInvestmentPlanBinding inflateViewInRoot(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewInRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemInvestmentPlanBinding inflateViewInRoot(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot false, root only supplies the layout params.
        return (ViewItemInvestmentPlanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_investment_plan, root, attachToRoot, component);
    }

    public static ViewItemInvestmentPlanBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemInvestmentPlanBinding bindView(@NonNull View view,
        @Nullable Object component) {
        // The cast requires the view to be the root of view_item_investment_plan.
        return (ViewItemInvestmentPlanBinding)bind(component, view, R.layout.view_item_investment_plan);
    }
}
