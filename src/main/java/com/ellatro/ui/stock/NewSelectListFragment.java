/*
 * Shows a list of stock rows taken from the activity-scoped SelectStockModel and turns taps on
 * them into search actions on the activity-scoped SearchModel. createViewModel sets both model
 * fields, and onCreate, the observers and the adapter's click handlers all read them, so it has to
 * run before any of those. The model's results stream replaces the adapter contents in showList.
 * The typed-keyword stream goes to onSearchText, which decides whether to submit, reload or clear.
 * The toggle-result stream redraws the rows after a stock is added. Taps store the keyword, set
 * static flags on SearchActivity and navigate to the search result destination.
 */
package com.ellatro.ui.stock;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.tracking.ClickEventTracker;

import com.dorriza.base.buriedPoint.BuriedPoint;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.dorriza.base.ui.fragments.BaseFragment;
import com.ellatro.R;
import com.ellatro.databinding.FragmentSelectListBinding;
import com.ellatro.databinding.ViewItemSelectSearchListBinding;
import com.ellatro.model.StockHolding;
import com.ellatro.ui.search.SearchActivity;
import com.ellatro.ui.search.SearchModel;

import java.util.List;

import response.ApiResult;

/**
 * 股票选择列表
 */

public class NewSelectListFragment extends BaseFragment<SelectStockModel> {
    /**
     * Activity-scoped, so this is the same instance that any fragment in the host activity gets
     * from ViewModelProviders.of(requireActivity()).
     */
    private SelectStockModel selectStockModel;
    /**
     * Read from the fragment arguments in onCreate under KEY_SHOW_ADD.
     */
    private boolean showAdd;
    private SearchModel searchModel;
    /**
     * Every row uses the same layout. Each bind wires three tap targets: the follow icon toggles
     * the add state, the stock container opens the stock search, and the name opens the
     * announcement result.
     */
    private RecycleAdapter<StockHolding> adapter = new RecycleAdapter<StockHolding>() {
        @Override
        protected void bindItem(ViewDataBinding binding, StockHolding item, int index) {
            super.bindItem(binding, item, index);
            ViewItemSelectSearchListBinding holder = (ViewItemSelectSearchListBinding) binding;
            holder.stockLayout.searchFollowStockEventId.setOnClickListener(v -> onItemSelect(item, v));
            holder.stockContainer.setOnClickListener(v -> onItemSearch(item, index, v));
            holder.name.setOnClickListener(v -> onItemNotice(item, v));
        }

        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_select_search_list;
        }

        /**
         * 加自选
         */
        private void onItemSelect(StockHolding item, View v) {
            // The outcome comes back through getToggleResult, which onCreate observes and answers
            // by refreshing the adapter.
            selectStockModel.toggleAdd(item);
        }

        /**
         * 跳转个股公告
         */
        private void onItemNotice(StockHolding item, View v) {
            Bundle bundle = new Bundle();
            // A type -1 row does not search. It sends a local "noticeSelect" broadcast and closes
            // the host activity. broadcastManager is assigned in onCreate, so this needs the
            // fragment to have been created.
            if (item.type == -1) {
                Intent intent = new Intent();
                intent.setAction("noticeSelect");
                broadcastManager.sendBroadcast(intent);
                getActivity().finish();
            } else {
                // The row's own type is passed through unchanged. The committed keyword is
                // whatever the search model already holds, because this path does not set it from
                // the item.
                bundle.putInt("type", item.type);
                // Static flag that both handlers here set to 2; SearchBeforeFragment sets the same
                // flag to 1.
                SearchActivity.isBack = 2;
                searchModel.commitKeyword();
                //保存历史
                searchModel.saveKeywordToHistory();
                ClickEventTracker.logSearchType(item.type + "");
                getNavController().navigate(R.id.action_searchList_to_result, bundle);

            }
        }

        /**
         * 联想股票跳转个股舆情
         */
        private void onItemSearch(StockHolding item, int pos, View v) {
            // The keyword is set to the stock name before commit and save, so that name is what
            // goes into history.
            searchModel.setKeyword(item.stock.name);
            //提交
            searchModel.commitKeyword();
            //保存历史
            searchModel.saveKeywordToHistory();
            SearchActivity.isNoStockRequest = true;
            // Walks back from the tapped row to the nearest row whose type is not -1, then maps
            // type 0 to 1 and any other type to 0. Example: for row types [0, -1, -1] and a tap on
            // index 2, indexes 2 and 1 are skipped and index 0 gives "type" 1. If every row down
            // to 0 is -1, the bundle has no "type" at all.
            int type = -2;
            Bundle bundle = new Bundle();
            for (int i = pos; i >= 0; i--) {
                StockHolding row = getItems().get(i);
                type = row.type;
                if (type != -1) {
                    if (row.type == 0) {
                        bundle.putInt("type", 1);
                    } else {
                        bundle.putInt("type", 0);
                    }
                    break;
                }
            }
            SearchActivity.isBack = 2;
            // The stock id is stored and its request is started before navigation, so both are in
            // place when the result screen opens.
            searchModel.stockId = item.stock.stockId;
            //个股联想搜索
            searchModel.requestStockSearch(item.stock.stockId);
            BuriedPoint.send(R.id.kSearchStockEventId);
            getNavController().navigate(R.id.action_searchList_to_result, bundle);
        }

    };
    private LocalBroadcastManager broadcastManager;

    private static void onTextChanged(String value) {

    }

    /**
     * 自动加载自选
     * 作为搜索结果被显示时key不为空
     * 如果上一个界面没取到要选择的内容就只显示关联
     */
    private void onSearchText(String key) {
        // Empty key: submit when auto-load is on; otherwise clear the list in associate mode, or
        // submit if not in associate mode. Non-empty key: submit and reload only in associate
        // mode, and do nothing otherwise.
        if (TextUtils.isEmpty(key)) {
            if (selectStockModel.isAutoLoadAdd()) {
                selectStockModel.submitKeyword();
            } else {
                if (selectStockModel.isAssociate()) {
                    adapter.getItems().clear();
                    adapter.notifyDataSetChanged();
                } else {
                    selectStockModel.submitKeyword();
                }
            }
        } else {
            if (selectStockModel.isAssociate()) {
                selectStockModel.submitKeyword();
                selectStockModel.reload();
            }
        }
    }

    private void onResultChanged(ApiResult response) {
        // The response content is not read. The redraw lets the rows show the toggled state.
        adapter.refresh();
    }

    private void showList(List<StockHolding> list) {
        // A null list leaves the rows already shown. Any other list fully replaces them.
        if (list == null) {
            return;
        }
        adapter.getItems().clear();
        adapter.getItems().addAll(list);
        adapter.refresh();
    }

    /**
     * Stores the flag under the same string that KEY_SHOW_ADD holds, which is what onCreate reads.
     */
    public static NewSelectListFragment newInstance(boolean showAdd) {
        Bundle args = new Bundle();
        NewSelectListFragment fragment = new NewSelectListFragment();
        args.putBoolean("EXTRA_SHOW_ADD", showAdd);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Bound to the view lifecycle, so these observers are dropped when the view is destroyed and
     * added again by the next onCreateView.
     */
    private void observeModels() {
        //搜索框内容
        selectStockModel.getSubmittedKeyword().observe(getViewLifecycleOwner(), NewSelectListFragment::onTextChanged);
        //搜索框内容
        selectStockModel.getKeyword().observe(getViewLifecycleOwner(), this::onSearchText);
    }
    @Override
    public SelectStockModel createViewModel() {
        // Both models come from the activity scope, so state set here is visible to the other
        // search screens in that activity.
        searchModel = ViewModelProviders.of(requireActivity()).get(SearchModel.class);
        selectStockModel = ViewModelProviders.of(requireActivity()).get(SelectStockModel.class);
        return selectStockModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        broadcastManager = LocalBroadcastManager.getInstance(requireContext());
        Bundle bundle = requireArguments();
        showAdd = bundle.getBoolean(KEY_SHOW_ADD);
        // Observed with the fragment as owner rather than the view, so this registration happens
        // once per fragment instance.
        selectStockModel.getToggleResult().observe(this,this::onResultChanged);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentSelectListBinding holder = FragmentSelectListBinding.inflate(inflater, container, false);
        holder.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        holder.recycler.setAdapter(adapter);
        // The results observer is also bound to the view lifecycle and is registered on each view
        // creation.
        selectStockModel.getResults().observe(getViewLifecycleOwner(), this::showList);
        observeModels();
        return holder.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private static final String KEY_SHOW_ADD = "EXTRA_SHOW_ADD";
}
