/*
 * Declares the typed handle for the pay-reward layout: six view references filled once by the
 * constructor, plus two bindable variables, an ArticleModel and a PayActions click handler, whose
 * setters the concrete subclass implements. Callers get an instance through the inflate overloads
 * for a new view tree, or through bind for a tree already inflated from fragment_pay_reward. The
 * variants without a component argument fall back to DataBindingUtil's default component.
 */
package com.ellatro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.ui.release.article.ArticleModel;
import com.ellatro.ui.release.article.RewardPayFragment;

public abstract class FragmentPayRewardBinding extends ViewDataBinding {
    @NonNull
    public final TextView integralPay;
    @NonNull
    public final LinearLayout message;
    @NonNull
    public final TextView rewardCancel;
    @NonNull
    public final TextView rewardTitle;
    @NonNull
    public final TextView walletPay;
    @NonNull
    public final TextView weChatPay;
    /**
     * Returned as is by getModel; in FragmentPayRewardBindingImpl, setModel writes it and flags
     * the change for the next binding pass.
     */
    @Bindable
    protected ArticleModel model;
    @Bindable
    protected RewardPayFragment.PayActions clickHandler;

    protected FragmentPayRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView integralPay
        , LinearLayout message
        , TextView rewardCancel
        , TextView rewardTitle
        , TextView walletPay
        , TextView weChatPay
    ) {
        // _localFieldCount sets how many observable fields the subclass can track; the pay-reward
        // implementation passes 2, one for the model's type and one for its price text.
        super(_bindingComponent, _root, _localFieldCount);
        this.integralPay = integralPay;
        this.message = message;
        this.rewardCancel = rewardCancel;
        this.rewardTitle = rewardTitle;
        this.walletPay = walletPay;
        this.weChatPay = weChatPay;
    }

    public abstract void setModel(@Nullable ArticleModel model);

    @Nullable
    public ArticleModel getModel() {
        return model;
    }

    public abstract void setClickHandler(@Nullable RewardPayFragment.PayActions clickHandler);

    @Nullable
    public RewardPayFragment.PayActions getClickHandler() {
        return clickHandler;
    }

    /**
     * With attachToRoot false, the root only supplies layout parameters and the returned view
     * stays detached.
     */
    @NonNull
    public static FragmentPayRewardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPayRewardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPayRewardBinding>inflateInternal(inflater, R.layout.fragment_pay_reward, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no parent layout parameters and the caller
     * adds it to a container itself.
     */
    @NonNull
    public static FragmentPayRewardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPayRewardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPayRewardBinding>inflateInternal(inflater, R.layout.fragment_pay_reward, null, false, component);
    }
    /**
     * The view must be the root of an inflated fragment_pay_reward layout; the result of the
     * library bind for that layout id is cast to this type.
     */
    public static FragmentPayRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPayRewardBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPayRewardBinding)bind(component, view, R.layout.fragment_pay_reward);
    }
}
