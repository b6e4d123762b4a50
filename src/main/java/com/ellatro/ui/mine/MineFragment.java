/*
 * Renders the profile tab, first from the cached user and then from a fresh fetch. Row taps go
 * through ClickHandler, which the layout binds to. On every resume of the view, the profile and
 * unread count are reloaded when logged in, and cleared when logged out. Account rows call
 * requireUser, which returns one of three things: the bound profile, a new profile that carries
 * only the current user id when none is bound yet, or null after opening login. Callers stop on
 * null.
 */
package com.ellatro.ui.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.buriedPoint.BuriedPoint;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.repo.Status;
import com.dorriza.base.ui.fragments.BaseFragment;
import com.ellatro.R;
import com.ellatro.databinding.FragmentMineBinding;
import com.ellatro.model.Article;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.article.ArticleDetailActivity;
import com.ellatro.ui.fans.FollowFansActivity;
import com.ellatro.ui.message.MessageActivity;
import com.ellatro.ui.mine.blackList.BlackListActivity;
import com.ellatro.ui.mine.drafxBox.NewDraftBoxActivity;
import com.ellatro.ui.mine.dynamic.DynamicActivity;
import com.ellatro.ui.mine.homepage.HomepageActivity;
import com.ellatro.ui.mine.invitation.InvitationActivity;
import com.ellatro.ui.mine.myArticle.MyArticleActivity;
import com.ellatro.ui.mine.order.OrderActivity;
import com.ellatro.ui.mine.permission.PermissionActivity;
import com.ellatro.ui.mine.powerAndIntegral.PowerActivity;
import com.ellatro.ui.mine.setting.SettingActivity;
import com.ellatro.ui.mine.wallet.WalletActivity;
import com.ellatro.utils.WebNavigator;

/**
 * 我的（第 5 个主页签）：个人资料、关注/粉丝/获赞/发帖数，以及到各个个人页面的入口。
 * Rows that belong to the account open the login page while logged out.
 */
public class MineFragment extends BaseFragment<MineModel> {

    private MineModel model;
    private FragmentMineBinding binding;

    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MineModel createViewModel() {
        // Scoped to this fragment, unlike the activity-scoped model of the message screens.
        model = ViewModelProviders.of(this).get(MineModel.class);
        return model;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(container, R.layout.fragment_mine);
        // The title row starts below the status bar.
        binding.top.setPadding(0, getBarHelper().getHeight(), 0, 0);
        binding.setViewModel(model);
        binding.setClickHandler(new ClickHandler(this));
        // Shows the cached profile at once, before any fetch answers.
        binding.setUserInfo(model.getCachedUser());

        // Only a successful response with data replaces the bound user, so a failed fetch keeps
        // the cached one.
        model.getUserInfoResult().observe(getViewLifecycleOwner(), this::onUserInfoResult);
        // Unread counts pass straight into the model's setUnread.
        model.getNoticeCountResult().observe(getViewLifecycleOwner(), model::setUnread);
        // Every return to this tab reloads the profile and the unread count, so changes made on
        // the screens opened from here show up.
        getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) refresh();
        });
        return binding.getRoot();
    }

    private void refresh() {
        if (model.isLoggedIn()) {
            // Rebinding the cache first keeps the view current with what another screen may have
            // stored, until the fetch answers.
            binding.setUserInfo(model.getCachedUser());
            model.refreshUserInfo();
            model.refreshNoticeCount();
        } else {
            // Logged out: the profile is unbound and the unread counts drop to zero.
            binding.setUserInfo(null);
            model.setUnread(null);
        }
    }

    private void onUserInfoResult(Resource<UserProfile> result) {
        if (result != null && result.getStatus() == Status.SUCCESS && result.getData() != null) {
            binding.setUserInfo(result.getData());
        }
    }

    /**
     * The logged-in user, or null after opening the login page.
     */
    private UserProfile requireUser() {
        if (!model.isLoggedIn()) {
            navigateToLogin();
            return null;
        }
        // Prefers the bound profile, which carries integral and energy for the score rows.
        UserProfile user = binding.getUserInfo();
        if (user == null) {
            // No profile is bound yet: only the id is set, and every other field stays as a new
            // UserProfile has it.
            user = new UserProfile();
            user.userId = model.getUserId();
        }
        return user;
    }

    /**
     * Only checks login; the target screen gets no extras.
     */
    private void openWithUser(Class<? extends Activity> target) {
        if (requireUser() != null) {
            launchActivity(target);
        }
    }

    public static class ClickHandler {

        private final MineFragment fragment;

        public ClickHandler(MineFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * 个人主页
         */
        public void onItemsClick(View view) {
            BuriedPoint.send(R.id.kUserHomePageEventId);
            UserProfile user = fragment.requireUser();
            if (user == null) return;
            Bundle bundle = new Bundle();
            bundle.putSerializable(HomepageActivity.EXTRA_USER, user);
            fragment.launchActivityWithExtras(HomepageActivity.class, bundle);
        }

        /**
         * 获赞、发帖：打开自己的主页
         */
        public void onPraiseClick(View view) {
            // Same tracking event and target as the profile row.
            onItemsClick(view);
        }

        /**
         * 关注（1）或粉丝（0）列表
         */
        public void onFollowFansClick(int type) {
            // Type 1 is tracked as follows and any other type as fans.
            BuriedPoint.send(type == 1 ? R.id.kMineFollowEventId : R.id.kMineFansEventId);
            UserProfile user = fragment.requireUser();
            if (user == null) return;
            fragment.launchActivityWithExtras(FollowFansActivity.class, FollowFansActivity.obtainBundle(type, user));
        }

        /**
         * 我的帖子，index 是要打开的页签
         */
        public void onMyPostClick(View view, int index) {
            BuriedPoint.send(R.id.kMineMyPostEventId);
            if (fragment.requireUser() == null) return;
            Bundle bundle = new Bundle();
            // The tab index goes under "position".
            bundle.putInt("position", index);
            fragment.launchActivityWithExtras(MyArticleActivity.class, bundle);
        }

        /**
         * 工分
         */
        public void onItems2Click(View view) {
            BuriedPoint.send(R.id.kMineWorkIntegralEventId);
            UserProfile user = fragment.requireUser();
            if (user == null) return;
            Bundle bundle = new Bundle();
            // PowerActivity tells the two score kinds apart by "type": 1 comes with the integral
            // as a double, and 0 with energy as an int.
            bundle.putInt("type", 1);
            bundle.putDouble("integral", user.integral);
            fragment.launchActivityWithExtras(PowerActivity.class, bundle);
        }

        /**
         * 营养分
         */
        public void onItems3Click(View view) {
            BuriedPoint.send(R.id.kMineNutritionalScoreEventId);
            UserProfile user = fragment.requireUser();
            if (user == null) return;
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            bundle.putInt("energy", user.energy);
            fragment.launchActivityWithExtras(PowerActivity.class, bundle);
        }

        /**
         * 钱包
         */
        public void onItems4Click(View view) {
            BuriedPoint.send(R.id.kMineWalletEventId);
            fragment.openWithUser(WalletActivity.class);
        }

        /**
         * 阅读权限
         */
        public void onItems5Click(View view) {
            BuriedPoint.send(R.id.kMinePermissionEventId);
            fragment.openWithUser(PermissionActivity.class);
        }

        /**
         * 我的收藏与动态
         */
        public void onItems6Click(View view) {
            BuriedPoint.send(R.id.kMineMyCollectionAndTrendsEventId);
            fragment.openWithUser(DynamicActivity.class);
        }

        /**
         * 邀请好友
         */
        public void onItems7Click(View view) {
            BuriedPoint.send(R.id.kMineInviteEventId);
            fragment.openWithUser(InvitationActivity.class);
        }

        /**
         * 黑名单
         */
        public void onItems8Click(View view) {
            BuriedPoint.send(R.id.kMineBlacklistEventId);
            fragment.openWithUser(BlackListActivity.class);
        }

        /**
         * 草稿箱
         */
        public void onItems9Click(View view) {
            BuriedPoint.send(R.id.kMineDraftBoxEventId);
            fragment.openWithUser(NewDraftBoxActivity.class);
        }

        /**
         * 关于我们
         */
        public void onItems11Click(View view) {
            BuriedPoint.send(R.id.kMineAboutUsEventId);
            // About and community rules skip requireUser, so they open while logged out.
            fragment.launchActivity(AboutActivity.class);
        }

        /**
         * 社区公约
         */
        public void onItems12Click(View view) {
            BuriedPoint.send(R.id.kAppCommunityRulesEventId);
            WebNavigator.openCommunityRule(fragment.requireActivity(), fragment.model);
        }

        /**
         * 意见反馈：反馈帖
         */
        public void onItems13Click(View view) {
            BuriedPoint.send(R.id.kMineFeedbackEventId);
            Article article = new Article();
            // A fixed article id opens the feedback post; this row also works while logged out.
            article.articleId = "jianyifankui";
            Bundle bundle = new Bundle();
            bundle.putSerializable("EXTRA_ARTICLE", article);
            fragment.launchActivityWithExtras(ArticleDetailActivity.class, bundle);
        }

        /**
         * 设置（顶部图标和设置行）
         */
        public void onSettingClick(View view) {
            BuriedPoint.send(R.id.kMineSettingsEventId);
            fragment.openWithUser(SettingActivity.class);
        }

        /**
         * 消息中心
         */
        public void onMessageClick(View view) {
            // The message centre and orders rows check login but send no tracking event.
            if (fragment.requireUser() == null) return;
            fragment.launchActivity(MessageActivity.class);
        }

        /**
         * 我的订单
         */
        public void onOrderClick(View view) {
            if (fragment.requireUser() == null) return;
            // Passes 0 to OrderActivity.start after the login check.
            OrderActivity.start(fragment.requireContext(), 0);
        }
    }
}
