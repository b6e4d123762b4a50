/*
 * Shows a Jetpack Paging list in a RecyclerView inside a pull-to-refresh frame, with optional top,
 * bottom and order slots. initContent2 inflates the layout and calls initView, which fills the
 * slots, applies the layout manager and fixed-size setting, and sends pull-down to onReload.
 * setAdapter attaches a PagedListAdapter and observes the subclass's getPagedList. Each emitted
 * PagedList is submitted to the adapter, the refresh is ended and onComplete receives the list
 * size. setAdapter must follow initContent2, since it uses recyclerView.
 */
package com.dorriza.base.ui.activies;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.dorriza.base.BaseApp;
import com.dorriza.base.R;
import com.dorriza.base.databinding.ViewChatRecyclerBinding;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.dorriza.base.viewmodel.UIViewModel;

/**
 * recyclerView的基类
 * <p>
 * 分3个区域： 头部，内容，底部
 *
 * @param <T>  数据内容
 * @param <VM> 视图模型
 */
public abstract class NewRecyclerViewActivity<T, VM extends UIViewModel> extends BaseActivity<VM> {
    private PtrClassicFrameLayout refreshLayout;
    private RecyclerView recyclerView;
    private ViewChatRecyclerBinding binding;
    /**
     * Holds the adapter passed to setAdapter, which is also the adapter that receives each
     * submitted list.
     */
    private PagedListAdapter<T, PagedViewHolder> adapter;
    private String tag = "NewRecyclerViewActivity";

    /**
     * 底部
     */
    private void addBottomView(ViewChatRecyclerBinding binding) {
        //底部UI
        View bottomView = onCreateBottomView(binding.flBottom);
        if (bottomView != null) {
            binding.flBottom.addView(bottomView);
            binding.flBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 顶部
     */
    private void addTopView(ViewChatRecyclerBinding binding) {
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
    private void initView(ViewChatRecyclerBinding binding) {
        //顶部UI
        addTopView(binding);
        //底部UI
        addBottomView(binding);
        //排序UI
        addOrderView(binding);
        recyclerView = binding.recyclerView;
        refreshLayout = binding.pullRefresh;
        // hasFixedSize defaults to true, telling RecyclerView that adapter changes do not change
        // its own size.
        recyclerView.setHasFixedSize(hasFixedSize());
        recyclerView.setLayoutManager(getLayoutManager());
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-down only calls onReload; refreshing the data is up to the subclass
                // override.
                onReload();
            }
        });
        refreshLayout.setOnLoadMoreListener(() -> onLoadMore());
    }

    /**
     * 数据列表变了
     */
    private void onPagedListChanged(PagedListAdapter adapter, PagedList pagedList) {
        // An empty paged list is submitted as well, so the adapter clears its previous items and
        // onComplete is called with 0.
        if (pagedList.size() == 0) {
            //数据为空，刷新方式。
            adapter.submitList(pagedList);
            refreshLayout.refreshComplete();
            onComplete(0);
            return;
        }
        // submitList hands the new list to the adapter, which works out the row changes against
        // the previous list. The frame's refresh indicator is then stopped.
        adapter.submitList(pagedList);
        refreshLayout.refreshComplete();
        // PagedList.size() counts placeholders when they are enabled, so this count can be larger
        // than the number of loaded items.
        onComplete(pagedList.size());
    }

    /**
     * 是否启用上拉加载更多
     */
    protected boolean isLoadMoreEnabled() {
        return true;
    }


    protected abstract LiveData<PagedList<T>> getPagedList();

    private static void onLoadMore() {
        ;
    }

    /**
     * 导入内容UI界面
     */
    @Override
    protected void initContent2(ViewGroup content, Bundle savedInstanceState) {
        //设置主内容样式
        binding = (ViewChatRecyclerBinding) inflateBinding(content, R.layout.view_chat_recycler);
        binding.recyclerView.setLayoutManager(getLayoutManager());
        // 代码获取控件的引用
        refreshLayout = binding.pullRefresh;
        recyclerView = binding.recyclerView;
        // Keeps horizontal drags from being taken as a pull-down.
        refreshLayout.disableWhenHorizontalMove(true);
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

    @Override
    public BaseApp getBaseApplication() {
        // The cast throws ClassCastException if the application is not a BaseApp.
        return (BaseApp) getApplication();
    }

    /**
     * RecyclerView 的 LayoutManager，子类复写
     *
     * @return RecyclerView 的 LayoutManager
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        // Subclasses must return a layout manager; a RecyclerView without one lays out no rows.
        return null;
    }

    public PtrFrameLayout getPullToRefresh() {
        return refreshLayout;
    }

    /**
     * 获取内部列表RecyclerView
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * 添加排序View
     */
    public void addOrderView(ViewChatRecyclerBinding binding) {
        View sideView = createHeaderBar(binding.order);
        if (sideView != null) {
            binding.order.addView(sideView);
            binding.order.setVisibility(View.VISIBLE);
        }

    }

    /**
     * RecyclerView 是否固定大小
     */
    public boolean hasFixedSize() {
        return true;
    }

    /**
     * 判断是否正在刷新
     **/
    public boolean isLoading() {
        // Returns true while the frame is not refreshing.
        return !refreshLayout.isRefreshing();
    }

    /**
     * 加载完成
     *
     * @param count 加载完成
     */
    public void onComplete(int count) {

    }

    /**
     * 下拉刷新时调用
     */
    public void onReload() {
        ;
    }

    /**
     * 标题栏
     */
    protected View createHeaderBar(ViewGroup parent) {
        return null;
    }


    public void setAdapter(PagedListAdapter<T, PagedViewHolder> adapter) {
        this.adapter = adapter;
        // getPagedList is called and observed each time setAdapter runs, with the activity as
        // lifecycle owner.
        recyclerView.setAdapter(adapter);
        //从这里获取Data
        getPagedList().observe(this, pagedList -> onPagedListChanged(adapter, pagedList));
    }

    public void setPullToRefresh(boolean enabled) {
        refreshLayout.setmPullToRefresh(enabled);
    }

    /**
     * Keeps the data binding so that binding code can reach the row's views; the binding's root
     * becomes the holder's itemView.
     */
    public static class PagedViewHolder extends RecycleAdapter.ViewHolder {
        public ViewDataBinding binding;

        public PagedViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
