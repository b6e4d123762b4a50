/*
 * Supplies the permission screen with three sources: the read-limit config through
 * permissionTrans, the user profile through userInfoTrans, and a protocol URL from
 * ProtocolManager. Both fetch functions ignore their input, so posting null is enough to trigger a
 * request.
 */
package com.ellatro.ui.mine.permission;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.api.UserApi;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.manager.ProtocolManager;
import com.ellatro.model.ReadLimitConfig;
import com.ellatro.model.UserProfile;
import com.ellatro.utils.ApiConfig;

public class PermissionModel extends UIViewModel {
    private ProtocolManager shareManager;

    /**
     * Written by the activity's observer and read when the help-text span is tapped.
     */
    public UserProfile userInfo;

    public  SimpleTrans<Object,ReadLimitConfig> permissionTrans;
    private SimpleTrans<Object,UserProfile> userInfoTrans;

    public PermissionModel (Application application) {
        super(application);
        UserApi userApi = ApiManager.createApi(application,ApiConfig.getApiBase(),UserApi.class);
        shareManager = new ProtocolManager(this);
        // Every input posted to permissionTrans triggers one getReadLimit call.
        permissionTrans = SimpleTrans.mapToRepo(this, o -> fetchPermission(userApi, o));
        userInfoTrans = SimpleTrans.mapToRepo(this, (input) -> fetchUserInfo(userApi,input));
    }

    private static LiveData fetchPermission(UserApi userApi, Object input) {
        return userApi.getReadLimit();
    }

    private static LiveData fetchUserInfo(UserApi api,Object action){
        return api.getUserInfo();
    }

    /**
     * Selects the "permission" protocol; the result arrives through getShareText.
     */
    public void loadPermission() {
        shareManager.setProtocolUrl("permission");
    }

    @Override
    public ViewState getState() {
        return null;
    }

    @Override
    public void setState(ViewState data) {

    }

    public LiveData<String> getShareText() {
        return shareManager.getProtocolUrl();
    }

    /**
     * Each call posts a null input to userInfoTrans, which runs fetchUserInfo again.
     */
    public LiveData<UserProfile> getUserInfo(){
        return userInfoTrans.postAndReturn(null);
    }

    public LiveData<ReadLimitConfig> getPermissionData(){
        return permissionTrans;
    }

    public void refreshPermission(){
        // The null input is ignored by fetchPermission; posting it just re-runs the request.
        permissionTrans.postInput(null);
    }
}
