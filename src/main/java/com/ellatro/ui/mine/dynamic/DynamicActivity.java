/*
 * Shows a five-page ViewPager with a tab bar under the title "我的动态". Page 2 is the comment list
 * and every other page is a DynamicFragment built from its position. The DynamicModel obtained
 * here is scoped to this activity, and the page fragments fetch the same instance through
 * requireActivity(), so they share its API client and user lookup. Once the adapter is set,
 * setupTabs names the tabs from a string array and bolds the selected one.
 */
package com.ellatro.ui.mine.dynamic;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.dorriza.base.ui.activies.BaseActivity;
import com.ellatro.R;
import com.ellatro.databinding.ActivityViewpagerBinding;

public class DynamicActivity extends BaseActivity<DynamicModel> {


    private DynamicModel model;

    @Override
    protected String getTitleText() {
        return "我的动态";
    }

    @Override
    protected void initContent2(ViewGroup container, Bundle savedInstanceState) {
        ActivityViewpagerBinding binding = (ActivityViewpagerBinding) inflateBinding(container, R.layout.activity_viewpager);
        // setupWithViewPager runs before the adapter exists; the TabLayout picks up the adapter
        // when it is set and creates one tab per page, which setupTabs relies on.
        binding.tabBar.setupWithViewPager(binding.pager);
        binding.pager.setOffscreenPageLimit(4);
        // With this behavior only the current page is moved to the resumed state and the others
        // stop at started, so work a page does on resume runs when its tab is shown.
        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 5;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (position == 2)//评论
                    return DynamicCommentFragment.newInstance();
                // Positions 0, 1, 3 and 4 are passed on as the type, which DynamicFragment maps to
                // the API type it requests.
                return DynamicFragment.newInstance(position);
            }

        });
        setupTabs(binding);
        binding.pager.setOffscreenPageLimit(4);
    }


    @Override
    public DynamicModel obtainViewModel() {
        return model = ViewModelProviders.of(this).get(DynamicModel.class);
    }


    private void setupTabs(ActivityViewpagerBinding binding) {
        int count = binding.tabBar.getTabCount();
        String[] tabs = getResources().getStringArray(R.array.dynamicTabs);
        for (int i = 0; i < count; i++) {
            // The dynamicTabs array must hold at least as many entries as there are tabs, five
            // here.
            binding.tabBar.getTabAt(i).setText(tabs[i]);
        }
        binding.tabBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Rewraps the title in a bold span over its whole length; onTabUnselected turns it
                // back into a plain String, which drops the span.
                CharSequence title = tab.getText();
                StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
                SpannableString spStr = new SpannableString(title);
                spStr.setSpan(boldSpan, 0, spStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tab.setText(spStr);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setText(tab.getText().toString());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
