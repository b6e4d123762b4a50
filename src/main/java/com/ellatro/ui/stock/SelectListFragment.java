/*
 * Pages stock search results from the activity-scoped SelectStockModel through the
 * StockListFragment base. A request is made only while the model holds a non-empty submitted
 * keyword. The typed keyword goes to onEmptyStateChanged, which decides whether to submit it, and
 * each submitted keyword triggers refresh. Rows are cleared on pause and reloaded on resume.
 * Clicks and selections post the stock to the model, and showAdd controls the select button.
 */
package com.ellatro.ui.stock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.network.api.ApiResponse;
import com.ellatro.model.StockInfo;

import paging.PageData;

/**
 * 股票选择列表
 */

public class SelectListFragment extends StockListFragment {
    /**
     * The key argument is ignored; refresh reads the submitted keyword from the model itself.
     */
    private void refreshOnKeyword(String key) {
        refresh();
    }

    /**
     * 自动加载自选
     * 作为搜索结果被显示时key不为空
     * 如果上一个界面没取到要选择的内容就只显示关联
     */
    private void onEmptyStateChanged(String key) {
        // Same decision table as the newer list, except that a non-empty key in associate mode
        // only submits and does not reload.
        if (TextUtils.isEmpty(key)) {
            if (stockModel.isAutoLoadAdd()) {
                stockModel.submitKeyword();
            } else {
                if (stockModel.isAssociate()) {
                    stockAdapter.getItems().clear();
                    stockAdapter.notifyDataSetChanged();
                } else {
                    stockModel.submitKeyword();
                }
            }
        } else {
            if (stockModel.isAssociate()) {
                stockModel.submitKeyword();
            }
        }
    }

    public static SelectListFragment newInstance(boolean showAdd) {
        Bundle args = new Bundle();
        SelectListFragment fragment = new SelectListFragment();
        args.putBoolean("EXTRA_SHOW_ADD", showAdd);
        fragment.setArguments(args);
        return fragment;
    }

    private void observeSearch() {
        // The submitted keyword drives the paging. The typed keyword only decides whether a submit
        // happens.
        stockModel.getSubmittedKeyword().observe(this, this::refreshOnKeyword);
        stockModel.getKeyword().observe(this, this::onEmptyStateChanged);
    }

    @Override
    public void refresh() {
        String value = stockModel.getSubmittedKeyword().getValue();
        // A null or empty submitted keyword makes no request and leaves the current rows in place.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        super.refresh();
    }

    @Override
    protected String getCacheKey() {
        return null;
    }

    @Override
    protected LiveData<ApiResponse<PageData<StockInfo>>> requestData(int page) {
        // Each page request goes through the model, which supplies the query.
        return stockModel.requestPage(page);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = requireArguments();
        showAdd = bundle.getBoolean(KEY_SHOW_ADD);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        observeSearch();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The rows are emptied here and loaded again by the refresh in onResume.
        stockAdapter.getItems().clear();
        stockAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    protected void onStockClick(StockInfo item) {
        super.onStockClick(item);
        // A click always posts the stock, while a selection posts it only when the add button is
        // hidden.
        stockModel.postSelectedStock(item);
    }

    @Override
    protected void onStockSelected(StockInfo value) {
        super.onStockSelected(value);
        if(!showAdd) {
            stockModel.postSelectedStock(value);
        }
    }

    @Override
    protected boolean showSelectButton() {
        // The select button is shown exactly when the fragment was created with showAdd true.
        return showAdd;
    }
    /**
     * 只在第一次缺省情况下自动加载自选
     */
    @Override
    protected void onFirstResume() {
        // Refreshes on first resume when auto-load is on, or when not in associate mode. Associate
        // mode without auto-load waits for a keyword instead. refresh still does nothing while no
        // keyword has been submitted.
        if (stockModel.isAutoLoadAdd()) {
            refresh();
        } else {
            if (!stockModel.isAssociate()) {
                //显示默认自选
                refresh();
            }
        }
    }

    private SelectStockModel stockModel;
    private boolean showAdd;
    private static final String KEY_SHOW_ADD = "EXTRA_SHOW_ADD";

    @Override
    public SelectStockModel createViewModel() {
        // Shares the activity's SelectStockModel, so keywords set by other screens in that
        // activity reach this list.
        stockModel = ViewModelProviders.of(requireActivity()).get(SelectStockModel.class);
        return stockModel;
    }

}
