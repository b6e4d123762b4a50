/*
 * Shows paged user search results, using the activity-scoped SearchModel only for the committed
 * keyword while a UserListModel serves as this list's own view model. Each committed keyword is
 * recorded in the history and reloads the list.
 */
package com.ellatro.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.network.api.ApiResponse;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.fans.UserListFragment;
import com.ellatro.ui.fans.UserListModel;

import paging.PageData;

/**
 * 用户搜索列表
 */
public class UserFragment extends UserListFragment {

    private SearchModel searchModel;

    public static UserFragment newInstance() {
        Bundle args = new Bundle();
        UserFragment fragment = new UserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public UserListModel createViewModel() {
        // Keeps the shared SearchModel for searching but returns a separate UserListModel as this
        // fragment's model.
        searchModel = ViewModelProviders.of(requireActivity()).get(SearchModel.class);
        return createUserListModel();
    }

    private void observeModel() {
        // LiveData also sends the current committed keyword to a new observer once the view
        // lifecycle is started, so this runs for the existing keyword as well as for later
        // commits.
        searchModel.getCommittedKeyword().observe(getViewLifecycleOwner(), s -> onKeywordChanged(s));
    }

    private void onKeywordChanged(String s) {
        searchModel.recordKeyword();
        finishRefresh();
    }

    @Override
    protected String getCacheKey() {
        return null;
    }

    @Override
    protected LiveData<ApiResponse<PageData<UserProfile>>> requestData(int index) {
        return searchModel.searchUserPage(index);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        observeModel();
        // Loads the first page as soon as the view is created, independently of the keyword
        // observer.
        finishRefresh();
        return view;
    }
}
