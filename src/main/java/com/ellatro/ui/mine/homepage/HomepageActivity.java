/*
 * Drives a user's profile page: it loads the profile through HomepageModel, then shows follow
 * state, medals, block state and a tabbed article pager built from the layout's tabs. Results come
 * back through LiveData observers set up in initContent2, and each success calls refreshUser to
 * load the profile again. Follow actions share pendingRequestId with HomepageClickHandler so only
 * one follow request runs at a time. Follow changes are posted as UserFansHolder events, which
 * onEvent receives to update the button and the stored profile. Sharing and the dialogs read the
 * profile from the model, which must hold a user from the launch intent first.
 */
package com.ellatro.ui.mine.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorriza.base.buriedPoint.BuriedPoint;
import com.dorriza.base.repo.Status;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.ui.activies.BaseActivity;
import com.dorriza.base.ui.adapter.simple.SimpleListAdapter;
import com.dorriza.base.utils.ToastUtils;
import com.ellatro.R;
import com.ellatro.components.HomepageRightView;
import com.ellatro.databinding.ActivityHomepageBinding;
import com.ellatro.listener.AppBarScrollListener;
import com.ellatro.model.TitledItem;
import com.ellatro.model.Article;
import com.ellatro.model.Medal;
import com.ellatro.model.UserProfile;
import com.ellatro.model.FollowInfo;
import com.ellatro.ui.article.ArticleDetailActivity;
import com.ellatro.ui.dialog.ChooseDialog;
import com.ellatro.ui.dialog.ConfirmationDialog;
import com.ellatro.ui.dialog.MoreBlackDialog;
import com.ellatro.ui.dialog.more.MoreDialog;
import com.ellatro.ui.fans.FollowFansActivity;
import com.ellatro.ui.message.chat.NewChatActivity;
import com.ellatro.ui.mine.info.EditUserInfoActivity;
import com.ellatro.utils.ShareUtils;
import com.ellatro.utils.ApiConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import app.wrapper.UserFansHolder;
import app.tracking.ClickEventTracker;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**用户主页
 */
public class HomepageActivity extends BaseActivity<HomepageModel> implements HomepageRightView.RightActionListener {

    /**
     * Bundle key for the UserProfile read in onIntent; onSearch also uses it to pass the profile
     * on to SearchActivity.
     */
    public static final String EXTRA_USER = "EXTRA_USER";
    private HomepageModel viewModel;
    private ConfirmationDialog unfollowDialog, blackConfirmDialog, rewardDialog;
    private ActivityHomepageBinding binding;
    private MoreBlackDialog moreBlackDialog;
    private ChooseDialog chooseDialog;
    /**
     * -1 means no follow request is in flight; the click handlers store the id returned by the
     * model's follow calls and ignore new taps until onFollowResult puts it back to -1.
     */
    private int pendingRequestId = -1;

    /**
     * Items are replaced as a whole by updateMedals, and onMedalClick uses the click position as
     * an index into this same list.
     */
    private SimpleListAdapter<Medal> medalAdapter = new SimpleListAdapter<Medal>() {
        @Override
        protected int getLayoutId(int position, int viewType) {
            return R.layout.view_medal_item;
        }
    };

    @Override
    protected String getTitleText() {
        // Falls back to the fixed default title until a profile with a non-empty nickname is held.
        if (viewModel.getUserLiveData() != null && !TextUtils.isEmpty(viewModel.getUser().nickname)) {
            return viewModel.getUser().nickname;
        }
        return "用户主页";
    }

    @Override
    protected void initContent2(final ViewGroup contentView, Bundle savedInstanceState) {
        // Binding, model and click handler are set before the observers and dialogs are created,
        // and refreshUser at the end asks for the first profile load.
        binding = (ActivityHomepageBinding) inflateBinding(contentView, R.layout.activity_homepage);
        binding.setModel(viewModel);
        binding.setClickHandler(new HomepageClickHandler(this));
        initView();
        observeViewModel();
        binding.medalsLayout.setAdapter(medalAdapter);
        binding.medalsLayout.setOnItemClickListener((view, position) -> onMedalClick(view, position));

        // Confirming posts block type 1 for the shown user; the block result observer then reloads
        // the profile when it succeeds.
        blackConfirmDialog = ConfirmationDialog.newInstance().
                setTitle("提示").setRemark("确定拉黑吗").setSubmitText("拉黑").setListener(new ConfirmationDialog.ActionListener() {
            @Override
            public void onConfirm() {
                viewModel.setBlockType(1);
                blackConfirmDialog.dismiss();
            }

            @Override
            public void onDismiss() {

            }
        });

        // No cancel button; confirming sets followState back to 0, so the next follow result opens
        // the choose dialog instead of this message.
        unfollowDialog = ConfirmationDialog.newInstance().setCancelText(null).setSubmitText("我知道了").setListener(new ConfirmationDialog.ActionListener() {
            @Override
            public void onConfirm() {
                viewModel.followState = 0;
                unfollowDialog.dismiss();
            }

            @Override
            public void onDismiss() {

            }
        });

        // The model's menuItems list is given once here; showChooseDialog calls loadMenu for the
        // user before each show.
        chooseDialog = ChooseDialog.newInstance().setItems(
                viewModel.menuItems
        ).setListener((view, item, position) -> onChooseItemClick(view, item, position));

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent));
        SpannableString colorText = new SpannableString("取消");
        // The colorAccent span covers the whole cancel label, from index 0 to its length.
        colorText.setSpan(colorSpan, 0, colorText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The input type allows a decimal point, so fractional amounts reach Float.parseFloat.
        rewardDialog = ConfirmationDialog.newInstance().setHint("请输入工分数量").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).
                setTitle("赠送工分").setCancelText(colorText).setListener(new ConfirmationDialog.ActionListener() {
            @Override
            public void onConfirm() {
                String rewardInput = rewardDialog.getInputText();
                // Empty or unparsable input returns without dismissing, so the dialog stays open;
                // for example "." throws NumberFormatException, while "12.5" dismisses the dialog
                // and submits 12.5f.
                if (TextUtils.isEmpty(rewardInput)) {
                    return;
                }
                float value;
                try {
                    value = Float.parseFloat(rewardInput);
                } catch (NumberFormatException e) {
                    return;
                }
                rewardDialog.dismiss();
                viewModel.submitReward(value);
            }

            @Override
            public void onDismiss() {

            }
        });
        // Reward and block results are observed here, beside their dialogs, rather than in
        // observeViewModel.
        viewModel.getRewardResult().observe(this, resource -> onRewardResult(resource));

        moreBlackDialog = MoreBlackDialog.newInstance().setListener(type -> onMoreBlackItemClick(type));
        viewModel.getBlockResult().observe(this, resource -> onBlockResult(resource));

        viewModel.refreshUser();
    }

    /**
     * A null list keeps the medals already shown; an empty list clears them.
     */
    private void updateMedals(List<Medal> medals) {
        if (medals == null) {
            return;
        }
        medalAdapter.getItems().clear();
        medalAdapter.getItems().addAll(medals);
        medalAdapter.refresh();
    }

    /**
     * Ties the app bar of this page to the refresh layout and list passed in by the caller.
     */
    public AppBarScrollListener getAppBarScrollListener(ViewGroup refreshLayout, RecyclerView recyclerView) {
        return new AppBarScrollListener(binding.appBarLayout, refreshLayout, recyclerView);
    }

    /**
     * LOADING is skipped, so the loading indicator and pendingRequestId stay set until a final
     * status arrives. Any other status hides loading and frees pendingRequestId, but only a
     * success with data posts UserFansHolder, which this activity's onEvent then uses to update
     * the button.
     */
    private void onFollowResult(Resource<FollowInfo> result) {
        if (result == null || Status.LOADING == result.getStatus()) {
            return;
        }
        hideLoading();
        if (Status.SUCCESS == result.getStatus() && result.getData() != null) {
            EventBus.getDefault().post(new UserFansHolder(result.getData()));
            // With followState 0, the new follow type and status are copied into currentUser and
            // the choose dialog opens again for it; otherwise the model's title and remark pair,
            // if there is one, is shown in unfollowDialog.
            if (viewModel.followState == 0) {
                UserProfile currentUser = viewModel.currentUser;
                FollowInfo followInfo = result.getData();
                currentUser.followType = followInfo.followType;
                currentUser.followStatus = followInfo.followStatus;
                showChooseDialog(currentUser);
            } else {
                Pair<String, String> resultMessage = viewModel.getResultMessage();
                if (resultMessage != null)
                    unfollowDialog.setTitle(resultMessage.first).setRemark(resultMessage.second).showDialog(getSupportFragmentManager());
            }
        }
        pendingRequestId = -1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to UMShareAPI so the share SDK can finish flows that return through
        // an activity result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onEvent only receives events during
        // that span.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, which setUser needs for LiveData.setValue. The
     * current profile is changed in place and then set again so observers are notified.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserFansHolder fansHolder) {
        UserProfile userProfile = viewModel.getUser();

        userProfile.followStatus = fansHolder.userFans.followStatus;
        userProfile.followType = fansHolder.userFans.followType;

        updateFollowButton(userProfile);
        viewModel.setUser(userProfile);
    }

    @Override
    public void onIntent(Bundle bundle) {
        super.onIntent(bundle);
        // The profile must be present under EXTRA_USER, because getUser and getUserId throw
        // NullPointerException while no user is held.
        viewModel.setUser((UserProfile) bundle.getSerializable(EXTRA_USER));
    }

    @Override
    public void onMore() {
        // The current user's remark name goes into the dialog, and isSelf decides the editable
        // flag.
        buildMoreDialog().setUserId(viewModel.getUserId()).setRemark(viewModel.loadedUser.remarkName)
                .setEditable(viewModel.isSelf())
                .showDialog(getSupportFragmentManager());
    }

    /**
     * Type 1 unblocks at once by posting block type 0; any other type goes through the confirm
     * dialog before blocking. The dialog is dismissed in both cases.
     */
    private void onMoreBlackItemClick(int type) {
        if (type == 1) {
            viewModel.setBlockType(0);
        } else {
            blackConfirmDialog.showDialog(getSupportFragmentManager());
        }
        moreBlackDialog.dismiss();
    }

    /**
     * Only SUCCESS reloads the profile; null and other statuses change nothing.
     */
    private void onBlockResult(Resource<Object> result) {
        if (result == null) {
            return;
        }
        if (Status.SUCCESS == result.getStatus()) {
            viewModel.refreshUser();
        }
    }

    @Override
    public void onSearch() {
        BuriedPoint.send(R.id.kUserSearchEventId);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_USER, viewModel.getUserLiveData().getValue());
        toPage(SearchActivity.class, bundle);
    }

    /**
     * The shared link is the web host plus "/h5/mine?id=" and the user id, titled with the app
     * name and nickname, and offered on WEIXIN, WEIXIN_CIRCLE and QQ; the result callback does
     * nothing.
     */
    @Override
    public void onShare() {
        BuriedPoint.send(R.id.kUserShareUserEventId);
        ShareUtils.showShareBoard(this, ShareUtils.buildWebMedia(
                this, ApiConfig.getWebHost() + "/h5/mine?id=" + viewModel.getUserId()
                , viewModel.getUser().avatar, getString(R.string.app_name) +
                        "（" + viewModel.getUser().nickname + "用户）" + "个人主页",
                getString(R.string.share_remark)), new ShareUtils.ShareStartAdapter() {
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }
                }, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ);
    }

    @Override
    public HomepageModel obtainViewModel() {
        viewModel = ViewModelProviders.of(this).get(HomepageModel.class);
        return viewModel;
    }

    private void observeViewModel() {
        viewModel.getUserSource().observe(this, userProfile -> onUserLoaded(userProfile));
        viewModel.getMedalList().observe(this,
                medals -> updateMedals(medals));
        viewModel.getFollowResult().observe(this, result -> onFollowResult(result));
        // Any non-null data event reloads the profile.
        viewModel.getDataEvent().observe(this, event -> onReloadUser(event));
    }

    private void onRewardResult(Resource<Object> resource) {
        if (resource == null) {
            return;
        }
        if (Status.SUCCESS == resource.getStatus()) {
            viewModel.refreshUser();
        }
    }

    private void onReloadUser(Object event) {
        if (event == null) {
            return;
        }
        viewModel.refreshUser();
    }

    /**
     * Each loaded profile updates the follow button, is stored through setUser (which also sets
     * loadedUser), starts a medal load for this user id and sets the title from getComName.
     */
    private void onUserLoaded(UserProfile data) {
        if (data == null) {
            return;
        }
        updateFollowButton(data);
        viewModel.setUser(data);
        viewModel.loadMedalList();
        getNavBar().setTitle(data.getComName());
        // Any non-zero blockType hides the content through isBlock; 2 picks the toast that the
        // other user blocked you, and every other non-zero value, such as 1, picks the one that
        // you blocked them.
        if (data.blockType != 0) {
            binding.setIsBlock(Boolean.TRUE);
            ToastUtils.show(this, (data.blockType == 2 ? "该用户已把你加入黑名单" : "该用户已被你加入黑名单") + "，此处内容不显示");
        } else {
            binding.setIsBlock(Boolean.FALSE);
        }
    }

    private void initView() {
        getNavBar().setRightView(new HomepageRightView(this, this));
        // Both the offscreen limit and getCount use the tabLayout child count, so every tab's page
        // stays alive; page i is ArticleFragment.newInstance(i).
        binding.viewPager.setOffscreenPageLimit(binding.tabLayout.getChildCount());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                return ArticleFragment.newInstance(i);
            }

            @Override
            public int getCount() {
                return binding.tabLayout.getChildCount();
            }
        });
        binding.indicator.setViewPager(binding.viewPager);
        // Swipes call selectTab, so the model's tab value follows the pager as well as tab taps.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    /**
     * Builds a new dialog on each onMore. Its cancel action works as a block toggle: a user with
     * blockType 1 is unblocked, otherwise the block confirm dialog opens. A success reloads the
     * profile, and item clicks pass the type to onShare(int).
     */
    private MoreDialog buildMoreDialog() {
        return MoreDialog.newInstance().setListener(new MoreDialog.OnMoreActionListener() {
            @Override
            public void onCancel() {
                if (viewModel.getUser().blockType == 1) {
                    viewModel.setBlockType(0);
                } else {
                    blackConfirmDialog.showDialog(getSupportFragmentManager());
                    //拉黑提醒
                }
            }

            @Override
            public void onSuccess() {
                viewModel.refreshUser();
            }

            @Override
            public void onItemClick(int type, MoreDialog dialog) {
                onShare(type);
            }
        });
    }

    /**
     * Builds the same link as onShare() but sends it straight to one platform without the share
     * board.
     */
    public void onShare(int platform){
        BuriedPoint.send(R.id.kUserShareUserEventId);
        UMWeb web =ShareUtils.buildWebMedia(
                this, ApiConfig.getWebHost() + "/h5/mine?id=" + viewModel.getUserId()
                , viewModel.getUser().avatar, getString(R.string.app_name) +
                        "（" + viewModel.getUser().nickname + "用户）" + "个人主页",
                getString(R.string.share_remark));
        SHARE_MEDIA platForm;
        // 1 picks WEIXIN and 2 WEIXIN_CIRCLE; any other value, for example 0 or 3, falls through
        // to QQ.
        if (platform == 1){
            platForm = SHARE_MEDIA.WEIXIN;
        } else  if ( platform == 2){
            platForm = SHARE_MEDIA.WEIXIN_CIRCLE;
        } else {
            platForm = SHARE_MEDIA.QQ;
        }
        ShareAction action = new ShareAction(this)
                .setPlatform(platForm)
                .withMedia(web);
        action.setCallback(new ShareUtils.ShareStartAdapter() {

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }
        }).share();
    }

    /**
     * No drawable when followType is 0 and followStatus is 0 or 2; every other pair, such as type
     * 0 with status 1 or any type-1 profile, gets the ic_down_1 end drawable.
     */
    private void updateFollowButton(UserProfile data) {
        if (data.followType == 0
                && (data.followStatus == 0 || data.followStatus == 2)) {
            binding.followButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            binding.followButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down_1, 0);
        }
    }

    private void selectTab(int position) {
        // Setting the page that is already current does not fire onPageSelected again, so the
        // swipe path through selectTab does not loop.
        binding.viewPager.setCurrentItem(position, false);
        viewModel.selectTab(position);
    }

    /**
     * Ids 1, 2 and 3 map to special follow, normal follow and cancel special follow on
     * currentUser; the result comes back through onFollowResult, which hides the loading shown
     * here.
     */
    private void onChooseItemClick(View view, TitledItem item, int position) {
        showLoading();
        switch (item.id) {
            case 1:
                viewModel.specialFollow(viewModel.currentUser);
                break;
            case 2:
                viewModel.toNormalFollow(viewModel.currentUser);
                break;
            case 3:
                viewModel.cancelSpecialFollow(viewModel.currentUser);
                break;
        }
        chooseDialog.dismiss();
    }

    private void showChooseDialog(UserProfile user) {
        viewModel.loadMenu(user);
        chooseDialog.showDialog(getSupportFragmentManager());
    }

    //事件处理
    public static class HomepageClickHandler {

        /**
         * Nested in the activity, so it reads the activity's private viewModel, pendingRequestId
         * and rewardDialog directly.
         */
        HomepageActivity activity;

        public HomepageClickHandler(HomepageActivity activity) {
            this.activity = activity;
        }

        /**
         * Checks run in order: login, unblock if you blocked this user, drop the tap while a
         * request is pending, then open the choose dialog for a followed user or start a normal
         * follow with loading shown.
         */
        public void onFollowClick(View view, UserProfile user) {
            if(!activity.viewModel.isLoggedIn()){
                activity.toLoginPage();
                return;
            }
            if (activity.viewModel.getUser().blockType == 1) {
                activity.viewModel.setBlockType(0);
                return;
            }
            if (activity.pendingRequestId != -1) {
                return;
            }
            activity.viewModel.currentUser = user;
            if (user.isFollowed()) {
                activity.showChooseDialog(user);
                return;
            }
            activity.showLoading();
            activity.pendingRequestId = activity.viewModel.normalFollow(activity.viewModel.getUser());
        }

        /**
         * The position is passed into FollowFansActivity's bundle together with the current
         * profile.
         */
        public void openFollowFans(int position) {
            activity.toPage(FollowFansActivity.class,
                    FollowFansActivity.obtainBundle(position, activity.viewModel.getUser()));
        }

        public void onChatClick(View view) {
            if(!activity.viewModel.isLoggedIn()){
                activity.toLoginPage();
                return;
            }
            UserProfile user = activity.viewModel.getUser();
            // Chat opens only with blockType 0, passing the profile under "user" and its
            // sessionId; blockType 1 shows the toast for your block, and any other value shows the
            // one for theirs.
            if (user.blockType == 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("user", user);
                bundle.putString("sessionId", user.sessionId);
                activity.toPage(NewChatActivity.class, bundle);
                return;
            }
            activity.showToast(
                    user.blockType == 1 ? "你已经拉黑对方了，无法发送消息"
                            : "你已经被对方拉黑了，无法发送消息");
        }

        public void onRewardClick(View view) {
            activity.rewardDialog.showDialog(activity.getSupportFragmentManager());
        }

        public void onTabSelected(int position) {
            activity.selectTab(position);
            // The tab position is logged after the pager switches.
            ClickEventTracker.logUserArticleList(position);
        }

        /**
         * Always returns true, so the long press is consumed on every path. It keeps the same
         * login, unblock and pending checks as onFollowClick, then switches a followType 1 user to
         * normal follow and any other user to special follow, with no loading shown.
         */
        public boolean onFollowLongClick(View view, UserProfile data) {
            if(!activity.viewModel.isLoggedIn()){
                activity.toLoginPage();
                return true;
            }
            if (activity.viewModel.getUser().blockType == 1) {
                activity.viewModel.setBlockType(0);
                return true;
            }
            if (activity.pendingRequestId != -1) {
                return true;
            }
            if (data.followType == 1) {
                activity.pendingRequestId = activity.viewModel.toNormalFollow(data);
                return true;
            }
            activity.pendingRequestId = activity.viewModel.specialFollow(data);
            return true;
        }

        public void onEditClick(View view) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("user", activity.viewModel.getUser());
            // Opens the editor with the current profile and the "unEdit" flag set to true.
            bundle.putBoolean("unEdit", true);
            activity.toPage(EditUserInfoActivity.class, bundle);
        }
    }

    private void onMedalClick(View view, int position) {
        // The article passed on has only its articleId set, taken from the medal at the clicked
        // position.
        Medal medal = medalAdapter.getItems().get(position);
        Article article = new Article();
        article.articleId = medal.getArticleId();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_ARTICLE", article);
        toPage(ArticleDetailActivity.class, bundle);
    }

}
