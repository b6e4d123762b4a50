/*
 * Hosts the blacklist screen: start() opens it, the base activity gets an activity-scoped
 * BlackModel through obtainViewModel, and initContent2 puts a BlackListFragment into flContainer.
 * The fragment asks the same activity for BlackModel, so both share one instance and its cancel
 * results.
 */
package com.ellatro.ui.mine.blackList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.ui.activies.BaseActivity;
import com.ellatro.R;

public class BlackListActivity extends BaseActivity<BlackModel> {

    private BlackModel viewModel;


    public static void start(Context context) {
        context.startActivity(new Intent(context, BlackListActivity.class));
    }


    @Override
    protected String getTitleText() {
        return "黑名单";
    }

    @Override
    protected void initContent2(ViewGroup group, Bundle savedInstanceState) {
        // Runs only on first creation; after recreation the fragment manager restores the earlier
        // fragment, and adding again would stack a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.flContainer, BlackListFragment.newInstance()).commit();
        }
    }

    @Override
    public BlackModel obtainViewModel() {
        // Keyed on this activity, so the same BlackModel survives configuration changes and is the
        // one the fragment gets through requireActivity().
        viewModel = ViewModelProviders.of(this).get(BlackModel.class);
        return viewModel;
    }
}
