/*
 * Shows the user's orders in seven ViewPager2 pages, one OrderFragment per index, with tab labels
 * from the orderTabs string array. The start helpers turn an order type code into a page index and
 * pass it as the "position" extra, which initContent2 applies after the tabs are attached.
 */
package com.ellatro.ui.mine.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dorriza.base.ui.activies.BaseActivity;
import com.ellatro.R;
import com.ellatro.databinding.ActivityOrderBinding;

public class OrderActivity extends BaseActivity<OrderModel> {

    private OrderModel viewModel;
    private ActivityOrderBinding binding;

    /**
     * Maps type codes to pages, for example "39" goes to 4 and "36" goes to 5. Unlisted codes stay
     * on page 0, no code maps to page 3, and a null type throws in the String switch.
     */
    public static void start(Context context, String type) {

        int position = 0;

        switch (type) {
            case "31":
            case "32":
                position = 1;
                break;

            case "33":
            case "34":
                position = 2;
                break;

            case "35":
            case "39":
            case "40":
                position = 4;
                break;
            case "36":
                position = 5;
                break;
            case "38":
                position = 6;
                break;
        }

        start(context, position);
    }

    public static void start(Context context, int position) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.my_order);
    }

    @Override
    protected void initContent2(ViewGroup container, Bundle savedInstanceState) {

        binding = inflateBinding(container, R.layout.activity_order);

        // Pages start at 0 when the extra is absent.
        int position = getIntent().getIntExtra("position", 0);

        // Creates the fragment for each index from 0 to 6 on demand; ViewPager2 may destroy and
        // recreate them later.
        binding.pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return OrderFragment.create(position);
            }

            @Override
            public int getItemCount() {
                return 7;
            }
        });

        // attach() requires the adapter to be set first. Labels are indexed by position, so
        // orderTabs needs at least seven entries.
        new TabLayoutMediator(binding.tabLayout, binding.pager, true, new TabLayoutMediator
                .TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                binding.tabLayout.getTabCount();
                tab.setText(getResources().getStringArray(R.array.orderTabs)[position]);
            }
        }).attach();

        // Runs after attach, so the matching tab is selected along with the page.
        binding.pager.setCurrentItem(position);
    }

    @Override
    public OrderModel obtainViewModel() {
        viewModel = ViewModelProviders.of(this).get(OrderModel.class);
        return viewModel;
    }

}
