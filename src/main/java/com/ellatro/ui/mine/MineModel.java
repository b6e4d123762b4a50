package com.ellatro.ui.mine;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.NoticeApi;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.manager.AccountManager;
import com.ellatro.model.UnreadSummary;
import com.ellatro.model.UserProfile;
import com.ellatro.utils.ApiConfig;

/**
 * 我的页面数据：当前用户资料和未读消息数。
 */
public class MineModel extends UIViewModel {

    private final AccountManager accountManager;
    private final SimpleTrans<Object, UnreadSummary> noticeCountTrans;
    /**
     * Text of the unread badge on the message icon; empty when nothing is unread.
     */
    private final MutableLiveData<String> countStr = new MutableLiveData<>("");
    private final MutableLiveData<Boolean> redPoint = new MutableLiveData<>(false);

    public MineModel(Application application) {
        super(application);
        accountManager = new AccountManager(this);
        NoticeApi noticeApi = ApiManager.createApi(application, ApiConfig.getApiBase(), NoticeApi.class);
        noticeCountTrans = SimpleTrans.mapToRepo(this, o -> noticeApi.getNoticeCount());
    }

    public boolean isLoggedIn() {
        return accountManager.isLoggedIn();
    }

    /**
     * The profile cached by the last login or refresh, or null when logged out.
     */
    public UserProfile getCachedUser() {
        return isLoggedIn() ? accountManager.getUserSession().getData() : null;
    }

    /**
     * Loads v1/user/info; the result is also stored as the logged-in user.
     */
    public void refreshUserInfo() {
        accountManager.refreshUserInfo();
    }

    public LiveData<Resource<UserProfile>> getUserInfoResult() {
        return accountManager.getUserInfoResult();
    }

    public void refreshNoticeCount() {
        noticeCountTrans.postInput(null);
    }

    public LiveData<UnreadSummary> getNoticeCountResult() {
        return noticeCountTrans;
    }

    /**
     * A null summary (logged out) clears the badge and the red point.
     */
    public void setUnread(UnreadSummary summary) {
        int total = summary == null ? 0 : summary.total;
        countStr.setValue(total <= 0 ? "" : total > 99 ? "99+" : String.valueOf(total));
        redPoint.setValue(total > 0);
    }

    public LiveData<String> getCountStr() {
        return countStr;
    }

    public LiveData<Boolean> isRedPoint() {
        return redPoint;
    }

    public String getUserId() {
        return accountManager.getUserSession().getUserId();
    }

    @Override
    public ViewState getState() {
        return null;
    }

    @Override
    public void setState(ViewState viewState) {

    }
}
