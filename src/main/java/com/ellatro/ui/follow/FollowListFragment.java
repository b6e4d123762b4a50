/*
 * Article list page for FollowFragment's pager. Its type argument picks the stock article feed
 * when it is 1 and the followed-users feed, filtered by user type, otherwise. It reads FollowModel
 * from the parent fragment. It refreshes when pageIndex equals its type, on user-type changes
 * (type 0 only), on stock refresh events (type 1 only) and on follow events while resumed.
 */
package com.ellatro.ui.follow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.network.api.ApiResponse;
import com.ellatro.model.Article;
import com.ellatro.ui.article.ArticleListFragment;
import com.ellatro.ui.article.ArticleListModel;

import paging.PageData;
import app.wrapper.UserFansHolder;
import app.wrapper.StockHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowListFragment extends ArticleListFragment {

    private final static String TYPE_ARG = "EXTRA_TYPE";

    private int type;
    private FollowModel followModel;

    public static FollowListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        FollowListFragment fragment = new FollowListFragment();
        bundle.putInt(TYPE_ARG, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ArticleListModel createViewModel() {
        // Takes the parent fragment's FollowModel rather than its own, so filters and pageIndex
        // set by FollowFragment are seen here; followModel must be set before onCreate reads it.
        this.followModel = ViewModelProviders.of(requireParentFragment()).get(FollowModel.class);
        return initViewModels();
    }

    @Override
    protected LiveData<ApiResponse<PageData<Article>>> requestData(int pageIndex) {

        return type == 1 ? followModel.loadFollowPage(pageIndex) : followModel.loadFilteredPage(pageIndex) ;
    }

    @Override
    protected String getCacheKey() {
        return "follow_list";
    }

    @Override
    public boolean isShowFollowButton() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = requireArguments().getInt(TYPE_ARG);
        // Observed with the fragment itself as owner, so this observer lasts across view
        // recreation.
        followModel.pageIndex.observe(this, this::onTabChanged);
    }

    private void onTabChanged(Integer integer) {
        if (integer == type) {
            scrollToTopAndRefresh();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        if (type == 0) {
            followModel.getFilterUserType().observe(getViewLifecycleOwner(), this::onTypeRefresh);
        }
        return root;
    }

    private void onTypeRefresh(Integer integer) {
        // The observer also gets the current value, 0 at start, when first attached, and this
        // check decides whether that value causes a refresh.
        if (hasResumed) {
            scrollToTopAndRefresh();
        }
    }

    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(StockHolder holder) {
        if (type == 1) {
            scrollToTopAndRefresh();
        }
    }

    @Override
    public void onFollowEvent(UserFansHolder event) {
        super.onFollowEvent(event);
        // Only a RESUMED page refreshes, which under the pager's resume-only-current behaviour is
        // the visible page.
        if (isLifecycleResumed()) {
            scrollToTopAndRefresh();
        }
    }
}
