/*
 * Serves as the view model behind the dynamic screens. It builds a UserApi client from the
 * configured API base and reads the user id from UserInfoRepo, and getDynamicList is the request
 * path used by every tab.
 */
package com.ellatro.ui.mine.dynamic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.api.UserApi;

import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.UserInfoRepo;
import com.ellatro.model.Article;
import com.ellatro.utils.ApiConfig;

import paging.PageData;

public class DynamicModel extends UIViewModel {


    private UserInfoRepo userInfoRepo;

    private UserApi userApi;

    public DynamicModel(@NonNull Application application) {
        super(application);

        userInfoRepo = UserInfoRepo.getInstance(application);
        userApi = ApiManager.createApi(application, ApiConfig.getApiBase(), UserApi.class);

    }



    @Override
    public ViewState getState() {
        return null;
    }

    @Override
    public void setState(ViewState data) {

    }

    public LiveData<ApiResponse<PageData<Article>>> getDynamicList(int type, int page) {
        // The page number and 10 are sent together as one int array next to the type.
        return userApi.getUserArticles(type, new int[]{page, 10});
    }

    public String getUserId() {
        return userInfoRepo.getUserId();
    }

    public boolean isLoggedIn() {
        return true;
    }

}
