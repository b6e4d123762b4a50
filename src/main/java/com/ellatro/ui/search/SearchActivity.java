/*
 * Hosts search in a navigation graph inside fl_layout, moving between the before, searchList and
 * result destinations. The keyword LiveData in SearchModel drives the flow. Typing a non-empty
 * keyword sends it to SelectStockModel and shows the stock suggestion list; the keyboard search
 * action saves and commits it and opens the results. Clearing it pops back one step. Two static
 * flags shape this: isNoStockRequest skips one suggestion lookup after a keyword is set in code,
 * and isBack allows one pop after a navigation. Intent extras can open straight to results for a
 * stock (temp 1) or a keyword (temp 2), both on launch and in onNewIntent.
 */
package com.ellatro.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.ui.activies.BaseActivity;
import com.dorriza.base.ui.adapter.simple.SimpleListAdapter;
import com.ellatro.R;
import com.ellatro.databinding.ActivitySearchBinding;
import com.ellatro.databinding.ViewItemSearchHistoryBinding;
import com.ellatro.model.StockInfo;
import com.ellatro.ui.stock.NewSelectListFragment;
import com.ellatro.ui.stock.SearchBeforeFragment;
import com.ellatro.ui.stock.SelectStockModel;

import keyboard.KeyboardUtils;
import com.dorriza.base.utils.HistoryModels.HistoryItem;

public class SearchActivity extends BaseActivity<SearchModel> {

    private ActivitySearchBinding binding;
    private SearchModel searchModel;
    private SearchResultFragment searchResultFragment;
    private SelectStockModel selectStockModel;
    private NewSelectListFragment selectListFragment;

    private SearchBeforeFragment searchBeforeFragment;
    /**
     * Static, so the flag is shared by every instance and outlives the activity; set before a
     * keyword is set in code, it suppresses the next suggestion lookup.
     */
    public static boolean isNoStockRequest = false;

    /**
     * Set to 1, not incremented, after each forward navigation, so clearing the keyword pops at
     * most one destination.
     */
    public static int isBack = 0;

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void initContent2(ViewGroup parent, Bundle savedInstanceState) {
        binding = inflateBinding(parent,R.layout.activity_search);
        binding.setClickHandler(new SearchClickHandler(this));
        binding.setModel(searchModel);
        //处理意图
        handleIntentExtras(getIntent().getExtras());
        searchModel.refreshHistory();


        // Opens the soft keyboard on the keyword field after a 300 delay.
        showKeyBorad(binding.edtKeyword,300);
        setupSelectStock();
        setupSearchInput();
        // Both this observer and the one in setupSearchInput watch the same keyword LiveData.
        observeKeywordClear();

        searchModel.getKeywordUploadResult().observe(this,value -> onEmptyObserved(value));
    }

    @Override
    public void onIntent(Bundle bundle) {
        super.onIntent(bundle);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntentExtras(intent.getExtras());

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private static void onEmptyObserved(Object o){

    }

    private void observeKeywordClear(){
        searchModel.getKeyword().observe(this,s -> onKeywordCleared(s));
    }

    private void setupSearchInput(){
        binding.edtKeyword.setOnEditorActionListener((v,actionId,event) -> onSearchAction(v,actionId,event));

        searchModel.getKeyword().observe(this,string -> onKeywordChanged(string));
    }

    /**搜索文章*/
    private boolean onSearchAction(TextView view,int actionId,KeyEvent event){
        // ACTION_DOWN or a null event (the soft keyboard's action button) searches.
        // Returning false lets the default editor handling continue.
        if(event == null || event.getAction() == KeyEvent.ACTION_DOWN){
            // An empty keyword shows a toast and does not search.
            if(TextUtils.isEmpty(searchModel.getKeyword().getValue())){
                showToast("请输入搜索内容");
                return false;
            }
            //把文本保存到历史记录
            searchModel.saveKeywordToHistory();
            //搜索文章
            searchModel.commitKeyword();
            try{
                // The result action exists only from the before destination; if it throws, the
                // action from the suggestion list is tried, and a second failure is ignored.
                findNavController(R.id.fl_layout).navigate(R.id.action_before_to_result);
            }catch (Exception e){
                try {
                    findNavController(R.id.fl_layout).navigate(R.id.action_searchList_to_result);
                }catch (Exception e2){
                }

            }
            isBack = 1;
            KeyboardUtils.hide(binding.edtKeyword,null);
        }
        return false;
    }



    private void onKeywordChanged(String s){
        // A keyword set in code, from a chosen stock or a history item, consumes the flag here and
        // skips the suggestion lookup once.
        if(isNoStockRequest){
            isNoStockRequest = false;
            return;
        }
        if(TextUtils.isEmpty(s)){
            return;
        }
        selectStockModel.setKeyword(s);
        selectStockModel.submitKeyword();
        try {
            // Any navigation failure is ignored, as when the current destination has no such
            // action, for example when the list is already shown.
            findNavController(R.id.fl_layout).navigate(R.id.action_before_to_searchList);
        }catch (Exception e){

        }
        isBack = 1;
    }
    /**选中股票，跳转选中股票界面*/
    private void onStockSelected(StockInfo stock){
        if(stock != null) {
            // Raising the flag keeps the stock name set next from triggering another suggestion
            // lookup.
            isNoStockRequest = true;
            searchModel.setKeyword(stock.name);
            searchModel.commitKeyword();
            try {
                findNavController(R.id.fl_layout).navigate(R.id.action_before_to_result);
            }catch (Exception e){
                // Unlike onSearchAction, this fallback is not wrapped, so a failure here is
                // thrown.
                findNavController(R.id.fl_layout).navigate(R.id.action_searchList_to_result);
            }
            isBack = 1;
            KeyboardUtils.hide(binding.edtKeyword,null);
        }
    }

    private void setupSelectStock(){
        selectStockModel.setAssociate(true);
        // Association mode with search type 3 configures SelectStockModel for the suggestions in
        // this screen.
        selectStockModel.setSearchType(3);
        selectStockModel.getSelectedStockEvent().observe(this,stock -> onStockSelected(stock));
    }


    private void onKeywordCleared(String s){
        if(TextUtils.isEmpty(s)){
            // Each clear pops one destination only while isBack is non-zero, then counts it down
            // to 0.
            if(isBack != 0){
                isBack--;
                findNavController(R.id.fl_layout).popBackStack();
            }
        }
    }

    private void handleIntentExtras(Bundle intentExtras){
        // A missing "temp" key reads as 0, and any value other than 1 or 2 leaves the screen as it
        // is.
        int temp = intentExtras.getInt("temp");

        if(temp == 1){
            //股票
            StockInfo stock = (StockInfo)intentExtras.getSerializable("EXTRA_STOCK");
            searchTempStock(stock);
        }else if(temp == 2){
            //搜索关键字
            searchModel.setKeyword(intentExtras.getString("tempSearch"));
            searchModel.commitKeyword();
            searchModel.saveKeywordToHistory();
            Bundle data = new Bundle();
            data.putInt("type",1);
            findNavController(R.id.fl_layout).navigate(R.id.result,data);
        }
    }

    public void searchTempStock(StockInfo stock){
        // stockId is stored on SearchModel before the stock search is requested, since the result
        // fragment checks it.
        searchModel.requestStockSearch(searchModel.stockId = stock.stockId);
        if(TextUtils.isEmpty(stock.name)){
            // A stock with no name disables searching; the result fragment later commits the name
            // from the stock search result and re-enables it.
            searchModel.searchEnabled = false;
        }else {
            searchModel.setKeyword(stock.name);
            searchModel.commitKeyword();
            searchModel.saveKeywordToHistory();
        }
        Bundle data = new Bundle();
        data.putInt("type",1);
        findNavController(R.id.fl_layout).navigate(R.id.result,data);
    }

    @Override
    public SearchModel obtainViewModel() {
        // Both models are scoped to this activity, so fragments that get the same classes from it
        // share these instances.
        selectStockModel = ViewModelProviders.of(this).get(SelectStockModel.class);
        searchModel = ViewModelProviders.of(this).get(SearchModel.class);
        return searchModel;
    }

    private SimpleListAdapter<HistoryItem> historyAdapter = new SimpleListAdapter<HistoryItem>() {
        @Override
        protected int getLayoutId(int position, int type) {
            return R.layout.view_item_search_history;
        }

        @Override

        protected void bindItem(ViewDataBinding binding,HistoryItem item,int position){
            super.bindItem(binding,item,position);
            ViewItemSearchHistoryBinding dataBinding = (ViewItemSearchHistoryBinding)binding;
            dataBinding.getRoot().setOnClickListener(v -> onHistoryClick(item,v));
        }

        private void onHistoryClick(HistoryItem item,View view){
            // Selecting a history item commits its keyword without a suggestion lookup; it is not
            // saved to history again here.
            isNoStockRequest = true;
            searchModel.setKeyword(item.keyWord);
            searchModel.commitKeyword();
        }
    };


    public static class SearchClickHandler {

        SearchActivity activity;

        public SearchClickHandler(SearchActivity ref){
            activity = ref;
        }

        public void onBackClick(View view){
            activity.finish();
        }

        public void onClearClick(View view){
            // Clearing the keyword sends an empty value to the observers, which pops one
            // destination when isBack allows.
            activity.searchModel.setKeyword("");
        }


    }

}
