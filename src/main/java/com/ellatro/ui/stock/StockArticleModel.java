/*
 * Holds the shared state of the stock article screen: the current stock, the article list's sort
 * mode and search text, the chart tab, and three request pipelines for follow, unfollow and
 * detail. Each trigger posts a stock id into its SimpleTrans, whose LiveData the activity
 * observes. loadArticles builds a paged request directly from the stock and the state. setStock
 * must run before reloadDetail or loadArticles, since both read stock.stockId.
 */
package com.ellatro.ui.stock;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;

import app.api.ArticleApi;
import app.api.StockApi;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.model.Article;
import com.ellatro.model.StockInfo;
import com.ellatro.utils.ApiConfig;

import paging.PageData;

public class StockArticleModel extends UIViewModel {

    private SimpleTrans<String, Object> followTrans;
    private SimpleTrans<String, Object> unfollowTrans;
    private SimpleTrans<String, StockInfo> detailTrans;

    private StockInfo stock;


    /**
     * setState replaces this with a cast, so passing any other ViewState type throws
     * ClassCastException.
     */
    private StockArticleModel.ArticleListState state = new ArticleListState();
    /**
     * Chart tab shared with the fragment's header binding; the fragment sets it from the stock's
     * first selection.
     */
    public ObservableInt selectedPosition = new ObservableInt(0);


    private ArticleApi articleApi;
    private StockApi stockApi;

    public StockArticleModel(Application application) {
        super(application);
        this.articleApi = ApiManager.createApi(application, ApiConfig.getApiBase(), ArticleApi.class);
        this.stockApi = ApiManager.createApi(application, ApiConfig.getApiBase(), StockApi.class);

        // Each pipeline maps a posted stock id to one API call and exposes the response as
        // LiveData.
        followTrans = SimpleTrans.mapToRepo(this, this::followStock);
        unfollowTrans = SimpleTrans.mapToRepo(this, this::unfollowStock);
        detailTrans = SimpleTrans.mapToRepo(this, this::fetchStockDetail);
    }

    private LiveData followStock(String stockId) {
        return stockApi.addUserStock(stockId);
    }

    private LiveData unfollowStock(String stockId) {
        return stockApi.deleteUserStock(stockId);
    }

    private LiveData fetchStockDetail(String stockId) {
        return stockApi.getStock(stockId);
    }

    public void follow(String stockId) {
        followTrans.postInput(stockId);
    }

    public void unfollow(String stockId) {
        unfollowTrans.postInput(stockId);
    }

    public void reloadDetail() {
        detailTrans.postInput(stock.stockId);
    }

    public void setStock(StockInfo stock) {
        this.stock = stock;
    }

    public LiveData<StockInfo> getStockLive() {
        return detailTrans;
    }


    @Override
    public void setState(ViewState data) {
        this.state = (StockArticleModel.ArticleListState) data;
    }

    public LiveData<Object> getFollowResult() {
        return followTrans;
    }

    public LiveData<Object> getUnfollowResult() {
        return unfollowTrans;
    }

    public LiveData<ApiResponse<PageData<Article>>> loadArticles(int currentPage) {
        // Pages are 10 articles. The sort mode defaults to 1, and stockName stays null until the
        // footer's search field sets it.
        return this.articleApi.listStockArticles(stock.stockId, state.sortMode.get(), state.stockName.get(), new int[]{currentPage, 10});
    }

    public StockInfo getStock() {
        return stock;
    }

    @Override
    public StockArticleModel.ArticleListState getState() {
        return state;
    }

    public static class ArticleListState extends ViewState {

        public ObservableField<String> stockName = new ObservableField<>();


        /**
         * 1 sorts by time and 2 by clout, the values the fragment's footer buttons store.
         */
        public ObservableInt sortMode = new ObservableInt(1);
    }
}
