/*
 * Shows a paged, vertically scrolling list in a RecyclerView inside a PushLayout under an app bar,
 * with optional subclass views placed in four containers. onCreateView inflates the layout,
 * attaches those views, builds a BasePagingViewModel whose remote data, cache key and cache data
 * come from requestData, getLoaderTag and getLocalData, and observes its list with onDataLoaded.
 * Pull-to-refresh sets the refreshing flag and resets paging, and load-more asks for a further
 * page when one exists. onDataLoaded merges each page into the adapter given to setupAdapter, or
 * swaps in a one-row placeholder adapter for an empty result. App bar collapse changes go to an
 * optional AppBarListener.
 */
package com.dorriza.base.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorriza.base.R;
import com.dorriza.base.databinding.HoverRecyclerFragmentBinding;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.ui.BasePagingViewModel;
import com.dorriza.base.ui.adapter.HFAdapter;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.dorriza.base.ui.widget.PushLayout;
import com.dorriza.base.utils.AppBarScrollListener;
import com.dorriza.base.viewmodel.UIViewModel;

import java.util.List;

import paging.PageData;
import app.network.error.ApiError;

public abstract class HoverRecyclerFragment<T, VM extends UIViewModel> extends BaseFragment<VM> {

    private HoverRecyclerFragmentBinding binding;

    /**
     * Always reports exactly one row, inflated from view_item_empty, and stands in for the main
     * adapter when a loaded page is empty and the main adapter has neither a header nor items.
     */
    private final RecycleAdapter<Integer> emptyAdapter = new RecycleAdapter<Integer>() {
        @Override
        public int getItemCount() {
            return 1;
        }

        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_empty;
        }

        @Override
        public Integer getItem(int position) {
            return 0;
        }
    };

    private RecyclerView recyclerView;
    private RecycleAdapter<T> adapter;
    private BasePagingViewModel<T> loader;

    /**
     * Set by the PushLayout refresh callback and cleared when page 1 or an empty page is handled
     * in onDataLoaded.
     */
    private boolean refreshing = false;
    /**
     * Optional; when null, collapse changes are not forwarded anywhere.
     */
    private AppBarListener scrollListener;

    private void attachTopView(HoverRecyclerFragmentBinding binding) {

        View header = createTopView(binding.topContainer);
        if (header != null) {
            binding.topContainer.addView(header);
            binding.topContainer.setVisibility(View.VISIBLE);
        }
    }

    private void attachHeaderView(HoverRecyclerFragmentBinding binding) {
        View header = createHeaderView(binding.headerContainer);
        if (header != null) {
            binding.headerContainer.addView(header);
            binding.headerContainer.setVisibility(View.VISIBLE);
        }
    }

    private void attachBottomView(HoverRecyclerFragmentBinding binding) {
        View header = createBottomView(binding.contentContainer);
        if (header != null) {
            binding.contentContainer.addView(header);
            binding.contentContainer.setVisibility(View.VISIBLE);
        }
    }

    private void attachFooterView(HoverRecyclerFragmentBinding binding) {

        View footer = createFooterView(binding.bottomContainer);
        if (footer != null) {
            binding.bottomContainer.addView(footer);
            binding.bottomContainer.setVisibility(View.VISIBLE);
        }
    }

    private void initLoader() {
        // getRemoteData passes getNextPage() to requestData, so the page number comes from the
        // loader and subclasses only map it to a request.
        loader = new BasePagingViewModel<T>(getBaseApp()) {
            @Override
            protected LiveData<ApiResponse<PageData<T>>> getRemoteData() {
                return requestData(getNextPage());
            }

            @Override
            protected String getCacheKey() {
                return getLoaderTag();
            }

            @Override
            protected LiveData<List<T>> getCacheData() {
                List<T> localData = getLocalData();
                // When getLocalData returns null, the LiveData stays without a value, so observers
                // get nothing from the cache.
                MutableLiveData<List<T>> liveData = new MutableLiveData<>();
                if (localData != null) {
                    liveData.setValue(localData);
                }
                return liveData;
            }

            @Override
            protected void onLoadError(ApiError error) {
                // Stops the refresh animation and reports onItemsLoaded(null), so subclasses see a
                // finished load with no data, before the error goes to ApiManager.
                binding.pushLayout.finishRefresh();
                onItemsLoaded(null);
                ApiManager.handleApiError(getContext(), error);
            }
        };

        // Bound to the view lifecycle, so the observer stops when the view is destroyed and a new
        // one is added for each recreated view.
        loader.getListLiveData().observe(getViewLifecycleOwner(), this::onDataLoaded);
    }

    private void setupViews(HoverRecyclerFragmentBinding rv) {

        //attach views to container
        attachTopView(rv);
        // Each attach method adds the created view and shows its container only when the matching
        // create method returns non-null; otherwise the container keeps its layout state.
        attachFooterView(rv);
        attachHeaderView(rv);
        attachBottomView(rv);

        //Setup recycler
        this.recyclerView = rv.recyclerView;
    }

    /**
     * The adapter must have been supplied through setupAdapter before data arrives, because it is
     * dereferenced here. For page 1 the refresh animation stops, onItemsLoaded(null) fires, and
     * the old items are cleared. A null list means the load failed and ends handling after the
     * load-more state is updated.
     */
    private void onDataLoaded(List<T> list) {

        if (loader.getPageNo() == 1) {
            binding.pushLayout.finishRefresh();
            refreshing = false;
            onItemsLoaded(null);
        }
        //update load more button state
        binding.pushLayout.loadMoreComplete(loader.hasNextPage());
        if (list == null) {
            //data loading error
            return;
        }
        // Add data to adapter
        if (loader.getPageNo() == 1) {
            // Clearing on page 1 makes a refreshed first page replace the content rather than
            // append to it. For example, a page 3 that comes back empty leaves the earlier items
            // in place.
            adapter.getItems().clear();
        }
        // An empty page switches to emptyAdapter only when the main adapter has no empty view and
        // holds no items. It then returns without calling onListUpdated.
        if (list.size() == 0) {
            //empty state
            if (this.adapter.getHeader() == null && this.adapter.getItems().isEmpty()) {
                setAdapterIfChanged(this.emptyAdapter);
            }
            binding.pushLayout.finishRefresh();
            refreshing = false;
            onItemsLoaded(null);
            return;
        } else {
            // Restoring the main adapter here is also how it reaches the RecyclerView if
            // setupAdapter ran after onCreateView.
            setAdapterIfChanged(this.adapter);
        }
        // Because the page-1 branch above already clears refreshing, this branch clears items only
        // for a later page that arrives while the flag is still set.
        if (refreshing) {
            this.adapter.getItems().clear();
            refreshing = false;
        } else {
            //show load finish state
            binding.pushLayout.showLoadFinished();
        }
        adapter.getItems().addAll(list);
        adapter.refresh();
        //notify listener
        onItemsLoaded(list);
        onListUpdated();
    }

    private void setAdapterIfChanged(RecyclerView.Adapter<?> adapter) {
        RecyclerView.Adapter<?> old = recyclerView.getAdapter();
        // Skips setAdapter when the adapter is already attached, so an unchanged adapter is not
        // swapped out and its rows are not rebound.
        if (old == adapter) {
            return;
        }
        recyclerView.setAdapter(adapter);
    }


    /**
     * Get push layout
     */
    public PushLayout getPushLayout() {
        return binding.pushLayout;
    }

    /**
     * Get recycler view
     */
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }


    protected boolean isPullToRefreshEnabled() {
        return true;
    }

    /**
     * Return a pinned view
     */
    protected View createPinnedView(ViewGroup container) {
        return null;
    }

    protected View createTopView(ViewGroup container) {
        return null;
    }

    /**
     * Return a header view
     */
    protected View createHeaderView(ViewGroup container) {
        return null;
    }

    /**
     * Return a bottom view
     */
    protected View createBottomView(ViewGroup container) {
        return null;
    }

    /**
     * Return a footer view
     */
    protected View createFooterView(ViewGroup container) {
        return null;
    }

    /**
     * Called after items are loaded
     *
     * @param items List of items or null
     */
    public void onItemsLoaded(@Nullable List<T> items) {
    }

    /**
     * Called after the list data has been set
     */
    public void onListUpdated() {
    }


    protected abstract String getLoaderTag();

    protected abstract LiveData<ApiResponse<PageData<T>>> requestData(int page);

    protected abstract List<T> getLocalData();

    /**
     * Start refreshing the push layout after a 500 ms delay
     */
    public void completeRefreshDelayed() {
        PushLayout pushLayout = binding.pushLayout;
        // Posting on the PushLayout runs startRefresh on the main thread 500 ms later, whichever
        // thread calls this.
        pushLayout.postDelayed(pushLayout::startRefresh, 500L);
    }

    /**
     * Set adapter for the recycler
     */
    public void setupAdapter(RecycleAdapter<T> adapter) {
        // Only stores the adapter; it reaches the RecyclerView in onCreateView if already set, or
        // later through setAdapterIfChanged.
        this.adapter = adapter;

        if (this.adapter instanceof HFAdapter) {
            HFAdapter<T> pagingAdapter = (HFAdapter) this.adapter;

            // A pinned view set as the HFAdapter header also keeps empty pages on the main
            // adapter, since onDataLoaded checks getHeader() before switching to emptyAdapter.
            View pinnedView = createPinnedView(recyclerView);
            if (pinnedView != null) {
                pagingAdapter.setHeader(pinnedView);
            }
        }
    }

    public interface AppBarListener {
        /**
         * appbar scrolled collapse or restore
         */
        void onAppBarOffsetChanged(boolean collapsed);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.hover_recycler_fragment, container, false);

        // Attach the custom views and keep the recycler view
        setupViews(this.binding);

        // Setup list loader
        initLoader();

        binding.pushLayout.setOnLoadListener(new PushLayout.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Reload the content
                refreshing = true;
                loader.resetPaging();
            }

            @Override
            public void onLoadMore() {
                // Load-more does nothing once the loader reports no next page; otherwise the
                // loading footer shows until onDataLoaded calls loadMoreComplete.
                if (loader.hasNextPage()) {
                    loader.getNextPage();
                    loader.loadData();
                    binding.pushLayout.showLoadingFooter();
                }
            }
        });

        AppBarScrollListener listener = new AppBarScrollListener(binding.appBar, binding.pushLayout, binding.recyclerView) {
            @Override
            public void onCollapsedChanged(boolean collapsed) {
                // The superclass handling runs first, then the optional listener receives the same
                // collapsed flag.
                super.onCollapsedChanged(collapsed);
                if (scrollListener != null) {
                    scrollListener.onAppBarOffsetChanged(collapsed);
                }
            }
        };

        binding.recyclerView.addOnScrollListener(listener);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // this.adapter is null here unless setupAdapter was called before the view was created.
        binding.recyclerView.setAdapter(this.adapter);

        return this.binding.getRoot();
    }


    /**
     * The field is read on each collapse change, so the listener can be set or replaced at any
     * time, and null stops forwarding.
     */
    public void setScrollListener(AppBarListener listener) {
        this.scrollListener = listener;
    }
}
