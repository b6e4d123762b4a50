/*
 * Serves one non-comment tab of the dynamic screen. It reads its tab position from the arguments
 * in onCreate, converts it to an API type in getApiType and pages through
 * DynamicModel.getDynamicList with that type. Article display and paging come from
 * ArticleListFragment.
 */
package com.ellatro.ui.mine.dynamic;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.network.api.ApiResponse;
import com.ellatro.model.Article;
import com.ellatro.ui.article.ArticleListFragment;
import com.ellatro.ui.article.ArticleListModel;

import paging.PageData;

/**
 * 我的动态
 */
public class DynamicFragment  extends ArticleListFragment {

    private DynamicModel model;
    private  int type =-1;

    // Maps the tab position to the type used by the API
    private int getApiType(){
        // Example: tab 0 gives 1, tab 1 gives 8 and tab 3 gives 2. Tab 4 and any other value,
        // including the initial -1, fall through to 3.
        if (type==0){
            return 1;
        }
        if (type==1){
            return 8;
        }
        if(type==3){
            return 2;
        }
        return 3;
    }

    public static DynamicFragment newInstance(int type) {
        Bundle args = new Bundle();
        DynamicFragment fragment = new DynamicFragment();
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ArticleListModel createViewModel() {
        // The activity-scoped DynamicModel is kept for requestData, while the list model the base
        // class needs comes from super.initViewModels().
        model = ViewModelProviders.of(requireActivity()).get(DynamicModel.class);
        return super.initViewModels();
    }

    @Override
    protected LiveData<ApiResponse<PageData<Article>>> requestData(int page) {
        return  model.getDynamicList(getApiType(),page);
    }

    @Override
    protected String getCacheKey() {
        return null;
    }

    @Override
    public boolean isSelectable() {
        // Only the first tab allows selection.
        return type==0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        type = args.getInt("type");

    }
}
