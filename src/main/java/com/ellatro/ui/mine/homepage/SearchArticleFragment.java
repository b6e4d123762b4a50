/*
 * Shows article search results in the inherited article list, driven by the activity-scoped
 * SearchModel. Two keywords pass through it: the pending keyword, which getKeyword reports, and
 * the committed search keyword, which requestData sends. When the pending keyword becomes empty
 * the model commits it, and each change of the committed keyword either empties the list or
 * scrolls to the top and refreshes. The observers attached in onCreateView rely on searchModel
 * having been assigned by createViewModel.
 */
package com.ellatro.ui.mine.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.network.api.ApiResponse;
import com.ellatro.model.Article;
import com.ellatro.ui.article.ArticleListFragment;
import com.ellatro.ui.article.ArticleListModel;

import paging.PageData;

public class SearchArticleFragment extends ArticleListFragment {
    private SearchModel searchModel;

    /**
     * An empty committed keyword clears the adapter's items and redraws the list without any
     * request, matching requestData's refusal of empty keywords; any other keyword reloads from
     * the top.
     */
    private void onKeywordChanged(String value) {
        if (TextUtils.isEmpty(value)) {
            articleAdapter.getItems().clear();
            articleAdapter.refresh();
        }else {
            scrollToTopAndRefresh();
        }
    }

    /**
     * Reacts only to the pending keyword becoming empty (null or ""). Committing it then makes the
     * committed keyword empty too, which onKeywordChanged turns into a cleared list. Non-empty
     * pending keywords are not committed here.
     */
    private void onKeywordCleared(String value) {
        if (TextUtils.isEmpty(value)) {
            searchModel.commitKeyword();
        }
    }

    public static SearchArticleFragment newInstance() {
        Bundle args = new Bundle();
        SearchArticleFragment fragment = new SearchArticleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void observeModels() {
        searchModel.getSearchKeyword()
                .observe(getViewLifecycleOwner(), this::onKeywordChanged);
        searchModel.getPendingKeyword()
                .observe(getViewLifecycleOwner(), this::onKeywordCleared);
    }

    @Override
    protected LiveData<ApiResponse<PageData<Article>>> requestData(int index) {
        // With no committed keyword no request is made. The refresh on the frame is ended and an
        // empty MutableLiveData that never emits is returned in place of a response.
        if (TextUtils.isEmpty(searchModel.getSearchKeyword().getValue())) {
            showToast("请输入搜索内容");
            getPtrFrame().refreshComplete();
            return new MutableLiveData<>();
        }
        return searchModel.fetchArticles(index);
    }

    @Override
    public ArticleListModel createViewModel() {
        // Scoped to the activity, so this fragment shares one SearchModel instance and its
        // keywords with anything else in that activity that requests it.
        searchModel = ViewModelProviders.of(requireActivity())
                .get(SearchModel.class);
        return initViewModels();
    }

    @Override
    protected void onFirstResume() {

    }

    @Override
    protected String getCacheKey() {
        return null;
    }

    @Override
    public String getKeyword() {
        // Returns the pending keyword, not the committed one, so it can differ from what the last
        // request searched for.
        return searchModel.getPendingKeyword().getValue();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        observeModels();
        return view;
    }
}
