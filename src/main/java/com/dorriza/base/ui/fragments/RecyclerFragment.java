/*
 * Base fragment that shows a paged RecyclerView inside a pull-to-refresh frame, with optional
 * header, top and footer containers around it. onCreateView inflates the layout, fills those
 * containers and wires the pull and load-more gestures. It then builds a BasePagingViewModel whose
 * hooks forward to requestData, getCacheKey and getLocalData. Each delivered page goes through
 * onDataLoaded, which closes indicators, swaps between the subclass adapter and an internal
 * empty-state adapter, and replaces, appends or splices rows by page number. A 30-second
 * main-thread timer closes a refresh indicator that no response has closed. setAdapter must be
 * called after onCreateView and before the first delivery.
 */
package com.dorriza.base.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.dorriza.base.BaseApp;
import com.dorriza.base.R;
import com.dorriza.base.databinding.ViewRecyclerBinding;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.ui.BasePagingViewModel;
import com.dorriza.base.ui.adapter.HFAdapter;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.dorriza.base.viewmodel.UIViewModel;

import java.util.ArrayList;
import java.util.List;

import app.network.error.ApiError;
import paging.PageData;

public abstract class RecyclerFragment<T, VM extends UIViewModel> extends BaseFragment<VM> {

    private ViewRecyclerBinding binding;
    private RecycleAdapter<T> adapter;
    private PtrFrameLayout ptrFrame;
    private BasePagingViewModel<T> dataLoader;
    private RecyclerView recyclerView;
    private CharSequence emptyMessage;
    /**
     * True while emptyAdapter is attached in place of the subclass adapter; onDataLoaded uses it
     * to decide when to restore the real adapter and layout manager.
     */
    public boolean showingEmptyState = false;

    /**
     * Internal adapter for the empty state; it holds a single placeholder item and inflates the
     * layout given by getEmptyLayoutRes.
     */
    private final HFAdapter<Integer> emptyAdapter = new HFAdapter<Integer>() {

        @Override
        protected void bindItem(ViewDataBinding binding, Integer item, int position) {
            super.bindItem(binding, item, position);
            TextView messageTv = binding.getRoot().findViewById(R.id.message);
            if (messageTv != null) {
                // Makes links in the message clickable. The text is replaced only when
                // emptyMessage is non-empty; otherwise the layout's own text stays.
                messageTv.setMovementMethod(LinkMovementMethod.getInstance());
                if (!TextUtils.isEmpty(RecyclerFragment.this.emptyMessage)) {
                    messageTv.setText(RecyclerFragment.this.emptyMessage);
                }
            }
        }

        @Override
        protected int getLayoutId(int position) {
            return getEmptyLayoutRes();
        }
    };

    /**
     * Skips setAdapter when this adapter is already attached, since setAdapter would otherwise
     * drop and rebind the recycler's views.
     */
    private void setAdapterIfChanged(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter current = recyclerView.getAdapter();
        if (current == adapter) {
            return;
        }
        recyclerView.setAdapter(adapter);
    }

    private void attachTopView(ViewRecyclerBinding binding) {
        View topView = createTopView(binding.middleContainer);
        if (topView != null) {
            binding.middleContainer.addView(topView);
            binding.middleContainer.setVisibility(View.VISIBLE);
        }
    }

    private void attachHeaderView(ViewRecyclerBinding binding) {
        View headerView = createHeaderView(binding.headerLayout);
        if (headerView != null) {
            binding.headerLayout.addView(headerView);
            binding.headerLayout.setVisibility(View.VISIBLE);
        }
    }

    private void attachFooterView(ViewRecyclerBinding binding) {
        View topView = createFooterView(binding.bottomContainer);
        if (topView != null) {
            binding.bottomContainer.addView(topView);
            binding.bottomContainer.setVisibility(View.VISIBLE);
        }
    }

    private void initDataLoader() {
        this.dataLoader = new BasePagingViewModel<T>(getBaseApp()) {
            @Override
            protected LiveData<ApiResponse<PageData<T>>> getRemoteData() {
                return requestData(this.getNextPage());
            }

            @Override
            protected String getCacheKey() {
                return RecyclerFragment.this.getCacheKey();
            }

            @Override
            protected LiveData<List<T>> getCacheData() {
                // A null local list leaves the LiveData without a value, so no cached rows are
                // delivered.
                List<T> list = RecyclerFragment.this.getLocalData();
                MutableLiveData<List<T>> listLiveData = new MutableLiveData<>();
                if (list != null) {
                    listLiveData.setValue(list);
                }
                return listLiveData;
            }

            @Override
            protected void onLoadError(ApiError error) {
                // On failure the indicator is closed and subclasses get onDataUpdated(null).
                // Load-more is then completed with no further page before a toast shows the error,
                // with a fixed message for UNKNOW errors instead of their own text.
                ptrFrame.refreshComplete();
                RecyclerFragment.this.onDataUpdated(null);
                ptrFrame.loadMoreComplete(false);
                Log.e("TAG", "onFetchError: " + error.getMessage());
                if (error.getType() == ApiError.ErrorType.UNKNOW) {
                    showToast("服务器开小差了～");
                } else {
                    showToast(error.getMessage());
                }
            }
        };
        // Observed with the view as lifecycle owner, so onDataLoaded runs only while the view is
        // at least started, and a recreated view drops the old loader's observer.
        this.dataLoader.getListLiveData().observe(getViewLifecycleOwner(), this::onDataLoaded);
    }


    protected abstract LiveData<ApiResponse<PageData<T>>> requestData(int page);

    protected abstract String getCacheKey();

    private void initViews(ViewRecyclerBinding binding) {
        // Each container stays hidden unless its hook returns a view.
        attachFooterView(binding);
        attachTopView(binding);
        attachHeaderView(binding);
        this.recyclerView = binding.recyclerView;
        this.ptrFrame = binding.refreshLayout;
        this.recyclerView.setHasFixedSize(hasFixedSize());
        this.recyclerView.setLayoutManager(this.createLayoutManager());
        this.ptrFrame.setPtrHandler(new com.chanven.lib.cptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // With refresh disabled, the indicator is closed at once so the pull does not
                // hang.
                if (RecyclerFragment.this.isRefreshEnabled()) {
                    Log.e("TAG", "fetchFromNetwork: ");

                    // Each refresh gets a new id, sent in a 30000 ms timeout message. Only the
                    // newest id closes the indicator, so an earlier refresh's timeout can't end a
                    // later one.
                    pendingRefreshId = pendingRefreshId + 1;
                    Message message = timeoutHandler.obtainMessage(0, pendingRefreshId, 0);
                    timeoutHandler.sendMessageDelayed(message, 30000);
                    dataLoader.resetPaging();
                } else {
                    ptrFrame.refreshComplete();
                }
            }
        });
        this.ptrFrame.setOnLoadMoreListener(RecyclerFragment.this::loadMore);
    }

    /**
     * Id of the most recent refresh; compared against arg1 in timeoutHandler, and both run on the
     * main thread.
     */
    private int pendingRefreshId = 0;

    // Ends the refresh indicator once the delay for the latest refresh has passed
    private Handler timeoutHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // A stale message is ignored, e.g. arg1 1 when pendingRefreshId is already 2.
            // Returning false lets the Handler's own handleMessage run, which does nothing here.
            if (msg.what == 0 && pendingRefreshId == msg.arg1) {
                ptrFrame.refreshComplete();
            }
            return false;
        }
    });

    private void onDataLoaded(List<T> data) {
        onLoadStart();
        // On page 1, load-more is re-enabled through shouldEnableLoadMore, and subscribers get
        // onDataUpdated(null) before the new rows arrive.
        if (this.dataLoader.getPageNo() == 1) {
            this.ptrFrame.setLoadMoreEnable(this.shouldEnableLoadMore());
            this.ptrFrame.refreshComplete();
            RecyclerFragment.this.onDataUpdated(null);
        }
        this.ptrFrame.loadMoreComplete(this.dataLoader.hasNextPage());
        // A null list only closes indicators; the adapter and the empty state are left as they
        // are.
        if (data != null) {
            if (data.size() == 0) {
                // An empty first page switches to the empty state with one placeholder item. The
                // subclass adapter's header is moved over, a LinearLayoutManager replaces the
                // subclass's layout manager, and the real items are cleared.
                if (this.dataLoader.getPageNo() == 1) {
                    ArrayList<Integer> value = new ArrayList<>();
                    value.add(0);
                    this.emptyAdapter.getItems().clear();
                    this.emptyAdapter.setItems(value);
                    if (adapter.getHeader() != null) {
                        View headerView = adapter.getHeader();
                        this.emptyAdapter.setHeader(headerView);
                    }
                    this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
                    setAdapterIfChanged(this.emptyAdapter);
                    this.showingEmptyState = true;
                    this.adapter.getItems().clear();
                    this.adapter.refresh();
                    this.ptrFrame.refreshComplete();
                    RecyclerFragment.this.onDataUpdated(null);
                } else {
                    // An empty later page marks the end of the data, so load-more is completed
                    // with no further page.
                    this.ptrFrame.loadMoreComplete(false);
                }
            } else {
                // Real rows after an empty state restore the subclass layout manager, detach the
                // header from emptyAdapter and reattach the subclass adapter.
                if (this.showingEmptyState) {
                    this.recyclerView.setLayoutManager(this.createLayoutManager());
                    if (this.emptyAdapter.getHeader() != null) {
                        this.emptyAdapter.removeHeader(this.emptyAdapter.getHeader());
                    }
                    this.setAdapterIfChanged(this.adapter);
                    this.showingEmptyState = false;
                }

                // transformData runs before merging, so both the inserted rows and the ones passed
                // to onDataUpdated are the transformed list.
                List<T> list = transformData(data);
                // Pages 0 and 1 replace all items. Later pages append, unless the loader's
                // refreshing flag asks to re-fetch a page in place.
                if (this.dataLoader.getPageNo() == 1 || this.dataLoader.getPageNo() == 0) {
                    this.adapter.getItems().clear();
                    this.adapter.getItems().addAll(list);
                } else {
                    // 按页码为区间去更新数据
                    if (this.dataLoader.refreshing) {
                        // Example: page 3 with page size 20 gives startIndex 40. With 50 items,
                        // index 40 is removed ten times (40+i stays below 50 for i 0 to 9),
                        // leaving 40 items, then the new page is inserted at 40. With 40 items or
                        // fewer, the page is simply appended.
                        int startIndex = (this.dataLoader.getPageNo() - 1) * this.dataLoader.getPageSize();
                        int dataCount = adapter.getItems().size();
                        if (dataCount > startIndex) {
                            for (int i = 0; i < this.dataLoader.getPageSize(); i++) {
                                if (startIndex + i < dataCount) {
                                    adapter.getItems().remove(startIndex);
                                }
                            }
                            adapter.getItems().addAll(startIndex, list);
                        } else {
                            adapter.getItems().addAll(list);
                        }
                        // The flag is cleared after one splice, so the next later page appends
                        // normally.
                        this.dataLoader.refreshing = false;
                    } else {
                        adapter.getItems().addAll(list);
                    }
                }
                // onDataUpdated and onLoadFinished run only for non-empty pages, after the adapter
                // has been refreshed.
                this.adapter.refresh();
                RecyclerFragment.this.onDataUpdated(list);
                RecyclerFragment.this.onLoadFinished();
            }
        }
    }

    protected abstract RecyclerView.LayoutManager createLayoutManager();


    private void loadMore() {
        this.dataLoader.loadData();
    }

    /**
     * Each view is null-checked, so this does nothing before onCreateView. autoRefresh leads into
     * the same onRefreshBegin path as a manual pull.
     */
    public void scrollToTopAndRefresh() {
        if (this.recyclerView != null) {
            this.recyclerView.scrollToPosition(0);
        }
        if (this.ptrFrame != null) {
            this.ptrFrame.autoRefresh();
        }
    }

    /**
     * Needs the views from onCreateView. An adapter header is set only when the adapter is an
     * HFAdapter and createAdapterHeaderView returns a view.
     */
    public void setAdapter(RecycleAdapter<T> adapter) {
        this.adapter = adapter;
        this.recyclerView.setAdapter(adapter);
        this.ptrFrame.setLoadMoreEnable(this.isLoadMoreEnabled());
        View headerView;

        if (adapter instanceof HFAdapter) {
            HFAdapter hfAdapter = (HFAdapter) adapter;
            headerView = createAdapterHeaderView(recyclerView);
            if (headerView != null) {
                hfAdapter.setHeader(headerView);
            }
        }
    }

    public void setBottomMargin(int bottomMargin) {
        // The cast requires headerLayout's layout params to be FrameLayout params, or it throws
        // ClassCastException. It also needs the binding from onCreateView.
        FrameLayout.LayoutParams marginLayoutParams = (FrameLayout.LayoutParams) this.binding.headerLayout.getLayoutParams();
        marginLayoutParams.bottomMargin = bottomMargin;
        this.binding.headerLayout.setLayoutParams(marginLayoutParams);
    }

    public int getContentPadding() {
        // -1 means onCreateView applies no horizontal padding to the recycler.
        return -1;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.view_recycler, container, false);
        int padding = this.getContentPadding();
        if (padding != -1) {
            this.binding.recyclerView.setPadding(padding, 0, padding, 0);
        }
        this.binding.refreshLayout.disableWhenHorizontalMove(true);
        this.binding.recyclerView.setVerticalScrollBarEnabled(false);
        // initViews runs before initDataLoader because the refresh handler and the loader's error
        // callback use ptrFrame.
        this.initViews(this.binding);
        this.initDataLoader();
        return this.binding.getRoot();
    }


    protected abstract List<T> getLocalData();

    public void setPullEnabled(boolean pullEnabled) {
        this.ptrFrame.setmPullToRefresh(pullEnabled);
    }

    public boolean isRefreshEnabled() {
        return true;
    }

    /**
     * The message is read when the placeholder is bound, so a later change needs refreshEmptyView.
     * Unlike the empty-page path, this leaves the layout manager and header as they are.
     */
    public void showEmptyMessage(CharSequence message) {
        ArrayList<Integer> value = new ArrayList<>();
        value.add(1);
        this.emptyMessage = message;
        this.emptyAdapter.setItems(value);
        this.setAdapterIfChanged(this.emptyAdapter);
        this.showingEmptyState = true;
    }

    public void refreshEmptyView() {
        this.emptyAdapter.refresh();
    }

    public void refresh() {
        if (this.isRefreshEnabled()) {
            this.dataLoader.resetPaging();
        }
    }

    public BasePagingViewModel<T> getDataLoader() {
        return this.dataLoader;
    }

    protected int getEmptyLayoutRes() {
        // The default placeholder layout is the app-wide one from BaseApp.
        return this.getBaseApp().getListEmptyLayout();
    }

    public PtrFrameLayout getPtrFrame() {
        return this.ptrFrame;
    }

    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    public Integer getPage() {
        return this.dataLoader.getServerTime();
    }


    public boolean hasFixedSize() {
        return true;
    }

    @Override
    public BaseApp getBaseApp() {
        return (BaseApp) this.requireActivity().getApplication();
    }

    public boolean hasMore() {
        return this.dataLoader.hasNextPage();
    }


    protected boolean shouldEnableLoadMore() {
        return true;
    }

    public boolean canLoadMore() {
        return !this.ptrFrame.isRefreshing();
    }


    /**
     * Same effect as refresh: restarts paging only when isRefreshEnabled allows it.
     */
    public void resetAndLoad() {
        if (this.isRefreshEnabled()) {
            this.dataLoader.resetPaging();
        }
    }

    public void setPageSize(int count) {
        this.dataLoader.updateTotalAndReload(count);
    }


    protected boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * Applied to every non-empty page before merging; the default returns the list unchanged.
     */
    public List<T> transformData(List<T> data) {
        return data;
    }

    public View createTopView(ViewGroup rootView) {
        return null;
    }

    protected View createPlaceholderView(ViewGroup listRoot) {
        return null;
    }

    protected View createAdapterHeaderView(ViewGroup listRoot) {
        return null;
    }

    protected View createHeaderView(ViewGroup listRoot) {
        return null;
    }

    public View createFooterView(ViewGroup listRoot) {
        return null;
    }

    /**
     * Receives null when page 1 arrives, on an empty first page and on errors. It receives the
     * transformed rows of each non-empty page.
     */
    public void onDataUpdated(List<T> data) {

    }

    public void onLoadFinished() {

    }

    /**
     * Runs at the start of every delivery, including null ones, before any indicator is closed.
     */
    public void onLoadStart() {

    }
}
