/*
 * View model for a community screen. It keeps filter, sort and keyword state as LiveData, builds
 * the category tabs from resource arrays plus server configs, and remembers a first and second
 * category choice for each tab. Requests go through SimpleTrans pipelines: requestTabs,
 * requestTips and requestPage post an input, the mapping set in the constructor turns it into an
 * API call, and the getters expose the result. loadPosts combines the stored category pair for a
 * tab with the current sort to build the article query. SharedPreferences records whether a
 * "red_book" config arrived and which tip dialog ids were already saved.
 */
package com.ellatro.ui.community;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.ArticleApi;
import app.api.ProductApi;

import com.google.gson.Gson;
import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.repo.Status;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.R;
import com.ellatro.api.manager.HomeManager;
import com.ellatro.model.Article;
import com.ellatro.model.CategoryItem;
import com.ellatro.model.ChatTarget;
import com.ellatro.model.CommunityConfig;
import com.ellatro.utils.ApiConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import paging.PageData;

public class CommunityModel extends UIViewModel {
    /* UI state */
    private MutableLiveData<String> filterText = new MutableLiveData<>();
    /**
     * Starts at 0, set in the constructor.
     */
    private MutableLiveData<Integer> filterType = new MutableLiveData<>();
    /**
     * Starts at 1, set in the constructor. loadPosts passes its current value to the article
     * query.
     */
    private MutableLiveData<Integer> sortType = new MutableLiveData<>();
    public MutableLiveData<String> keyword = new MutableLiveData<>();
    private SimpleTrans<Object, Resource<String>> loadState;

    /* tabs */
    public boolean categoriesLoaded = false;
    /**
     * Indexed by tab position. getCategoryId and every method built on it read it with
     * get(position), so it must hold an entry at each position passed in, or an
     * IndexOutOfBoundsException follows.
     */
    public List<CategoryItem> categories = new ArrayList<>();
    /**
     * Keyed by a tab's category id. The first item's id is parsed as an int for the incubation
     * argument of loadPosts, and the second item's id is sent as the sub-category. Keys that are
     * absent fall back to the defaults built in getCategoryPair.
     */
    private Map<String, Pair<CategoryItem, CategoryItem>> categoryPairs = new HashMap<>();
    /**
     * Private preferences file that holds the "hasRedBook" flag and the "tipsDialogIds" set.
     */
    private SharedPreferences prefs;
    HomeManager tabRepository;

    boolean initialLoad = true;


    /**
     * The SimpleTrans lambdas call communityApi and forumApi, which are assigned before the
     * pipelines are created.
     */
    public CommunityModel(Application application) {
        super(application);
        prefs = application.getSharedPreferences("project", Context.MODE_PRIVATE);
        tabRepository = new HomeManager(this);
        communityApi = ApiManager.createApi(application, ApiConfig.getApiBase(), ArticleApi.class);
        forumApi = ApiManager.createApi(application, ApiConfig.getApiBase(), ProductApi.class);
        dialogTrans = SimpleTrans.mapToRepo(this, object -> fetchTips(object));
        pageTrans = SimpleTrans.mapToRepo(this, key -> incrementDialogClick(key));
        filterType.setValue(0);
        sortType.setValue(1);
        tabTrans = SimpleTrans.mapToRepo(this, type -> fetchTabs(type));
        // parseCategories pairs each tab name with the entry of R.array.tab_ids at the same index,
        // so that array needs at least as many entries as this one.
        tabNames = application.getResources().getStringArray(R.array.tab_names);
    }

    /**
     * Returns the stored pair, or a new default pair whose first id is "0" and second id is empty.
     * The default is not stored, so a later setter creates the entry on its own.
     */
    private Pair<CategoryItem, CategoryItem> getCategoryPair(String type) {
        Pair<CategoryItem, CategoryItem> pair = categoryPairs.get(type);
        if (null == pair) {
            // For a tab never configured, loadPosts parses "0" to an incubation value of 0 and
            // sends an empty sub-category id.
            return new Pair<>(new CategoryItem("0", "全部"), new CategoryItem("", "全部"));
        } else {
            return pair;
        }
    }

    public String searchText = "";

    /**
     * Maps the tab repository's result to tabs. It returns null while loading and an empty list
     * for missing data or "[]". Otherwise it returns the fixed resource tabs, then one tab per
     * server config.
     */
    private List parseCategories(String[] ids, Resource<String> data) {
        ArrayList<CategoryItem> results = new ArrayList<>();
        // The flag is reset before the loading check, so it reads false while a load is in
        // progress. Only a config with id "red_book" sets it back to true.
        prefs.edit().putBoolean("hasRedBook", false).apply();
        if (data.getStatus() == Status.LOADING) {
            return null;
        }
        // An empty JSON array returns early and leaves categoriesLoaded unchanged.
        if (data.getData() == null || "[]".equals(data.getData())) {
            return results;
        } else {
            Type configListType = new CategoryTypeToken(this).getType();
            List<CommunityConfig> configs = new Gson().fromJson(data.getData(), configListType);
            categoriesLoaded = true;
            // With three tab names, results begin with three fixed items, and only the first is
            // selected. A config at index 0 of the server list then lands at position 3.
            for (int i = 0; i < tabNames.length; i++) {
                CategoryItem item = new CategoryItem();
                item.categoryId = ids[i];
                item.name = tabNames[i];
                if (i == 0) {
                    item.isSelect = true;
                }
                results.add(item);
            }
            for (CommunityConfig config : configs) {
                if (config.getId().equals("red_book")) {
                    prefs.edit().putBoolean("hasRedBook", true).apply();
                }
                CategoryItem item = new CategoryItem();
                item.categoryId = config.getId();
                item.name = config.getName();
                item.img = config.getImg();
                item.data = config.getData();
                results.add(item);
            }
            return results;
        }

    }

    /**
     * Its input is ignored, because fetchTips sends the same empty request every time.
     */
    private SimpleTrans<Object, List<ChatTarget>> dialogTrans;
    protected ArticleApi communityApi;
    private ProductApi forumApi;
    private SimpleTrans<Integer, ArrayList<CategoryItem>> tabTrans;

    /**
     * Emits the result of the click-count request posted by requestPage.
     */
    public LiveData<Object> getPageLive() {
        return pageTrans.getSelf();
    }

    public LiveData<List<ChatTarget>> getDialogLive() {
        return dialogTrans.getSelf();
    }

    /**
     * The argument is not used; getDialogs always receives an empty parameter map.
     */
    private LiveData fetchTips(Object object) {
        Map<String, String> params = new HashMap<>();
        return forumApi.getDialogs(params);
    }


    private SimpleTrans<String, Object> pageTrans;

    private LiveData incrementDialogClick(String key) {
        return forumApi.incrementDialogClick(key);
    }

    public String[] tabNames;

    private LiveData fetchTabs(Integer type) {
        return communityApi.listArticleCategoriesByType(type);
    }

    /**
     * tabTrans is returned as is, which compiles because SimpleTrans is itself a LiveData of its
     * output type. The other getters use getSelf() instead.
     */
    public LiveData<ArrayList<CategoryItem>> getTabsLive() {
        return tabTrans;
    }

    /**
     * State is neither stored nor restored: setState does nothing and getState returns null.
     */
    @Override
    public void setState(ViewState data) {

    }

    @Override
    public ViewState getState() {
        return null;
    }

    public MutableLiveData<String> getFilterTextLive() {
        return filterText;
    }

    public MutableLiveData<Integer> getFilterTypeLive() {
        return filterType;
    }

    /**
     * Example: id "plaza" with stored ids "2" and "15" queries type 1, sub-category "15",
     * incubation 2 and the current sort, with the page array {pageIndex, 30}. The page size is
     * fixed at 30. An empty first id gives incubation 0, and a non-numeric one throws
     * NumberFormatException.
     */
    public LiveData<ApiResponse<PageData<Article>>> loadPosts(int pageIndex, String id, Integer serverTime) {
        Pair<CategoryItem, CategoryItem> pair = getCategoryPair(id);
        int isIncubation = 0;
        if (!TextUtils.isEmpty(pair.first.categoryId)) {
            isIncubation = Integer.parseInt(pair.first.categoryId);
        }
        return communityApi.listCommunityArticles(parseType(id), pair.second.categoryId, isIncubation, sortType.getValue(), new int[]{pageIndex, 30}, serverTime);
    }

    /**
     * "choose" maps to 0 and "plaza" to 1. Any other id must be numeric or Integer.parseInt
     * throws, and a null id makes the string switch throw NullPointerException.
     */
    public int parseType(String id) {
        switch (id) {
            case "choose":
                return 0;
            case "plaza":
                return 1;
            default:
                return Integer.parseInt(id);
        }
    }

    public MutableLiveData<Integer> getSortLive() {
        return sortType;
    }

    public String getCategoryId(int position) {
        return categories.get(position).categoryId;
    }

    public CategoryItem getFirstCategory(int position) {
        return getCategoryPair(getCategoryId(position)).first;
    }

    /**
     * Reads the flag written by parseCategories. It is false until a parsed result contains a
     * "red_book" config.
     */
    public boolean hasRedBook() {
        return prefs.getBoolean("hasRedBook", false);
    }

    public void requestTabs(int type) {
        tabTrans.postInput(type);
    }

    /**
     * Posts null, since fetchTips ignores its input.
     */
    public void requestTips() {
        dialogTrans.postInput(null);
    }

    /**
     * Copies the stored set into a new HashSet before adding, because Android forbids changing the
     * set returned by getStringSet. The set merges duplicate ids, and commit() writes
     * synchronously, so the ids are saved when this returns.
     */
    public void saveTipsDialogIds(List<ChatTarget> list) {
        Set<String> readedIds = prefs.getStringSet("tipsDialogIds", new HashSet<>());
        HashSet<String> saveIds = new HashSet<>();
        saveIds.addAll(readedIds);
        for (ChatTarget target : list) {
            saveIds.add(target.getDialog_id());
        }
        prefs.edit().putStringSet("tipsDialogIds", saveIds).commit();
    }

    /**
     * Replaces only the second half of the tab's pair and keeps the first. For a tab without an
     * entry, the first half defaults to id "0".
     */
    public void setSecondCategory(int position, CategoryItem data) {
        String key = getCategoryId(position);
        Pair<CategoryItem, CategoryItem> last = categoryPairs.remove(key);
        if (null != last) {
            categoryPairs.put(key, new Pair<>(last.first, data));
        } else {
            categoryPairs.put(key, new Pair<>(new CategoryItem("0", "全部"), data));
        }
    }

    public void setFilterText(String text) {
        filterText.setValue(text);
    }

    public void setFilterType(int viewType) {
        filterType.setValue(viewType);
    }

    public void setSort(int sort) {
        sortType.setValue(sort);
    }

    /**
     * Replaces only the first half of the tab's pair and keeps the second. For a tab without an
     * entry, the second half defaults to an empty id.
     */
    public void setFirstCategory(int position, CategoryItem data) {
        String key = getCategoryId(position);
        Pair<CategoryItem, CategoryItem> last = categoryPairs.remove(key);
        if (null != last) {
            categoryPairs.put(key, new Pair<>(data, last.second));
        } else {
            categoryPairs.put(key, new Pair<>(data, new CategoryItem("", "全部")));
        }
    }

    /**
     * Each call builds a new mapped LiveData over tabRepository.getByKey() and reads the tab_ids
     * array again.
     */
    public LiveData<List<CategoryItem>> getCategoriesLive() {
        String[] ids = getBaseApp().getResources().getStringArray(R.array.tab_ids);
        return Transformations.map(tabRepository.getByKey(), result -> parseCategories(ids, result));
    }

    public void requestPage(String key) {
        pageTrans.postInput(key);
    }
    /**
     * Returns true until saveTipsDialogIds has stored this id.
     */
    public boolean shouldShowTip(String dialogId) {
        Set<String> readedIds = prefs.getStringSet("tipsDialogIds", new HashSet<>());
        return !readedIds.contains(dialogId);
    }

    public CategoryItem getSecondCategory(int position) {
        return getCategoryPair(getCategoryId(position)).second;
    }
}
