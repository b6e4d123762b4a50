/*
 * Backs the invitation screen with LiveData sources built on an API client created from the
 * configured base URL. It provides invite info of two kinds, a paged list of invited users and the
 * current profile through a SimpleTrans that maps each post to fetchUserInfo. The activity also
 * writes userInfo and inviteTexts here as shared state for building the share card.
 */
package com.ellatro.ui.mine.invitation;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.api.UserApi;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.CenterRepository;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.UserInfoRepo;
import com.ellatro.model.InviteInfo;
import com.ellatro.model.UserProfile;
import com.ellatro.utils.ApiConfig;

import java.util.List;

import paging.PageData;

public class InvitationModel extends UIViewModel {
    private UserApi invitationService;
    private UserInfoRepo userInfoRepo;

    /**
     * Written by the activity when the current user loads; read when drawing the share card.
     */
    public UserProfile userInfo;

    /**
     * Set from the type-1 invite info and iterated when the share card is built.
     */
    public List<String> inviteTexts;

    public InvitationModel(Application application) {
        super(application);
        invitationService = ApiManager.createApi(application, ApiConfig.getApiBase(), UserApi.class);
        userInfoRepo = new UserInfoRepo(getBaseApp());
        // Each postAndReturn on this transform runs fetchUserInfo and maps the result into a
        // UserProfile stream.
        userInfoTrans = SimpleTrans.mapToRepo(this, (in) -> fetchUserInfo(in));
    }


    @Override
    public ViewState getState() {
        return null;
    }

    @Override
    public void setState(ViewState state) {

    }

    public LiveData<InviteInfo> getInviteInfo() {
        // Each call issues a fresh request and returns a new LiveData.
        return CenterRepository.loadData(invitationService.getInviteInfo(2),this);
    }

    public LiveData<ApiResponse<PageData<UserProfile>>> getInviteList(int pageIndex) {
        // Requests a fixed page size of 10 for the given page index.
        return invitationService.getInvitedUsers(pageIndex, 10);
    }

    public LiveData<InviteInfo> getInviteTexts() {
        return CenterRepository.loadData(invitationService.getInviteInfo(1),this);
    }

    public String getUserId()
    {
        return userInfoRepo.getUserId();
    }

    private SimpleTrans<Object,UserProfile> userInfoTrans;

    private LiveData fetchUserInfo(Object in)
    {
        return invitationService.getUserInfo();
    }

    public LiveData<UserProfile> getCurrentUser()
    {
        // Posting null triggers a new user-info fetch and returns the LiveData that receives the
        // profile.
        return userInfoTrans.postAndReturn(null);
    }
}
