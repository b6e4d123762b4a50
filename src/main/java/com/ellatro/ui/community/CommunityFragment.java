/*
 * Hosts the community screen: a TabLayout bound to a ViewPager whose pages are built from the
 * category list that CommunityModel publishes, plus a category filter popup, a sort popup and tip
 * dialogs sent by the model. When categories load they are copied into communityModel.categories
 * and setupTabs runs, so tab positions, pager positions and that list must stay index-aligned.
 * Filter, sort and several tab changes write the current category string to
 * communityModel.keyword, which every CommunityListFragment page observes. Layout heights and
 * bottom-bar visibility are exchanged with other screens through LocalBroadcastManager intents.
 */
package com.ellatro.ui.community;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import app.tracking.ClickEventTracker;

import com.google.android.material.tabs.TabLayout;
import com.dorriza.base.buriedPoint.BuriedPoint;
import com.dorriza.base.ui.fragments.BaseFragment;
import com.dorriza.base.utils.DensityUtils;
import com.ellatro.R;
import com.ellatro.components.CategoryFilterPopup;
import com.ellatro.components.CommunitySortPopup;
import com.ellatro.components.TextGradientHelper;
import com.ellatro.databinding.FragmentCommunityBinding;
import com.ellatro.databinding.ViewItemCategoryTypeBinding;
import com.ellatro.model.Article;
import com.ellatro.model.CategoryItem;
import com.ellatro.model.ChatTarget;
import com.ellatro.ui.MainActivity;
import com.ellatro.ui.MainModel;
import com.ellatro.ui.article.ArticleDetailActivity;
import com.ellatro.ui.dialog.TipsDialog;
import com.ellatro.ui.follow.FollowFragment;
import com.ellatro.ui.plan.PlanFragment;
import com.ellatro.ui.product.ProductFragment;
import com.ellatro.ui.search.SearchActivity;
import com.ellatro.utils.WebNavigator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CommunityFragment extends BaseFragment<CommunityModel> {

    /**
     * Registered in onCreate and unregistered in onDestroy, so it lives as long as the fragment
     * rather than its view.
     */
    private BottomHeightReceiver bottomHeightReceiver;
    private FragmentCommunityBinding binding;
    private LocalBroadcastManager broadcastManager;
    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * Request code for the SearchActivity launch in ClickHandler.onSearchClick; onActivityResult
     * matches it to reset the category after a successful search.
     */
    public static int searchRequestCode = 17;
    /**
     * The list page now shown, updated in onPageSelected and null when the selected page is not a
     * CommunityListFragment; ClickHandler.onTypeClick refreshes it.
     */
    private CommunityListFragment listFragment;
    private CategoryFilterPopup categoryPopup;
    /**
     * Applies a gradient to the product tab label while tabs are built.
     */
    private TextGradientHelper tabBadgeHelper = new TextGradientHelper();
    private CommunitySortPopup sortPopup;
    private CommunityModel communityModel;
    private MainModel mainModel;

    /**
     * Answers an "isShowProductBottom" broadcast by toggling productLayout and then reporting its
     * height as a "bottomHeight" broadcast.
     */
    private static class BottomHeightReceiver extends BroadcastReceiver {
        CommunityFragment fragment;

        public BottomHeightReceiver(CommunityFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Objects.equals(intent.getAction(), "isShowProductBottom")) {
                boolean show = intent.getBooleanExtra("isShow", false);
                // The new visibility is measured only on the next layout pass, so the height is
                // read in a global layout listener that removes itself on its first call; leaving
                // it attached would rebroadcast on every layout.
                fragment.binding.productLayout.setVisibility(show ? View.VISIBLE : View.GONE);
                fragment.binding.productLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        fragment.binding.productLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        broadcastBottomHeight();
                    }
                });
            }
        }

        private void broadcastBottomHeight() {
            int height = fragment.binding.productLayout.getMeasuredHeight();
            Bundle bundle = new Bundle();
            bundle.putInt("height", height);
            fragment.broadcastEvent("bottomHeight", bundle);
        }
    }

    /**
     * Sends a local broadcast; a null bundle sends the intent without extras, as the freeRead and
     * puyProduct events do.
     */
    private void broadcastEvent(String action, Bundle bundle) {
        Intent intent = new Intent();
        intent.setAction(action);
        if (bundle != null) intent.putExtras(bundle);
        broadcastManager.sendBroadcast(intent);
    }

    /**
     * Moves the pager to index 2 and applies the "0"/"99" category pair through
     * onCategorySelected, which stores it under the selected tab position, not the pager's.
     */
    private void selectDefaultCategory() {
        binding.viewPager.setCurrentItem(2);
        onCategorySelected(new CategoryItem("0", "全部"), new CategoryItem("99", "短文"));
    }

    private void setupTabs(List<CategoryItem> items) {
        // The temp view opens search with a fixed preset query.
        binding.temp.setOnClickListener(v -> openSearch("牛股逻辑大赛"));
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Set by onTabUnselected, which TabLayout dispatches before onTabSelected, so inside
            // onTabSelected it holds the tab being left.
            TabLayout.Tab lastUnselectedTab;
            // Suppresses analytics for one selection: it starts true so the first selection after
            // setup is not logged, and is set again before an action tab restores the previous
            // tab.
            boolean isSkip = true;

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int p = tab.getPosition();
                CategoryItem item = communityModel.categories.get(p);
                // isSelect lives on the shared CategoryItem and is read back by updateTabStyle and
                // updateTabIconSize.
                item.isSelect = true;
                updateTabStyle(tab, item);
                if (!isSkip) {
                    ClickEventTracker.logCommunityTab(p);
                    // 直播间
                    if (Objects.equals(item.getCategory(), "2")) {
                        BuriedPoint.send(R.id.kCommunityLivingAreaSquareEventId);
                    }
                    if (Objects.equals(item.categoryId, "red_book")) {
                        BuriedPoint.send(-1, "Event_Product_RedBook");
                    }
                }
                isSkip = false;
                mainModel.checked = item.isPlan();
                // Tabs at or past tabNames.length that are not product, list or plan pages act as
                // buttons: "search" opens SearchActivity with item.data as the query, "web" opens
                // item.data in a web activity, and any other id does nothing; in all three cases
                // the previous tab is selected again.
                if (p >= communityModel.tabNames.length && !item.isProduct() && !item.isList() && !item.isPlan()) {
                    switch (item.categoryId) {
                        case "search":
                            openSearch(item.data);
                            break;
                        case "web":
                            if (item.data != null && item.data.contains("app-open-account")) {
                                BuriedPoint.send(R.id.Event_OpenAccount_Normal);
                            }
                            WebNavigator.openWebActivity(getContext(), item.name, item.data, 0);
                            break;
                    }
                    // Action tabs have no page, so the previously selected tab is restored
                    isSkip = true;
                    binding.tabs.selectTab(lastUnselectedTab);
                } else {
                    // A content tab moves the pager to its own page.
                    binding.viewPager.setCurrentItem(p);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int p = tab.getPosition();
                lastUnselectedTab = tab;
                CategoryItem item = communityModel.categories.get(p);
                item.isSelect = false;
                updateTabStyle(tab, item);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int p = tab.getPosition();
                CategoryItem data = communityModel.categories.get(p);
                // Reselecting the product tab re-posts the current category to keyword so its
                // observers reload.
                if (data.isProduct()) {
                    refreshCategory();
                    return;
                }
                // Reselecting a choose or plaza tab opens the category filter popup.
                if (data.checkType("choose") || data.checkType("plaza")) {
                    applyCategoryType(data.getType());
                }
                if (p <= 1) {
                    updateTabStyle(tab, data);
                }
            }
        });
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed, so
        // CommunityListFragment.onResume runs when its page is shown, not when it is preloaded.
        pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return items.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (items.isEmpty()) return new Fragment();
                CategoryItem data = items.get(position);
                // The first matching check wins; categories matching none of them, such as action
                // tabs, get an empty placeholder page.
                if (data.checkType("follow")) {
                    return FollowFragment.newInstance();
                }
                if (data.isList()) {
                    return CommunityListFragment.newInstance(data.getCategory());
                }
                if (data.isPlan()) {
                    return PlanFragment.Companion.newInstance();
                }
                if (data.isProduct()) {
                    return ProductFragment.newInstance();
                }
                return new Fragment();
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps three pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setEnableTouch(false);
        // setupWithViewPager recreates the tabs from the adapter, so custom views can only be
        // attached after this call.
        binding.tabs.setupWithViewPager(binding.viewPager);
        // Index i reads both items and communityModel.categories; onCategoriesLoaded fills the
        // latter from the same list.
        for (int i = 0; i < items.size(); i++) {
            TabLayout.Tab tab = binding.tabs.getTabAt(i);
            CategoryItem data = communityModel.categories.get(i);
            View view = createTabView(data, binding.tabs, i);
            tab.setCustomView(view);
            // The gradient is applied only when the product category sits at position 2.
            if (i == 2 && data.isProduct()) {
                TextView productTab = view.findViewById(R.id.tabContent);
                tabBadgeHelper.applyGradient(productTab);
            }
            updateTabIconSize(tab, items.get(i));
        }
        // Seeds listFragment from position 0 before any page-change callback has run.
        Fragment fragment = pagerAdapter.getItem(0);
        if (fragment instanceof CommunityListFragment)
            listFragment = (CommunityListFragment) fragment;
        // Starts on the second tab; the page listener below is not attached yet, so this move
        // sends no isShowPublishBottom broadcast.
        binding.viewPager.setCurrentItem(1);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                Intent intent = new Intent();
                intent.setAction("isShowPublishBottom");
                // Pages after index 3 ask the host to hide the publish bar: i=4 sends isHide=true,
                // i=3 sends false.
                intent.putExtra("isHide", i > 3);
                broadcastManager.sendBroadcast(intent);

                CategoryItem data = communityModel.categories.get(i);
                // For typed, non-follow pages, instantiateItem returns the fragment the adapter
                // already holds for that position, so listFragment tracks the visible page or
                // becomes null for non-list pages.
                if (data.getType() != -1 && !data.checkType("follow")) {
                    Object page = pagerAdapter.instantiateItem(binding.viewPager, i);
                    listFragment = page instanceof CommunityListFragment ? (CommunityListFragment) page : null;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == searchRequestCode && resultCode == Activity.RESULT_OK) {
            selectDefaultCategory();
        }
    }

    /**
     * Bound into the layout through binding.setClickHandler; keeps the fragment to reach its
     * models and popups.
     */
    public static class ClickHandler {

        CommunityFragment fragment;

        public ClickHandler(CommunityFragment fragment) {
            this.fragment = fragment;
        }

        public void onSearchClick(View view) {
            fragment.launchActivityForResult(SearchActivity.class, searchRequestCode);
        }

        /**
         * Sets the shadow and filter type 1 the way applyCategoryType does, without showing a
         * popup.
         */
        @Deprecated
        public void onRedBookClick(View view) {
            fragment.mainModel.setShowShadow(true);
            fragment.communityModel.setFilterType(1);
        }

        public void onTypeClick(View view) {
            // The current list is refreshed before the sort popup opens, and only when it allows
            // loading more.
            if (fragment.listFragment != null && fragment.listFragment.canLoadMore()) {
                fragment.listFragment.refreshList();
            }
            fragment.sortPopup.show(view);
        }
    }

    public static CommunityFragment newInstance() {

        Bundle args = new Bundle();

        CommunityFragment fragment = new CommunityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(container, R.layout.fragment_community);
        binding.getRoot().setPadding(0, getBarHelper().getHeight(), 0, 0);
        binding.setModel(communityModel);
        binding.setClickHandler(new ClickHandler(this));

        // Broadcasts rootHeight on every layout pass of the pager, since this listener is never
        // removed.
        binding.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(this::broadcastRootHeight);

        binding.trialReading.setOnClickListener(this::onFreeReadClick);
        binding.buy.setOnClickListener(this::onPuyClick);

        // The requested tips arrive through getDialogLive in onDialogsReceived.
        communityModel.requestTips();

        // Observed only so pageLive has an active observer; every value is discarded.
        communityModel.getPageLive().observe(getViewLifecycleOwner(), CommunityFragment::ignoreValue);
        communityModel.getDialogLive().observe(getViewLifecycleOwner(), this::onDialogsReceived);
        initPopups();

        observeViewModels();

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                CategoryItem data = communityModel.categories.get(position);
                // The type button shows on typed pages other than the first; moving to any typed
                // page hides productLayout.
                binding.type.setVisibility(position > 0 && data.getType() != -1 ? View.VISIBLE : View.GONE);
                if (data.getType() != -1) binding.productLayout.setVisibility(View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Any change of the main tab index re-sends the current category to keyword.
        mainModel.tabIndexLive.observe(getViewLifecycleOwner(), this::onLiveTypeChanged);
        return binding.getRoot();
    }

    private void broadcastRootHeight() {
        int height = binding.viewPager.getMeasuredHeight();
        Bundle bundle = new Bundle();
        bundle.putInt("height", height);
        broadcastEvent("rootHeight", bundle);
    }

    private void onFreeReadClick(View view) {
        BuriedPoint.send(-1, "Event_Product_Try");
        broadcastEvent("freeRead", null);
    }

    private void onPuyClick(View view) {
        broadcastEvent("puyProduct", null);
    }

    private static void ignoreValue(Object value) {
    }

    /**
     * Shows a TipsDialog for each entry whose id the model accepts, then saves the ids of all
     * received entries, including those not shown.
     */
    private void onDialogsReceived(List<ChatTarget> dialogs) {
        if (dialogs == null) return;
        for (ChatTarget dialog : dialogs) {
            if (communityModel.shouldShowTip(dialog.getDialog_id())) {
                TipsDialog.create(dialog)
                        .setListener(result -> onDialogResult(dialog, result))
                        .showDialog(getChildFragmentManager());
            }
        }
        communityModel.saveTipsDialogIds(dialogs);
    }

    private void onDialogResult(ChatTarget dialog, ChatTarget result) {
        // A null result, such as a dismissal, skips both requestPage and navigation.
        if (result == null) return;
        communityModel.requestPage(dialog.getDialog_id());
        // target_type 1 opens the article with only its id set; 2 branches on type, where red_book
        // stores the id as searchText and jumps to the red-book tab and ai_research switches
        // MainActivity to investment; other values only call requestPage.
        switch (result.getTarget_type()) {
            case 1:
                // 文章
                Bundle bundle = new Bundle();
                Article article = new Article();
                article.articleId = result.getTarget_id();
                bundle.putSerializable("EXTRA_ARTICLE", article);
                launchActivityWithExtras(ArticleDetailActivity.class, bundle);
                break;
            case 2:
                if (result.getType().equals("red_book")) {
                    communityModel.searchText = result.getTarget_id();
                    scrollToRedBook();
                } else if (result.getType().equals("ai_research")) {
                    ((MainActivity) requireActivity()).toInvestment();
                }
                break;
        }
    }

    private void onLiveTypeChanged(Integer integer) {
        // The emitted index is ignored; only the current category is re-sent.
        communityModel.keyword.setValue(getCurrentCategory());
    }

    private void initPopups() {
        // Popup picks go to onCategorySelected; dismissal undoes the shadow, filter type and arrow
        // rotation that applyCategoryType set.
        categoryPopup = new CategoryFilterPopup(requireContext(), this::onCategorySelected);
        categoryPopup.setOutsideTouchable(true);
        categoryPopup.setOnDismissListener(this::onPopupDismiss);
        sortPopup = new CommunitySortPopup(requireActivity(), this::onSortChanged);
    }

    private void observeViewModels() {
        // Re-applies the bar color each time the view lifecycle resumes.
        getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> onLifecycleEvent(source, event));
        // Loaded categories build the tabs; the tab list that requestTabs loads feeds the filter
        // popup.
        communityModel.getCategoriesLive().observe(getViewLifecycleOwner(), this::onCategoriesLoaded);
        communityModel.getTabsLive().observe(getViewLifecycleOwner(), this::onTypesLoaded);
    }

    @Override
    public CommunityModel createViewModel() {
        // mainModel is activity-scoped and shared with other screens; communityModel is scoped to
        // this fragment, and CommunityListFragment gets the same instance through
        // requireParentFragment.
        mainModel = ViewModelProviders.of(requireActivity()).get(MainModel.class);
        communityModel = ViewModelProviders.of(this).get(CommunityModel.class);
        return communityModel;
    }

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) setBarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark));
    }

    private void onPopupDismiss() {
        mainModel.setShowShadow(false);
        communityModel.setFilterType(0);
        rotateTabIcon(0, binding.tabs.getSelectedTabPosition());
    }

    private void onSortChanged(int sort) {
        communityModel.setSort(sort);
        if (communityModel != null)
            communityModel.keyword.setValue(getCurrentCategory());
    }

    private void onTypesLoaded(ArrayList tabItems) {
        if (tabItems == null) return;
        categoryPopup.setCategoryList(tabItems);
    }

    private void onCategoriesLoaded(List<CategoryItem> categories) {
        if (categories == null) return;
        // Refilled in place rather than reassigned, because the tab and page callbacks index into
        // this same list.
        communityModel.categories.clear();
        communityModel.categories.addAll(categories);
        setupTabs(categories);
    }

    public void refreshCategory() {
        communityModel.keyword.postValue(getCurrentCategory());
    }

    /**
     * Stores the pair for the selected tab. An empty second id clears the filter text; position 1
     * with second id "99" or "98" leaves filter text and label untouched; any other case, e.g.
     * position 2 with "99", sets the filter text to the tab name. In both branches that change the
     * label, it is reset to tabNames[currentItem].
     */
    public void onCategorySelected(CategoryItem firstCategory, CategoryItem secondCategory) {
        int currentItem = binding.tabs.getSelectedTabPosition();
        communityModel.setFirstCategory(currentItem, firstCategory);
        communityModel.setSecondCategory(currentItem, secondCategory);
        TabLayout.Tab tab = binding.tabs.getTabAt(currentItem);
        String tabName = communityModel.tabNames[currentItem];
        if (secondCategory.categoryId.equals("")) {
            communityModel.setFilterText("");
            setTabText(tab, tabName);
        } else if (!(currentItem == 1 && (secondCategory.categoryId.equals("99") || secondCategory.categoryId.equals("98")))) {
            communityModel.setFilterText(tabName);
            setTabText(tab, tabName);
        }
        if (communityModel != null) communityModel.keyword.setValue(getCurrentCategory());
    }

    public void scrollToRedBook() {
        // Falls back to index 0 when no category has the red_book type.
        int tabIndex = 0;
        for (int i = 0; i < communityModel.categories.size(); i++) {
            if (communityModel.categories.get(i).checkType("red_book")) {
                tabIndex = i;
                break;
            }
        }
        binding.viewPager.setCurrentItem(tabIndex);
    }

    public void openSearch(String search) {
        BuriedPoint.send(R.id.kCommunityCompetitionEventId);
        Bundle bundle = new Bundle();
        bundle.putInt("temp", 2);
        bundle.putString("tempSearch", search);
        launchActivityWithExtras(SearchActivity.class, bundle);
    }

    /**
     * Selected labels use 22 and unselected ones 14 (setTextSize's default sp unit); the down icon
     * is shown only for a selected tab whose model asks for it, left as it was for other selected
     * tabs, and always hidden when unselected.
     */
    public void updateTabStyle(TabLayout.Tab tab, CategoryItem model) {
        View customView = tab.getCustomView();
        if (customView == null) return;
        TextView tv = customView.findViewById(R.id.tabContent);
        View icon = customView.findViewById(R.id.icon);
        if (model.isSelect) {
            tv.setTextSize(22);
            if (model.showDownIcon()) {
                icon.setVisibility(View.VISIBLE);
            }
        } else {
            tv.setTextSize(14);
            icon.setVisibility(View.GONE);
        }
        updateTabIconSize(tab, model);
    }

    public void setTabText(TabLayout.Tab tab, String name) {
        TextView view = tab.getCustomView().findViewById(R.id.tabContent);
        view.setText(name);
    }

    /**
     * Type 1 flips the arrow 180 degrees while the filter popup is open; any other value resets
     * it.
     */
    public void rotateTabIcon(int type, int index) {
        ImageView view = binding.tabs.getTabAt(index).getCustomView().findViewById(R.id.icon);
        if (type == 1) {
            view.setRotation(180);
        } else {
            view.setRotation(0);
        }
    }

    /**
     * Sizes are in dp: 35x35 by default, 45x20 for the product tab; a selected tab becomes a
     * square of first+10, so 45x45 by default and 55x55 for product.
     */
    public void updateTabIconSize(TabLayout.Tab tab, CategoryItem data) {
        ImageView icon = tab.getCustomView().findViewById(R.id.icons);
        ViewGroup.LayoutParams params = icon.getLayoutParams();
        Pair<Integer, Integer> size = new Pair<>(35, 35);
        if (data.isProduct()) {
            size = new Pair<>(45, 20);
        }
        if (data.isSelect) {
            params.width = DensityUtils.dpToPx(size.first + 10);
            params.height = DensityUtils.dpToPx(size.first + 10);
        } else {
            params.width = DensityUtils.dpToPx(size.first);
            params.height = DensityUtils.dpToPx(size.second);
        }
        icon.setLayoutParams(params);
    }

    /**
     * Opens the filter popup under topBottom with the categories stored for the selected tab;
     * requestTabs(type) loads its list, which reaches the popup through getTabsLive and
     * onTypesLoaded.
     */
    public void applyCategoryType(int type) {
        int currentIndex = binding.tabs.getSelectedTabPosition();
        categoryPopup.show(binding.topBottom,
                communityModel.getFirstCategory(currentIndex),
                communityModel.getSecondCategory(currentIndex),
                currentIndex);
        communityModel.requestTabs(type);
        rotateTabIcon(1, currentIndex);
        mainModel.setShowShadow(true);
        communityModel.setFilterType(1);
    }

    public String getCurrentCategory() {
        // Uses the pager's index into categories, so it needs categories loaded: get on an empty
        // list throws.
        int currentItem = binding.viewPager.getCurrentItem();
        CategoryItem data = communityModel.categories.get(currentItem);
        return data.getCategory();
    }

    /**
     * The view is inflated unattached; setupTabs attaches it with setCustomView.
     */
    public View createTabView(CategoryItem data, ViewGroup viewGroup, int position) {
        ViewItemCategoryTypeBinding binding = ViewItemCategoryTypeBinding.inflate(getLayoutInflater(), viewGroup, false);
        binding.setItem(data);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        broadcastManager = LocalBroadcastManager.getInstance(requireContext());
        bottomHeightReceiver = new BottomHeightReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("isShowProductBottom");
        broadcastManager.registerReceiver(bottomHeightReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        broadcastManager.unregisterReceiver(bottomHeightReceiver);
    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The debug flag is consumed once, after applying the default category.
        if (mainModel.isDebug) {
            selectDefaultCategory();
            mainModel.isDebug = false;
        }
        // Asks for the community column only while the model has not marked categories as loaded.
        if (!communityModel.categoriesLoaded) {
            communityModel.tabRepository.search("app_community_column");
        }
        // One-shot flag: jumps to the red-book tab and clears it.
        if (mainModel.refreshing) {
            scrollToRedBook();
            mainModel.refreshing = false;
        }
    }
}
