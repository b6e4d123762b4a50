/*
 * Base list of StockInfo rows for subclasses. Every row uses view_item_stock, and subclasses
 * decide whether rows show a select button, what a button click does (onStockClick) and what a row
 * click does (onStockSelected). Both hooks do nothing here. The list supplies no local data and
 * ends the refresh on first resume.
 */
package com.ellatro.ui.stock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.adapter.simple.SimpleListAdapter;
import com.dorriza.base.ui.fragments.ListFragment;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.R;
import com.ellatro.databinding.ViewItemStockBinding;
import com.ellatro.model.StockInfo;

import java.util.List;

public abstract class StockListFragment extends ListFragment<StockInfo, UIViewModel> {
    protected SimpleListAdapter<StockInfo> stockAdapter = new SimpleListAdapter<StockInfo>() {
        @Override
        protected int getLayoutId(int position, int item) {
            return R.layout.view_item_stock;
        }

        @Override
        protected void bindItem(ViewDataBinding binding, StockInfo data, int position) {
            super.bindItem(binding, data, position);
            // The button is made visible and wired only when a subclass returns true from
            // showSelectButton.
            if (showSelectButton()) {
                ViewItemStockBinding viewItemStockBinding = (ViewItemStockBinding) binding;
                viewItemStockBinding.searchFollowStockEventId.setVisibility(View.VISIBLE);
                viewItemStockBinding.searchFollowStockEventId.setOnClickListener((view) -> handleStockClick(data, view));
            }
        }

        private void handleStockClick(StockInfo data, View view) {
            onStockClick(data);
        }
    };

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Looks the row up in the list's adapter by position and casts it to StockInfo.
        onStockSelected((StockInfo) parent.getAdapter().getItem(position));
    }

    @Override
    protected List<StockInfo> getLocalData() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Set after super.onCreateView, which creates the list view that getListView returns.
        setAdapter(stockAdapter);
        getListView().setOnItemClickListener(this::onItemClick);
        return root;
    }


    protected void onStockClick(StockInfo item) {
    }

    protected void onStockSelected(StockInfo item) {

    }

    protected boolean showSelectButton() {
        return false;
    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        finishRefresh();
    }
}
