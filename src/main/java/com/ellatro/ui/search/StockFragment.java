/*
 * Shows paged stock search results inside SearchResultFragment, loading pages from SearchModel
 * with the live keyword. It observes the committed keyword, the data and message events and the
 * stock add result, and uses them to record history and reload the list. Choosing a stock turns it
 * into a new single-stock search and returns to the first tab, while clicking a row adds it to the
 * user's stocks after a login check.
 */
package com.ellatro.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.network.api.ApiResponse;
import com.ellatro.model.StockInfo;
import com.ellatro.ui.stock.StockListFragment;

import paging.PageData;
import response.ApiResult;

/**
 * 股票搜索列表
 */
public class StockFragment extends StockListFragment {

    private SearchModel searchModel;

    public static StockFragment newInstance() {
        Bundle args = new Bundle();
        StockFragment fragment = new StockFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Observers are bound to the view lifecycle, so they are removed when the view is destroyed
     * and added again with the next view.
     */
    private void observeSearchModel() {
        searchModel.getCommittedKeyword().observe(getViewLifecycleOwner(), s -> onKeywordCommitted(s));
        searchModel.getDataEvent().observe(getViewLifecycleOwner(), o -> onHistoryChanged(o));
        searchModel.eventMessage.observe(getViewLifecycleOwner(), o -> onSearchEvent(o));
        searchModel.getStockAddResult().observe(getViewLifecycleOwner(), e -> onStockAddResult(e));
    }

    /**
     * Calls the base class's finishRefresh directly, since this class's own override does nothing.
     */
    private void onKeywordCommitted(String s) {
        searchModel.recordKeyword();
        super.finishRefresh();
    }

    private void onHistoryChanged(Object o) {
        super.finishRefresh();
    }

    /**
     * Calls the overridden finishRefresh, which does nothing in this class.
     */
    private void onSearchEvent(Object o) {
        finishRefresh();
    }

    /**
     * A successful add changes isAdd on the StockInfo in place, so redrawing the rows is enough to
     * show it.
     */
    private void onStockAddResult(ApiResult e) {
        getListView().invalidateViews();
    }

    @Override
    public SearchModel createViewModel() {
        searchModel = ViewModelProviders.of(requireActivity()).get(SearchModel.class);
        return searchModel;
    }

    @Override
    protected String getCacheKey() {
        return null;
    }

    @Override
    protected LiveData<ApiResponse<PageData<StockInfo>>> requestData(int index) {
        return searchModel.searchStockPage(index);
    }

    @Override
    protected void onStockSelected(StockInfo item) {
        super.onStockSelected(item);
        // Stores the stock id on the model and starts the single-stock lookup in one step, then
        // commits the stock's name as the keyword, which also runs onKeywordCommitted.
        searchModel.requestStockSearch(searchModel.stockId = item.stockId);
        searchModel.setKeyword(item.name);
        searchModel.commitKeyword();
        searchModel.saveKeywordToHistory();
        ((SearchResultFragment) requireParentFragment()).selectTab(0);
    }

    /**
     * Left empty so that only the explicit super.finishRefresh calls here reload the list.
     */
    @Override
    public void finishRefresh() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of OK for request 100 skips the next automatic reload: onResume then finds the
        // flag false, sets it back to true and reloads nothing, and the resume after that reloads
        // again.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            searchModel.refreshOnResume = false;
        }
    }

    @Override
    protected boolean showSelectButton() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (searchModel.refreshOnResume) {
            super.finishRefresh();
        } else {
            searchModel.refreshOnResume = true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        observeSearchModel();
        return view;
    }

    @Override
    protected void onStockClick(StockInfo item) {
        // A logged-out user is sent to log in, and a stock already added is ignored, so addStock
        // only runs for a logged-in user and a stock not yet added.
        if (!searchModel.isLoggedIn()) {
            navigateToLogin();
            return;
        }
        if (item.isAdd == 1) {
            return;
        }
        searchModel.addStock(item);
    }
}
