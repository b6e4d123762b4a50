/*
 * View model for the article list. It holds list state (the expanded flag and the selected row),
 * checks login and article ownership through UserInfoRepo, and owns the ArticleManager that sends
 * like, collect and delete requests. An EventBus user update replaces currentUser, the profile
 * that follow results act on.
 */
package com.ellatro.ui.article;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import app.wrapper.UserHolder;

import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.UserInfoRepo;
import com.ellatro.api.manager.ArticleManager;
import com.ellatro.ui.FollowUIModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArticleListModel extends FollowUIModel {
    public ObservableBoolean expanded = new ObservableBoolean(false);
    /**
     * -1 means no row is marked for removal; ArticleListFragment sets it when a row is selected
     * and resets it after the removal.
     */
    public int selectedPosition = -1;
    public boolean initialLoad = true;
    private UserInfoRepo sessionManager;
    private ArticleManager articleManager;

    public ArticleListModel(Application application) {
        super(application);
        this.sessionManager = UserInfoRepo.getInstance(application);
        this.articleManager = new ArticleManager(this);
        registerEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(UserHolder event) {
        currentUser = event.user;
    }

    public ArticleManager getArticleManager() {
        return articleManager;
    }

    public boolean isOwnArticle(String userId) {
        // Always false when logged out, so no article counts as the user's own.
        return sessionManager.isLoggedIn() && sessionManager.getUserId().equals(userId);
    }

    public boolean isLoggedIn() {
        return sessionManager.isLoggedIn();
    }

    @Override
    public UIViewModel.ViewState getState() {
        return null;
    }

    @Override
    public void setState(UIViewModel.ViewState state) {

    }
}
