/*
 * Shows one tab of article search results, built on ArticleListFragment, whose list header holds a
 * sort bar, an optional product-article card and a stock list. Each page request in requestData
 * also asks SearchModel for the stock list (no stockId) or for one stock (a stockId). Observers
 * registered in setupList then fill the header with those stocks. SearchModel is shared through
 * the activity and ProductListModel through the parent fragment, so sibling tabs see the same
 * keyword, sort order and sign-up state. A committed keyword change reloads the list only while
 * this fragment is resumed. The type argument selects the article search and, when it is at most
 * 2, whether the product card is loaded.
 */
package com.ellatro.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.ui.adapter.simple.SimpleListAdapter;
import com.ellatro.R;
import com.ellatro.databinding.ViewArticleProductSearchBinding;
import com.ellatro.databinding.ViewSearchStockItemDetailBinding;
import com.ellatro.databinding.ViewStockDetailBinding;
import com.ellatro.databinding.ViewStockListTopBinding;
import com.ellatro.model.StockInfo;
import com.ellatro.model.Article;
import com.ellatro.model.ProductState;
import com.ellatro.model.SearchArticle;
import com.ellatro.ui.article.ArticleListFragment;
import com.ellatro.ui.article.ArticleListModel;
import com.ellatro.ui.dialog.ConfirmationDialog;
import com.ellatro.ui.mine.order.OrderActivity;
import com.ellatro.ui.product.article.ProductArticleActivity;
import com.ellatro.ui.product.list.ProductListModel;

import java.util.List;

import paging.PageData;
import paging.PageKey;
import response.ApiResult;

public class ArticleFragment extends ArticleListFragment{

    /**
     * Read from the "type" argument in onCreateView and passed to every article search page.
     */
    private int type;
    private SearchModel searchModel;
    /**
     * Assigned in createAdapterHeaderView; the stock display methods rely on it being set before
     * their observers fire.
     */
    private ViewStockDetailBinding headerBinding;
    private ProductListModel productListModel;

    /**签约提示弹窗*/
    private ConfirmationDialog signDialog;

    /**
     * Each stock row hides its chart image and detail area and keeps only the follow button, which
     * routes to onStockAdd.
     */
    protected SimpleListAdapter<StockInfo> stockAdapter = new SimpleListAdapter<StockInfo>() {
        @Override
        protected int getLayoutId(int position, int type) {
            return R.layout.view_search_stock_item_detail;
        }

        @Override
        protected void bindItem(ViewDataBinding binding, StockInfo item, int position) {
            super.bindItem(binding, item, position);
            ViewSearchStockItemDetailBinding binding1 = (ViewSearchStockItemDetailBinding) binding;
            binding1.showKLineImage.setVisibility(View.GONE);
            binding1.stockDetail.setVisibility(View.GONE);
            binding1.followStock.setOnClickListener(v -> onStockClick(item,v));
        }

        private void onStockClick(StockInfo stock,View v){
            onStockAdd(stock);
        }

    };

    private View createSortBar(ViewGroup group) {
        ViewStockListTopBinding binding = ViewStockListTopBinding.inflate(getLayoutInflater(),group,false);
        binding.setShowEdit(false);
        // Forces the shared list model into its expanded state whenever the sort bar is built.
        articleModel.expanded.set(true);
        binding.setOrder(searchModel.articleType);
        binding.setSearchModel(searchModel);
        // Sorting by clout sets articleType 2 and sorting by time sets 1; both jump to the top and
        // reload.
        binding.sortByClout.setOnClickListener(v -> onFirstTabClick(v));
        binding.sortByTime.setOnClickListener(v -> onSecondTabClick(v));
        Observable.OnPropertyChangedCallback redBookCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable o, int i) {
                refresh();
            }
        };
        // redBookOnly lives on the activity-scoped SearchModel, so the callback is removed when
        // the view is destroyed; otherwise it would keep refreshing a dead view.
        searchModel.redBookOnly.addOnPropertyChangedCallback(redBookCallback);
        getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (lifecycleOwner, event) -> {
            if(event == Lifecycle.Event.ON_DESTROY){
                searchModel.redBookOnly.removeOnPropertyChangedCallback(redBookCallback);
            }
        });
        getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (lifecycleOwner, event) -> onLifecycleEvent(binding,lifecycleOwner,event));
        return binding.getRoot();
    }

    private boolean isLifecycleResumed(){
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onLifecycleEvent(ViewStockListTopBinding binding, LifecycleOwner lifecycleOwner, Lifecycle.Event event){
        if(event == Lifecycle.Event.ON_RESUME){
            // initialLoad is cleared right away, so only the first resume schedules the delayed
            // refresh; onActivityResult can clear it before that happens.
            if(articleModel.initialLoad){
                // The 500 ms delay defers the first scroll and refresh until after the resume.
                binding.getRoot().postDelayed(() ->scrollToTopAndRefresh(),500L);
                articleModel.initialLoad = false;
            }
        }

    }

    private void onFirstTabClick(View view){
        searchModel.articleType.set(2);
        scrollToTopAndRefresh();
    }

    private void onSecondTabClick(View view){
        searchModel.articleType.set(1);
        scrollToTopAndRefresh();
    }
    /**获取股票列表，展示股票列表*/
    private void showStockList(ViewGroup.LayoutParams layoutParams, List<StockInfo> stockList){
        // A null list leaves the header unchanged.
        if(stockList == null){
            return;
        }
        if(stockList.size() == 0){
            // An empty list collapses the header to 2 pixels and makes it INVISIBLE rather than
            // GONE; the next non-empty result restores WRAP_CONTENT on the same params object.
            layoutParams.height = 2;
            headerBinding.layout.setVisibility(View.INVISIBLE);
            headerBinding.layout.setLayoutParams(layoutParams);
            return;
        }
        headerBinding.stockList.setVisibility(View.VISIBLE);
        // Replaces the adapter's items in place, then refresh() redraws the rows.
        stockAdapter.getItems().clear();
        stockAdapter.getItems().addAll(stockList);
        headerBinding.layout.setVisibility(View.VISIBLE);
        // WRAP_CONTENT restores the header's natural height.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        headerBinding.layout.setLayoutParams(layoutParams);
        headerBinding.stockDetail.getRoot().setVisibility(View.GONE);
        stockAdapter.refresh();
    }

    private void showSingleStock(ViewGroup.LayoutParams layoutParams, StockInfo stock){
        // Runs only for a stock-id search; a null stock or an empty stockId leaves the header
        // unchanged.
        if(stock == null || TextUtils.isEmpty(searchModel.stockId)){
            return;
        }
        // When the search was opened for a stock with no name, searchEnabled is false; the name
        // from the result becomes the committed keyword, is saved to history and the flag is set,
        // so this happens once.
        if(!searchModel.searchEnabled){
            searchModel.setKeyword(stock.name);
            searchModel.commitKeyword();
            searchModel.saveKeywordToHistory();
            searchModel.searchEnabled = true;
        }
        headerBinding.stockList.setVisibility(View.VISIBLE);
        stockAdapter.getItems().clear();
        // A stock search shows exactly one row, in the same header used for the list.
        stockAdapter.getItems().add(stock);
        headerBinding.layout.setVisibility(View.VISIBLE);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        headerBinding.layout.setLayoutParams(layoutParams);
        headerBinding.stockDetail.getRoot().setVisibility(View.GONE);
        stockAdapter.refresh();
    }


    @Override
    protected LiveData<ApiResponse<PageData<Article>>> requestData(int pageNum) {
        // Runs on every page request, including later pages, so the stock header is re-requested
        // with each load.
        if(TextUtils.isEmpty(searchModel.stockId)){
            searchModel.requestStockList();
        }else{
            searchModel.requestStockSearch(searchModel.stockId);
        }
        // The returned LiveData holds only the article page; the stock results arrive through the
        // observers registered in setupList.
        return searchModel.searchArticles(pageNum,type);
    }

    private void onKeywordChanged(String s){
        searchModel.recordKeyword();
        // A tab that is not resumed records the keyword but skips the reload.
        if(getLifecycle().getCurrentState() == Lifecycle.State.RESUMED){
            scrollToTopAndRefresh();
        }
    }

    @Override
    protected String getCacheKey() {
        return null;
    }

    @Override
    public String getKeyword() {
        return searchModel.getKeyword().getValue();
    }

    @Override
    protected boolean isSelectingStock() {
        return true;
    }

    @Override
    public ArticleListModel createViewModel() {
        searchModel = ViewModelProviders.of(requireActivity()).get(SearchModel.class);
        // Scoped to the parent fragment, so every tab under it shares the enable and sign-up
        // state.
        productListModel = ViewModelProviders.of(requireParentFragment()).get(ProductListModel.class);
        return initViewModels();
    }

    protected void onStockAdd(StockInfo stock) {
        // Adding a stock needs a login; without one the user is sent to log in and nothing is
        // added.
        if(!searchModel.isLoggedIn()){
            navigateToLogin();
            return;
        }

        // isAdd 1 marks a stock already followed, so a second tap does nothing.
        if(stock.isAdd == 1){
            return;
        }
        searchModel.addStock(stock);
    }

    private void onStockAdded(ApiResult result){
        if(result == null){
            return;
        }
        // After an add result the stock list is re-requested so the follow state shown in the
        // header updates, and the pending event message is cleared.
        searchModel.requestStockList();
        searchModel.eventMessage.clear();
    }

    private void updateEnableState(ProductState state){
        if(state == null){
            return;
        }
        // enable 1 sets loading on the shared model, and un_sign 1 marks that signing up is
        // required before restricted products open.
        productListModel.setLoading(state.getEnable() == 1);
        productListModel.setSignRequired(state.getUn_sign() == 1);
    }

    private void showProductSearchResult(ViewGroup layout,ApiResponse<PageData<SearchArticle>> listApiResponse){
        if(listApiResponse == null){
            return;
        }
        // The card appears only for a successful response with code 0 and at least one result, and
        // only the first result is shown.
        if(listApiResponse.isSuccess()){
            if(listApiResponse.body.code == 0){
                List<SearchArticle> articleList = listApiResponse.body.data.result;
                if(articleList.size() > 0){
                    SearchArticle article = articleList.get(0);
                    // Inflated with attachToRoot true, so the card is added straight into the
                    // product layout.
                    ViewArticleProductSearchBinding binding = ViewArticleProductSearchBinding.inflate(getLayoutInflater(),layout,true);
                    binding.setItem(article);
                    // Binds the committed keyword rather than the text being typed.
                    binding.setKeyword(searchModel.getCommittedKeyword().getValue());
                    binding.itemView.getRoot().setOnClickListener(v -> onProductClick(article,v));
                    binding.moreView.setOnClickListener(v -> onMoreClick(v));
                }
            }
        }

    }

    private void onProductClick(SearchArticle article,View view){
        // The sign-up dialog appears only when both signing is required and the article has
        // user_read_limit 1; otherwise the product article opens.
        if(productListModel.getSignRequired() && article.user_read_limit == 1){
            showSignDialog();
        }else {
            ProductArticleActivity.start(getContext(), article.product_article_id);
        }
    }

    private void onMoreClick(View view){
        Fragment fragment = getParentFragment();
        // Switches the parent search result screen to tab 5; under any other parent the tap does
        // nothing.
        if(fragment instanceof SearchResultFragment){
            ((SearchResultFragment) fragment).selectTab(5);
        }
    }

    @Override
    public View createFooterView(ViewGroup parent) {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return from request 100 cancels the pending first-resume refresh.
        if(requestCode == 100 && resultCode == Activity.RESULT_OK){
            articleModel.initialLoad = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments() is expected to be non-null, as newInstance always sets it; type is read
        // before the base view is built.
        type = getArguments().getInt("type");
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        observeModels();
        // Requests the product state with argument "1"; the observer below maps the reply onto
        // productListModel.
        productListModel.productManager.refreshProduct("1");
        productListModel.productManager.getProductResult().observe(getViewLifecycleOwner(),productState -> updateEnableState(productState));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected View createAdapterHeaderView(ViewGroup parent) {
        headerBinding = ViewStockDetailBinding.inflate(getLayoutInflater(),parent,false);
        View topView = createSortBar(headerBinding.actionLayout);
        headerBinding.actionLayout.addView(topView);
        // The product card is requested only for types up to 2, and only when SearchModel reports
        // hasRedBook().
        if(type <= 2 && searchModel.hasRedBook() ){
            loadProductSearch(headerBinding.productLayout);
        }
        // This single LayoutParams instance is shared by showStockList and showSingleStock, so a
        // height set by one stays until the other changes it.
        ViewGroup.LayoutParams layoutParams = headerBinding.layout.getLayoutParams();
        headerBinding.stockDetail.getRoot().setVisibility(View.GONE);
        setupList(layoutParams);
        searchModel.getStockAddResult().observe(getViewLifecycleOwner(),result -> onStockAdded(result));
        return headerBinding.getRoot();
    }

    @Override
    protected void onStockSelected(StockInfo stock) {
        super.onStockSelected(stock);
        // Picking a stock opens a new search result screen for that stock's name and id.
        SearchResultActivity.showSearchResult(requireContext(),1,stock.name,stock.stockId);
    }

    private void setupList(ViewGroup.LayoutParams layoutParams){
        headerBinding.stockList.setAdapter(stockAdapter);
        // The stock list and the single-stock search both render into the same header.
        searchModel.getStockListResult().observe(getViewLifecycleOwner(),stocks -> showStockList(layoutParams,stocks));
        searchModel.getStockSearchResult().observe(getViewLifecycleOwner(),stock -> showSingleStock(layoutParams,stock));
    }

    public static ArticleFragment newInstance(int articleType){
        Bundle bundle = new Bundle();
        bundle.putInt("type",articleType);
        ArticleFragment articleFragment = new ArticleFragment();
        articleFragment.setArguments(bundle);
        return articleFragment;
    }

    private void loadProductSearch(ViewGroup layout){
        searchModel.searchProductArticles(1,1).observe(getViewLifecycleOwner(),listApiResponse -> showProductSearchResult(layout,listApiResponse));
    }

    /**显示签约提示弹窗*/
    private void showSignDialog(){
        // Dismisses any earlier sign-up dialog first, so at most one is shown.
        if(this.signDialog != null){
            this.signDialog.dismiss();
            this.signDialog = null;
        }
        this.signDialog = ConfirmationDialog.newInstance()
                .setTitle("实名测评后，即可使用产品")
                .setCancelText("取消")
                .setSubmitText("立即签约")
                .setConfirmListener(dialog -> onSignClick(dialog));
        this.signDialog.showDialog(getChildFragmentManager());
    }

    private void onSignClick(ConfirmationDialog dialog){
        // Opens the order screen with argument 2 before dismissing the dialog.
        OrderActivity.start(requireContext(), 2);
        dialog.dismiss();
    }

    private void observeModels(){
        // Fires on every committed keyword, so each new search records the keyword and refreshes
        // the visible tab.
        searchModel.getCommittedKeyword().observe(getViewLifecycleOwner(),s -> onKeywordChanged(s));
    }
}
