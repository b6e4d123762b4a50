/*
 * Holds the search screen state that the result activity and its page fragments share through one
 * activity-scoped instance: the typed keyword, the committed keyword the result pages search with,
 * the local history and the current tab. Requests go through trigger objects: a public method
 * posts an input, the trigger runs the matching loader against the article, stock or user API, and
 * a getter returns that trigger as LiveData for views to observe. History, hot words, hot articles
 * and the word cloud each become a WorkDraft section, told apart by its type number and title.
 */
package com.ellatro.ui.search;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.ArticleApi;
import app.api.StockApi;
import app.api.UserApi;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.livedata.SingleLiveEvent;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.repo.CenterRepository;
import com.dorriza.base.utils.SearchHistory;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.UserInfoRepo;
import com.ellatro.api.manager.OrderPayManager;
import com.ellatro.model.Article;
import com.ellatro.model.StockInfo;
import com.ellatro.model.ArticleSummary;
import com.ellatro.model.UserProfile;
import com.ellatro.model.LabelItem;
import com.ellatro.model.SearchArticle;
import com.ellatro.model.SearchKeyword;
import com.ellatro.model.WorkDraft;
import com.ellatro.utils.ApiConfig;
import com.ellatro.utils.DateUtilsKt;
import com.ellatro.utils.ListUtils;

import com.dorriza.base.utils.HistoryModels.HistoryItem;

import paging.PageData;
import com.dorriza.base.network.api.ApiResponse;
import response.ApiResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SearchModel extends UIViewModel {

    /**
     * Local keyword history named "searchHistory"; recordKeyword, clearHistory and
     * removeHistoryItem each change it and then call refreshHistory so that historyList and
     * historySection follow.
     */
    private SearchHistory historyStore;
    private SharedPreferences projectPrefs;
    /**
     * Stores under todayKey a comma-joined string of the keywords already uploaded today;
     * saveKeywordToHistory reads and extends it.
     */
    private SharedPreferences searchPrefs;
    /**
     * Text of the search box; every edit can change it, and it reaches committedKeyword only
     * through commitKeyword.
     */
    private MutableLiveData<String> keyword = new MutableLiveData<>();
    /**
     * Keyword the article, product and user result pages search with; the stock and user fragments
     * observe it to record history and reload.
     */
    private MutableLiveData<String> committedKeyword = new MutableLiveData<>();
    private MutableLiveData<List<HistoryItem>> historyList = new MutableLiveData<>();
    /**
     * 视图使用的事件
     */
    public SingleLiveEvent<Object> eventMessage = new SingleLiveEvent<>();
    /**
     * Sent as the article type argument of searchArticles; it starts at 1.
     */
    public ObservableInt articleType = new ObservableInt(1);
    public ObservableInt searchMode = new ObservableInt(0);
    private MutableLiveData<Integer> currentTab = new MutableLiveData<>();
    /**
     * Sent to searchArticles as 1 when set and 0 otherwise.
     */
    public ObservableBoolean redBookOnly = new ObservableBoolean(false);
    /**
     * Set when the search targets one stock; SearchResultFragment.onDestroy resets it to an empty
     * string.
     */
    public String stockId = "";
    public boolean searchEnabled = true;

    /**
     * Formatted as yyyyMMdd once, when the model is created, and never recomputed, so a model kept
     * past midnight still uses the day it was created.
     */
    private String todayKey = DateUtilsKt.formatDate(new Date(), "yyyyMMdd", Locale.getDefault());
    /**
     * 是都需要自动刷新
     */
    public boolean refreshOnResume = true;
    private StockApi stockApi;
    private UserApi userApi;
    private OrderPayManager searchManager;
    private ArticleApi articleApi;
    private UserInfoRepo userRepo;
    private SimpleTrans<String, StockInfo> stockSearchTrigger;
    /**
     * Picks delete or add from item.isAdd and flips the flag on the same StockInfo object only
     * when the call succeeds, so list rows bound to it show the new state after a redraw; the
     * response body is emitted whether or not the call succeeded.
     */
    private LiveData toggleStockAdd(StockInfo item) {
        // 已关注则取消关注
        if (item.isAdd == 1) {
            return Transformations.map(stockApi.deleteUserStock(item.stockId), e -> {
                if (e.isSuccess()) {
                    item.isAdd = 0;
                }
                return e.body;
            });
        }
        // 未关注则添加关注
        return Transformations.map(stockApi.addUserStock(item.stockId), e -> {
            if (e.isSuccess()) {
                item.isAdd = 1;
            }
            return e.body;
        });
    }
    /**
     * Fed only by addStock; its output is read through getStockAddResult.
     */
    private SimpleTrans<StockInfo, ApiResult<Object>> stockAddTrigger;
    private SimpleTrans<Object, List<StockInfo>> stockListTrigger;
    private SimpleTrans<Object, WorkDraft> wordCloudTrigger;
    /**
     * Recomputed from historyList on every setValue, so refreshHistory is enough to rebuild the
     * history section.
     */
    private LiveData<WorkDraft> historySection;
    private SimpleTrans<Integer, WorkDraft> noticeTrigger;
    private SimpleTrans<Integer, WorkDraft> articleTrigger;
    private SimpleTrans<String, Object> historyTrigger;

    /**
     * Creates the stores, APIs and triggers once; each trigger is bound to its loader here, so the
     * request methods below only post inputs.
     */
    public SearchModel(@NonNull Application application) {
        super(application);
        projectPrefs = application.getSharedPreferences("project", Context.MODE_PRIVATE);
        userRepo = UserInfoRepo.getInstance(application);
        searchPrefs = getBaseApp().getSharedPreferences("search", Context.MODE_PRIVATE);
        historyStore = SearchHistory.getInstance(application, "searchHistory");
        articleApi = ApiManager.createApi(application, ApiConfig.getApiBase(), ArticleApi.class);
        stockApi = ApiManager.createApi(application, ApiConfig.getApiBase(), StockApi.class);
        userApi = ApiManager.createApi(application, ApiConfig.getApiBase(), UserApi.class);
        searchManager = new OrderPayManager(this);
        stockSearchTrigger = SimpleTrans.mapToRepo(this, stockId -> stockApi.getStock(stockId));
        stockListTrigger = SimpleTrans.switchMap(req -> loadStockList(req));
        stockAddTrigger = SimpleTrans.switchMap(item -> toggleStockAdd(item));
        wordCloudTrigger = SimpleTrans.switchMap(i -> loadWordCloudSection(i));
        historySection = Transformations.map(historyList, list -> buildHistorySection(list));
        articleTrigger = SimpleTrans.switchMap(i -> loadArticleSection(i));
        noticeTrigger = SimpleTrans.switchMap(i -> loadNoticeSection(i));
        historyTrigger = SimpleTrans.mapToRepo(this, keyword -> articleApi.addSearchWord(keyword));
        // Gives currentTab a value of 0 before any page is selected.
        currentTab.setValue(0);
    }

    /**
     * The request object is ignored; the stock search uses the value of keyword at the moment the
     * trigger runs, not committedKeyword.
     */
    private LiveData loadStockList(Object req) {
        return Transformations.map(stockApi.searchStock(keyword.getValue(), 1, new int[]{1, 3}), e -> extractResultList(e));
    }

    /**
     * Returns null when the response, its body, the body's data or the result list is null, so
     * observers must expect null.
     */
    private static List extractResultList(com.dorriza.base.network.api.ApiResponse<PageData<StockInfo>> e) {
        if (e != null && e.body != null && e.body.data != null && e.body.data.result != null) {
            return e.body.data.result;
        }
        return null;
    }

    private static LabelItem toHotKeywordLabel(SearchKeyword word) {
        LabelItem s = new LabelItem();
        s.name = word.keyword;
        return s;
    }

    /**
     * Loads hot search words for the given index and turns each word into a label carrying only
     * its name; a null list yields a null section, otherwise a section of type 2.
     */
    private LiveData loadArticleSection(final Integer index) {
        LiveData<ApiResponse<ApiResult<List<SearchKeyword>>>> data = articleApi.listHotSearchWords(index);
        return Transformations.map(CenterRepository.loadData(data,this),l->{
            if (l==null){
                return null;
            }
            List labels= ListUtils.map(l,word->toHotKeywordLabel(word));
            WorkDraft section=new WorkDraft();
            section.labels= labels;
            section.type=2;
            section.title="公社热门搜索";
            return section;
        });
    }

    private static LabelItem toArticleLabel(ArticleSummary data) {
        LabelItem s = new LabelItem();
        s.id = data.articleId;
        s.name = data.title;
        return s;
    }

    /**
     * Turns article summaries into labels carrying id and title, in a section of type 3; a null
     * list yields null.
     */
    private static WorkDraft buildArticleSection(List<ArticleSummary> list) {
        if (list == null) {
            return null;
        }
        List labels = ListUtils.map(list, data -> toArticleLabel(data));
        WorkDraft section = new WorkDraft();
        section.labels = labels;
        section.type = 3;
        section.title = "短文传送";
        return section;
    }

    private LiveData loadNoticeSection(final Integer index) {
        LiveData<ApiResponse<ApiResult<List<ArticleSummary>>>> data = articleApi.listHotBackGardenArticles(index, 1);
        return Transformations.map(CenterRepository.loadData(data, this), l -> buildArticleSection(l));
    }

    /**
     * 创建历史搜索
     *
     * @param list 历史搜索列表
     * @return 搜索分块
     */
    private static WorkDraft buildHistorySection(List<HistoryItem> list) {
        if (list == null) {
            return null;
        }
        List labels = ListUtils.map(list, data -> toHistoryLabel(data));
        // Keeps at most the first ten labels, so 14 history items show as items 0 to 9.
        if (labels.size() > 10) {
            labels = labels.subList(0, 10);
        }
        WorkDraft section = new WorkDraft();
        section.labels = labels;
        section.type = 1;
        section.title = "历史搜索";
        section.isUpload = false;
        return section;
    }

    private static LabelItem toHistoryLabel(HistoryItem data) {
        LabelItem s = new LabelItem();
        s.name = data.keyWord;
        return s;
    }

    /**
     * Builds a one-label section whose label id holds the file path; its title is the current date
     * in the MM月dd日 pattern followed by a fixed suffix.
     */
    private static WorkDraft buildWordCloudSection(String filepath) {
        if (filepath == null) {
            return null;
        }
        List labelItems = new ArrayList<LabelItem>();
        LabelItem li = new LabelItem();
        li.id = filepath;
        labelItems.add(li);
        WorkDraft section = new WorkDraft();
        section.labels = labelItems;
        section.type = 0;
        section.title = DateUtilsKt.formatDate(new Date(), "MM月dd日", Locale.getDefault()) + "词云图";
        return section;
    }

    /**
     * 加载词云数据
     */
    private LiveData loadWordCloudSection(Object req) {
        LiveData<ApiResponse<ApiResult<String>>> cloud = articleApi.getWordCloud();
        LiveData<String> data = CenterRepository.loadData(cloud, this);
        return Transformations.map(data, e -> buildWordCloudSection(e));
    }


    @Override
    public ViewState getState() {
        return null;
    }

    @Override
    public void setState(ViewState data) {
    }

    public void requestStockSearch(String stockId) {
        stockSearchTrigger.postInput(stockId);
    }

    public void requestStockList() {
        stockListTrigger.postInput(null);
    }

    public void requestWordCloud() {
        wordCloudTrigger.postInput(null);
    }

    /**
     * 记录搜索
     */
    public void recordKeyword() {
        // A null or empty keyword is not recorded and does not refresh the history.
        if (keyword.getValue() != null && !keyword.getValue().isEmpty()) {
            historyStore.addKeyWord(keyword.getValue());
            refreshHistory();
        }
    }

    /**
     * Searches with the committed keyword, the current article type and the red book flag, passing
     * the page together with 10.
     */
    public LiveData<com.dorriza.base.network.api.ApiResponse<PageData<Article>>> searchArticles(int page, int searchType) {
        return articleApi.searchArticles(committedKeyword.getValue(), articleType.get(), searchType, redBookOnly.get() ? 1 : 0, new int[]{page, 10});
    }

    public LiveData<com.dorriza.base.network.api.ApiResponse<PageData<SearchArticle>>> searchProductArticles(int page, int size) {
        return searchManager.searchProducts(page, size, committedKeyword.getValue());
    }

    /**
     * Unlike the article and user searches, this reads the live keyword rather than
     * committedKeyword.
     */
    public LiveData<com.dorriza.base.network.api.ApiResponse<PageData<StockInfo>>> searchStockPage(int page) {
        return stockApi.searchStock(keyword.getValue(), 0, new int[]{page, 10});
    }

    public LiveData<com.dorriza.base.network.api.ApiResponse<PageData<UserProfile>>> searchUserPage(int page) {
        return userApi.searchUsers(committedKeyword.getValue(), new int[]{page, 10});
    }

    public void setCurrentTab(int pos) {
        currentTab.setValue(pos);
    }

    /**
     * Uploads each keyword at most once per day: with ",apple" stored, "pear" is written as
     * ",apple,pear" and posted to historyTrigger, while "apple" again writes and posts nothing.
     * When today's entry is empty, the whole preferences file is first cleared with commit,
     * removing the keys of earlier days, and the first write becomes ",pear".
     */
    public void saveKeywordToHistory() {
        String keyword = this.keyword.getValue();
        String sentKeywords = searchPrefs.getString(todayKey, "");
        if (sentKeywords.isEmpty()) {
            searchPrefs.edit().clear().commit();
        }
        if (!sentKeywords.contains(keyword)) {
            searchPrefs.edit().putString(todayKey, sentKeywords + "," + keyword).apply();
            historyTrigger.postInput(keyword);
        }
    }

    /**
     * Emits the result of the upload posted by saveKeywordToHistory.
     */
    public LiveData<Object> getKeywordUploadResult() {
        return historyTrigger;
    }

    public LiveData<StockInfo> getStockSearchResult() {
        return stockSearchTrigger;
    }

    /**
     * A stock already marked as added is not posted, so the trigger is only used to add stocks.
     */
    public void addStock(StockInfo item) {
        if (item.isAdd == 1) {
            return;
        }
        stockAddTrigger.postInput(item);
    }

    public void setKeyword(String item) {
        keyword.setValue(item);
    }

    /**
     * Copies the typed keyword into committedKeyword, which starts the work of its observers.
     */
    public void commitKeyword() {
        committedKeyword.setValue(keyword.getValue());
    }

    public LiveData<ApiResult<Object>> getStockAddResult() {
        return stockAddTrigger.getSelf();
    }

    public void clearHistory() {
        historyStore.clear();
        refreshHistory();
    }

    /**
     * Reads the store again and publishes the list; historySection follows through its map.
     */
    public void refreshHistory() {
        historyList.setValue(historyStore.getHistory());
    }

    public void loadNoticeItems(int index) {
        noticeTrigger.postInput(index);
    }

    public void loadArticleItems(int index) {
        articleTrigger.postInput(index);
    }

    public LiveData<List<HistoryItem>> getHistoryList() {
        return historyList;
    }

    public MutableLiveData<String> getKeyword() {
        return keyword;
    }

    public MutableLiveData<String> getCommittedKeyword() {
        return committedKeyword;
    }

    public LiveData<List<StockInfo>> getStockListResult() {
        return stockListTrigger;
    }

    public MutableLiveData<Integer> getCurrentTab() {
        return currentTab;
    }

    public LiveData<WorkDraft> getWordCloudSection() {
        return wordCloudTrigger.getSelf();
    }

    /**
     * Reads the "hasRedBook" flag from the "project" preferences, false when absent;
     * SearchResultFragment uses it to add the red book tab.
     */
    public boolean hasRedBook() {
        return projectPrefs.getBoolean("hasRedBook", false);
    }

    public LiveData<WorkDraft> getArticleSection() {
        return articleTrigger;
    }

    public LiveData<WorkDraft> getHistorySection() {
        return historySection;
    }

    public LiveData<WorkDraft> getNoticeSection() {
        return noticeTrigger;
    }

    public boolean isLoggedIn() {
        return userRepo.isLoggedIn();
    }

    public void removeHistoryItem(HistoryItem item) {
        historyStore.remove(item);
        refreshHistory();
    }
}
