package com.dorriza.base.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.dorriza.base.databinding.ViewExpandableBinding;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.ui.BasePagingViewModel;
import com.dorriza.base.ui.adapter.GroupedListAdapter;
import com.dorriza.base.ui.adapter.simple.SimpleExpandableAdapter;
import com.dorriza.base.utils.EmptyViews;
import com.dorriza.base.viewmodel.UIViewModel;

import java.util.List;

import paging.PageData;
import app.network.error.ApiError;

/**
 * This abstract class serves as a base fragment for displaying an expandable
 * list of data fetched from a network or local cache.
 * <p>
 * It provides features like refresh and load more, along with
 * click events for items and groups.
 * <p>
 * To use this fragment, extend it and implement the abstract methods.
 *
 * @param <T>  The type of data to be displayed in the list.
 * @param <VM> The view model type to be used.
 */
public abstract class ExpandableListFragment<T, VM extends UIViewModel> extends BaseFragment<VM> {


    private ViewExpandableBinding binding;
    private SimpleExpandableAdapter adapter;

    private ExpandableListView listView;
    private PtrFrameLayout refreshLayout;
    private BasePagingViewModel<T> loader;


    /**
     * Each attach helper puts an optional subclass view into a fixed container and makes that
     * container visible only when a view was returned. The mapping is as written: header goes to
     * bottomLayout, bottom to contentLayout1, pinned to orderLayout, floating to topLayout, and
     * top to contentOrder.
     */
    private void attachHeaderView(ViewExpandableBinding binding) {
        View header = createHeaderView(binding.bottomLayout);
        if (header != null) {
            binding.bottomLayout.addView(header);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    private void attachTopView(ViewExpandableBinding binding) {
        View header = createTopView(binding.contentOrder);
        if (header != null) {
            binding.contentOrder.addView(header);
            binding.contentOrder.setVisibility(View.VISIBLE);
        }
    }

    private void attachBottomView(ViewExpandableBinding binding) {
        View header = createBottomView(binding.contentLayout1);
        if (header != null) {
            binding.contentLayout1.addView(header);
            binding.contentLayout1.setVisibility(View.VISIBLE);
        }
    }

    private void attachFooterView(ViewExpandableBinding binding) {
        View header = createPinnedView(binding.orderLayout);
        if (header != null) {
            binding.orderLayout.addView(header);
            binding.orderLayout.setVisibility(View.VISIBLE);
        }
    }

    private void attachEmptyView(ViewExpandableBinding binding) {

        View emptyView = createFloatingView(binding.topLayout);
        if (emptyView != null) {
            binding.topLayout.addView(emptyView);
            binding.topLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Return a view for the floating container
     */
    public View createFloatingView(ViewGroup container) {
        return null;
    }

    /**
     * Called when a group is clicked.
     *
     * @param parent        The ExpandableListView where the click happened.
     * @param v             The view that was clicked within the ExpandableListView.
     * @param groupPosition The position of the group that was clicked.
     * @param id            The row id of the group that was clicked.
     */
    public void onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Override this method in subclass if needed.
    }


    /**
     * Callback method invoked when an item in the list is clicked.
     *
     * @param parent   The AdapterView where the click happened
     * @param view     The view within the AdapterView that was clicked
     * @param position The position of the view in the adapter
     * @param id       The row id of the item that was clicked
     */
    protected void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Override this method in subclass if needed.
    }

    /**
     * Callback method invoked when an item in the list is long clicked.
     *
     * @param parent   The AdapterView where the long click happened
     * @param view     The view within the AdapterView that was clicked
     * @param position The position of the view in the adapter
     * @param id       The row id of the item that was long clicked
     * @return true if the callback consumed the long click, false otherwise
     */
    protected boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Override this method in subclass if needed.
        return false;
    }

    /**
     * Return a cache key for paging loader
     */
    protected abstract String getLoaderTag();

    /**
     * Request list data
     *
     * @param page Page number
     * @return Api request
     */
    protected abstract LiveData<ApiResponse<PageData<T>>> requestData(int page);

    /**
     * Return a local cache data list from disk cache
     */
    protected abstract List<T> getLocalData();

    /**
     * Provide an empty view when no data is available
     */
    public View createEmptyView(ViewGroup parent) {
        return EmptyViews.inflateNoData(parent);
    }

    public ExpandableListView getListView() {
        return listView;
    }

    public PtrFrameLayout getRefreshLayout() {
        return refreshLayout;
    }


    protected View createBottomView(ViewGroup parent) {
        return null;
    }

    protected boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * Set whether all groups are automatically expanded
     */
    public boolean shouldExpandGroups() {
        return true;
    }


    public View createHeaderView(ViewGroup container) {
        return null;
    }

    protected View createTopView(ViewGroup parent) {
        return null;
    }

    protected View createListFooterView(ViewGroup parent) {
        return null;
    }


    protected View createListHeaderView(ViewGroup parent) {
        return null;
    }


    /**
     * Return a view for the pinned container
     */
    protected View createPinnedView(ViewGroup container) {
        return null;
    }


    /**
     * Initializes the loader for data fetching and processing.
     */
    private void initLoader() {
        // The loader is constructed directly rather than through a view model provider. Each
        // onCreateView therefore gets a fresh loader.
        loader = new BasePagingViewModel<T>(getBaseApp()) {
            @Override
            protected LiveData<ApiResponse<PageData<T>>> getRemoteData() {
                // The page number comes from the loader's own getNextPage.
                return requestData(getNextPage());
            }

            @Override
            protected String getCacheKey() {
                return getLoaderTag();
            }

            @Override
            protected LiveData<List<T>> getCacheData() {
                // A null local list gives LiveData with no value, so the cache delivers nothing to
                // the observer.
                List<T> localData = getLocalData();
                MutableLiveData<List<T>> liveData = new MutableLiveData<>();
                if (localData != null) {
                    liveData.setValue(localData);
                }
                return liveData;
            }

            @Override
            protected void onLoadError(ApiError error) {
                // The refresh indicator is stopped before the error is handed on.
                refreshLayout.refreshComplete();
                ApiManager.handleApiError(requireContext(), error);
            }
        };

        // LiveData delivers only once the fragment is started, by which time setupViews has
        // assigned refreshLayout and the view is built.
        loader.getListLiveData().observe(getViewLifecycleOwner(), this::onDataLoaded);
    }

    /**
     * Setup the views for the list
     */
    private void setupViews(ViewExpandableBinding binding) {


        ///Attach views to container
        attachEmptyView(binding);
        attachHeaderView(binding);
        attachBottomView(binding);
        attachFooterView(binding);
        attachTopView(binding);


        // Get list view
        listView = binding.listView;
        // setDividerStyle overrides this height when called later.
        listView.setDividerHeight(1);

        // Get refresh view
        refreshLayout = binding.refreshLayout;

        refreshLayout.setLoadMoreEnable(isLoadMoreEnabled());
        // Pull-to-refresh resets paging; the reloaded list arrives through onDataLoaded.
        refreshLayout.setPtrHandler(new com.chanven.lib.cptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Reload the content
                loader.resetPaging();
            }
        });

        // Setup list view
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener(this::onItemClick);
        listView.setOnItemLongClickListener(this::onItemLongClick);

        //Setup auto load
        refreshLayout.setOnLoadMoreListener(this::loadNextPage);
    }

    private void onDataLoaded(List<T> list) {

        // On the first page, load-more is re-enabled from isLoadMoreEnabled and the refresh
        // indicator is stopped. After that, y is always called again with the loader's
        // hasNextPage.
        if (loader.getPageNo() == 1) {
            refreshLayout.setLoadMoreEnable(isLoadMoreEnabled());
            refreshLayout.refreshComplete();
            refreshLayout.loadMoreComplete(false);
        }
        refreshLayout.loadMoreComplete(loader.hasNextPage());

        // A null list leaves the adapter untouched.
        if (list == null) {
            return;
        }
        // Handle empty data
        if (list.size() == 0) {
            // An empty page passes false to y, whatever hasNextPage said.
            refreshLayout.refreshComplete();
            refreshLayout.loadMoreComplete(false);
        }


        // Add data to adapter
        if (loader.getPageNo() == 1) {
            adapter.clear();
        }
        appendData(list);
    }

    /**
     * Request next page
     */
    private void loadNextPage() {
        // The page requested is chosen inside getRemoteData via getNextPage.
        loader.loadData();
    }

    private boolean onGroupClickInternal(ExpandableListView parent, View v, int groupPosition, long id) {
        onGroupClick(parent, v, groupPosition, id);
        // Returning true consumes the click, so with group clicks disabled the list neither
        // expands nor collapses the group. onGroupClick still runs in both cases.
        return !isGroupClickEnabled(); // Consume the event if group click is disabled
    }

    /**
     * Returns whether group click events are enabled.
     *
     * @return True if group click events are enabled, false otherwise.
     */
    public boolean isGroupClickEnabled() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        this.binding = ViewExpandableBinding.inflateWithParent(inflater, container, false);

        // Setup list loader
        initLoader();

        // Get refresh view and list view for customization;
        setupViews(this.binding);
        return this.binding.getRoot();

    }

    /**
     * Refresh the list
     */
    public void refresh() {
        refreshLayout.autoRefresh();
    }


    /**
     * Set the adapter for the expandable list view.
     * Call this method after the list view is created.
     *
     * @param adapter The simple expandable adapter to be set for the list view.
     */
    public void setAdapter(SimpleExpandableAdapter adapter) {

        this.adapter = adapter;

        // setAdapter needs listView and binding, so it must be called after onCreateView. Header
        // and footer views are added before the adapter is attached at the end.
        View listHeaderView = createListHeaderView(listView);
        if (listHeaderView != null) {
            listView.addHeaderView(listHeaderView);
        }

        View listFooterView = createListFooterView(listView);
        if (listFooterView != null) {
            listView.addFooterView(listFooterView);
        }


        // The empty view is installed only when neither a list header nor a list footer exists.
        if (listFooterView == null && listHeaderView == null) {
            View emptyView = createEmptyView(binding.rootLayout);
            if (emptyView != null) {
                binding.listView.setEmptyView(emptyView);
            }
        }

        listView.setAdapter(adapter);

        // Expands groups already in the adapter; appendData expands again after every load.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if (shouldExpandGroups()) {
                listView.expandGroup(i);
            }
        }
        listView.setOnGroupClickListener((parent, v, groupPosition, id) -> onGroupClickInternal(parent, v, groupPosition, id));

    }

    /**
     * Set the divider style for the ExpandableListView.
     *
     * @param dividerHeight Height of the divider in density-independent pixels (dp).
     * @param dividerColor  Drawable resource id for the divider.
     */
    public void setDividerStyle(float dividerHeight, int dividerColor) {
        listView.setDivider(ContextCompat.getDrawable(requireContext(), dividerColor));
        // Converts dp to pixels and truncates. For example, density 3.0 and 0.5 dp give 1 px,
        // while density 2.0 and 0.4 dp give 0 px.
        int heightPx = (int) (getResources().getDisplayMetrics().density * dividerHeight);
        listView.setDividerHeight(heightPx);
    }


    /**
     * Set whether pull to refresh is enabled.
     *
     * @param enabled True to enable pull to refresh, false to disable.
     */
    public void setPullToRefresh(boolean enabled) {
        refreshLayout.setmPullToRefresh(enabled);
    }

    public void stopRefreshing() {
        this.refreshLayout.refreshComplete();
    }

    /**
     * Append data to the existing list.
     *
     * @param list The list of data to be appended.
     */
    public void appendData(List<T> list) {
        // A GroupedListAdapter receives the items as children; any other adapter receives them as
        // groups.
        if (adapter instanceof GroupedListAdapter) {
            ((GroupedListAdapter) adapter).addChildren(list);
        } else {
            adapter.addGroups(list);
        }
        // Every group, old and new, is expanded again after each append when shouldExpandGroups is
        // true.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if (shouldExpandGroups()) {
                listView.expandGroup(i);
            }
        }
    }
}
