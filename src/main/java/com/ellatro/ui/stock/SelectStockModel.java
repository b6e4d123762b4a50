/*
 * Holds the picker's search state: the keyword being typed, the submitted keyword, the
 * selected-stock event and the search settings set by the activity. requestPage chooses a paged
 * endpoint by searchType. getResults runs a search for the submitted keyword and merges the hits
 * into a fixed list of category rows built from string arrays. toggleAdd sends follow requests and
 * flips the holding's isAdd flag on success. Requests read submittedKeyword, so setKeyword must be
 * followed by submitKeyword before anything is fetched.
 */
package com.ellatro.ui.stock;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.StockApi;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.livedata.SingleLiveEvent;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.R;
import com.ellatro.model.StockInfo;
import com.ellatro.model.StockHolding;
import com.ellatro.utils.ApiConfig;
import com.ellatro.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import java.util.Arrays;

import paging.PageData;
import paging.PageKey;
import response.ApiResult;

public class SelectStockModel extends UIViewModel {
    /**
     * Tracks the text as typed. Only submitKeyword copies it into submittedKeyword, which is the
     * value requests use.
     */
    private MutableLiveData<String> keyword = new MutableLiveData<>();

    private MutableLiveData<String> submittedKeyword = new MutableLiveData<>();
    /**
     * The activity observes this event and returns the stock as its result.
     */
    private MutableLiveData<StockInfo> selectedStockEvent = new SingleLiveEvent<>();
    private SimpleTrans<Object, List<StockHolding>> resultTrans;


    private boolean autoLoadAdd;
    private int searchType = 0;
    private boolean associate;

    /**
     * This model keeps no view state to save or restore.
     */
    @Override
    public ViewState getState() {
        return null;
    }

    @Override
    public void setState(ViewState data) {

    }

    public boolean isAutoLoadAdd() {
        return autoLoadAdd;
    }

    private SharedPreferences prefs;

    private StockApi searchApi;

    public SelectStockModel(Application application) {
        super(application);
        this.prefs = application.getSharedPreferences("project", application.MODE_PRIVATE);
        String[] searchname = application.getResources().getStringArray(R.array.searchName);
        String[] searchindex = application.getResources().getStringArray(R.array.searchIndex);

        List<String> searchName = new ArrayList<>(Arrays.asList(searchname));
        List<String> searchIndex = new ArrayList<>(Arrays.asList(searchindex));

        // The flag is read once, here; the lists are captured by the resultTrans lambda below, so
        // a later change needs a new model. Inserting at index 5 needs at least 5 entries in each
        // array, or add throws IndexOutOfBoundsException.
        boolean hasRedBook = prefs.getBoolean("hasRedBook", false);
        // 红宝书 需要放到特定位置
        if (hasRedBook) {
            searchName.add(5, "红宝书");
            searchIndex.add(5, "5");
        }

        searchApi = ApiManager.createApi(application, ApiConfig.getApiBase(), StockApi.class);
        toggleTrans = SimpleTrans.switchMap(this::buildToggleRequest);

        // The posted input is ignored: each post reruns the search with whatever submittedKeyword
        // holds at that moment.
        this.resultTrans = SimpleTrans.switchMap(ignore -> searchStocks(searchName, searchIndex, ignore));
    }

    /**
     * isAdd == 1 marks a followed stock, so it is deleted; any other value sends an add. The
     * response is mapped so the flag changes only on success.
     */
    private LiveData buildToggleRequest(StockHolding holding) {
        StockInfo item = holding.stock;
        if (item.isAdd == 1) {
            return Transformations.map(searchApi.deleteUserStock(item.stockId), response -> markRemoved(holding, response));

        } else {
            return Transformations.map(searchApi.addUserStock(item.stockId), (resp) -> markAdded(holding, resp));
        }
    }

    /**
     * Mutates the holding's stock in place, which is the same object shown in the list, and passes
     * the response body through as the toggle result.
     */
    private static ApiResult markAdded(StockHolding holding, ApiResponse resp) {
        if (resp.isSuccess()) {
            holding.stock.isAdd = 1;
        }
        return (ApiResult) resp.body;
    }

    private static ApiResult markRemoved(StockHolding holding, ApiResponse response) {
        if (response.isSuccess()) {
            holding.stock.isAdd = 0;
        }
        return (ApiResult) response.body;
    }

    private LiveData searchStocks(List<String> searchName, List<String> searchIndex, Object input) {
        return Transformations.map(searchApi.searchStock(submittedKeyword.getValue(), 0, new int[]{1, 3}), ((response) -> mapSearchResult(searchName, searchIndex, response)));
    }

    /**
     * A missing response, body or data yields null rather than an empty list. Otherwise hits are
     * inserted at index 1, after the first category row. For example, 6 category rows and 3 hits
     * give 9 rows: row 0, hit, hit, hit, then rows 1 to 5.
     */
    private static List mapSearchResult(List<String> searchName, List<String> searchIndex, ApiResponse<PageData<StockInfo>> response) {
        if (response == null || response.body == null || response.body.data == null) {
            return null;
        }
        List<StockHolding> result = ListUtils.generate(searchName.size(),(position) -> buildSearchItem(searchName, searchIndex, position));
        PageKey<StockInfo> pageKey = response.body.data;
        if (pageKey.result != null && pageKey.result.size() != 0) {
            List<StockHolding> list = ListUtils.map(pageKey.result, SelectStockModel::wrapStock);
            result.addAll(1, list);
        }
        return result;
    }

    private static StockHolding wrapStock(StockInfo item) {
        StockHolding holding = new StockHolding();
        holding.stock = item;
        return holding;
    }

    /**
     * The last row's type is its own position and ignores searchIndex; for example, with 8 names
     * the last row gets type 7. Other rows parse searchIndex, which throws NumberFormatException
     * on non-numeric text.
     */
    private static StockHolding buildSearchItem(List<String> searchName, List<String> searchIndex, Integer position) {
        StockHolding item = new StockHolding();
        item.name = searchName.get(position);
        item.stock = null;
        if (position + 1 == searchName.size()) {
            item.type = position;
        } else {
            item.type = Integer.parseInt(searchIndex.get(position));
        }
        return item;
    }

    public MutableLiveData<String> getKeyword() {
        return keyword;
    }

    /**
     * Pages are 20 items. Type 1 lists the user's stocks filtered by the submitted keyword. Type 3
     * lists the user's stocks when nothing is submitted and autoLoadAdd is set, and runs a search
     * otherwise. Every other type, including the default 0, gets an empty page.
     */
    public LiveData<ApiResponse<PageData<StockInfo>>> requestPage(int page) {
        switch (searchType) {
            case 1: {
                return searchApi.getUserStockPage(submittedKeyword.getValue(), 0, new int[]{page, 20});
            }
            case 3: {
                // 只是没有输入内容并没有点关键字
                if (TextUtils.isEmpty(submittedKeyword.getValue()) && autoLoadAdd) {
                    return searchApi.getUserStockPage(submittedKeyword.getValue(), 1, new int[]{page, 20});
                } else {
                    return searchApi.searchStock(submittedKeyword.getValue(), 0, new int[]{page, 20});
                }
            }
            default:
                return ListUtils.toPageResult(page, 0, new ArrayList<>());
        }

    }

    public MutableLiveData<String> getSubmittedKeyword() {
        return submittedKeyword;
    }

    public MutableLiveData<StockInfo> getSelectedStockEvent() {
        return selectedStockEvent;
    }


    private SimpleTrans<StockHolding, ApiResult<Object>> toggleTrans;


    /**
     * Posts null because searchStocks ignores its input; this only re-triggers the search.
     */
    public void reload() {
        resultTrans.postInput(null);
    }

    public LiveData<List<StockHolding>> getResults() {
        return resultTrans;
    }

    public boolean isAssociate() {
        return associate;
    }

    public void setAssociate(boolean associate) {
        this.associate = associate;
    }

    public void setAutoLoadAdd(boolean autoLoadAdd) {
        this.autoLoadAdd = autoLoadAdd;
    }

    public void setKeyword(String keyword) {
        this.keyword.setValue(keyword);
    }

    /**
     * setValue notifies observers even when the keyword is unchanged, so resubmitting the same
     * text fetches again.
     */
    public void submitKeyword() {
        this.submittedKeyword.setValue(keyword.getValue());
    }

    public void postSelectedStock(StockInfo selectStock) {
        selectedStockEvent.setValue(selectStock);
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    /**
     * Already-followed holdings return early, so calls made here only send the add request.
     */
    public void toggleAdd(StockHolding data) {
        // 当前已经检查，必须要取消之后才能添加
        if (data.stock.isAdd == 1) {
            return;
        }
        toggleTrans.postInput(data);

    }

    public LiveData<ApiResult<Object>> getToggleResult() {
        return toggleTrans.getSelf();
    }
}
