/*
 * Paged user list with follow buttons. Its data comes from the activity-scoped FollowFansModel, so
 * the type, user and tab chosen by FollowFansActivity decide what each page request loads and
 * which cache key it uses.
 */
package com.ellatro.ui.fans;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.network.api.ApiResponse;
import com.ellatro.model.UserProfile;

import paging.PageData;

public class FollowFansFragment extends UserListFragment{

    public static FollowFansFragment newInstance() {
        Bundle args = new Bundle();

        FollowFansFragment fragment = new FollowFansFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected LiveData<ApiResponse<PageData<UserProfile>>> requestData(int page) {
        return fansModel.loadPage(page);
    }

    private FollowFansModel fansModel;

    @Override
    public UserListModel createViewModel() {
        // Activity scope shares this instance with FollowFansActivity. fansModel must be set here
        // before onCreateView observes tabSelection.
        this.fansModel = ViewModelProviders.of(requireActivity()).get(FollowFansModel.class);
        return createUserListModel();
    }

    @Override
    public boolean showFollowButton() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rtn = super.onCreateView(inflater, container, savedInstanceState);

        fansModel.tabSelection.observe(this ,this ::onTabChanged);

        return rtn;
    }

    /**
     * A tab change only calls finishRefresh. The new tabSelection value is read by loadPage on the
     * next request.
     */
    private void onTabChanged(Integer integer) {
        finishRefresh();
    }

    @Override
    protected String getCacheKey() {
        // Type 1 for a user whose userId is "42" gives "follow_fans_1_42". A user must have been
        // set.
        return "follow_fans_" + fansModel.getType() + "_" + fansModel.getUser().userId;
    }

}
