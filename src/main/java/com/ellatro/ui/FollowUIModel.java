/*
 * Runs follow actions on a user profile, handing the network work to a UserFollowManager bound to
 * this model and exposing its result as LiveData. Each action stores a code in followState and
 * logs a tracker event. getResultMessage then turns that code into a title and message pair, so it
 * must be read after the action that set it. loadMenu publishes menu entries whose ids 1, 2 and 3
 * equal the codes the matching actions set.
 */
package com.ellatro.ui;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.tracking.ClickEventTracker;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.manager.UserFollowManager;
import com.ellatro.model.FollowInfo;
import com.ellatro.model.TitledItem;
import com.ellatro.model.UserProfile;

import java.util.ArrayList;
import java.util.List;

public abstract class FollowUIModel extends UIViewModel {


    //最近一次关注操作的状态，决定提示文案
    public int followState;

    public UserProfile currentUser;

    public MutableLiveData<List<TitledItem>> menuItems = new MutableLiveData<>();
    private UserFollowManager followManager;


    public FollowUIModel(Application application) {
        super(application);
        // The manager is created with this model, and getFollowResult reads from this same
        // instance.
        followManager = new UserFollowManager(this);
    }

    /**
     * 获取关注管理器
     */
    private UserFollowManager getFollowManager() {
        return followManager;
    }

    /**
     * 特别关注
     */
    public int specialFollow(UserProfile user) {
        getFollowManager().followMutual(user);
        followState = 1;
        ClickEventTracker.logSearchFollowUser(2);
        return 1;
    }

    /**
     * 获取关注结果
     */
    public LiveData<Resource<FollowInfo>> getFollowResult() {
        return getFollowManager().getFollowResult();
    }

    public Pair<String, String> getResultMessage() {
        if (followState == 1) {
            return new Pair<>("特别关注成功", "您已成功特别关注该用户");
        } else if (followState == 2) {
            return new Pair<>("转为普通关注", "您已成功对该用户转为普通关注");
        } else if (followState == 3) {
            return new Pair<>("取消特别关注成功", "您已取消特别关注该用户");
        }
        // Reached for code 0 after normalFollow, or before any action, so callers must handle
        // null.
        return null;
    }

    /**
     * 查看菜单
     */
    public void loadMenu(UserProfile user) {
        List<TitledItem> items = new ArrayList<>();
        TitledItem specialFollow = new TitledItem();
        // followType 0 offers the upgrade to special follow; any other value offers the downgrade,
        // e.g. followType 1 yields the item with id 2.
        if (user.followType == 0) {
            specialFollow.name = "特别关注";
            specialFollow.subTitle = "温馨提示：特别关注后，可收到该用户发帖提醒";
            specialFollow.id = 1;
        } else {
            specialFollow.name = "转为普通关注";
            specialFollow.subTitle = "温馨提示：转为普通关注后，将不能收到该用户发帖提醒";
            specialFollow.id = 2;
        }
        items.add(specialFollow);
        TitledItem cancelFollow = new TitledItem();
        cancelFollow.name = "取消关注";
        cancelFollow.id = 3;
        items.add(cancelFollow);
        menuItems.setValue(items);
    }

    /**
     * 普通关注
     */
    public int normalFollow(UserProfile user) {
        followState = 0;
        ClickEventTracker.logSearchFollowUser(1);
        // Unlike the other actions, this return value comes from the manager rather than a
        // constant 1.
        return getFollowManager().toggleFollow(user);
    }


    /**
     * 取消特别关注
     */
    public void cancelSpecialFollow(UserProfile user) {
        getFollowManager().unfollowMutual(user);
        followState = 3;
        ClickEventTracker.logSearchFollowUser(3);
    }


    /**
     * 转为普通关注
     */
    public int toNormalFollow(UserProfile user) {
        getFollowManager().unfollow(user);
        followState = 2;
        ClickEventTracker.logSearchFollowUser(4);
        return 1;
    }
}
