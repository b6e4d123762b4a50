/*
 * Hosts the search results: it reads the search type, keyword and optional stock id from its
 * intent, loads them into the activity-scoped SearchModel and adds a SearchResultFragment that
 * opens on the requested tab. The header bar binds to the same model, so a keyboard search commits
 * the typed keyword and saves it to history, and the result pages react to that commit.
 */
package com.ellatro.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.ui.activies.BaseActivity;
import com.ellatro.R;
import com.ellatro.databinding.ViewSearchTopBinding;

/**
 * 搜索结果展示
 */
public class SearchResultActivity extends BaseActivity<SearchModel> {

    private SearchModel searchModel;
    private SearchResultFragment resultFragment;

    /**
     * Only the keyboard search action is consumed; it commits the typed keyword and saves it, and
     * any other action returns false to keep the default handling.
     */
    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        // 编辑框键盘搜索事件
        boolean consumed = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchModel.commitKeyword();
            //保存搜索
            searchModel.saveKeywordToHistory();
            consumed = true;
        }
        return consumed;
    }

    /**
     * Starts the activity with the extras initContent2 reads; searchType becomes the starting page
     * index.
     */
    public static void showSearchResult(Context context, int searchType, String keyword, String stockId) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("type", searchType);
        // 搜索关键字
        intent.putExtra("searchKeyword", keyword);
        // 搜索股id
        intent.putExtra("stockId", stockId);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void initContent2(ViewGroup childContent, Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing type extra gives 0, so the fragment opens on its first page.
        int type = intent.getIntExtra("type", 0);
        // 搜索关键字
        String keyword = intent.getStringExtra("searchKeyword");
        // 搜索股id
        String stockId = intent.getStringExtra("stockId");
        // Only a non-null stock id starts a single-stock lookup and is stored on the model.
        if (stockId != null) {
            searchModel.stockId = stockId;
            searchModel.requestStockSearch(stockId);
        }
        searchModel.setKeyword(keyword);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // The keyword is committed and saved on every creation, including recreation with a saved
        // state.
        searchModel.commitKeyword();
        //保存搜索
        searchModel.saveKeywordToHistory();
        // After recreation the fragment manager restores the earlier fragment, so a new one is
        // added only on first creation and resultFragment stays null otherwise.
        if (savedInstanceState == null) {
            resultFragment = SearchResultFragment.newInstance();
            resultFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flContainer, resultFragment)
                    .commit();
        }
    }

    @Override
    protected View createHeaderView(ViewGroup container) {
        ViewSearchTopBinding topView = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_search_top, container, false);
        topView.setSearchModel(searchModel);
        topView.setEventHandler(new TopBarHandler(this));
        // Routes keyboard actions to onSearchAction so that a search from the keyboard commits the
        // keyword.
        topView.keywordEdit.setOnEditorActionListener((view, actionId, event) -> onSearchAction(view, actionId, event));
        return topView.getRoot();
    }

    @Override
    public SearchModel obtainViewModel() {
        // Scoped to this activity, so the result fragments that ask requireActivity() get this
        // same instance.
        searchModel = ViewModelProviders.of(this).get(SearchModel.class);
        return searchModel;
    }

    public static class TopBarHandler {
        SearchResultActivity activity;

        public TopBarHandler(SearchResultActivity activity) {
            this.activity = activity;
        }

        public void onBackClick(View view) {
            activity.finish();
        }

        public void onClearClick(View view) {
            // Clears only the typed keyword; committedKeyword is untouched, so the shown results
            // remain.
            activity.searchModel.setKeyword("");
        }
    }
}
