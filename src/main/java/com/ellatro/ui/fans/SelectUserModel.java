/*
 * Keeps the user picker's query state and chooses where result pages come from. keyword follows
 * every edit, while search holds the last committed query copied by search(). loadPage reads only
 * search, so typing changes no results until search() runs, and selected carries the tapped user
 * to the activity.
 */
package com.ellatro.ui.fans;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.FansApi;
import app.api.UserApi;

import com.dorriza.base.livedata.SingleLiveEvent;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.UserInfoRepo;
import com.ellatro.api.manager.AccountManager;
import com.ellatro.model.UserProfile;
import com.ellatro.utils.ApiConfig;

import paging.PageData;

/**
 * 搜索用户
 */
public class SelectUserModel extends UIViewModel {
    private UserApi searchRepo;


    private MutableLiveData<String> search;
    private MutableLiveData<String> keyword;

    private MutableLiveData<UserProfile> selected;

    //是否联想搜索：输入内容即搜索
    private boolean associate;
    //搜索词为空时加载已关注的用户
    private boolean autoLoadFollow;

    private FansApi fansApi;
    private UserInfoRepo session;

    public SelectUserModel(Application application) {
        super(application);
        this.keyword = new MutableLiveData<>();

        this.search = new MutableLiveData<>();

        // Used as a MutableLiveData and exposed through getSelectedLiveData.
        this.selected = new SingleLiveEvent<>();
        this.searchRepo = new AccountManager(this ).getUserApi();
        fansApi = ApiManager.createApi(application, ApiConfig.getApiBase(), FansApi.class);
        session = UserInfoRepo.getInstance(application);
    }

    @Override
    public void setState(ViewState viewState) {
    }

    @Override
    public ViewState getState() {
        return null;
    }

    public void setKeyword(String keyword) {
        this.keyword.setValue(keyword);
    }

    public MutableLiveData<String> getKeywordLiveData() {
        return keyword;
    }

    public void search() {
        // Copies the current keyword, which may be null or empty. Observers are notified even when
        // the value is unchanged, so repeating a search refreshes again.
        search.setValue(keyword.getValue());
    }


    public MutableLiveData<String> getSearchLiveData() {
        return search;
    }

    public LiveData<ApiResponse<PageData<UserProfile>>> loadPage(int page) {
        // Page size is 20. With no committed query and autoLoadFollow on, this lists the session
        // user's follows, which needs the session user LiveData to hold a value. Otherwise it
        // searches with the query as it stands, including an empty one.
        if (TextUtils.isEmpty(search.getValue()) && autoLoadFollow) {
            return fansApi.listFollows(-1, getCurrentUser().getValue().userId, new int[]{page, 20});
        }
        return searchRepo.searchUsers(search.getValue(),new int[]{page, 20});
    }

    public LiveData<UserProfile> getCurrentUser() {
        return session.getUserLiveData();
    }

    public boolean isAssociate() {
        return associate;
    }

    public void setAssociate(boolean associate) {
        this.associate = associate;
    }

    public boolean isAutoLoadFollow() {
        return autoLoadFollow;
    }

    public void setAutoLoadFollow(boolean autoLoadFollow) {
        this.autoLoadFollow = autoLoadFollow;
    }

    public void select(UserProfile selectUser) {
        selected.setValue(selectUser);
    }

    public MutableLiveData<UserProfile> getSelectedLiveData() {
        return selected;
    }
}
