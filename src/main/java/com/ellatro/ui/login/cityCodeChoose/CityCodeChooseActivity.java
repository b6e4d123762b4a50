/*
 * Shows a country-code picker. It loads the list from CityCodeChooseModel, fills the grouped
 * adapter once, and expands every section. It also records each section's position by name so the
 * index bar can jump to it. Tapping a code returns it to the caller as JSON in the "countryCode"
 * extra with RESULT_OK.
 */
package com.ellatro.ui.login.cityCodeChoose;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.lifecycle.ViewModelProviders;

import com.jalvolix.exbar.ExBarManager;
import com.google.gson.Gson;
import com.dorriza.base.ui.activies.BaseActivity;
import com.ellatro.R;
import com.ellatro.components.IndexBarHelper;
import com.ellatro.databinding.ActivityCityChooseBinding;
import com.ellatro.model.CountryCode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityCodeChooseActivity extends BaseActivity<CityCodeChooseModel> {
    private CityCodeAdapter adapter = new CityCodeAdapter();
    /**
     * Maps a section name to its group position. IndexBarHelper gets this same instance before it
     * is filled, and onCitiesLoaded adds the entries later.
     */
    private Map<String, Integer> groupIndexMap = new HashMap<>();
    private CityCodeChooseModel viewModel;

    @Override
    protected String getTitleText() {
        return "选择所在地";
    }

    @Override
    protected void initContent2(ViewGroup parent, Bundle savedInstanceState) {
        ActivityCityChooseBinding binding = ((ActivityCityChooseBinding) inflateBinding(parent, R.layout.activity_city_choose));
        ExBarManager.INSTANCE.getActivityBar(this).setBackgroundColor(Color.WHITE);
        binding.listView.setVerticalScrollBarEnabled(false);
        viewModel.getCities().observe(this, countryCodes -> onCitiesLoaded(binding, countryCodes));
        binding.listView.setAdapter(adapter);
        binding.listView.setOnGroupClickListener((parent1, v, groupPosition, id) -> onGroupClick(parent1, v, groupPosition, id));
        binding.listView.setOnChildClickListener((parent1, v, groupPosition, childPosition, id) -> onCitySelected(parent1, v, groupPosition, childPosition, id));
        binding.index.setTextColor(getResources().getColor(R.color.colorPrimary));
        new IndexBarHelper(binding.listView, binding.index, binding.text, groupIndexMap);
    }

    @Override
    public CityCodeChooseModel obtainViewModel() {
        return viewModel = ViewModelProviders.of(this).get(CityCodeChooseModel.class);
    }

    private void onCitiesLoaded(ActivityCityChooseBinding binding, List countryCodes) {
        if (countryCodes == null) {
            return;
        }
        // Once the adapter holds children, any later emission is skipped, so a repeated delivery
        // neither reloads the list nor re-adds index entries.
        if (adapter.getChildren().size() > 0) {
            return;
        }
        adapter.setChildren(countryCodes);
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            binding.listView.expandGroup(i);
            String name = adapter.getGroup(i).name;
            // The section with this label is left out of the index map, so the index bar has no
            // entry for it.
            if (!name.equals("常用")) {
                groupIndexMap.put(name, i);
            }
        }
    }

    /**
     * Returning true marks group clicks as handled, so tapping a header never collapses the
     * sections expanded on load.
     */
    private static boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }

    private boolean onCitySelected(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        CountryCode child = adapter.getChild(groupPosition, childPosition);
        Intent intent = new Intent();
        // The caller gets the whole CountryCode serialized with Gson and must parse it back from
        // this extra.
        intent.putExtra("countryCode", new Gson().toJson(child));
        setResult(RESULT_OK, intent);
        onBackPressed();

        return false;
    }
}
