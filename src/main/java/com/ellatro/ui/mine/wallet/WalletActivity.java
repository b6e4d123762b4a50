/*
 * Shows the wallet screen: a header bound to WalletModel with the balance and a withdraw button,
 * above a paged list of wallet records loaded through RecyclerViewActivity and cached on disk.
 * initContent2 installs the adapter, loads the first page and observes the user-info result.
 * updateBalance turns that result into the balance in cents and its display text. onResume
 * refreshes both, so the values are current again after returning from WithdrawActivity.
 */
package com.ellatro.ui.mine.wallet;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.Status;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.ui.activies.RecyclerViewActivity;
import com.dorriza.base.ui.adapter.HFAdapter;
import com.ellatro.R;
import com.ellatro.databinding.ViewTopWalletBinding;
import com.ellatro.model.WalletRecord;
import com.ellatro.model.UserProfile;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;

import paging.PageData;

public class WalletActivity extends RecyclerViewActivity<WalletRecord, WalletModel> {
    /**
     * When the adapter's showEmpty flag is set, every row inflates the activity's empty layout
     * instead of the record item layout.
     */
    private HFAdapter<WalletRecord> adapter = new HFAdapter<WalletRecord>() {
        @Override
        protected int getLayoutId(int viewType) {
            return showEmpty ? WalletActivity.this.getEmptyLayoutId() : R.layout.view_item_detail;
        }
    };
    private WalletModel viewModel;

    @Override
    protected String getTitleText() {
        return "我的钱包";
    }

    @Override
    public WalletModel obtainViewModel() {

        // This instance is scoped to this activity; WithdrawActivity gets its own, so the balance
        // has to cross over in a Bundle.
        return viewModel = ViewModelProviders.of(this).get(WalletModel.class);
    }

    @Override
    protected void initContent2(ViewGroup containerView, Bundle savedInstanceState) {
        super.initContent2(containerView, savedInstanceState);
        // The adapter must be set before reload so the loaded page has an adapter to fill.
        setAdapter(adapter);
        reload();
        viewModel.getBalance().observe(this, this::updateBalance);

    }

    /**
     * Only a SUCCESS result changes anything; the balance stays in cents for the state, e.g. 1234
     * is shown as "¥12.34".
     */
    private void updateBalance(Resource<UserProfile> resource) {
        if (resource == null) return;

        if (resource.getStatus() == Status.SUCCESS) {
            viewModel.getState().balance = resource.getData().balance;
            viewModel.balanceText.set(String.format(Locale.getDefault(), "¥%.2f", viewModel.getState().balance * 1.0f / 100));
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected String getCacheKey() {
        return "wallet";
    }

    @Override
    public View onCreateTopView(ViewGroup parent) {
        ViewTopWalletBinding binding = ViewTopWalletBinding.inflate(getLayoutInflater(), parent, false);
        binding.setModel(viewModel);
        binding.withdrawEventView.setOnClickListener(v -> openWithdrawPage(v));
        return binding.getRoot();
    }

    private void openWithdrawPage(View view) {
        Bundle args = new Bundle();
        // The balance in cents goes under "balance", the key WithdrawActivity.onIntent reads back.
        args.putInt("balance",viewModel.getState().balance);
        toPage(WithdrawActivity.class, args);
    }

    @Override
    public void onDataLoadingComplete(List<WalletRecord> records) {
        super.onDataLoadingComplete(records);
        // A null or empty page marks the wallet as empty for the header binding.
        if(records == null ||records.size() == 0){
            viewModel.isEmpty.set(true);
        }else{
            viewModel.isEmpty.set(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // refresh re-requests user info, whose result reaches updateBalance through the observer
        // registered in initContent2.
        viewModel.refresh();
        reload();
    }

    public void onWithdraw(View view) {
        toPage(WithdrawActivity.class, new Bundle());
    }

    @Override
    protected List<WalletRecord> getCachedItems() {
        // The TypeToken keeps the generic element type, so the object stored under "wallet" is
        // read back as a list of WalletRecord.
        Type type = new TypeToken<List<WalletRecord>>() {
        }.getType();
        return getDiskCache().getObject(getCacheKey(), type);
    }

    @Override
    protected LiveData<ApiResponse<PageData<WalletRecord>>> requestPage(int page) {
        // Each page is requested with a page size of 15, set in WalletModel.loadRecords.
        return viewModel.loadRecords(page);
    }
}
