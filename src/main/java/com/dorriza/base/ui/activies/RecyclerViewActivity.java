/*
 * Provides an abstract activity that shows a pull-to-refresh, paged list. Subclasses supply page
 * requests, a layout manager, a cache key and cached items, and install a RecycleAdapter through
 * setAdapter. initContent2 first wires the views, then builds an anonymous BasePagingViewModel
 * whose remote-data, cache and error hooks call back into this activity. The loader's list
 * LiveData is chained with getCachedLiveData and feeds onDataReceived, which merges each page into
 * the adapter's item list by page number and turns the empty state on or off. setAdapter must run
 * after initContent2, because it uses the recycler and refresh views, and before data arrives,
 * because onDataReceived reads the adapter.
 */
package com.dorriza.base.ui.activies;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.dorriza.base.BaseApp;
import com.dorriza.base.R;
import com.dorriza.base.databinding.ViewRecyclerBinding;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.ui.BasePagingViewModel;
import com.dorriza.base.ui.adapter.HFAdapter;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.dorriza.base.utils.EmptyViews;
import com.dorriza.base.utils.UtilsKt;
import com.dorriza.base.viewmodel.UIViewModel;
import app.network.error.ApiError;

import java.util.List;

import paging.PageData;

/**
 * recyclerView的基类视图
 *
 * */
public abstract class RecyclerViewActivity<T, VM extends UIViewModel>
        extends BaseActivity<VM> {
    /**
     * True while the adapter holds only the null placeholder row added by showEmptyState; the next
     * non-empty result clears both this flag and the adapter's showEmpty.
     */
    public boolean isEmpty = false;
    private RecyclerView recyclerView;
    private PtrFrameLayout refreshLayout;
    private BasePagingViewModel<T> dataLoader;
    private RecycleAdapter<T> adapter;
    private ViewRecyclerBinding binding;

    private void setRecyclerAdapter(RecyclerView.Adapter adapter) {
        if (recyclerView.getAdapter() == adapter) {
            return;
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * Called with the loader's next page number each time the loader fetches remote data, whether
     * through load-more or a refresh.
     */
    @Nullable
    protected abstract LiveData<ApiResponse<PageData<T>>> requestPage(int pageNo);

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * Forwarded unchanged to the loader's own getCacheKey.
     */
    protected abstract String getCacheKey();

    /**
     * Read each time the loader asks for cache data; a null list yields a LiveData that never gets
     * a value.
     */
    protected abstract List<T> getCachedItems();

    private void initData() {

        // An anonymous subclass lets the loader's hooks reach this activity's abstract methods and
        // its refresh view. It is created in initContent2, so the refresh and load-more handlers
        // set earlier in setupViews depend on initData running right after them.
        dataLoader = new BasePagingViewModel<T>(getBaseApplication()) {

            @Override
            protected LiveData<ApiResponse<PageData<T>>> getRemoteData() {
                return requestPage(getNextPage());
            }

            @Override
            protected String getCacheKey() {
                return RecyclerViewActivity.this.getCacheKey();
            }

            @Override
            protected LiveData<List<T>> getCacheData() {
                List<T> items = getCachedItems();
                MutableLiveData<List<T>> liveData = new MutableLiveData<>();
                // Leaving the value unset on null means observers receive nothing, rather than a
                // null list.
                if (items != null) {
                    liveData.setValue(items);
                }
                return liveData;
            }

            @Override
            protected void onLoadError(ApiError error) {
                // Ends the pull-down animation before the error is handed to ApiManager, so a
                // failed refresh does not keep spinning.
                refreshLayout.refreshComplete();
                ApiManager.handleApiError(RecyclerViewActivity.this, error);
            }
        };


        // The loader's list stream is combined with the subclass cache stream by
        // UtilsKt.chainLiveList and observed with this activity as the lifecycle owner.
        UtilsKt.chainLiveList(
                dataLoader.getListLiveData(),
                this,
                this::getCachedLiveData
        )
                .observe(this, this::onDataReceived);
    }

    /**
     * 子类可以实现此接口去做本地数据的缓存。
     *
     * @return 第一次获取到的本地缓存
     */
    @Nullable
    protected LiveData<List<T>> getCachedLiveData() {
        // The default null means the subclass supplies no separate local cache stream.
        return null;
    }

    /**
     * Asks onCreateBottomView for a view and adds it to middleContainer; the container is made
     * visible only when a view is returned.
     */
    private void addBottomView(ViewRecyclerBinding viewRecyclerBinding) {
        View bottom = onCreateBottomView(viewRecyclerBinding.middleContainer);
        if (bottom != null) {
            viewRecyclerBinding.middleContainer.addView(bottom);
            viewRecyclerBinding.middleContainer.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Asks onCreateTopView for a view and adds it to bottomContainer; the container is made
     * visible only when a view is returned.
     */
    private void addTopView(ViewRecyclerBinding viewRecyclerBinding) {
        View top = onCreateTopView(viewRecyclerBinding.bottomContainer);
        if (top != null) {
            viewRecyclerBinding.bottomContainer.addView(top);
            viewRecyclerBinding.bottomContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the list with a single null item and sets showEmpty, so the adapter can render its
     * empty row. isEmpty records this so that onDataReceived removes the placeholder before real
     * items are added.
     */
    private void showEmptyState() {
        adapter.getItems().clear();
        adapter.getItems().add(null);
        isEmpty = true;
        adapter.showEmpty = true;
        adapter.refresh();
        onDataLoadingComplete(null);
    }

    /**
     * The extra top, bottom and order views are added first. After that, the recycler and refresh
     * fields are assigned, because every later step and callback reads them.
     */
    private void setupViews(ViewRecyclerBinding viewRecyclerBinding) {
        addTopView(viewRecyclerBinding);
        addBottomView(viewRecyclerBinding);
        addOrderView(viewRecyclerBinding);
        recyclerView = viewRecyclerBinding.recyclerView;
        refreshLayout = viewRecyclerBinding.refreshLayout;
        recyclerView.setHasFixedSize(hasFixedSize());
        recyclerView.setLayoutManager(getLayoutManager());
        refreshLayout.setPtrHandler(new com.chanven.lib.cptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // A pull-down always restarts paging from the beginning rather than reloading the
                // current page.
                dataLoader.resetPaging();
            }
        });
        refreshLayout.setOnLoadMoreListener(this::loadNextPage);
    }

    /**
     * Page 1 deliveries also reset the load-more switch to canLoadMore, end the pull-down and call
     * onDataLoadingComplete with null before any merging happens.
     */
    private void onDataReceived(List<T> result) {
        if (dataLoader.getPageNo() == 1) {
            refreshLayout.setLoadMoreEnable(canLoadMore());
            refreshLayout.refreshComplete();
            onDataLoadingComplete(null);
        }
        // Runs for every delivery, even a null one, so the load-more footer always learns whether
        // another page exists.
        refreshLayout.loadMoreComplete(dataLoader.hasNextPage());

        if (result == null) {
            return;
        }

        // An empty page shows the empty state only on page 1; an empty later page leaves the items
        // already shown untouched.
        if (result.size() == 0) {
            if (dataLoader.getPageNo() == 1) {
                showEmptyState();
            }
        } else {

            if (isEmpty) {
                adapter.getItems().clear();
                isEmpty = false;
                adapter.showEmpty = false;
            }

            // Page numbers 0 and 1 both count as the first page and replace the whole list.
            if (dataLoader.getPageNo() == 1 || dataLoader.getPageNo() == 0)//首页刷新
            {
                adapter.getItems().clear();
                adapter.getItems().addAll(result);
            } else//不是首页
            {
                // Example: page 3 with page size 20 gives start 40. With 60 items already present,
                // the loop removes 20 items at index 40 and inserts the new page there, so a
                // reloaded page replaces its old rows in place. With 50 items, it removes 10. With
                // 40 or fewer, the page is simply appended.
                int start = (dataLoader.getPageNo() - 1) * dataLoader.getPageSize();

                int oldItemCount = adapter.getItems().size();
                if (oldItemCount > start) {
                    for (int i = 0; i < dataLoader.getPageSize() && i + start < oldItemCount; i++) {
                        adapter.getItems().remove(start);
                    }
                    adapter.getItems().addAll(start, result);
                } else {
                    adapter.getItems().addAll(result);
                }
            }
            adapter.refresh();
            onDataLoadingComplete(result);
            onLoadDataComplete();
        }
    }

    /**
     * Hook called only after a non-empty result has been merged and the adapter refreshed.
     */
    public void onLoadDataComplete() {
    }

    /**
     * Bound to the refresh layout's load-more listener; the loader decides which page comes next.
     */
    private void loadNextPage() {
        dataLoader.loadData();
    }

    @Override
    protected void initContent2(ViewGroup parent, Bundle savedInstanceState) {
        // setupViews runs before initData so that recyclerView and refreshLayout exist before the
        // loader and its observer can call into them.
        binding = (ViewRecyclerBinding) inflateBinding(parent, R.layout.view_recycler);
        binding.refreshLayout.disableWhenHorizontalMove(true);
        binding.recyclerView.setVerticalScrollBarEnabled(false);
        setupViews(binding);
        initData();
    }

    /**
     * Asks createOrderView for a view and adds it to emptyLayout, which is shown only when a view
     * is returned.
     */
    public void addOrderView(ViewRecyclerBinding viewRecyclerBinding) {
        View top = createOrderView(viewRecyclerBinding.emptyLayout);
        if (top != null) {
            viewRecyclerBinding.emptyLayout.addView(top);
            viewRecyclerBinding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected View createOrderView(ViewGroup parent) {
        return null;
    }

    protected View createHeaderView4(ViewGroup parent) {
        return null;
    }

    protected View createFooterView(ViewGroup parent) {
        return null;
    }

    @Override
    public BaseApp getBaseApplication() {
        return (BaseApp) getApplication();
    }

    protected boolean canLoadMore() {
        return true;
    }

    @Nullable
    public View onCreateTopView(ViewGroup parent) {
        return null;
    }

    @Nullable
    public View onCreateBottomView(ViewGroup parent) {
        return null;
    }


    /**
     * Reads the empty-list layout from the application object.
     */
    protected int getEmptyLayoutId() {
        return getBaseApplication().getListEmptyLayout();
    }

    public View getEmptyView(ViewGroup parent) {
        return EmptyViews.inflateNoData(parent);
    }

    public void onDataLoadingComplete(List<T> items) {
    }

    public boolean hasFixedSize() {
        return true;
    }

    public PtrFrameLayout getPullToRefresh() {
        return refreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public int getTotalCount() {
        return dataLoader.getTotalCount();
    }

    public boolean hasNextPage() {
        return dataLoader.hasNextPage();
    }

    /**
     * Acts only when the adapter is an HFAdapter. It attaches the optional header from
     * createHeaderView4 and the footer from createFooterView, using the recycler as their parent.
     * It is called from setAdapter, so these hooks run once for each adapter that is set.
     */
    public void isHFAdapter() {
        if (adapter instanceof HFAdapter) {
            HFAdapter<T> hfAdapter = (HFAdapter<T>) adapter;
            View topView = createHeaderView4(recyclerView);
            if (topView != null) {
                hfAdapter.setHeader(topView);
            }

            View bottomView = createFooterView(recyclerView);
            if (bottomView != null) {
                hfAdapter.setFooter(bottomView);
            }
        }
    }

    protected boolean isLoadMoreEnabledByDefault() {
        return true;
    }

    public boolean isLoading() {
        return !refreshLayout.isRefreshing();
    }

    /**
     * Delegates to the loader's goToPrevPage.
     */
    public void load() {
        dataLoader.goToPrevPage();
    }


    /**
     * Passes the new total to the loader, which updates it and reloads.
     */
    public void load(int nextTotal) {
        dataLoader.updateTotalAndReload(nextTotal);
    }

    /**
     * Restarts paging from the first page without showing the pull-down animation.
     */
    public void loadFirst() {
        dataLoader.resetPaging();
    }

    /**
     * The null check lets this be called before the views exist. autoRefresh goes through the same
     * handler as a pull-down, so paging restarts from the beginning.
     */
    public void reload() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Requires setupViews to have run, since recyclerView and refreshLayout are used directly.
     */
    public void setAdapter(RecycleAdapter<T> adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        // Load-more starts from isLoadMoreEnabledByDefault; each later page-1 delivery replaces
        // this with canLoadMore.
        refreshLayout.setLoadMoreEnable(isLoadMoreEnabledByDefault());
        isHFAdapter();
    }

    public void setPullToRefresh(boolean pullToRefresh) {
        refreshLayout.setmPullToRefresh(pullToRefresh);
    }


}
