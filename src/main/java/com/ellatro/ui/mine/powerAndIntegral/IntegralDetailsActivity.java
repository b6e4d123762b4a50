/*
 * Shows a paged list of integral records. The base RecyclerViewActivity drives the paging and
 * calls requestPage, which passes each page number to PowerAndIntegralModel.loadDetails.
 * getCachedItems reads a stored list from the disk cache under the key "integral". requestPage
 * uses the model kept by obtainViewModel, so obtainViewModel has to run before the first reload. A
 * header view with a progress bar sits above the rows.
 */
package com.ellatro.ui.mine.powerAndIntegral;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.ui.activies.RecyclerViewActivity;
import com.dorriza.base.ui.adapter.HFAdapter;
import com.ellatro.R;
import com.ellatro.databinding.ViewTopIntegralBinding;
import com.ellatro.model.IntegralRecord;

import java.lang.reflect.Type;
import java.util.List;

import paging.PageData;

//积分明细
public class IntegralDetailsActivity extends RecyclerViewActivity<IntegralRecord, PowerAndIntegralModel> {
    private PowerAndIntegralModel viewModel;

    /**
     * One adapter serves both real rows and the empty placeholder: while showEmpty is set, every
     * row uses the base activity's empty layout instead of the record layout.
     */
    private HFAdapter<IntegralRecord> adapter = new HFAdapter<IntegralRecord>() {
        @Override
        protected int getLayoutId(int viewType) {
            return showEmpty ? IntegralDetailsActivity.this.getEmptyLayoutId() : R.layout.view_item_integral_detail;
        }
    };

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.integral_details);
    }

    @Override
    protected void initContent2(@NonNull ViewGroup parentView, @Nullable Bundle savedInstanceState) {
        super.initContent2(parentView, savedInstanceState);
        // The adapter is attached before reload so the first page's results have a target.
        setAdapter(adapter);
        reload();
    }


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected String getCacheKey() {
        // getCachedItems reads under this key, so changing it means lists stored under the old key
        // are no longer read.
        return "integral";
    }

    @Override
    public View onCreateTopView(ViewGroup parent) {
        ViewTopIntegralBinding binding = ViewTopIntegralBinding.inflate(getLayoutInflater(), parent, false);
        // The header bar is set to a fixed 50, not to any loaded value.
        binding.progressBar.setProgress(50);
        return binding.getRoot();
    }

    @Override
    protected List<IntegralRecord> getCachedItems() {
        // TypeToken keeps the full generic type List<IntegralRecord>, which a plain List class
        // literal would lose to erasure, so cached elements can be read back as IntegralRecord.
        Type type = new TypeToken<List<IntegralRecord>>() {
        }.getType();
        return (List) getDiskCache().getObject(getCacheKey(), type);
    }

    @Override
    protected LiveData<ApiResponse<PageData<IntegralRecord>>> requestPage(int page) {
        // loadDetails always asks for 15 records per page.
        return viewModel.loadDetails(page);
    }

    @Override
    public PowerAndIntegralModel obtainViewModel() {
        viewModel = ViewModelProviders.of(this).get(PowerAndIntegralModel.class);
        return viewModel;
    }
}
