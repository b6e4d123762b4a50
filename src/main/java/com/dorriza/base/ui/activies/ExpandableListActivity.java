/*
 * Pages a list of items into an expandable list inside a pull-to-refresh frame, and lets
 * subclasses fill optional top, bottom, side, title and header-bar slots around it. initContent2
 * inflates the layout, then initData builds a BasePagingViewModel that forwards remote loads, the
 * cache key and cached data to loadPage, getCacheKey and getLocalData, and observes its list.
 * initView then connects pull-down to resetPaging and load-more to loadData. Each emitted list
 * passes through onDataChanged, which settles the frame's indicators and hands the items to
 * updata. Subclasses must call setAdapter after initContent2, because setAdapter uses listView,
 * and before the first list arrives, because onDataChanged and updata use the adapter field.
 */
package com.dorriza.base.ui.activies;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.network.error.ApiError;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.dorriza.base.R;
import com.dorriza.base.databinding.ViewExpandableBinding;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.ui.BasePagingViewModel;
import com.dorriza.base.ui.adapter.GroupedListAdapter;
import com.dorriza.base.ui.adapter.simple.SimpleExpandableAdapter;
import com.dorriza.base.utils.EmptyViews;
import com.dorriza.base.viewmodel.UIViewModel;

import java.util.List;

/**
 * 多级列表的基类
 * <p>
 * 分3个区域： 头部，内容，底部
 *
 * @param <T>  数据内容
 * @param <VM> 视图模型
 */
public abstract class ExpandableListActivity<T, VM extends UIViewModel> extends BaseActivity<VM> {
    /**
     * Assigned in initView; the pager's onLoadError also uses it to stop the pull indicator.
     */
    private PtrFrameLayout refreshLayout;
    private ExpandableListView listView;
    private ViewExpandableBinding binding;
    private SimpleExpandableAdapter adapter;
    /**
     * Created in initData; the refresh and load-more listeners and onDataChanged all read its
     * paging state.
     */
    private BasePagingViewModel<T> pageLoader;

    private void initData() {
        //绑定数据
        //刷新上拉加载界面
        pageLoader = new BasePagingViewModel<T>(getBaseApplication(

        )) {

            @Override
            protected LiveData<ApiResponse<paging.PageData<T>>> getRemoteData() {

                // Each remote load asks the subclass for the page number the pager reports as
                // next.
                return loadPage(getNextPage());
            }


            @Override
            protected String getCacheKey() {
                return ExpandableListActivity.this.getCacheKey();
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
                // Stops the pull indicator so a failed load does not leave it spinning, then
                // passes the error to ApiManager.
                refreshLayout.refreshComplete();
                ApiManager.handleApiError(ExpandableListActivity.this, error);
            }
        };


        // The activity is the lifecycle owner, so lists are delivered only while it is started and
        // the observer is removed when it is destroyed.
        pageLoader.getListLiveData().observe(this, list -> onDataChanged(list));


    }


    /**
     * 是否启用上拉加载更多
     */
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * 底部
     */
    private void addBottomView(ViewExpandableBinding binding) {
        //底部UI
        View bottomView = onCreateBottomView(binding.bottomLayout);
        // The slot container is filled and shown only when the hook returns a view; otherwise it
        // keeps the visibility set in the layout. The other add methods follow the same pattern.
        if (bottomView != null) {
            binding.bottomLayout.addView(bottomView);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 添加内容区的 header view
     */
    private void addHeaderBar(ViewExpandableBinding binding) {
        //内容区排序UI
        View orderView = createHeaderBar(binding.contentOrder);
        // The view from createHeaderBar goes into contentOrder, while addTitleBar puts
        // createTitleBar's view into orderLayout.
        if (orderView != null) {
            binding.contentOrder.addView(orderView);
            binding.contentOrder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 内容区左侧的view布局
     */
    private void addSideView(ViewExpandableBinding binding) {
        //左侧UI
        View sideView = createSideView(binding.contentLayout1);
        if (sideView != null) {
            binding.contentLayout1.addView(sideView);
            binding.contentLayout1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 内容区顶部view布局
     */
    private void addTitleBar(ViewExpandableBinding binding) {
        //顶部UI
        View titleView = createTitleBar(binding.orderLayout);
        if (titleView != null) {
            binding.orderLayout.addView(titleView);
            binding.orderLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 顶部
     */
    private void addTopView(ViewExpandableBinding binding) {
        //顶部UI
        View topView = onCreateTopView(binding.topLayout);
        if (topView != null) {
            binding.topLayout.addView(topView);
            binding.topLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化ui
     */
    private void initView(ViewExpandableBinding binding) {
        //顶部UI
        addTopView(binding);
        //底部UI
        addBottomView(binding);
        //左侧UI
        addSideView(binding);
        //标题栏UI
        addTitleBar(binding);
        //内容区排序UI
        addHeaderBar(binding);
        // The divider height is 1 pixel, not dp; setDivier can replace it.
        listView = binding.listView;
        listView.setDividerHeight(1);
        // The view is inflated with attachToRoot false, so the list's parent is used for layout
        // params but the view is not added to it. setAdapter may later replace this empty view.
        View emptyView = getLayoutInflater().inflate(getBaseApplication().getListEmptyLayout(), listView, false);
        //设置无数空视图
        listView.setEmptyView(emptyView);

        refreshLayout = binding.refreshLayout;
        refreshLayout.setLoadMoreEnable(isLoadMoreEnabled());
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-down restarts paging; the first page comes back through onDataChanged,
                // where page number 1 clears the adapter.
                pageLoader.resetPaging();
            }
        });

        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener(this::onItemClick);
        listView.setOnItemLongClickListener(this::onItemLongClick);
        // Each load-more gesture asks the pager for its next page.
        refreshLayout.setOnLoadMoreListener(() -> {
            pageLoader.loadData();
        });

    }

    /**
     * 列表的数据改变后的事件
     *
     * @param list 列表的数据
     */
    private void onDataChanged(List<T> list) {
        // On the first page, the frame is reset: load-more is re-enabled as configured, the
        // refresh ends and load-more is closed. The call after this block then reopens load-more
        // if there is a next page. For example, page 1 with more pages runs
        // loadMoreComplete(false) and then loadMoreComplete(true).
        if (pageLoader.getPageNo() == 1) {
            refreshLayout.setLoadMoreEnable(isLoadMoreEnabled());
            refreshLayout.refreshComplete();
            refreshLayout.loadMoreComplete(false);
        }
        refreshLayout.loadMoreComplete(pageLoader.hasNextPage());
        // A null list still updates the indicators above but leaves the adapter unchanged.
        if (list == null) return;
        // An empty list closes load-more even when the pager reports a next page.
        if (list.size() == 0) {
            refreshLayout.refreshComplete();
            refreshLayout.loadMoreComplete(false);
        }
        if (pageLoader.getPageNo() == 1) {
            // Clearing on page 1 makes a refresh replace the rows instead of appending to them.
            adapter.clear();
        }
        updata(list);
    }

    /**
     * 列表长按了
     */
    protected boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }

    /**
     * 列表点击了
     */
    protected void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * 加载内容子类们实现，数据
     */
    protected abstract LiveData<ApiResponse<paging.PageData<T>>> loadPage(int pageNo);

    protected abstract String getCacheKey();

    protected abstract List<T> getLocalData();

    /**
     * binding is assigned first because setAdapter later reads binding.rootLayout. initData runs
     * before initView because the listeners set there call pageLoader.
     */
    @Override
    protected void initContent2(ViewGroup content, Bundle savedInstanceState) {
        //设置主内容样式
        binding = (ViewExpandableBinding) inflateBinding(content, R.layout.view_expandable);
        //初始化后台数据绑定，回调等等
        initData();
        //初始化UI
        initView(binding);

    }

    /**
     * 创建底部View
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
    public ExpandableListView getListView() {
        return listView;
    }


    public PtrFrameLayout getPullToRefresh() {
        return refreshLayout;
    }

    /**
     * Read per group by setAdapter and updata; returning false leaves groups collapsed.
     */
    public boolean isExpandGroup() {
        return true;
    }

    /**
     * Returning false lets ExpandableListView handle the click itself by expanding or collapsing
     * the group.
     */
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return false;
    }


    /**
     * @return 创建左侧view
     */
    protected View createSideView(ViewGroup parent) {
        return null;
    }

    public void reload() {
        // autoRefresh starts the frame's refresh, which reaches the handler set in initView and so
        // calls resetPaging.
        refreshLayout.autoRefresh();
    }

    /**
     * 标题栏
     */
    protected View createHeaderBar(ViewGroup parent) {
        return null;
    }

    protected View createFooterView(ViewGroup parent) {
        return null;
    }

    /**
     * list header
     */
    protected View createHeaderView2(ViewGroup parent) {
        return null;
    }

    /**
     * row 标题栏
     */
    protected View createTitleBar(ViewGroup parent) {
        return null;
    }

    public void setAdapter(SimpleExpandableAdapter adapter) {
        this.adapter = adapter;

        // Header and footer views are added before listView.setAdapter, which older platform
        // versions require for ListView.
        View headerView = createHeaderView2(listView);
        if (headerView != null) {
            // 添加header view
            listView.addHeaderView(headerView);
        }
        View footerView = createFooterView(listView);
        if (footerView != null) {
            // 添加footer view
            listView.addFooterView(footerView);
        }
        // 添加空视图
        if (headerView == null && footerView == null) {
            View ev = getEmptyView(binding.rootLayout);
            if (ev != null) {
                binding.listView.setEmptyView(ev);
            }
        }


        listView.setAdapter(adapter);
        // Expands the groups the adapter holds at this moment; groups added later are expanded by
        // updata.
        for (int groupPosition = 0; groupPosition < adapter.getGroupCount(); groupPosition++) {
            if (isExpandGroup()) listView.expandGroup(groupPosition);
        }
        // Group clicks go to onGroupClick, which subclasses can override.
        listView.setOnGroupClickListener(this::onGroupClick);
    }

    public void setDivier(float dp, int drawable) {
        listView.setDivider(ContextCompat.getDrawable(this, drawable));
        // dp is converted to pixels by the screen density, and the cast truncates. For example,
        // 1.5 dp at density 2.0 gives 3 px, and 0.4 dp at density 2.0 gives 0.
        listView.setDividerHeight((int) (dp * getResources().getDisplayMetrics().density));
    }

    public void setPullToRefresh(boolean enabled) {
        refreshLayout.setmPullToRefresh(enabled);
    }

    public void setRefreshComplete() {
        refreshLayout.refreshComplete();
    }

    /**
     * Appends one page of items. A GroupedListAdapter receives the list as children through
     * addChildren; any other adapter treats each element as a group.
     */
    public void updata(List<T> list) {
        //多级列表按原列表加入。
        if (adapter instanceof GroupedListAdapter) {
            ((GroupedListAdapter) adapter).addChildren(list);
        } else {
            //按组加入
            adapter.addGroups(list);
        }
        // Runs over every group after each append, so newly added groups are expanded too when
        // isExpandGroup is true.
        for (int groupPosition = 0; groupPosition < adapter.getGroupCount(); groupPosition++) {
            if (isExpandGroup()) listView.expandGroup(groupPosition);
        }
    }

}
