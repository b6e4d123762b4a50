/*
 * Shows content notices page by page through MessageModel.loadEmergencyPage, with a disk cache
 * under its own key. The overrides give the base RecyclerViewActivity the adapter, layout manager,
 * cache and page request. Rows have no click handling.
 */
package com.ellatro.ui.message;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.ui.activies.RecyclerViewActivity;
import com.dorriza.base.ui.adapter.HFAdapter;
import com.ellatro.R;
import com.ellatro.model.ArticleNotice;

import java.lang.reflect.Type;
import java.util.List;

import paging.PageData;

/**
 * 内容通知（推送类型 21），例如文章被禁止评论或恢复评论。
 */
public class PushNoticeActivity extends RecyclerViewActivity<ArticleNotice, MessageModel> {

    private MessageModel messageModel;
    /**
     * While showEmpty is set, every position uses the empty layout instead of the notice row.
     */
    private HFAdapter<ArticleNotice> noticeAdapter = new HFAdapter<ArticleNotice>() {
        @Override
        protected int getLayoutId(int position) {
            if (showEmpty) {
                return getEmptyLayoutId();
            }
            return R.layout.view_item_push_data;
        }
    };

    @Override
    protected String getTitleText() {
        return "内容通知";
    }

    @Override
    protected void initContent2(ViewGroup parent, Bundle savedInstanceState) {
        super.initContent2(parent, savedInstanceState);
        setAdapter(noticeAdapter);
        load();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected String getCacheKey() {
        return "push_notice";
    }

    @Override
    protected List<ArticleNotice> getCachedItems() {
        // The TypeToken keeps the element type ArticleNotice that the cache needs to rebuild the
        // list.
        Type t = new TypeToken<List<ArticleNotice>>() {
        }.getType();
        return (List) getDiskCache().getObject(getCacheKey(), t);
    }

    @Override
    protected LiveData<ApiResponse<PageData<ArticleNotice>>> requestPage(int page) {
        // Type 21 notices come from the emergency-notice endpoint, 20 per page.
        return messageModel.loadEmergencyPage(page);
    }

    @Override
    public MessageModel obtainViewModel() {
        // Scoped to this activity, separate from the message centre's shared model.
        messageModel = ViewModelProviders.of(this).get(MessageModel.class);
        return messageModel;
    }
}
