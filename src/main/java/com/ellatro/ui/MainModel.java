/*
 * Holds main-screen state shared through the activity: the bottom tab list, navigation flags and
 * two request pipelines. The constructor builds one TabItem per entry of the tabs string array and
 * pairs each with icons by index. It also wires unreadTrans and labelTrans, so posting an input to
 * either starts a request whose result is observed through getUnreadSummary or getPrizeLabel.
 * ActionFragment reads and clears refreshPending and selectSecondTab to decide which of its tabs
 * to open.
 */
package com.ellatro.ui;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.NoticeApi;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.R;
import com.ellatro.api.manager.AccountManager;
import com.ellatro.api.manager.HomeManager;
import com.ellatro.model.TabItem;
import com.ellatro.model.UnreadSummary;
import com.ellatro.utils.ApiConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 主界面数据
 */
public class MainModel extends UIViewModel {


    /**
     * The concrete state this model stores; setState accepts only this type, and index starts at
     * -1.
     */
    public static class MainState extends UIViewModel.ViewState {

        public String title;

        public int index = -1;


    }

    public boolean isDebug = false;
    public boolean isFirstLaunch = false;
    public boolean isVip = false;
    public boolean isNotified = false;
    public boolean checked = false;
    public boolean refreshing = false;
    public boolean publishHidden = false;
    public String keyword = "";
    public String investmentTarget = null;
    /**
     * selectSecondTab and refreshPending are consumed by ActionFragment.refreshDate, which resets
     * both to false after acting on them.
     */
    public boolean selectSecondTab;
    public boolean refreshPending;

    public Pair<Integer, String> currentMessagePair;
    /**
     * 控制是否显示阴影
     */
    private MutableLiveData<Boolean> showShadow = new MutableLiveData<>();

    private MainState state = new MainState();

    /**
     * Index 2 is the default tab, matching the TabItem the constructor marks as selected.
     */
    public int selectedTab = 2;
    public int lastTab = 2;
    public List<TabItem> tabs = new ArrayList<>();


    public MutableLiveData<Integer> tabIndexLive = new MutableLiveData<>();

    public MutableLiveData<Integer> actionTabReselect = new MutableLiveData<>();

    public MutableLiveData<Object> resultLive = new MutableLiveData<>();
    private int[] selectIcons;

    /**
     * Unselected icons in tab order. This array and selectIcons each hold five entries, so the
     * tabs string array must not be longer or the constructor's loop fails with an index error.
     */
    private int[] unSelectIcons = new int[]{R.drawable.ic_yidong_gray, R.drawable.ic_guanzhu_gray,
            R.drawable.ic_shequn_gray, R.drawable.tab_ai, R.drawable.ic_my_gray};

    AccountManager repository;
    HomeManager homeManager;
    private SimpleTrans<Object, UnreadSummary> unreadTrans;

    private SimpleTrans<String, String> labelTrans;


    public MainModel(Application application) {
        super(application);
        showShadow.setValue(false);
        repository = new AccountManager(this);
        homeManager = new HomeManager(this);
        selectIcons = new int[]{R.drawable.ic_yidong, R.drawable.ic_guanzhu, R.drawable.ic_shequn,
                R.drawable.tab_ai_select, R.drawable.ic_my};
        String[] stringArray = application.getResources().getStringArray(R.array.tabs);
        // Tab i gets selectIcons[i] and unSelectIcons[i]; for example i = 2 gets ic_shequn and
        // ic_shequn_gray and is the one marked selected.
        for (int i = 0; i < stringArray.length; i++) {
            TabItem tabItem = new TabItem();
            tabItem.tab = stringArray[i];
            if (i == 2) {
                tabItem.isSelect = true;
            }
            tabItem.position = i;
            tabItem.selectIcon = selectIcons[i];
            tabItem.unSelectIcon = unSelectIcons[i];
            tabs.add(tabItem);
        }
        //绑定数据
        NoticeApi api = ApiManager.createApi(application, ApiConfig.getApiBase(), NoticeApi.class);
        // The input value is ignored. Each postInput, including refreshUnreadSummary's null, only
        // triggers a fresh notice count request.
        unreadTrans = SimpleTrans.mapToRepo(this, a -> api.getNoticeCount());
        // Each loadPrizeLabel call feeds its fixed key through queryPrizeLabel into the user
        // config request, and the result is emitted by labelTrans.
        labelTrans = SimpleTrans.mapToRepo(this, this::queryPrizeLabel);

    }


    public String getVersionName() {
        // Locale has no effect on a %s argument, so this always yields V1.3.9.
        return String.format(Locale.getDefault(), "V%s", "1.3.9");
    }

    public boolean isLoggedIn() {
        return repository.isLoggedIn();
    }

    public void loadPrizeLabel() {
        labelTrans.postInput("prize_label");
    }

    private LiveData queryPrizeLabel(String label) {
        return repository.getUserApi().getConfig(label);
    }

    public void refreshUnreadSummary() {
        unreadTrans.postInput(null);
    }

    public void setShowShadow(boolean isShow) {
        this.showShadow.setValue(isShow);
    }


    /**
     * The cast is unchecked, so passing any other ViewState subtype throws ClassCastException.
     */
    @Override
    public void setState(UIViewModel.ViewState state) {
        this.state = (MainState) state;
    }

    /**
     * The trans object itself is the observed LiveData; it emits again after each
     * refreshUnreadSummary call.
     */
    public LiveData<UnreadSummary> getUnreadSummary() {
        return unreadTrans;
    }

    public LiveData<Set<String>> getSelectedTags() {
        return repository.getPermissions();
    }

    public LiveData<String> getPrizeLabel() {
        return labelTrans;
    }

    public MutableLiveData<Boolean> getShowShadow() {
        return showShadow;
    }

    @Override
    public MainState getState() {
        return state;
    }

    public String getUserId() {
        return repository.getUserSession().getUserId();
    }


}
