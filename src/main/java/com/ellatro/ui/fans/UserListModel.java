/*
 * Holds the login check and the EventBus subscriptions for the user list. It registers with the
 * EventBus in its constructor, so events are received from creation onward.
 */
package com.ellatro.ui.fans;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorriza.base.livedata.SingleLiveEvent;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.UserInfoRepo;
import com.ellatro.model.FollowInfo;
import com.ellatro.ui.FollowUIModel;

import app.wrapper.UserFansHolder;
import app.wrapper.UserHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Relays follow changes posted on the EventBus into followResult, which the user list observes
 * through getFollowChanges.
 */
public class UserListModel extends FollowUIModel {

    private UserInfoRepo userInfoRepo;
    /**
     * Exposed read-only through getFollowChanges and set on the main thread by onFollowChanged.
     */
    private MutableLiveData<FollowInfo> followResult = new SingleLiveEvent<>();

    public UserListModel(Application application) {
        super(application);
        userInfoRepo = UserInfoRepo.getInstance(application);
        registerEventBus();
    }

    public LiveData<FollowInfo> getFollowChanges() {
        return followResult;
    }

    public boolean isLogin() {
        return userInfoRepo.isLoggedIn();
    }

    /**
     * No view state is kept: getState always returns null and setState ignores its argument.
     */
    @Override
    public UIViewModel.ViewState getState() {
        return null;
    }

    @Override
    public void setState(UIViewModel.ViewState data) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserHolder event) {
        // Passes the user from a UserHolder event to the base model's postData.
        postData(event.user);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChanged(UserFansHolder event) {
        followResult.setValue(event.userFans);
    }
}
