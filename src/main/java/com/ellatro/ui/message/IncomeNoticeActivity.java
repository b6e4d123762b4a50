/*
 * Lists the user's reward records page by page from MessageModel.loadIncomePage, cached on disk
 * under the key "incomes". Tapping a record opens integral details for type 2 and the wallet for
 * every other type. The view model field is set in obtainViewModel, before initContent2 wires the
 * adapter and its click listener and starts loading.
 */
package com.ellatro.ui.message;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.dorriza.base.buriedPoint.BuriedPoint;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.ui.activies.RecyclerViewActivity;
import com.dorriza.base.ui.adapter.HFAdapter;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.ellatro.R;
import com.ellatro.model.RewardRecord;
import com.ellatro.ui.mine.powerAndIntegral.IntegralDetailsActivity;
import com.ellatro.ui.mine.wallet.WalletActivity;

import java.lang.reflect.Type;
import java.util.List;

import paging.PageData;

public class IncomeNoticeActivity extends RecyclerViewActivity<RewardRecord,MessageModel> {

    private MessageModel messageModel;
    /**
     * Inflates view_item_income per record, or the empty layout while showEmpty is set.
     */
    private HFAdapter<RewardRecord> incomeAdapter = new HFAdapter<RewardRecord>() {
        @Override
        protected int getLayoutId(int position) {
            if (showEmpty){
                return getEmptyLayoutId();
            }
            return R.layout.view_item_income;
        }
    };


    private void onItemClick(RecycleAdapter adapter, View view, int position){
        // Only type 2 records send the analytics event; any other type goes to the wallet without
        // one.
        if(incomeAdapter.getItem(position).type==2){
            BuriedPoint.send(R.id.kMessageIncomeNoticeDetailEventId);
            toPage(IntegralDetailsActivity.class);
        }else {
            toPage(WalletActivity.class);
        }
    }

    @Override
    protected String getTitleText() {
        return "收益消息";
    }

    @Override
    protected void initContent2(ViewGroup parent, Bundle savedInstanceState) {
        super.initContent2(parent, savedInstanceState);
        // The adapter is set and its click listener attached before load, so the first page
        // arrives already clickable.
        setAdapter(incomeAdapter);
        incomeAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        load();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }


    @Override
    protected String getCacheKey() {
        return "incomes";
    }

    @Override
    protected List<RewardRecord> getCachedItems() {
        // TypeToken keeps the generic List<RewardRecord> type for the disk cache reader.
        Type t = new TypeToken<List<RewardRecord>>(){}.getType();
        return (List) getDiskCache().getObject(getCacheKey(),t);
    }

    @Override
    protected LiveData<ApiResponse<PageData<RewardRecord>>> requestPage(int page) {
        return messageModel.loadIncomePage(page);
    }

    @Override
    public MessageModel obtainViewModel() {
        // Scoped to this activity, and the stored field serves requestPage.
        messageModel = ViewModelProviders.of(this).get(MessageModel.class);
        return messageModel;
    }
}
