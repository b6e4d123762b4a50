/*
 * Builds the tab strip and view pager of the search results from two string-array resources whose
 * entries pair a title with a page type, adding a red book tab when the model says so. Pages are
 * created by type, and the tabs and pager keep each other in step through listeners that also
 * record the current tab on the shared SearchModel. Choosing the notice tab, or paging to the
 * second-to-last page, sends a local "noticeSelect" broadcast and closes the activity.
 */
package com.ellatro.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorriza.base.ui.fragments.BaseFragment;
import com.ellatro.R;
import com.ellatro.databinding.FragmentSearchResultBinding;
import com.ellatro.ktx.SelectKt;
import com.ellatro.model.SelectTab;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * 搜索结果分页
 */
public class SearchResultFragment extends BaseFragment<SearchModel> {

    private SearchModel searchModel;
    private FragmentSearchResultBinding binding;
    private LocalBroadcastManager broadcastManager;

    /**
     * Titles and types must have the same length and order, since a tab's position indexes both
     * lists.
     */
    private void setupTabs() {
        String[] titleArr = getResources().getStringArray(R.array.searchResultTabs);
        String[] typeArr = getResources().getStringArray(R.array.searchResultType);
        List<String> titles = ArraysKt.toMutableList(titleArr);
        List<String> types = ArraysKt.toMutableList(typeArr);
        // Inserts the red book tab at index 5 of both lists, which requires each array to hold at
        // least five entries.
        if (searchModel.hasRedBook()) {
            titles.add(5, "红宝书");
            types.add(5, "redBook");
        }
        List<SelectTab> items = SelectKt.toSelectItems(titles, types);
        for (SelectTab item : items) {
            TabLayout.Tab tab = binding.tabs.newTab();
            tab.setText(item.getName());
            binding.tabs.addTab(tab);
        }
        binding.tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int currentPos = tab.getPosition();
                // A tab of type "notice" does not move the pager; it broadcasts and finishes the
                // activity.
                if (items.get(currentPos).getType().equals("notice")) {
                    notifyNoticeSelected();
                } else {
                    binding.viewPager.setCurrentItem(currentPos);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                SelectTab item = items.get(position);
                Fragment f = new Fragment();
                // Types "1", "2", "5" and "8" are parsed into the article type of an
                // ArticleFragment, so "5" opens ArticleFragment.newInstance(5); a type that
                // matches no case gives an empty plain Fragment.
                switch (item.getType()) {
                    case "1":
                    case "2":
                    case "5":
                    case "8":
                        int articleType = Integer.parseInt(item.getType());
                        f = ArticleFragment.newInstance(articleType);
                        break;
                    case "user":
                        f = UserFragment.newInstance();
                        break;
                    case "stock":
                        f = StockFragment.newInstance();
                        break;
                    case "redBook":
                        f = ProductArticleSearchFragment.newInstance();
                        break;
                }
                return f;
            }

            @Override
            public int getCount() {
                return titles.size();
            }
        });
        binding.indicator.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // 跟随滑动
                binding.tabs.setScrollPosition(position, positionOffset, true);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Records the page on the shared model before the notice check, which may close
                // the activity.
                searchModel.setCurrentTab(position);
                // 选中倒数第二项时发送通知选择广播
                if (position == titles.size() - 2) {
                    notifyNoticeSelected();
                }
            }
        });
    }

    public static SearchResultFragment newInstance() {
        Bundle args = new Bundle();
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SearchModel createViewModel() {
        searchModel = ViewModelProviders.of(requireActivity()).get(SearchModel.class);
        return searchModel;
    }

    /**
     * Needs broadcastManager, which onCreateView sets, so it only works once the view has been
     * created; it finishes the host activity right after sending.
     */
    public void notifyNoticeSelected() {
        Intent intent = new Intent();
        intent.setAction("noticeSelect");
        broadcastManager.sendBroadcast(intent);
        getActivity().finish();
    }

    /**
     * Does nothing before the view is created or after binding is lost, since binding is null
     * then.
     */
    public void selectTab(int pos) {
        if (binding != null) {
            binding.viewPager.setCurrentItem(pos);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSearchResultBinding.inflate(inflater, container, false);
        broadcastManager = LocalBroadcastManager.getInstance(requireContext());
        // Reads the starting page put in the arguments by SearchResultActivity; it is 0 when
        // absent.
        int startPage = getArguments().getInt("type");

        binding.setSearchModel(searchModel);
        binding.setSearchResultListener(new TabHandler(this));
        binding.setLifecycleOwner(this);
        // The adapter is set inside setupTabs, so it must run before setCurrentItem chooses the
        // starting page.
        setupTabs();
        binding.viewPager.setCurrentItem(startPage);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the stock id on the activity-scoped model so a later search does not reuse it.
        searchModel.stockId = "";
    }

    public static class TabHandler {
        SearchResultFragment fragment;

        public TabHandler(SearchResultFragment fragment) {
            this.fragment = fragment;
        }

        public void onTabChanged(int pos) {
            fragment.searchModel.setCurrentTab(pos);
            // Jumps to the page without smooth scrolling after recording the tab on the model.
            fragment.binding.viewPager.setCurrentItem(pos, false);
        }
    }
}
