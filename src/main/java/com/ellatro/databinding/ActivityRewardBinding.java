/*
 * Declares the reward screen's binding over the activity_reward layout. It holds a money grid, an
 * included user-header binding and a title text as final fields, plus a RewardModel and a
 * RewardActivity.RewardClickHandler as bindable variables with abstract setters. The inflate and
 * bind factories mirror each other: overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), and all of them end in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_reward.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.ui.article.RewardActivity;
import com.ellatro.ui.article.RewardModel;

public abstract class ActivityRewardBinding extends ViewDataBinding {
    @NonNull
    public final GridView gridMoney;
    /**
     * This is the included layout's own binding, so its views and variables are reached through
     * this object rather than as direct fields here.
     */
    @NonNull
    public final ViewLayoutUserBinding layoutUser;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected RewardModel mModel;
    @Bindable
    protected RewardActivity.RewardClickHandler mClickHandler;

    /**
     * The parameters gvMoney and title fill gridMoney and titleText, while layoutUser keeps its
     * name.
     */
    protected ActivityRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GridView gvMoney, ViewLayoutUserBinding layoutUser, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridMoney = gvMoney;
        this.layoutUser = layoutUser;
        this.titleText = title;
    }

    /**
     * The abstract setters leave the write side to the concrete subclass; each getter returns the
     * stored value, or null if its setter has not run.
     */
    public abstract void setModel(@Nullable RewardModel model);

    @Nullable
    public RewardModel getModel() {
        return mModel;
    }

    public abstract void setClickHandler(@Nullable RewardActivity.RewardClickHandler clickHandler);

    @Nullable
    public RewardActivity.RewardClickHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRewardBinding>inflateInternal(inflater, R.layout.activity_reward, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityRewardBinding>inflateInternal(inflater, R.layout.activity_reward, null, false, component);
    }

    public static ActivityRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the base bind resolving R.layout.activity_reward to an
        // ActivityRewardBinding instance.
        return (ActivityRewardBinding)bind(component, view, R.layout.activity_reward);
    }
}
