package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellatro.R;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.mine.MineFragment;
import com.ellatro.ui.mine.MineModel;

public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final TextView all;

    @NonNull
    public final LinearLayout attention;

    @NonNull
    public final View attentionLine;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final TextView config;

    @NonNull
    public final LinearLayout fans;

    @NonNull
    public final View fansLine;

    @NonNull
    public final TextView forward;

    @NonNull
    public final TextView garden;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView inviText;

    @NonNull
    public final TextView kAppCommunityRulesEventId;

    @NonNull
    public final TextView kMineAboutUsEventId;

    @NonNull
    public final TextView kMineBlacklistEventId;

    @NonNull
    public final TextView kMineDraftBoxEventId;

    @NonNull
    public final TextView kMineFeedbackEventId;

    @NonNull
    public final ConstraintLayout kMineInviteEventId;

    @NonNull
    public final TextView kMineMyCollectionAndTrendsEventId;

    @NonNull
    public final TextView kMineNutritionalScoreEvent;

    @NonNull
    public final TextView kMinePermissionEventId;

    @NonNull
    public final TextView kMineSettingsEventId;

    @NonNull
    public final TextView kMineWalletEventId;

    @NonNull
    public final TextView kMineWorkIntegralEvent;

    @NonNull
    public final ConstraintLayout kUserHomePageEventId;

    @NonNull
    public final TextView letterCount;

    @NonNull
    public final TextView live;

    @NonNull
    public final ImageView message;

    @NonNull
    public final View mineInfoBottom;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView order;

    @NonNull
    public final TextView original;

    @NonNull
    public final TextView plan;

    @NonNull
    public final LinearLayout praise;

    @NonNull
    public final TextView remark;

    @NonNull
    public final View sArticleLine;

    @NonNull
    public final LinearLayout sendArticle;

    @NonNull
    public final ImageView setting;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout top;

    @NonNull
    public final View topBg;

    @NonNull
    public final View unRead;

    @Bindable
    protected UserProfile mUserInfo;

    @Bindable
    protected MineFragment.ClickHandler mClickHandler;

    @Bindable
    protected MineModel mViewModel;

    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView all
            , LinearLayout attention
            , View attentionLine
            , ShapeableImageView avatar
            , ImageView bg
            , TextView config
            , LinearLayout fans
            , View fansLine
            , TextView forward
            , TextView garden
            , TextView infoText
            , TextView inviText
            , TextView kAppCommunityRulesEventId
            , TextView kMineAboutUsEventId
            , TextView kMineBlacklistEventId
            , TextView kMineDraftBoxEventId
            , TextView kMineFeedbackEventId
            , ConstraintLayout kMineInviteEventId
            , TextView kMineMyCollectionAndTrendsEventId
            , TextView kMineNutritionalScoreEvent
            , TextView kMinePermissionEventId
            , TextView kMineSettingsEventId
            , TextView kMineWalletEventId
            , TextView kMineWorkIntegralEvent
            , ConstraintLayout kUserHomePageEventId
            , TextView letterCount
            , TextView live
            , ImageView message
            , View mineInfoBottom
            , TextView name
            , TextView order
            , TextView original
            , TextView plan
            , LinearLayout praise
            , TextView remark
            , View sArticleLine
            , LinearLayout sendArticle
            , ImageView setting
            , TextView text
            , TextView title
            , LinearLayout top
            , View topBg
            , View unRead
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.all = all;
        this.attention = attention;
        this.attentionLine = attentionLine;
        this.avatar = avatar;
        this.bg = bg;
        this.config = config;
        this.fans = fans;
        this.fansLine = fansLine;
        this.forward = forward;
        this.garden = garden;
        this.infoText = infoText;
        this.inviText = inviText;
        this.kAppCommunityRulesEventId = kAppCommunityRulesEventId;
        this.kMineAboutUsEventId = kMineAboutUsEventId;
        this.kMineBlacklistEventId = kMineBlacklistEventId;
        this.kMineDraftBoxEventId = kMineDraftBoxEventId;
        this.kMineFeedbackEventId = kMineFeedbackEventId;
        this.kMineInviteEventId = kMineInviteEventId;
        this.kMineMyCollectionAndTrendsEventId = kMineMyCollectionAndTrendsEventId;
        this.kMineNutritionalScoreEvent = kMineNutritionalScoreEvent;
        this.kMinePermissionEventId = kMinePermissionEventId;
        this.kMineSettingsEventId = kMineSettingsEventId;
        this.kMineWalletEventId = kMineWalletEventId;
        this.kMineWorkIntegralEvent = kMineWorkIntegralEvent;
        this.kUserHomePageEventId = kUserHomePageEventId;
        this.letterCount = letterCount;
        this.live = live;
        this.message = message;
        this.mineInfoBottom = mineInfoBottom;
        this.name = name;
        this.order = order;
        this.original = original;
        this.plan = plan;
        this.praise = praise;
        this.remark = remark;
        this.sArticleLine = sArticleLine;
        this.sendArticle = sendArticle;
        this.setting = setting;
        this.text = text;
        this.title = title;
        this.top = top;
        this.topBg = topBg;
        this.unRead = unRead;
    }

    @Nullable
    public UserProfile getUserInfo() {
        return mUserInfo;
    }

    public abstract void setUserInfo(@Nullable UserProfile user_info);

    @Nullable
    public MineFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    public abstract void setClickHandler(@Nullable MineFragment.ClickHandler click_handler);

    @Nullable
    public MineModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable MineModel view_model);

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMineBinding) ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineBinding) ViewDataBinding.<FragmentMineBinding>bind(component, view, R.layout.fragment_mine);
    }
}
