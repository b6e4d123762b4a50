/*
 * Shows user search results for SelectUserActivity, sharing its SelectUserModel. Keyword changes
 * and committed searches arrive as LiveData, and a committed search triggers refresh, which pages
 * through model.loadPage. Tapping a row passes the user to model.select so the activity can return
 * it. The associate and autoLoadFollow flags decide whether typing searches at once and whether an
 * empty keyword shows followed users or an empty list.
 */
package com.ellatro.ui.fans;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.reflect.TypeToken;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.ui.adapter.simple.SimpleListAdapter;
import com.dorriza.base.ui.fragments.ListFragment;
import com.ellatro.R;
import com.ellatro.model.UserProfile;

import java.lang.reflect.Type;
import java.util.List;

import paging.PageData;

/**
 * 用户筛选
 */
public class SelectListFragment extends ListFragment<UserProfile,SelectUserModel> {

    public static SelectListFragment newInstance() {
        Bundle args = new Bundle();

        SelectListFragment fragment = new SelectListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rtn = super.onCreateView(inflater, container, savedInstanceState);
        // The adapter field is created with the fragment, so it exists here. It is set once
        // super.onCreateView has built the view.
        setAdapter(adapter);
        observeSearch();
        return rtn;
    }

    private void observeSearch() {
        model.getSearchLiveData().observe(this ,this ::onSearchResult);
        model.getKeywordLiveData().observe(this ,this ::onKeywordChanged);
    }

    @Override
    protected String getCacheKey() {
        // The key is fixed, so every search shares one cached list.
        return "user";
    }

    @Override
    protected List<UserProfile> getLocalData() {
        // TypeToken keeps the generic element type so the cache can rebuild a List of UserProfile.
        Type type = new TypeToken<List<UserProfile>>() {}.getType();
        return (List<UserProfile>) getDiskCache2().getObject(getCacheKey(), type);
    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        // The first load runs unless associate is on and autoLoadFollow is off. In that mode the
        // list stays empty until the user types.
        if (model.isAutoLoadFollow()) {
            refresh();
            return;
        }
        if (!model.isAssociate()) {
            refresh();
            return;
        }
    }

    @Override
    protected LiveData<ApiResponse<PageData<UserProfile>>> requestData(int page) {
        return model.loadPage(page);
    }

    private SelectUserModel model;

    @Override
    public SelectUserModel createViewModel() {
        this.model = ViewModelProviders.of(requireActivity()).get(SelectUserModel.class);
        return model;
    }

    private void onSearchResult(String string) {
        // Null means no search has been committed yet, or search() ran before any keyword was set.
        if(string==null){
            return;
        }
        refresh();
    }

    private void onKeywordChanged(String keyword) {
        // With an empty keyword, autoLoadFollow searches and loadPage then lists follows,
        // associate alone only clears the list, and otherwise an empty search runs. A non-empty
        // keyword searches at once only when associate is on; otherwise it waits for the editor
        // action.
        if(TextUtils.isEmpty(keyword)){
            if(model.isAutoLoadFollow()){
                model.search();
            }else if(model.isAssociate()){
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
            }else {
                model.search();
            }
        }else if(model.isAssociate()){
            model.search();
            return;
        }
    }

    private SimpleListAdapter<UserProfile> adapter = new SimpleListAdapter<UserProfile>() {
        @Override
        protected int getLayoutId(int position, int viewType) {
            return R.layout.view_item_user_select;
        }

        @Override
        protected void bindItem(ViewDataBinding binding, UserProfile data, int position) {
            super.bindItem(binding, data, position);
            binding.getRoot().setOnClickListener(v -> onItemClick(data, v));
        }

        private void onItemClick(UserProfile selectUser, View view) {
            model.select(selectUser);
        }
    };

}
