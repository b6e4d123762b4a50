/*
 * Typed handle for the fragment_plan layout, holding twenty view references that the constructor
 * sets once. They cover the header, the search field and search-type picker, the filter and tab
 * rows, the plan list container and a share layout. Two bindable variables, a PlanModel and a
 * PlanFragment.ActionHandler, are held in protected fields. Their setters are abstract, so a
 * concrete subclass decides how a new value reaches the views. Instances come from the inflate
 * overloads for a fresh view tree, or from bind for a tree already inflated from fragment_plan.
 */
package com.ellatro.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.ui.plan.PlanFragment;
import com.ellatro.ui.plan.PlanModel;

public abstract class FragmentPlanBinding extends ViewDataBinding {
    /**
     * Each view field is final and filled only by the constructor, so the references never change
     * for the life of the binding.
     */
    @NonNull
    public final ImageView clear;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivQuestion;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout layoutFilterContainer;
    @NonNull
    public final ConstraintLayout layoutHeader;
    @NonNull
    public final LinearLayout layoutSearch;
    @NonNull
    public final LinearLayout layoutSearchType;
    @NonNull
    public final LinearLayout layoutStrongLogic;
    @NonNull
    public final LinearLayout layoutTabs;
    @NonNull
    public final FrameLayout planListContainer;
    @NonNull
    public final FrameLayout shareLayout;
    @NonNull
    public final TextView tvFilterAll;
    @NonNull
    public final TextView tvNewMessage;
    @NonNull
    public final TextView tvRiskTips;
    @NonNull
    public final TextView tvSearchType;
    @NonNull
    public final TextView tvTabArticleHot;
    @NonNull
    public final TextView tvTabNewest;
    @NonNull
    public final TextView tvTabStockHot;
    /**
     * Protected so a subclass's setModel can store it; getModel returns it as is, null until
     * something stores a model.
     */
    @Bindable
    protected PlanModel model;
    @Bindable
    protected PlanFragment.ActionHandler clickHandler;

    protected FragmentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView clear
        , EditText etSearch
        , ImageView ivQuestion
        , ImageView ivSetting
        , ImageView ivShare
        , LinearLayout layoutFilterContainer
        , ConstraintLayout layoutHeader
        , LinearLayout layoutSearch
        , LinearLayout layoutSearchType
        , LinearLayout layoutStrongLogic
        , LinearLayout layoutTabs
        , FrameLayout planListContainer
        , FrameLayout shareLayout
        , TextView tvFilterAll
        , TextView tvNewMessage
        , TextView tvRiskTips
        , TextView tvSearchType
        , TextView tvTabArticleHot
        , TextView tvTabNewest
        , TextView tvTabStockHot
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.clear = clear;
        this.etSearch = etSearch;
        this.ivQuestion = ivQuestion;
        this.ivSetting = ivSetting;
        this.ivShare = ivShare;
        this.layoutFilterContainer = layoutFilterContainer;
        this.layoutHeader = layoutHeader;
        this.layoutSearch = layoutSearch;
        this.layoutSearchType = layoutSearchType;
        this.layoutStrongLogic = layoutStrongLogic;
        this.layoutTabs = layoutTabs;
        this.planListContainer = planListContainer;
        this.shareLayout = shareLayout;
        this.tvFilterAll = tvFilterAll;
        this.tvNewMessage = tvNewMessage;
        this.tvRiskTips = tvRiskTips;
        this.tvSearchType = tvSearchType;
        this.tvTabArticleHot = tvTabArticleHot;
        this.tvTabNewest = tvTabNewest;
        this.tvTabStockHot = tvTabStockHot;
    }

    /**
     * Abstract: storing the model and scheduling view updates is left to the subclass.
     */
    public abstract void setModel(@Nullable PlanModel model);

    @Nullable
    public PlanModel getModel() {
        return model;
    }

    public abstract void setClickHandler(@Nullable PlanFragment.ActionHandler clickHandler);

    @Nullable
    public PlanFragment.ActionHandler getClickHandler() {
        return clickHandler;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentPlanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPlanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlanBinding>inflateInternal(inflater, R.layout.fragment_plan, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPlanBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflation with no parent; the caller adds the returned root view to a container itself.
     */
    @Deprecated
    @NonNull
    public static FragmentPlanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlanBinding>inflateInternal(inflater, R.layout.fragment_plan, null, false, component);
    }
    public static FragmentPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The one-argument bind delegates here with DataBindingUtil's default component; the view must
     * be the root of an inflated fragment_plan layout.
     */
    @Deprecated
    public static FragmentPlanBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPlanBinding)bind(component, view, R.layout.fragment_plan);
    }
}
