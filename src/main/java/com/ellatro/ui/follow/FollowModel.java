/*
 * Holds the shared state of the follow screen: the current tab, which filter popup is open, the
 * chosen user type, the pageIndex signal and the followed stock list. Stock requests run through
 * SimpleTrans objects fed by postInput. Article pages are fetched directly from the user API with
 * a fixed size of 10.
 */
package com.ellatro.ui.follow;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.StockApi;
import app.api.UserApi;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.model.StockInfo;
import com.ellatro.model.Article;
import com.ellatro.utils.ApiConfig;

import java.util.List;

import paging.PageData;

public class FollowModel extends UIViewModel {

    private StockApi followApi;
    private UserApi userApi;
    private MutableLiveData<Integer> tab = new MutableLiveData<>();
    private SimpleTrans<Object, Resource<List<StockInfo>>> stocks;
    private SimpleTrans<String, Object> addStockTrans;
    private SimpleTrans<String, Object> removeStockTrans;

    private MutableLiveData<Integer> filterType = new MutableLiveData<>();
    private MutableLiveData<Integer> filterUserType = new MutableLiveData<>();
    public MutableLiveData<Integer> pageIndex = new MutableLiveData<>();
    public boolean hasLoaded = false;

    {
        // Defaults are tab 0, filterType -1 for no filter popup open, and user type 0, so
        // loadFilteredPage has a value before any selection.
        tab.setValue(0);
        filterType.setValue(-1);
        filterUserType.setValue(0);

    }

    public FollowModel(Application application) {
        super(application);
        String baseURL = ApiConfig.getApiBase();
        followApi = ApiManager.createApi(application, baseURL, StockApi.class);
        userApi = ApiManager.createApi(application, baseURL, UserApi.class);

        // The stock request ignores its input, which is why refreshStocks posts null.
        stocks = SimpleTrans.mapToResource(this, it -> followApi.getUserStocks());
        addStockTrans = SimpleTrans.mapToRepo(this, it -> followApi.addUserStock(it));
        removeStockTrans = SimpleTrans.mapToRepo(this, it -> followApi.deleteUserStock(it));
    }

    public LiveData<ApiResponse<PageData<Article>>> loadFollowPage(int pageIndex) {
        // The array carries the page index followed by a fixed 10, the same as in
        // loadFilteredPage.
        return userApi.getStockArticles(new int[]{pageIndex, 10});
    }

    public MutableLiveData<Integer> getTab() {
        return tab;
    }

    public LiveData<Resource<List<StockInfo>>> getStocks() {
        return stocks;
    }

    public void addStock(String stockId) {
        addStockTrans.postInput(stockId);
    }

    public void removeStock(String stockId) {
        removeStockTrans.postInput(stockId);
    }

    public void refreshStocks() {
        // hasLoaded turns true on the first request, after which FollowActions stops reloading
        // each time the stock popup opens.
        hasLoaded = true;
        stocks.postInput(null);
    }

    public void setFilterType(int type) {
        filterType.setValue(type);
    }

    public void setFilterUserType(int type) {
        filterUserType.setValue(type);
    }

    public void setTab(int tab) {
        this.tab.setValue(tab);
    }

    @Override
    public UIViewModel.ViewState getState() {
        return null;
    }

    @Override
    public void setState(UIViewModel.ViewState data) {

    }

    public LiveData<Object> getAddStockTrans() {
        return addStockTrans;
    }

    public LiveData<Object> getRemoveStockTrans() {
        return removeStockTrans;
    }

    public MutableLiveData<Integer> getFilterType() {
        return filterType;
    }

    public MutableLiveData<Integer> getFilterUserType() {
        return filterUserType;
    }

    public LiveData<ApiResponse<PageData<Article>>> loadFilteredPage(int pageIndex) {
        // The user type is read at call time, so a refresh after setFilterUserType requests the
        // newly chosen type.
        return userApi.getFollowArticles(filterUserType.getValue(), new int[]{pageIndex, 10});
    }
}
