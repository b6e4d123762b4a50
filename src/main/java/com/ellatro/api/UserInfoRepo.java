/*
 * Keeps the logged-in user's profile in the cached repository under one fixed key, and builds the
 * network callback that fills that cache after a login or profile request. The callback stores the
 * session from the raw Retrofit response before it saves the profile, and after a login it posts
 * the profile to EventBus subscribers. getUserId and getUserName read the cache and return an
 * empty string when no profile is stored or isLoggedIn is false.
 */
package com.ellatro.api;

import android.content.Context;

import com.dorriza.base.BaseApp;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.CacheRepo;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.model.UserProfile;

import app.network.error.ApiError;
import app.wrapper.UserHolder;
import app.network.callback.ApiListener;
import response.ApiResult;

import org.greenrobot.eventbus.EventBus;

public class UserInfoRepo extends CacheRepo<UserProfile> {
    private static UserInfoRepo instance;
    private static final String USER_INFO_KEY = "data_login_user_info";

    public UserInfoRepo(BaseApp application) {
        super(application);
    }

    /**
     * Builds the instance from the application context, so the repo does not hold on to the
     * Activity or other Context passed in.
     */
    public static UserInfoRepo getInstance(Context context) {
        if (instance == null) {
            synchronized (CacheRepo.class) {
                instance = new UserInfoRepo((BaseApp) context.getApplicationContext());
            }
        }
        return instance;
    }

    @Override
    protected Class<UserProfile> getDataClass() {
        return UserProfile.class;
    }

    @Override
    protected String getCacheKey() {
        return USER_INFO_KEY;
    }

    /**
     * isLogin only decides whether a UserHolder event is posted; the session and profile are saved
     * in both cases, and errors are passed to the view model.
     */
    public ApiListener createLoginCallback(UIViewModel viewModel, boolean isLogin) {
        return new ApiListener() {
            @Override
            public void onResponse(ApiResponse<?> response, ApiResult data) {
                retrofit2.Response<?> rawResponse = response.rawResponse;
                store.saveSessionFromResponse(rawResponse);
                UserProfile userInfo = (UserProfile) data.getData();
                saveData(userInfo);
                if (isLogin){
                    EventBus.getDefault().post(new UserHolder(userInfo));
                }

            }

            @Override
            public void onError(ApiError error) {
                viewModel.onError(error);
            }
        };
    }

    public String getUserId() {
        UserProfile userInfo = getData();
        if (userInfo == null) return "";
        return isLoggedIn() ? userInfo.userId : "";
    }

    public String getUserName() {
        UserProfile userInfo = getData();
        if (userInfo == null) return "";
        return isLoggedIn() ? userInfo.getName() : "";
    }
}
