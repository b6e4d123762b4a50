/*
 * Wraps UserApi for the blacklist: loadBlackList fetches blocked users 10 per page, and
 * cancelBlack pushes a user id into cancelTrans, which calls blockTarget and exposes the outcome
 * as a Resource through getCancelResult. It keeps no view state, as getState returns null.
 */
package com.ellatro.ui.mine.blackList;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.api.UserApi;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.model.UserProfile;
import com.ellatro.utils.ApiConfig;

import paging.PageData;

public class BlackModel extends UIViewModel {

    private UserApi api;
    private SimpleTrans<String, Resource<Object>> cancelTrans;

    public BlackModel(Application app) {
        super(app);
        api = ApiManager.createApi(app, ApiConfig.getApiBase(), UserApi.class);
        // Each id posted to cancelTrans is passed to requestCancelBlack, and its response is
        // mapped to the Resource that observers of getCancelResult receive.
        cancelTrans = SimpleTrans.mapToResource(null,this::requestCancelBlack);
    }

    @Override
    public ViewState getState() {
        return null;
    }

    @Override
    public void setState(ViewState data) {

    }

    private LiveData requestCancelBlack(String userId) {
        // Uses the blockTarget endpoint with 0 as its second argument for this cancel path.
        return api.blockTarget(userId, 0);
    }

    public LiveData<ApiResponse<PageData<UserProfile>>> loadBlackList(int page) {
        // Page index comes from the caller; page size is fixed at 10.
        return api.getBlockedUsers(page, 10);
    }

    public void cancelBlack(String userId) {
        cancelTrans.postInput(userId);
    }

    public LiveData<Resource<Object>> getCancelResult(){
        return cancelTrans;
    }

}
