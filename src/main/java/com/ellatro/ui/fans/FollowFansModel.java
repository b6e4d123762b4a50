/*
 * Supplies follower and following pages for the user and type given through setType and setUser,
 * and carries the tab selection shared by the activity and fragment. It has no view state, so
 * getState returns null and setState ignores its argument.
 */
package com.ellatro.ui.fans;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.FansApi;

import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.UserInfoRepo;
import com.ellatro.model.UserProfile;
import com.ellatro.utils.ApiConfig;
import com.ellatro.utils.ListUtils;

import paging.PageData;

public class FollowFansModel extends UIViewModel {
    /**
     * Set to 0 in the constructor and sent as the first argument of listFollows.
     */
    public MutableLiveData<Integer> tabSelection = new MutableLiveData<>();
    private FansApi fansApi;
    private UserInfoRepo session;
    private int type;
    private UserProfile user;

    public FollowFansModel(Application application) {
        super(application);
        tabSelection.setValue(0);
        this.session = UserInfoRepo.getInstance(application);
        fansApi = ApiManager.createApi(application, ApiConfig.getApiBase(), FansApi.class);
    }

    @Override
    public void setState(ViewState viewState) {

    }

    @Override
    public ViewState getState() {
        return null;
    }

    /**
     * Page size is 10. Type 0 lists fans, and type 1 lists follows using the current tabSelection
     * value. Any other type returns a locally built page of 10 empty profiles through ListUtils,
     * with 30 as the second argument. setUser must have been called first.
     */
    public LiveData<ApiResponse<PageData<UserProfile>>> loadPage(int page) {
        switch (type) {
            case 0: {
                return fansApi.listFans(user.userId,new int[]{page, 10});
            }
            case 1: {
                return fansApi.listFollows(tabSelection.getValue(), user.userId,new int[]{page, 10});
            }
        }
        return ListUtils.toPageResult(page,30, ListUtils.generate(10, (i) -> createUser(i)));
    }

    private static UserProfile createUser(Integer integer) {
        return new UserProfile();
    }

    public int getType() {
        return type;
    }

    public UserProfile getUser() {
        return user;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser(UserProfile user) {
        this.user = user;
    }

    /**
     * Compares against the session's user id, and throws NullPointerException when user or its
     * userId is null.
     */
    public boolean isSelf() {
        return user.userId.equals(session.getUserId());
    }
}
