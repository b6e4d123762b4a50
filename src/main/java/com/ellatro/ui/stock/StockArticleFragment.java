/*
 * Lists the articles of one stock and shares the activity's StockArticleModel. Pages come from
 * model.loadArticles, which uses the state's sort mode and search text. The header shows the stock
 * detail once the model's detail LiveData delivers it, and its four tabs switch the chart. The
 * footer has sort buttons and a search field; each change writes into the shared state and reloads
 * from the top.
 */
package com.ellatro.ui.stock;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.network.api.ApiResponse;
import com.ellatro.databinding.ViewStockDetailBinding;
import com.ellatro.databinding.ViewStockListTopBinding;
import com.ellatro.model.Article;
import com.ellatro.model.StockInfo;
import com.ellatro.ui.article.ArticleListFragment;
import com.ellatro.ui.article.ArticleListModel;

import paging.PageData;

public class StockArticleFragment extends ArticleListFragment {

    public static StockArticleFragment newInstance() {
        Bundle bundle = new Bundle();
        StockArticleFragment fragment = new StockArticleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private StockArticleModel model;


    @Override
    protected LiveData<ApiResponse<PageData<Article>>> requestData(int page) {
        return model.loadArticles(page);
    }


    @Override
    protected String getCacheKey() {
        return null;
    }


    @Override
    public ArticleListModel createViewModel() {
        // Scoped to the activity, so this is the instance the activity fills through onIntent and
        // the detail request. It is assigned before initViewModels so later calls can use it.
        this.model = ViewModelProviders.of(requireActivity()).get(StockArticleModel.class);
        return initViewModels();
    }

    @Override
    public String getKeyword() {
        // The keyword comes from the shared state's stockName, which the footer's search field is
        // bound to.
        return model.getState().stockName.get();
    }

    @Override
    protected View createAdapterHeaderView(ViewGroup parent) {
        ViewStockDetailBinding stockDetailBinding = ViewStockDetailBinding.inflate(getLayoutInflater(), parent, false);
        // The header starts collapsed to height 1 and GONE until a stock arrives. The same params
        // object is reused by bindDetail to expand it.
        ViewGroup.LayoutParams layoutParams = stockDetailBinding.layout.getLayoutParams();
        layoutParams.height = 1;
        stockDetailBinding.layout.setVisibility(View.GONE);
        stockDetailBinding.layout.setLayoutParams(layoutParams);
        // Tied to this fragment's lifecycle, so each detail reload rebinds the header.
        model.getStockLive().observe(this, (stock) -> bindDetail(stockDetailBinding, layoutParams, stock));
        stockDetailBinding.stockDetail.dayLine.setOnClickListener((view) -> {
            selectDetailPosition0(stockDetailBinding, view);
        });
        stockDetailBinding.stockDetail.minLine.setOnClickListener((view) -> {
            selectDetailPosition1(stockDetailBinding, view);
        });
        stockDetailBinding.stockDetail.weekLine.setOnClickListener((view) -> {
            selectDetailPosition2(stockDetailBinding, view);
        });
        stockDetailBinding.stockDetail.monthLine.setOnClickListener((view) -> {
            selectDetailPosition3(stockDetailBinding, view);
        });

        return stockDetailBinding.getRoot();
    }

    private void bindDetail(ViewStockDetailBinding stockDetailBinding, ViewGroup.LayoutParams layoutParams, StockInfo stock) {
        if (stock == null) {
            return;
        }
        stockDetailBinding.layout.setVisibility(View.VISIBLE);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        stockDetailBinding.layout.setLayoutParams(layoutParams);
        stockDetailBinding.setItem(stock);

        // A first selection of 4 hides the whole chart block. Any other value becomes the shared
        // selectedPosition bound to the tabs.
        int firstSelect = stock.getFirstSelect();
        if (firstSelect == 4) {
            stockDetailBinding.stockDetail.getRoot().setVisibility(View.GONE);
        } else {
            model.selectedPosition.set(firstSelect);
            stockDetailBinding.setSelectPosition(model.selectedPosition);
        }
    }

    /**
     * Positions: 0 day line, 1 minute line, 2 week line, 3 month line (as the detail binding
     * compares them). Each tab sets selectPosition on the bound item and rebinds that same object to redraw.
     */
    private static void selectDetailPosition0(ViewStockDetailBinding binding, View ignore) {
        StockInfo stock = binding.stockDetail.getStockItem();
        stock.selectPosition = 0;
        binding.stockDetail.setStockItem(stock);
    }

    private static void selectDetailPosition1(ViewStockDetailBinding binding, View ignore) {
        StockInfo stock = binding.stockDetail.getStockItem();
        stock.selectPosition = 1;
        binding.stockDetail.setStockItem(stock);
    }

    private static void selectDetailPosition2(ViewStockDetailBinding binding, View ignore) {
        StockInfo stock = binding.stockDetail.getStockItem();
        stock.selectPosition = 2;
        binding.stockDetail.setStockItem(stock);
    }

    private static void selectDetailPosition3(ViewStockDetailBinding binding, View ignore) {
        StockInfo stock = binding.stockDetail.getStockItem();
        stock.selectPosition = 3;
        binding.stockDetail.setStockItem(stock);
    }

    @Override
    public View createFooterView(ViewGroup parent) {
        // The sort mode and search text are bound from the shared state, so the footer and
        // loadArticles read the same values.
        ViewStockListTopBinding footerBinding = ViewStockListTopBinding.inflate(getLayoutInflater(), parent, false);
        StockArticleModel.ArticleListState viewState = model.getState();
        footerBinding.setOrder(viewState.sortMode);
        footerBinding.setKeyword(viewState.stockName);
        footerBinding.setShowEdit(true);
        footerBinding.searchButton.setOnClickListener(this::onRefreshClick);
        // Sort by clout stores mode 2 and sort by time stores mode 1, which is the state's
        // default.
        footerBinding.sortByClout.setOnClickListener(this::selectSortMode2);
        footerBinding.sortByTime.setOnClickListener(this::selectSortMode1);
        footerBinding.search.setOnKeyListener(this::onSearchKey);
        footerBinding.search.setOnTextChangedListener(this::onSearchTextChanged);
        return footerBinding.getRoot();
    }

    private void onRefreshClick(View ignore) {
        scrollToTopAndRefresh();
    }

    private void selectSortMode2(View ignore) {
        model.getState().sortMode.set(2);
        scrollToTopAndRefresh();
    }

    private void selectSortMode1(View ignore) {
        model.getState().sortMode.set(1);
        scrollToTopAndRefresh();
    }

    private boolean onSearchKey(View ignore, int keyCode, KeyEvent event) {
        // Enter refreshes and consumes the key; other keys pass through.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            scrollToTopAndRefresh();
            return true;
        }
        return false;
    }

    /**
     * Every text change reloads the list from the top with the new search text.
     */
    private void onSearchTextChanged(String str) {
        scrollToTopAndRefresh();
    }
}
