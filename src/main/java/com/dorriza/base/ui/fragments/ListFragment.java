/*
 * Base fragment that shows a pageable ListView inside a pull-to-refresh frame. onCreateView
 * inflates the layout and wires the refresh frame. It then builds an anonymous BasePagingViewModel
 * whose remote, cache-key and cache-data hooks forward to the subclass's requestData, getCacheKey
 * and getLocalData. Each delivered list goes to onDataLoaded, which ends the refresh and load-more
 * indicators and merges the rows into the adapter. Subclasses must call setAdapter after
 * onCreateView, because it uses the ListView set in initViews, and before the first delivery,
 * because onDataLoaded writes into the adapter.
 */
package com.dorriza.base.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.dorriza.base.BaseApp;
import com.dorriza.base.R;
import com.dorriza.base.databinding.ViewListBinding;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.ui.BasePagingViewModel;
import com.dorriza.base.ui.adapter.simple.SimpleListAdapter;
import com.dorriza.base.utils.EmptyViews;
import com.dorriza.base.viewmodel.UIViewModel;

import java.util.List;

import app.network.error.ApiError;
import paging.PageData;

public abstract class ListFragment<T, VM extends UIViewModel> extends BaseFragment<VM> {

    private ViewListBinding binding;
    private SimpleListAdapter<T> adapter;
    private PtrFrameLayout ptrFrame;
    /**
     * Built anew on each onCreateView; it holds the page number and next-page flag that
     * onDataLoaded reads.
     */
    private BasePagingViewModel<T> dataLoader;
    private ListView listView;

    private void attachTopView(ViewListBinding binding) {
        View topView = createTopView(binding.flBottom);
        if (topView != null) {
            binding.flBottom.addView(topView);
            binding.flBottom.setVisibility(View.VISIBLE);
        }
    }

    private void attachBottomView(ViewListBinding binding) {
        View topView = createBottomView(binding.flTop);
        if (topView != null) {
            binding.flTop.addView(topView);
            binding.flTop.setVisibility(View.VISIBLE);
        }
    }

    private void initDataLoader() {
        // The anonymous loader asks requestData for the page number returned by getNextPage, so a
        // subclass only maps a page number to a request.
        this.dataLoader = new BasePagingViewModel<T>(getBaseApp()) {
            @Override
            protected LiveData<ApiResponse<PageData<T>>> getRemoteData() {
                return requestData(this.getNextPage());
            }

            @Override
            protected String getCacheKey() {
                return ListFragment.this.getCacheKey();
            }

            @Override
            protected LiveData<List<T>> getCacheData() {
                // A null local list leaves the LiveData without a value, so no cached rows are
                // delivered to observers.
                List<T> list = ListFragment.this.getLocalData();
                MutableLiveData<List<T>> listLiveData = new MutableLiveData();
                if (list != null) {
                    listLiveData.setValue(list);
                }
                return listLiveData;
            }

            @Override
            protected void onLoadError(ApiError error) {
                // The pull indicator is ended first so a failed refresh doesn't leave it spinning,
                // then the error goes to ApiManager.
                ptrFrame.refreshComplete();
                ApiManager.handleApiError(ListFragment.this.getContext(), error);
            }
        };
        // Observed with the view's lifecycle owner, so onDataLoaded runs only while the view is at
        // least started, and a loader of a destroyed view stops delivering.
        this.dataLoader.getListLiveData().observe(getViewLifecycleOwner(), this::onDataLoaded);
    }

    /**
     * Called with the loader's next page number; the response must wrap a PageData of rows.
     */
    protected abstract LiveData<ApiResponse<PageData<T>>> requestData(int page);

    protected abstract String getCacheKey();


    private void initViews(ViewListBinding binding) {
        attachBottomView(binding);
        attachTopView(binding);
        this.listView = binding.lvList;
        this.ptrFrame = binding.pullRefresh;
        // This is only the starting state; when page 1 arrives, onDataLoaded replaces it with
        // isLoadMoreEnabledOnRefresh.
        ptrFrame.setLoadMoreEnable(isLoadMoreEnabled());
        ptrFrame.setPtrHandler(new com.chanven.lib.cptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull asks the loader to reset paging; the indicator is closed later in
                // onDataLoaded or onLoadError.
                ListFragment.this.dataLoader.resetPaging();
            }
        });
        // Reaching the end of the list requests the following page through the same loader.
        ptrFrame.setOnLoadMoreListener(this::loadMore);
    }

    private void onDataLoaded(List<T> data) {
        // Page 1 is the result of a refresh or first load, so only then is the refresh indicator
        // closed and load-more re-enabled.
        if (this.dataLoader.getPageNo() == 1) {
            this.ptrFrame.setLoadMoreEnable(this.isLoadMoreEnabledOnRefresh());
            this.ptrFrame.refreshComplete();
            if (!this.dataLoader.hasNextPage()) {
                ptrFrame.loadMoreComplete(false);
            }
        }
        // Passes hasNextPage so the footer reflects whether another page can be loaded.
        ptrFrame.loadMoreComplete(this.dataLoader.hasNextPage());
        this.onFetchFinished();
        // A null list shows the empty view and leaves the adapter untouched; an empty list shows
        // it too but still clears the items on the first page.
        if (data == null) {
            this.showEmptyView();
        } else {
            if (data.size() == 0) {
                this.showEmptyView();
                this.ptrFrame.refreshComplete();
                if (!this.dataLoader.hasNextPage()) {
                    ptrFrame.loadMoreComplete(false);
                }
            }
            // Pages 0 and 1 both replace the list; later pages append, e.g. page 2 with 10 rows
            // after 20 rows gives 30 items.
            if (this.dataLoader.getPageNo() == 0 || this.dataLoader.getPageNo() == 1) {
                this.adapter.getItems().clear();
            }
            this.adapter.getItems().addAll(data);
            this.adapter.refresh();
        }
    }


    private void loadMore() {
        this.dataLoader.loadData();
    }

    private void showEmptyView() {
        // The empty view is created at most once; after setEmptyView, ListView shows or hides it
        // according to whether the adapter is empty.
        if (this.listView.getEmptyView() == null) {
            View view = createEmptyView(binding.rootLayout);
            if (view != null) {
                listView.setEmptyView(view);
            }
        }
    }

    public void refresh() {
        this.dataLoader.resetPaging();
    }

    public View createEmptyView(ViewGroup rootLayout) {
        return EmptyViews.inflateNoData(rootLayout);
    }

    public PtrFrameLayout getPtrFrame() {
        return this.ptrFrame;
    }

    public int getPageSize() {
        return this.dataLoader.getTotalCount();
    }

    protected boolean isLoadMoreEnabledOnRefresh() {
        return true;
    }

    public boolean canRefresh() {
        // False while a pull-to-refresh is in progress.
        return !this.ptrFrame.isRefreshing();
    }

    protected boolean isLoadMoreEnabled() {
        return true;
    }

    public View createTopView(ViewGroup rootView) {
        return null;
    }

    @Override
    public BaseApp getBaseApp() {
        // Throws if the fragment is not attached to an activity; the cast expects the application
        // to be a BaseApp.
        return (BaseApp) this.requireActivity().getApplication();
    }

    protected View createFooterView(ViewGroup listRoot) {
        return null;
    }

    public ListView getListView() {
        return this.listView;
    }

    protected View createHeaderView(ViewGroup rootLayout) {
        return null;
    }

    public View createBottomView(ViewGroup rootView) {
        return null;
    }

    public void onFetchFinished() {

    }

    public void finishRefresh() {
        PtrFrameLayout ptr = this.ptrFrame;
        if (ptr != null) {
            ptr.autoRefresh();
        }
    }

    /**
     * The header and footer are added before setAdapter, which older ListView versions require.
     * Each call adds whatever views the hooks return, so call it once per view.
     */
    public void setAdapter(SimpleListAdapter<T> adapter) {
        this.adapter = adapter;
        View headerView = this.createHeaderView(this.listView);
        if (headerView != null) {
            this.listView.addHeaderView(headerView);
        }
        View footerView = this.createFooterView(this.listView);
        if (footerView != null) {
            this.listView.addFooterView(footerView);
        }
        this.listView.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.view_list, container, false);
        // Stops the pull frame from reacting to sideways drags, leaving horizontal gestures to its
        // children.
        this.binding.pullRefresh.disableWhenHorizontalMove(true);
        // Views are set up first because the loader's callbacks use ptrFrame and its observer
        // writes into the list.
        this.initViews(this.binding);
        this.initDataLoader();
        return this.binding.getRoot();
    }

    /**
     * Rows used for the loader's cache step; may return null when nothing is stored.
     */
    protected abstract List<T> getLocalData();
}
