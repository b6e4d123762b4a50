/*
 * Shows the user's own posts as six swipeable pages: pages 0 to 4 are MyArticleFragment lists, and
 * page 5 is a PlanListFragment. Tab clicks from the layout (through TabSelector) and page swipes
 * both go through switchTab. switchTab moves the pager and records the tab in the shared
 * MyArticleModel, so bound views follow the selection. The start page comes from the "position"
 * extra read in onIntent and is applied 100 ms after the pager is built. viewModel is only
 * assigned in obtainViewModel, so that must run before initContent2 or onIntent touch it.
 */
package com.ellatro.ui.mine.myArticle;

import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.dorriza.base.ui.activies.BaseActivity;
import com.ellatro.R;
import com.ellatro.databinding.ActivityMyArticleBinding;
import com.ellatro.ui.plan.PlanListFragment;

public class MyArticleActivity extends BaseActivity<MyArticleModel> {
    private MyArticleModel viewModel;
    private ActivityMyArticleBinding binding;
    /**
     * Requested start page; getInt returns 0 when the bundle has no "position" key.
     */
    private int tabIndex;

    /**
     * Bound as the layout's click handler. It is a static nested class, so it reaches the activity
     * only through the explicit reference passed in.
     */
    public static class TabSelector {
        public MyArticleActivity activity;

        public TabSelector(MyArticleActivity activity) {
            this.activity = activity;
        }

        public void onTabSelected(int tab) {
            activity.switchTab(tab);
        }

    }

    @Override
    protected String getTitleText() {
        return "我发表的帖子";
    }

    @Override
    protected void initContent2(ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(container, R.layout.activity_my_article);
        binding.setModel(viewModel);
        binding.setClickHandler(new TabSelector(this));
        initView();
    }


    @Override
    public void onIntent(Bundle bundle) {
        super.onIntent(bundle);
        tabIndex = bundle.getInt("position");
        viewModel.selectTab(tabIndex);
    }

    private void initView() {
        // Keeps up to four pages on each side of the current one alive instead of recreating their
        // fragments on every swipe.
        binding.viewPager.setOffscreenPageLimit(4);
        // With this behaviour only the visible page's fragment is moved to RESUMED; the other
        // retained pages stop at STARTED.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 6;
            }

            @NonNull

            @Override
            public Fragment getItem(int i) {
                // Index 5 is the plan list. Indexes 0 to 4 become the article type argument, so
                // page 2 loads type 2.
                if(i == 5) {
                    return PlanListFragment.Companion.newInstance(1);
                }
                return MyArticleFragment.newInstance(i);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // switchTab sets the page that is already current, which ViewPager ignores, so
                // this does not fire onPageSelected again.
                switchTab(position);
            }
        });
        binding.indicator.setViewPager(binding.viewPager);
        // The jump to tabIndex runs after the adapter and the indicator are attached, and it uses
        // the default smooth scroll.
        new Handler().postDelayed(this::selectCurrentTab, 100);
    }

    @Override
    public MyArticleModel obtainViewModel() {
        viewModel = ViewModelProviders.of(this).get(MyArticleModel.class);
        return viewModel;
    }

    private void selectCurrentTab(){
        binding.viewPager.setCurrentItem(tabIndex);
    }

    private void switchTab(int position){
        // false jumps without animation. The model is updated too, so tab highlights bound to
        // tabSelection match the page.
        binding.viewPager.setCurrentItem(position,false);
        viewModel.selectTab(position);
    }

}
