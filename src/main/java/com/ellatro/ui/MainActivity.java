/*
 * Runs the app's main screen: a five-page pager with custom tab views, a publish button whose
 * action and visibility depend on the current page, and routing of incoming intents to other
 * screens. initContent2 builds the binding, pager, tabs and release dialog. makeIntent and the
 * receivers then act on them by switching pages or opening activities. The MainModel held in
 * viewModel is the shared state: tab items, the selected tab and one-shot flags that fragments
 * read. Intents are handled in a fixed order: WeChat jump info, then "type"/"target" extras, then
 * URI query routes, then push payloads.
 */
package com.ellatro.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;

import app.tracking.ClickEventTracker;
import com.jalvolix.exbar.bar.Bar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.dorriza.base.buriedPoint.BuriedPoint;
import com.dorriza.base.databinding.ActivityBaseBinding;
import com.dorriza.base.repo.Status;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.ui.activies.BaseActivity;
import com.dorriza.base.utils.CookieUtils;
import com.dorriza.base.utils.DateUtils;
import com.jiguang.JiguangSdk;
import com.ellatro.App;
import com.ellatro.R;
import com.ellatro.api.UserInfoRepo;
import com.ellatro.api.manager.UpgradleManager;
import com.ellatro.databinding.ActivityMainBinding;
import com.ellatro.databinding.MainTabBinding;
import com.ellatro.model.PushMessage;
import com.ellatro.model.JumpInfo;
import com.ellatro.model.Article;
import com.ellatro.model.TabItem;
import com.ellatro.model.UnreadSummary;
import com.ellatro.model.PushMessage2;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.action.ActionFragment;
import com.ellatro.ui.article.ArticleDetailActivity;
import com.ellatro.ui.community.CommunityFragment;
import com.ellatro.ui.dialog.ProductDialog;
import com.ellatro.ui.dialog.ReleaseDialog;
import com.ellatro.ui.dialog.tips.NewTipsDialog;
import com.ellatro.ui.fans.FollowFansActivity;
import com.ellatro.ui.follow.FollowFragment;
import com.ellatro.ui.investment.InvestmentFragment;
import com.ellatro.ui.message.AtMeMessagesActivity;
import com.ellatro.ui.message.CommentMessagesActivity;
import com.ellatro.ui.message.IncomeNoticeActivity;
import com.ellatro.ui.message.LikeMessagesActivity;
import com.ellatro.ui.message.MessageActivity;
import com.ellatro.ui.message.PushNoticeActivity;
import com.ellatro.ui.message.SystemNoticeActivity;
import com.ellatro.ui.mine.MineFragment;
import com.ellatro.ui.mine.homepage.HomepageActivity;
import com.ellatro.ui.mine.order.OrderActivity;
import com.ellatro.ui.plan.PlanEditActivity;
import com.ellatro.ui.release.EditRewardActivity;
import com.ellatro.ui.release.article.EditArticleActivity;
import com.ellatro.ui.release.article.EditGanderActivity;
import com.ellatro.ui.release.resources.ResourcesActivity;
import com.ellatro.ui.util.UtilFragment;
import com.ellatro.ui.util.estate.AddEstateActivity;
import com.ellatro.ui.util.timeline.AddTimeLineActivity;
import com.ellatro.utils.ApiCallsKt;
import com.ellatro.utils.BackPressExit;
import com.ellatro.utils.WebNavigator;
import com.ellatro.work.NightModeScheduler;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Page indexes used throughout follow getItem: 0 action, 1 utility, 2 community, 3 investment, 4
 * mine.
 */
public class MainActivity extends BaseActivity<MainModel> {
    /**
     * Pager index shown at start-up, which is the community page in getItem's order.
     */
    public static final int DEFAULT_TAB = 2;


    private BroadcastReceiver messageReceiver;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Registered on the local broadcast manager in onCreate and unregistered in onDestroy.
     */
    private TabActionReceiver localReceiver;
    private ActivityMainBinding binding;
    private MainModel viewModel;
    /**
     * Created in initContent2 and shared by onPublishClick, which shows it, and onReleasePicked,
     * which dismisses it.
     */
    private ReleaseDialog releaseDialog;
    private CommunityFragment communityFragment;
    private InvestmentFragment investmentFragment;
    private FollowFragment followFragment;
    private UtilFragment utilFragment;

    private Bar statusBar;
    private boolean resumed = true; // 如果已经执行了onResume方法，就不在走

    /**
     * Request code checked in onActivityResult to switch to the tab index left in
     * viewModel.getState().
     */
    private static final int REQUEST_SWITCH_TAB = 17;


    /**
     * A null summary is ignored, so the mine tab badge keeps its previous count.
     */
    private void onMsgCountChanged(UnreadSummary summary) {
        if (summary == null) return;
        updateMsgCount(summary.total);
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    /**
     * The action depends on the pager page and, on page 1, on the utility fragment's inner page.
     * Example: page 1 with inner page 3 opens AddTimeLineActivity, and inner page 0 shows the
     * release dialog. Pages other than 1 and 2 do nothing here.
     */
    private void onPublishClick(View view) {
        if (binding.pager.getCurrentItem() == 1) {
            int currentPage = utilFragment.getCurrentPage();
            if (currentPage == 2) {
                toPage(AddEstateActivity.class);
            } else if (currentPage == 3) {

                toPage(AddTimeLineActivity.class);
            } else {
                BuriedPoint.send(R.id.kPublishEventId);

                releaseDialog.showDialog(getSupportFragmentManager());
            }


        } else if (binding.pager.getCurrentItem() == 2) {

            // On page 2 a set viewModel.checked flag goes straight to plan editing; otherwise the
            // generic release dialog is shown.
            if (viewModel.checked) {
                toPage(PlanEditActivity.class);
            } else {
                BuriedPoint.send(R.id.kPublishEventId);
                releaseDialog.showDialog(getSupportFragmentManager());
            }

        }
    }

    @Override
    public void initStatusBar(ActivityBaseBinding binding) {
    }

    // 微信跳转
    private void handleWxOpenApp(JumpInfo wxOpenApp) {
        // An empty id aborts every route, including the ones that would ignore it.
        if (TextUtils.isEmpty(wxOpenApp.id)) {
            showToast("跳转失败，参数不完整");
            return;
        }

        if ("detail".equals(wxOpenApp.route)) {
            Article article = new Article();
            article.articleId = wxOpenApp.id;
            toArticleDetail(article, false);
        } else if ("user".equals(wxOpenApp.route)) {
            toUserHomepage(wxOpenApp.id);
        } else if ("announcement".equals(wxOpenApp.route)) {
            // 该路由不做处理
        } else if ("industry".equals(wxOpenApp.route)) {
            // 该路由不做处理
        } else if ("investment".equals(wxOpenApp.route)) {
            // The investment page reads investmentTarget from the shared model, so it is set
            // before switching to page 3.
            viewModel.investmentTarget = wxOpenApp.id;
            toPage(3);
        }
    }

    /**
     * Looks in three places in turn: a serialized PushMessage2 extra, then the intent's data URI
     * as a string, then the "JMessageExtra" string extra. The data string is only a fallback when
     * the URI is absent or empty.
     */
    private PushMessage2 parsePushMessage(Intent intent) {
        PushMessage2 pushMessage = (PushMessage2) intent.getSerializableExtra("PUSH_MESSAGE");
        if (pushMessage != null) return pushMessage;

        String extra = intent.getData() != null ? intent.getData().toString() : null;
        if (TextUtils.isEmpty(extra) && intent.getExtras() != null) {
            extra = intent.getExtras().getString("JMessageExtra");
        }

        // The text is parsed as PushMessage JSON. Open reporting and unwrapping happen only when
        // n_extras is present. Malformed JSON or any other exception falls through to the null
        // return.
        if (!TextUtils.isEmpty(extra)) {
            Log.e("TAG", "parsingJpushData: " + extra);
            try {
                Gson gson = new Gson();
                PushMessage pushData = gson.fromJson(extra, PushMessage.class);
                if (null != pushData && null != pushData.n_extras) {
                    // Reports the notification open to JPush with the payload's own message id and
                    // rom type before the nested message is extracted.
                    JPushInterface.reportNotificationOpened(this, pushData.msg_id, (byte) pushData.rom_type);
                    pushMessage = pushData.n_extras.getPushMessage();
                    return pushMessage;
                }
            } catch (Exception e) {

            }
        }
        return null;
    }


    /**
     * Dispatches on the push message type: some types switch pager pages, others open message,
     * order or article screens. Unknown types and a null parse result do nothing.
     */
    private void processPush(Intent intent) {

        Log.e("TAG", "processPush: " + intent.getBooleanExtra("IS_PUSH", false));
        // 在这里处理推送消息
        PushMessage2 pushMessage = parsePushMessage(intent);

        if (pushMessage == null) {
            return;
        }

        Log.e("TAG", "processPush: " + pushMessage.type);

        int type = pushMessage.type;

        // Filled only by case 7; the other cases ignore it.
        Bundle bundle = new Bundle();

        // 实现动作
        switch (type) {
            // Sets the refreshing flag for the community page to read, then jumps to page 2.
            case 22:
                viewModel.refreshing = true;
                toCommunity();
                break;
            // 跳转到文章详情
            case 9:

                if (TextUtils.isEmpty(pushMessage.targetId)) {
                    Log.w("TAG", "ignore article push with empty targetId");
                    return;
                }

                Article article = new Article();
                article.articleId = pushMessage.targetId;
                toArticleDetail(article, false);
                break;
            case 21:
                toPage(PushNoticeActivity.class);
                break;
            case 4:
                toPage(AtMeMessagesActivity.class);
                break;
            case 3:
                toPage(CommentMessagesActivity.class);
                break;
            case 2:
                toPage(LikeMessagesActivity.class);
                break;
            case 1:
                // Opens the follow/fans list for the signed-in user, not for any id in the push.
                String currentUserId = viewModel.getUserId();

                UserProfile profile = new UserProfile();
                profile.userId = currentUserId;
                toPage(FollowFansActivity.class, FollowFansActivity.obtainBundle(0, profile));
                break;
            case 99:


                WebNavigator.openTargetContent(this, viewModel, pushMessage.title, pushMessage.targetId, type);
                break;

            case 8:
            case 6:
                toPage(SystemNoticeActivity.class);
                break;
            case 5:
                toPage(IncomeNoticeActivity.class);
                break;
            case 7:
                // The flag is set on the shared model before MessageActivity is opened with
                // position 1 and the push target.
                viewModel.isFirstLaunch=true;
                bundle.putInt("position", 1);
                bundle.putString("target", pushMessage.targetId);

                toPage(MessageActivity.class, bundle);

                break;
            case 12:
                // Chooses page 1 only the first time isActionShowDue reports a new day, otherwise
                // page 0. Example: stored day 14, today 15 gives page 1 and stores 15; a second
                // push that day gives page 0.
                int showDue = isActionShowDue() ? 1 : 0;
                viewModel.refreshPending = true;
                // Case 12 differs from case 11 only by this extra flag on the shared model.
                viewModel.selectSecondTab = true;
                toPage(showDue);

                break;
            case 11:
                int showDue1 = isActionShowDue() ? 1 : 0;

                viewModel.refreshPending = true;
                toPage(showDue1);

                break;


            case 31:
            case 32:
            case 33:
            case 35:
            case 34:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
                // The numeric type is passed on as a string, so type 35 starts OrderActivity with
                // "35".
                OrderActivity.start(this, pushMessage.type + "");
                break;
            default:
                break;
        }

    }

    private void toUserHomepage(String userId) {
        UserProfile user = new UserProfile();
        user.userId = userId;
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_USER", user);
        toPage(HomepageActivity.class, bundle);
    }

    /**
     * The userId field prefers viewModel.keyword and falls back to UserInfoRepo when that is
     * empty. Caller fields are copied into a new map first, so a caller entry named "userId" is
     * overwritten.
     */
    private void reportEvent(String name, @Nullable Map<String, ?> map) {
        String userId = viewModel.keyword;
        if (TextUtils.isEmpty(userId)) {
            userId = UserInfoRepo.getInstance(this).getUserId();
        }

        Map<String, Object> data = new HashMap<>();
        if (map != null) {
            data.putAll(map);
        }
        data.put("userId", userId);
        MobclickAgent.onEventObject(this, name, data);
    }

    private void toArticleDetail(Article article, boolean showComment) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_ARTICLE", article);
        bundle.putBoolean("EXTRA_SHOW_COMMENT", showComment);
        toPage(ArticleDetailActivity.class, bundle);
    }


    private SharedPreferences appPreferences;

    /**
     * The stored day defaults to today, so with no saved value the method returns false and writes
     * nothing. Only a stored day that differs from today's day of month returns true; that day is
     * then saved so later calls the same day return false.
     */
    private boolean isActionShowDue() {
        // appPreferences is set in onCreate before makeIntent, which can reach this method through
        // processPush.
        int actionShowDay = appPreferences.getInt("actionShowDay", DateUtils.getDayOfMonth());
        int day = DateUtils.getDayOfMonth();
        if (day != actionShowDay) {
            appPreferences.edit().putInt("actionShowDay", day).apply();
            return true;
        }
        return false;
    }


    @Override
    protected void initContent2(ViewGroup root, Bundle savedInstanceState) {

        // The binding must exist before anything below and before makeIntent, updateMsgCount and
        // the receivers touch it.
        binding = inflateBinding(root, R.layout.activity_main);


        UpgradleManager upgradleManager = new UpgradleManager(viewModel, this);
        upgradleManager.startCheck(false);

        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.shadow.getLayoutParams();
        // Moves the shadow view down by the status bar height on top of its layout margin.
        // Example: bar height 24 and margin 8 give a top margin of 32.
        layoutParams.topMargin = getStatusBar().getHeight() + layoutParams.topMargin;
        binding.shadow.setLayoutParams(layoutParams);


        binding.setModel(viewModel);


        // Only signed-in users get auth cookies synced, a push alias set to their id, and push
        // tags kept in step with the selected tags.
        if (viewModel.isLoggedIn()) {
            Log.e("TAG", "onCreateContentView: " + viewModel.getUserId());

            CookieUtils.syncAuthCookies(this);

            // 注册推送标签变更。
            JiguangSdk tagAliasHelper = JiguangSdk.getInstance();
            tagAliasHelper.setAlias(2, viewModel.getUserId());
            viewModel.getSelectedTags().observe(this, tags -> {
                updatePushTags(tags);
            });
        }

        viewModel.refreshUnreadSummary();

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches the
        // resumed state.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 5;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // When the fragment manager already holds a fragment for a position,
                // FragmentPagerAdapter reuses it without calling getItem. This override catches
                // that case so utilFragment is still set for page 1.
                Object item = super.instantiateItem(container, position);
                if (position == 1) {
                    utilFragment = (UtilFragment) item;
                }
                return item;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return ActionFragment.newInstance();
                } else if (position == 1) {
                    utilFragment = UtilFragment.newInstance();
                    return utilFragment;
                } else if (position == 2) {
                    communityFragment = CommunityFragment.newInstance();
                    return communityFragment;
                } else if (position == 3) {
                    investmentFragment = InvestmentFragment.Companion.newInstance();
                    return investmentFragment;

                } else if (position == 4) {
                    return MineFragment.newInstance();
                }

                return TestFragment.newInstance(position);
            }
        };

        // A limit of 5 with 5 pages keeps every page's fragment alive once created.
        binding.pager.setOffscreenPageLimit(5);
        binding.pager.setAdapter(adapter);
        binding.pager.setEnableTouch(true);
        // Set before setupWithViewPager so the tab strip starts on the same page.
        binding.pager.setCurrentItem(DEFAULT_TAB);

        // setupWithViewPager creates one tab per adapter page, so initTabs must run after it to
        // find tabs to decorate.
        binding.tabs.setupWithViewPager(binding.pager);
        initTabs();

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabIndex = tab.getPosition();

                TabItem tabItem = viewModel.tabs.get(tabIndex);
                tabItem.isSelect = true;
                updateTab(tab, tabItem);
                viewModel.selectedTab = tabIndex;
                onCheckoutPublishBottom(tabIndex);
                // lastTab records only pages 0 and 2.
                if (tabIndex != 1 && tabIndex != 3 && tabIndex != 4) {
                    viewModel.lastTab = tabIndex;
                }
                ClickEventTracker.logTabClick(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int tabIndex = tab.getPosition();
                TabItem tabItem = viewModel.tabs.get(tabIndex);
                tabItem.isSelect = false;
                updateTab(tab, tabItem);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int tabIndex = tab.getPosition();
                // Reselecting page 0 or 2 posts a null value as a signal for observers; other
                // pages ignore reselection.
                if (tabIndex == 0) {
                    viewModel.actionTabReselect.setValue(null);
                } else if (tabIndex == 2) {
                    viewModel.tabIndexLive.setValue(null);

                }
            }
        });

        releaseDialog = ReleaseDialog.newInstance()
                .setListener((view, type) -> onReleasePicked(view, type));

        viewModel.getUnreadSummary().observe(this, summary -> {
            onMsgCountChanged(summary);
        });

        binding.publish.setOnClickListener(this::onPublishClick);
    }

    /**
     * Takes one pending message from the App. Only types 22 and 23 show a dialog; any other type
     * is dropped.
     */
    public void handle_push_message() {
        App app = (App) getApplication();
        PushMessage2 msg = app.pollPushMessage();
        if (msg != null) {
            switch (msg.type) {
                case 22:
                    NewTipsDialog.show(this, msg);
                    break;
                case 23:
                    ProductDialog.show(this, msg);
                    break;
            }


        }

    }


    /**
     * Each tab gets an inflated main_tab view bound to the TabItem at the same index. The binding
     * is stored as the tab's tag, and updateTab and updateMsgCount later cast that tag back.
     */
    public void initTabs() {
        int count = binding.tabs.getTabCount();

        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = binding.tabs.getTabAt(i);

            if (tab != null) {
                MainTabBinding tabBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.main_tab, binding.tabs, false);
                tabBinding.setItem(viewModel.tabs.get(i));
                tab.setCustomView(tabBinding.getRoot());
                tab.setTag(tabBinding);
            }

        }
    }

    public void makeIntent(Intent intent) {
        // Handled first and without returning, so the extras and URI checks below still run for
        // the same intent.
        JumpInfo wxOpenApp = (JumpInfo) intent.getSerializableExtra("wxOpenApp");
        if (wxOpenApp != null) {
            handleWxOpenApp(wxOpenApp);
        }

        String type = intent.getStringExtra("type");
        String target = intent.getStringExtra("target");
        // Any non-null "type" extra ends handling here, even an unrecognized one, so URI routes
        // and push payloads on this intent are never processed.
        if (type != null) {
            switch (type) {
                case "article":
                    if (TextUtils.isEmpty(target)) {
                        Log.w("TAG", "ignore article route with empty target");
                        return;
                    }

                    Bundle bundle = new Bundle();
                    Article article = new Article();
                    article.articleId = target;
                    bundle.putSerializable("EXTRA_ARTICLE", article);
                    toPage(ArticleDetailActivity.class, bundle);
                    break;
                case "web":
                    if (TextUtils.isEmpty(target)) {
                        Log.w("TAG", "ignore web route with empty target");
                        return;
                    }
                    WebNavigator.openWebActivity(this, "", target, 0);
                    break;
            }
            return;
        }


        Uri data = intent.getData();
        Log.e("TAG", "makeIntent: " + data);
        // getQueryParameter only works on hierarchical URIs, so opaque ones such as "mailto:"
        // forms are skipped.
        if (data != null && !data.isOpaque()) {
            String id = data.getQueryParameter("id");
            String route = data.getQueryParameter("route");

            switch (route == null ? "" : route) {
                case "user"://用户详情
                    if (!TextUtils.isEmpty(id)) {
                        Bundle bundle = new Bundle();
                        UserProfile user = new UserProfile();
                        user.userId = id;
                        bundle.putSerializable("EXTRA_USER", user);
                        toPage(HomepageActivity.class, bundle);
                    }

                    break;
                case "detail"://文章详情
                    if (!TextUtils.isEmpty(id)) {
                        Bundle bundle = new Bundle();
                        Article article = new Article();
                        article.articleId = id;
                        bundle.putSerializable("EXTRA_ARTICLE", article);
                        toPage(ArticleDetailActivity.class, bundle);
                    }

                    break;
                case "investment":
                    // Unlike the other routes, investment sets the target and switches pages even
                    // when id is null.
                    viewModel.investmentTarget = id;
                    toPage(3);
                    break;
            }


        }

        // Runs after URI routing. parsePushMessage also reads the same data URI as JSON, and a URI
        // that is not JSON is swallowed by its catch.
        processPush(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SWITCH_TAB) {
                // An index of -1 means no pending switch; the index is reset to -1 after use so it
                // is applied once.
                if (viewModel.getState().index != -1) {
                    binding.pager.setCurrentItem(viewModel.getState().index);
                    viewModel.getState().index = -1;
                }
            }

            if (requestCode == CommunityFragment.searchRequestCode) {
                viewModel.isDebug = true;
                toCommunity();

            }
        }
    }

    public void onCheckoutPublishBottom(int position) {
        // The button is hidden on pages 3 and 4, and on page 1 when isNotified is set. Example:
        // page 1 with isNotified false shows it, and page 2 shows it whatever the flag.
        if ((viewModel.isNotified && position == 1) || position > 2) {
            binding.publish.setVisibility(View.GONE);
        } else {
            binding.publish.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Static, so it holds the activity only through this field, from registration in onCreate
     * until onDestroy.
     */
    private static class TabActionReceiver extends BroadcastReceiver {
        MainActivity activity;

        public TabActionReceiver(MainActivity act) {
            activity = act;

        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Both publishHidden and isNotified take the broadcast value, then visibility is
            // recomputed for whatever page is current.
            if (Objects.equals(action, "isShowPublishBottom")) {
                boolean isHide = intent.getBooleanExtra("isHide", false);
                int position = activity.binding.pager.getCurrentItem();
                activity.viewModel.publishHidden = isHide;
                Log.e("TAG", "onReceive: " + isHide);

                activity.viewModel.isNotified = isHide;
                activity.onCheckoutPublishBottom(position);
            }
            if (Objects.equals(action, "noticeSelect")) {
                // Switches to page 1, then refreshes the utility fragment only if one has been
                // captured by the adapter.
                activity.toPage(1);
                if (activity.utilFragment != null) {
                    activity.utilFragment.refreshData();
                }

            }


        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // viewModel and binding are read below, so they must be set by the time super.onCreate
        // returns.
        super.onCreate(savedInstanceState);

        SharedPreferences preferences = getSharedPreferences("protocol", MODE_PRIVATE);

        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localReceiver = new TabActionReceiver(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("isShowPublishBottom");
        filter.addAction("noticeSelect");
        localBroadcastManager.registerReceiver(localReceiver, filter);

        // Every SUCCESS result with data is cached as JSON under "banner" in the "protocol"
        // preferences.
        viewModel.homeManager.getCategories().observe(this, resource -> {
            saveBanner(preferences, resource);
        });

        ((App) getBaseApplication()).initThreadLib();

        messageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // Each matching broadcast bumps the mine tab badge by one through updateMsgCount's
                // -1 case.
                if (intent.getAction().equals("com.ellatro.MESSAGE_UPDATE_COUNT")) {
                    viewModel.resultLive.setValue(null);
                    updateMsgCount(-1);
                }
            }
        };

        appPreferences = getSharedPreferences("jiucai", Context.MODE_PRIVATE);


        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.ellatro.MESSAGE_UPDATE_COUNT");
        // On API 33 and above the receiver is registered as not exported, so only broadcasts from
        // this app's own process reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(messageReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(messageReceiver, intentFilter);
        }
        viewModel.loadPrizeLabel();

        new NightModeScheduler(this).scheduleNightWork();

        // Runs after appPreferences and the receivers are set up, because push handling may read
        // the preferences.
        makeIntent(getIntent());

        // 功能：统一事件埋点入口
        BuriedPoint.init(ClickEventTracker.getEventNames(), this::trackBuriedPoint);

        // 处理推送消息
        handle_push_message();
    }

    /**
     * Each tracked event goes to the backend repository in the background and to Umeng through
     * reportEvent with the same fields.
     */
    private void trackBuriedPoint(String eventId, Map<String, ?> fields) {
        ApiCallsKt.requestInBackground(viewModel.repository, eventId, fields);
        Log.e("TAG", "BuriedPointEvent: " + eventId);
        reportEvent(eventId, fields);
    }


    /**
     * Null means no update. An empty set takes a separate setTags call with a fresh empty HashSet
     * instead of the given set.
     */
    private static void updatePushTags(@Nullable Set<String> tags) {
        if (tags == null) return;
        if (tags.isEmpty()) {
            JiguangSdk.getInstance().setTags(4, new HashSet<>());
        } else {
            JiguangSdk.getInstance().setTags(2, tags);
        }
    }


    @Override
    public MainModel obtainViewModel() {

        // Scoped to this activity, so the same MainModel survives configuration changes and is
        // shared with anything using the same owner.
        viewModel = ViewModelProviders.of(this).get(MainModel.class);

        return viewModel;
    }

    private void onReleasePicked(View view, int type) {

        String userId = viewModel.getUserId();

        // With no user id the login page opens and the release dialog stays open.
        if (TextUtils.isEmpty(userId)) {
            toLoginPage();
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putString("userId", userId);
            ClickEventTracker.logPublishType(type);
            // Types 1 and 2 share ResourcesActivity, and 4 and 5 share EditGanderActivity. The
            // type in the bundle tells each screen which one was picked. Other values open nothing
            // but still dismiss the dialog.
            switch (type) {
                case 0:
                    toPage(EditArticleActivity.class, bundle);
                    break;
                case 1:
                case 2:
                    toPage(ResourcesActivity.class, bundle);
                    break;
                case 3:
                    toPage(EditRewardActivity.class, bundle);
                    break;
                case 4:
                case 5:
                    toPage(EditGanderActivity.class, bundle);
                    break;
            }

            releaseDialog.dismiss();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        this.resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!this.resumed) {
            this.resumed = true;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On every page except 3, back goes through BackPressExit; page 3 gets the default key
        // handling.
        if (KeyEvent.KEYCODE_BACK == keyCode && viewModel.selectedTab != 3) {
            return BackPressExit.pressBackToExit(this);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    public void toCommunity() {
        // setCurrentItem with false jumps straight to the page without scrolling through the pages
        // between.
        binding.pager.setCurrentItem(2, false);
    }

    public void toInvestment() {
        binding.pager.setCurrentItem(3, false);
    }

    public void toPage(int index) {
        binding.pager.setCurrentItem(index, false);
    }


    /**
     * A total of -1 means one more unread item, so a count of 3 becomes 4. Any other value
     * replaces the count. Tab 4's tag must already hold the MainTabBinding from initTabs.
     */
    public void updateMsgCount(int total) {
        TabItem tab = viewModel.tabs.get(4);
        if (total == -1) {
            tab.count += 1;
        } else {
            tab.count = total;
        }

        TabLayout.Tab item = binding.tabs.getTabAt(4);
        MainTabBinding tabBinding = (MainTabBinding) item.getTag();
        tabBinding.setItem(tab);
        item.setCustomView(tabBinding.getRoot());
    }



    /**
     * Rebinding and setting the custom view again makes the tab show the item's new selection or
     * count.
     */
    public void updateTab(TabLayout.Tab tab, TabItem item) {
        MainTabBinding tabBinding = (MainTabBinding) tab.getTag();
        tabBinding.setItem(item);
        tab.setCustomView(tabBinding.getRoot());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover an onCreate that stopped before the receivers were registered.
        if (messageReceiver != null) {
            unregisterReceiver(messageReceiver);
        }

        if (localBroadcastManager != null && localReceiver != null) {
            localBroadcastManager.unregisterReceiver(localReceiver);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // 传入的intent变化了，这里也要更新
        setIntent(intent);

        makeIntent(intent);


        // limitAction 不为 0 时切换到社区页
        int limitAction = intent.getIntExtra("limitAction", 0);
        // Runs after makeIntent, so a nonzero limitAction overrides any page it switched to, even
        // when makeIntent returned early.
        if (limitAction != 0) {
            toCommunity();
        }

    }

    /**
     * Results that are not SUCCESS, or have null data, leave the cached banner unchanged. A Gson
     * serialization failure is swallowed the same way.
     */
    private static void saveBanner(SharedPreferences preferences, Resource<?> resource) {
        if (resource.getStatus() == Status.SUCCESS) {
            if (resource.getData() == null) return;
            try {
                String string = new Gson().toJson(resource.getData());
                preferences.edit().putString("banner", string).apply();
            } catch (Exception e) {
                // Ignored
            }
        }
    }
}
