/*
 * Hosts two pages of followed content in a ViewPager, each with its own filter popup: page 0 is
 * the followed-users feed filtered by user type and page 1 is the stock feed. A FollowModel scoped
 * to this fragment is shared with both child pages, which look it up through their parent
 * fragment, so tab, filter and pageIndex changes made here reach them through its LiveData. Stock
 * loads, adds and removes go through the model. Adds and removes post a StockHolder on the
 * EventBus, which makes this fragment reload the stock list and the stock page refresh.
 */
package com.ellatro.ui.follow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.dorriza.base.repo.Resource;
import com.dorriza.base.repo.Status;
import com.dorriza.base.ui.fragments.BaseFragment;
import com.ellatro.R;
import com.ellatro.components.FilterFollowStockPopup;
import com.ellatro.components.FollowUserFilter;
import com.ellatro.databinding.FragmentFollowBinding;
import com.ellatro.model.StockInfo;
import com.ellatro.ui.MainActivity;
import com.ellatro.ui.MainModel;
import com.ellatro.ui.community.CommunityFragment;
import com.ellatro.ui.search.SearchActivity;
import com.ellatro.ui.stock.SelectStockActivity;

import app.wrapper.StockHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowFragment extends BaseFragment<FollowModel> implements FilterFollowStockPopup.StockPopupListener {

    private FragmentFollowBinding binding;
    private FollowModel followModel;
    private FilterFollowStockPopup filterPopup;
    private FollowUserFilter typePopup;
    private MainModel mainModel;

    public static FollowFragment newInstance() {
        Bundle bundle = new Bundle();
        FollowFragment fragment = new FollowFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Click handler bound into the layout; it reaches into the fragment's binding, model and
     * popups, so it must only be used while the fragment's view exists.
     */
    public static class FollowActions {

        FollowFragment fragment;

        public FollowActions(FollowFragment fragment) {
            this.fragment = fragment;
        }

        public void onSearchClick(View v) {
            Intent intent = new Intent(fragment.requireContext(), SearchActivity.class);
            intent.putExtras(new Bundle());
            // The activity, not the fragment, starts the search, so the result goes to the
            // activity's onActivityResult under CommunityFragment.searchRequestCode.
            fragment.requireActivity().startActivityForResult(intent, CommunityFragment.searchRequestCode);
        }
        public void onTabClick(int tab) {
            // Tapping another tab just switches pages, while tapping the current tab opens that
            // tab's filter popup. For example, tapping tab 1 while on it loads stocks if none were
            // loaded yet, shows the stock popup under relTop, shows the shadow and sets filterType
            // to 1.
            if (tab != fragment.binding.viewPager.getCurrentItem()) {
                fragment.followModel.setTab(tab);
                fragment.binding.viewPager.setCurrentItem(tab, false);
            } else {
                if (tab == 0) {
                    fragment.typePopup.showAt(fragment.binding.relTop);
                } else {
                    if (!fragment.followModel.hasLoaded) {
                        fragment.followModel.refreshStocks();
                    }
                    fragment.filterPopup.showAt(fragment.binding.relTop);
                }
                fragment.setFilterVisible(true);
                fragment.followModel.setFilterType(tab);
            }
        }
    }

    private void setupViewPager() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED, which
        // FollowListFragment checks before refreshing on follow events.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 2;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The position becomes the page type: 0 for the filtered followed-users feed and 1
                // for the stock feed.
                return FollowListFragment.newInstance(position);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                followModel.setTab(position);
            }
        });

        // The popups are created here, before observeViewModel runs, because onStocksLoaded writes
        // into filterPopup.
        filterPopup = new FilterFollowStockPopup(requireContext(), this);
        filterPopup.setOnDismissListener(this::onFilterDismissed);

        typePopup = new FollowUserFilter(requireContext(), this::onTypeSelected);
        typePopup.setOnDismissListener(this::onTypeDismissed);
    }

    /**
     * Both popup dismissals hide the shadow and set filterType back to -1, meaning no filter popup
     * is open.
     */
    private void onFilterDismissed() {
        setFilterVisible(false);
        followModel.setFilterType(-1);
    }

    private void onTypeSelected(int i) {
        followModel.setFilterUserType(i);
    }

    private void onTypeDismissed() {
        setFilterVisible(false);
        followModel.setFilterType(-1);
    }

    private void onLifecycleEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // 同步状态栏
            setBarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark));
        }
    }

    private void observeViewModel() {
        // Added to the view lifecycle, so the status bar colour is reapplied on every resume.
        getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) this::onLifecycleEvent);
        followModel.getDataEvent().observe(getViewLifecycleOwner(), this::refreshOnSignal);
        followModel.getStocks().observe(getViewLifecycleOwner(), this::onStocksLoaded);
        followModel.getAddStockTrans().observe(getViewLifecycleOwner(), FollowFragment::postRefreshEvent);
        followModel.getRemoveStockTrans().observe(getViewLifecycleOwner(), FollowFragment::postRefreshEventFromLive);
    }

    private void refreshOnSignal(Object o) {
        // Stocks are reloaded only for a non-null signal and only once hasResumed is set.
        if (o != null && hasResumed) {
            followModel.refreshStocks();
        }
    }

    private void onStocksLoaded(Resource<List<StockInfo>> resource) {
        if (resource == null) return;
        // The stock popup receives the data for every status, null data included; an ERROR
        // carrying flag 1 sends the main activity back to mainModel.lastTab.
        filterPopup.setStocks(resource.getData());
        if (resource.getStatus() == Status.ERROR && resource.getFlags() == 1) {
            ((MainActivity) requireActivity()).toPage(mainModel.lastTab);
        }
    }

    /**
     * A non-null result of adding or removing a stock posts an empty StockHolder, which
     * onRefreshEvent here and the stock page's subscriber treat as a refresh signal.
     */
    private static void postRefreshEvent(Object o) {
        if (o == null) return;
        EventBus.getDefault().post(new StockHolder(null));
    }

    private static void postRefreshEventFromLive(Object o) {
        if (o == null) return;
        EventBus.getDefault().post(new StockHolder(null));
    }

    private void setFilterVisible(boolean isShow) {
        binding.shadow.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAddStock() {
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_TYPE", 3);
        bundle.putBoolean("EXTRA_SHOW_ADD", true);
        // Request code 100 pairs with onActivityResult, which reads the chosen stock from the
        // "stock" extra and adds it by stockId.
        launchActivityForResultWithExtras(SelectStockActivity.class, bundle, 100);
    }

    @Override
    public void onStockSelected(StockInfo stock) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_STOCK", stock);
        bundle.putInt("temp", 1);
        launchActivityWithExtras(SearchActivity.class, bundle);
    }

    @Override
    public void onStockRemoved(String stockId) {
        followModel.removeStock(stockId);
    }

    @Override
    public FollowModel createViewModel() {
        // MainModel is shared across the activity, while FollowModel belongs to this fragment and
        // is looked up by the child pages.
        this.mainModel = ViewModelProviders.of(requireActivity()).get(MainModel.class);
        return this.followModel = ViewModelProviders.of(this).get(FollowModel.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(StockHolder holder) {
        followModel.refreshStocks();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 100 && data != null) {
            StockInfo stock = (StockInfo) data.getSerializableExtra("stock");
            if (stock != null) {
                followModel.addStock(stock.stockId);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(container, R.layout.fragment_follow);
        // Order matters here: createViewModel must already have set followModel and mainModel, and
        // setupViewPager creates the popups that the observers use.
        binding.setModel(followModel);
        binding.setClickHandler(new FollowActions(this));
        setupViewPager();
        observeViewModel();
        registerEventBus();
        mainModel.tabIndexLive.observe(getViewLifecycleOwner(), this::onCurrentTabChanged);
        return binding.getRoot();
    }

    private void onCurrentTabChanged(Integer integer) {
        // Any main tab change republishes the current pager index into pageIndex, so the
        // FollowListFragment of that type scrolls to the top and refreshes.
        followModel.pageIndex.setValue(binding.viewPager.getCurrentItem());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
    }
}
