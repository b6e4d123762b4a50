/*
 * Drives a paged list held in one MediatorLiveData. loadData adds a remote source, and on the
 * initial page (pageNo 0) also a cache source; each source is removed after its first delivery. A
 * successful remote result from page 0 is written to the disk cache on the background executor.
 * Then, on the main executor, the paging fields are copied from the PageData and the page's list
 * is published. loadingRemote blocks new loads until the pending remote result arrives.
 * resetPaging, goToPrevPage and updateTotalAndReload adjust pageNo and then call loadData.
 */
package com.dorriza.base.ui;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorriza.base.AppExecutor;
import com.dorriza.base.BaseApp;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.utils.AbsentLiveData;
import com.dorriza.base.utils.DiskLruCacheHelper;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import app.network.callback.ApiListener;
import app.network.error.ApiError;
import paging.PageData;

/**
 * 分页列表基类，封装了"缓存加载 + 远程加载 + 分页状态管理"的通用逻辑。
 * <p>
 * 加载流程：
 * <pre>
 *     loadData()
 *        ├─ 初始页？──是──> 同时加载缓存数据(getCacheData) + 远程数据(getRemoteData)
 *        │                     └─ 缓存结果到达后立即显示
 *        │                          └─ 远程结果到达后显示该页数据 + 更新分页状态
 *        └─ 非初始页──────> 只加载远程数据，显示该页数据
 * </pre>
 *
 * 子类需实现：
 * <ul>
 *   <li>{@link #getRemoteData()} 远程请求实现</li>
 *   <li>{@link #getCacheKey()} 缓存key，返回null/空不缓存</li>
 *   <li>{@link #getCacheData()} 缓存数据源，默认返回null</li>
 * </ul>
 * 分页信息从远程数据（{@link PageData}）中获取。
 *
 * @param <T> 列表项数据类型
 * @see PageData
 */
public abstract class BasePagingViewModel<T> {
    /**
     * 在 updateTotalAndReload 中置为true，重置分页时置为false
     */
    public boolean refreshing = false;
    /**
     * 分页列表LiveData，持有最近一次加载到的列表。
     * MediatorLiveData 可同时合并「缓存数据源」和「远程数据源」。
     */
    private MediatorLiveData<List<T>> listLiveData;
    /**
     * 当前页码，从 0 开始（初始0，表示首页之前的状态）
     */
    private int pageNo;
    /**
     * 每页条数（从远程数据中获取）
     */
    private int pageSize;
    /**
     * 服务端总数据量（从远程数据中获取）
     */
    private int totalCount;
    /**
     * 当 totalCount 为 0 时用于判断是否有下一页
     */
    private boolean hasMoreFlag;
    /**
     * 标记远程是否正在加载中，防止重复请求
     */
    private boolean loadingRemote;

    /**
     * Taken from the first successful PageData after construction or after resetPaging, which sets
     * it back to null. Later pages do not overwrite it.
     */
    private Integer serverTime;

    /**
     * Disk cache used by cacheList to store the initial page's list under getCacheKey().
     */
    private DiskLruCacheHelper diskCache;

    /**
     * Supplies the background executor for caching and the main executor for setValue and for the
     * paging-field updates.
     */
    private AppExecutor appExecutor;

    public BasePagingViewModel(BaseApp application) {
        listLiveData = new MediatorLiveData<>();
        // Starts true, so hasNextPage reports another page while totalCount is still 0.
        hasMoreFlag = true;
        this.diskCache = application.getDiskCache();
        this.appExecutor = application.getAppExecutor();
    }


    /**
     * Picks a placeholder source by cache key. AbsentLiveData.create() is returned when
     * getCacheKey() is null or empty, otherwise a new MutableLiveData that holds no value until
     * something sets it.
     */
    @SuppressWarnings("unchecked")
    protected LiveData<List<T>> createEmptyLiveData() {
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        if (TextUtils.isEmpty(getCacheKey())) {
            return AbsentLiveData.create();
        } else {
            return new MutableLiveData<>();
        }
    }

    /**
     * getRemoteData is called on every load, so each request gets its own LiveData. The captured
     * reference lets the callback remove exactly that source.
     */
    private void observeRemoteSource() {
        final LiveData<ApiResponse<PageData<T>>> source = getRemoteData();
        listLiveData.addSource(source, apiResponse -> onRemoteResult(source, apiResponse));
    }

    private void onRemoteResult(LiveData<ApiResponse<PageData<T>>> source, ApiResponse<PageData<T>> apiResponse) {
        // The source is removed before anything else, so each remote LiveData delivers at most one
        // result and later emissions from it are ignored.
        listLiveData.removeSource(source);
        // Cleared on both success and failure, so the next loadData call is accepted either way.
        loadingRemote = false;
        if (apiResponse != null && apiResponse.isSuccess()) {
            //在后台线程处理缓存，再回到主线程发布结果
            appExecutor.getBackgroundExecutor().execute(() -> {
                // pageNo still holds its pre-result value here, because updatePagingInfo runs
                // later on the main thread. Only a response to a load started at page 0 is checked
                // for emptiness and cached.
                if (isInitialPage()) {
                    List<T> list = apiResponse.body.getList();
                    // An empty first page sets hasMoreFlag to false, and hasNextPage relies on
                    // that flag while totalCount is 0.
                    if (list.size() == 0) {
                        hasMoreFlag = false;
                    }
                    cacheList(list);
                }
                // LiveData.setValue must run on the main thread, hence the hop back from the
                // background executor. Paging fields are updated there too, where resetPaging()
                // clears them, and before the list is published, so observers reacting to
                // listLiveData already see the new pageNo and totalCount.
                appExecutor.getMainExecutor().execute(() -> {
                    updatePagingInfo(apiResponse.body);
                    publishList(apiResponse);
                });
            });
        } else {
            // A null response still reaches onLoadError, with a freshly created ApiError in place
            // of the response's error.
            onLoadError(apiResponse != null ? apiResponse.getError() : new ApiError());
        }
    }


    private void publishList(ApiResponse<PageData<T>> apiResponse) {
        listLiveData.setValue(apiResponse.body.getList());
    }

    /**
     * 从远程数据中提取分页信息
     */
    private void updatePagingInfo(PageData<T> data) {
        pageNo = data.getPageNo();
        pageSize = data.getPageSize();
        totalCount = data.getTotalCount();
        // Keeps the first value seen, so page 2 or later cannot replace it until resetPaging
        // clears it.
        if (serverTime == null)
            serverTime = data.serverTime;
    }

    /**
     * 重置分页状态并重新加载
     */
    public void resetPaging() {
        // 重置分页状态
        pageNo = 0;
        // With totalCount at 0, hasNextPage falls back on hasMoreFlag, which is set back to true
        // on the next line.
        totalCount = 0;
        serverTime = null;
        hasMoreFlag = true;
        // 加载数据
        loadData();
        // loadData only starts the requests, so refreshing is already false again before any
        // result arrives.
        refreshing = false;
    }

    protected void cacheList(List<T> list) {
        String cacheKey = getCacheKey();
        // A null or empty key turns caching off; nothing is written to disk.
        if (TextUtils.isEmpty(cacheKey)) {
            return;
        }
        diskCache.putObject(cacheKey, list);
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public MediatorLiveData<List<T>> getListLiveData() {
        return listLiveData;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Integer getServerTime() {
        return serverTime;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * 是否有下一页。
     * <ul>
     *   <li>totalCount 不为 0：根据 pageNo * pageSize < totalCount 判断</li>
     *   <li>totalCount 为 0：依赖 hasMoreFlag</li>
     * </ul>
     */
    public boolean hasNextPage() {
        // Example: pageSize 20 and totalCount 45. At pageNo 2, 40 < 45 gives true; at pageNo 3, 60
        // < 45 gives false.
        if (totalCount == 0)
            return hasMoreFlag;
        return pageNo * pageSize < totalCount;
    }

    /**
     * 是否是第一页（pageNo=1）
     */
    public boolean isFirstPage() {
        return pageNo == 1;
    }

    /**
     * 是否是初始页（pageNo=0），即还未加载过数据
     */
    public boolean isInitialPage() {
        return pageNo == 0;
    }

    /**
     * 回退到上一页并重新加载
     */
    public void goToPrevPage() {
        // pageNo never goes below 0. At 0 the reload is an initial-page load, so the cache source
        // is observed again.
        if (pageNo > 0) {
            pageNo--;
        }
        loadData();
    }

    /**
     * 根据新的总数据量调整页码并重新加载
     *
     * @param totalCount 新的总数
     */
    public void updateTotalAndReload(int totalCount) {
        refreshing = true;
        if (pageNo > 0) {
            // pageNo becomes the page count minus one. Example: totalCount 45 and pageSize 20 give
            // ceil(2.25) = 3, so pageNo is 2. An initial page (pageNo 0) is left as it is.
            pageNo = (int) Math.ceil(totalCount * 1.d / pageSize) - 1;
        }
        // A total of 0 goes through resetPaging, which also clears serverTime and restores
        // hasMoreFlag before loading.
        if (totalCount == 0) {
            resetPaging();
        } else {
            loadData();
        }
    }

    /**
     * 核心加载方法 - 加载数据
     *
     * <ol>
     *   <li>仅初始页会先加载缓存数据</li>
     *   <li>无论是否有缓存，远程数据都会发起请求</li>
     *   <li>每个数据源交付一次结果后即被移除</li>
     *   <li>防重入机制（loadingRemote）防止同时发起多次请求</li>
     * </ol>
     */
    public void loadData() {
        // 远程请求正在进行中，忽略本次请求
        if (loadingRemote) {
            // Calls made while a remote request is pending are dropped, not queued.
            return;
        }
        // 初始页：先加载缓存数据
        if (isInitialPage()) {
            // The cache is only consulted when pageNo is 0; later pages go straight to the remote
            // source.
            final LiveData<List<T>> cacheSource = getCacheData();
            if (cacheSource != null) {
                listLiveData.addSource(cacheSource, list -> onCacheResult(cacheSource, list));
            }
        }
        // 发起远程请求
        loadingRemote = true;
        observeRemoteSource();
    }

    /**
     * 处理缓存数据加载结果。
     * 缓存数据单次交付后立即移除source，然后直接展示给UI。
     */
    private void onCacheResult(LiveData<List<T>> cacheSource, List<T> cacheData) {
        // Removing the source before setValue keeps the cache to a single delivery. The cached
        // list is shown without touching any paging field.
        listLiveData.removeSource(cacheSource);
        // 缓存数据直接展示给 UI
        listLiveData.setValue(cacheData);
    }

    /**
     * 创建缓存数据源（由子类覆盖），仅在初始页加载时观察。
     *
     * @return 缓存数据的LiveData，默认返回null
     */
    protected LiveData<List<T>> getCacheData() {
        // With the default null, loadData adds no cache source and only the remote result is
        // shown.
        return null;
    }

    /**
     * 获取缓存key。
     * <p>
     * 返回null或空字符串表示不缓存。
     *
     * @return 缓存key
     */
    protected abstract String getCacheKey();


    /**
     * 获取远程数据的LiveData（由子类实现）。
     *
     * @return 远程分页数据的LiveData
     */
    protected abstract LiveData<ApiResponse<PageData<T>>> getRemoteData();

    /**
     * Example: 1 at the initial page, 3 after page 2 has loaded.
     */
    public int getNextPage() {
        return pageNo + 1;
    }

    /**
     * Empty hook. It receives the response's error, or a new ApiError when the response was null.
     */
    protected void onLoadError(ApiError error) {

    }
}
