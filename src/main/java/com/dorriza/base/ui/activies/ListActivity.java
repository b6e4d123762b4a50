/*
 * Pages items into a flat ListView inside a pull-to-refresh frame, with optional top, bottom and
 * header-bar slots filled by subclass hooks. initContent2 inflates the layout, then builds a
 * BasePagingViewModel that forwards loads, the cache key and cached data to the subclass, and
 * observes its list. initView then connects pull-down to resetPaging and load-more to loadData.
 * onDataChanged settles the frame's indicators and writes each page into the adapter's item list.
 * setAdapter must run after initContent2 and before the first list arrives, since it uses listView
 * and onDataChanged uses the adapter.
 */
package com.dorriza.base.ui.activies;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.network.error.ApiError;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.dorriza.base.R;
import com.dorriza.base.databinding.ViewListBinding;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.ui.BasePagingViewModel;
import com.dorriza.base.ui.adapter.simple.SimpleListAdapter;
import com.dorriza.base.utils.EmptyViews;
import com.dorriza.base.viewmodel.UIViewModel;

import java.util.List;

import paging.PageData;

/**
 * 一般列表基类
 *
 * @param <T>  数据内容类型
 * @param <VM> 视图模型
 */
public abstract class ListActivity<T, VM extends UIViewModel> extends BaseActivity<VM> {

    /**
     * Assigned in initView; also used by the pager's onLoadError to stop the pull indicator.
     */
    private PtrFrameLayout refreshLayout;
    private ListView listView;
    private ViewListBinding binding;

    private BasePagingViewModel<T> pageLoader;
    /**
     * Set only through setAdapter; onDataChanged writes into its item list.
     */
    private SimpleListAdapter<T> adapter;

    /**
     * Builds the pager behind the list. It must run before initView, whose refresh and load-more
     * listeners call pageLoader.
     */
    private void initData() {
        //绑定数据
        //刷新上拉加载界面
        pageLoader = new BasePagingViewModel<T>(getBaseApplication()) {

            @Override
            protected LiveData<ApiResponse<PageData<T>>> getRemoteData() {

                // Each remote load asks the subclass for the page number the pager reports as
                // next.
                return loadPage(getNextPage());
            }


            @Override
            protected String getCacheKey() {
                return ListActivity.this.getCacheKey();
            }

            @Override
            protected LiveData<List<T>> getCacheData() {
                List<T> result = getLocalData();
                MutableLiveData<List<T>> resultData = new MutableLiveData<>();
                // A null cache result leaves the LiveData with no value set, rather than holding
                // null.
                if (result != null) resultData.setValue(result);
                return resultData;
            }

            @Override
            protected void onLoadError(ApiError error) {
                // Ends the pull indicator before ApiManager handles the error, so a failed load
                // does not leave it spinning.
                refreshLayout.refreshComplete();
                ApiManager.handleApiError(ListActivity.this, error);
            }
        };

        // The activity is the lifecycle owner, so lists are delivered only while it is started.
        pageLoader.getListLiveData().observe(this, list -> onDataChanged(list));


    }

    /**
     * 底部
     */
    private void addBottomView(ViewListBinding binding) {
        //底部UI
        View bottomView = onCreateBottomView(binding.flBottom);
        // The container is filled and shown only when the hook returns a view; otherwise it keeps
        // its layout visibility.
        if (bottomView != null) {
            binding.flBottom.addView(bottomView);
            binding.flBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 内容区域顶部，排序标题栏
     */
    private void addHeaderBar(ViewListBinding binding) {
        //内容区排序UI
        View orderView = createHeaderBar(binding.flContent1);
        if (orderView != null) {
            binding.flContent1.addView(orderView);
            binding.flContent1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 顶部header
     */
    private void addTopView(ViewListBinding binding) {
        //顶部UI
        View topView = onCreateTopView(binding.flTop);
        if (topView != null) {
            binding.flTop.addView(topView);
            binding.flTop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化ui
     */
    private void initView(ViewListBinding binding) {
        //顶部UI
        addTopView(binding);
        //底部UI
        addBottomView(binding);
        //内容区排序UI
        addHeaderBar(binding);

        // listView and refreshLayout are set here, after the slot hooks run, so the hooks cannot
        // use getListView.
        listView = binding.lvList;
        refreshLayout = binding.pullRefresh;
        refreshLayout.setLoadMoreEnable(isLoadMoreEnabled());
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-down restarts paging; the first page arrives in onDataChanged with page
                // number 1.
                pageLoader.resetPaging();
            }
        });
        listView.setOnItemClickListener(this::onItemClick);
        listView.setOnItemLongClickListener(this::onItemLongClick);
        // Load-more fetches the next page through the pager, the same as the public loadData.
        refreshLayout.setOnLoadMoreListener(() -> {
            pageLoader.loadData();
        });

    }

    /**
     * 数据列表变了
     */
    private void onDataChanged(List<T> list) {
        // On page 1, load-more is re-enabled as configured and the refresh ends. Unlike the
        // expandable list, load-more is closed only when there is no next page. The call after
        // this block then sets load-more from hasNextPage in every case.
        if (pageLoader.getPageNo() == 1) {
            refreshLayout.setLoadMoreEnable(isLoadMoreEnabled());
            refreshLayout.refreshComplete();
            if (!pageLoader.hasNextPage()) {
                refreshLayout.loadMoreComplete(false);
            }
        }
        refreshLayout.loadMoreComplete(pageLoader.hasNextPage());
        // A null list updates the indicators but leaves the items unchanged.
        if (list == null) return;
        if (list.size() == 0) {
            refreshLayout.refreshComplete();
            if (!pageLoader.hasNextPage()) {
                refreshLayout.loadMoreComplete(false);
            }
        }
        // Page 1 clears the items, so a refresh replaces the rows instead of appending to them.
        if (pageLoader.getPageNo() == 1) {
            adapter.getItems().clear();
        }
        if (list.size() == 0 && pageLoader.getPageNo() == 1) {
            adapter.getItems().clear();
        }
        // Pages append to the adapter's own list before refresh redraws it. For example, page 1
        // with 20 items followed by page 2 with 20 leaves 40 rows.
        adapter.getItems().addAll(list);
        adapter.refresh();
    }

    /**
     * 加载内容子类们实现，数据
     */
    protected abstract LiveData<ApiResponse<PageData<T>>> loadPage(int pageNo);


    protected abstract String getCacheKey();

    protected abstract List<T> getLocalData();

    @Override
    protected void initContent2(ViewGroup content, Bundle savedInstanceState) {
        //设置主内容样式
        binding = (ViewListBinding) inflateBinding(content, R.layout.view_list);
        //初始化后台数据绑定，回调等等
        initData();
        //初始化UI
        initView(binding);

    }


    /**
     * 创建底部底部
     */
    public View onCreateBottomView(ViewGroup bottomLayout) {
        return null;
    }

    /**
     * 创建顶部View
     *
     * @param topLayout 要放置UI的容器
     * @return 顶部视图
     */
    public View onCreateTopView(ViewGroup topLayout) {
        return null;
    }

    /**
     * 默认空视图
     *
     * @return 创建空视图
     */
    public View getEmptyView(ViewGroup parent) {
        return EmptyViews.inflateNoData(parent);
    }

    /**
     * 获取内部列表
     */
    public ListView getListView() {
        return listView;
    }

    /** 列表点击了 */
    protected void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Lets subclasses request the next page without a load-more gesture.
     */
    public void loadData() {
        pageLoader.loadData();
    }

    protected boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }

    /**
     * list footer
     */
    protected View createFooterView(ViewGroup parent) {
        return null;
    }

    /**
     * list header
     */
    protected View createHeaderView3(ViewGroup parent) {
        return null;
    }


    /**
     * 标题栏
     */
    protected View createHeaderBar(ViewGroup parent) {
        return null;
    }

    /**
     * 是否启用上拉加载更多
     */
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * 重新刷新
     */
    public void reload() {
        refreshLayout.autoRefresh();
    }

    /**
     * Header and footer views are added before listView.setAdapter, which older platform versions
     * require.
     */
    public void setAdapter(SimpleListAdapter<T> adapter) {
        this.adapter = adapter;

        View headerView = createHeaderView3(listView);
        if (headerView != null) {
            // 添加header view 到内部ListView中
            listView.addHeaderView(headerView);
        }
        View footerView = createFooterView(listView);
        if (footerView != null) {
            // 添加footer view 到内部ListView中
            listView.addFooterView(footerView);
        }
        // 添加空视图
        View ev = getEmptyView(binding.rootLayout);
        // Any non-null view from getEmptyView becomes the list's empty view, whether or not a
        // header or footer was added.
        if (ev != null) {
            binding.lvList.setEmptyView(ev);
        }


        listView.setAdapter(adapter);
    }

    public void setDivier(float dp, int drawable) {
        listView.setDivider(ContextCompat.getDrawable(this, drawable));
        // dp is converted to pixels by the screen density, and the cast truncates. For example, 2
        // dp at density 1.5 gives 3 px.
        listView.setDividerHeight((int) (dp * getResources().getDisplayMetrics().density));
    }

    public void setRefreshComplete() {
        refreshLayout.refreshComplete();
    }
}
