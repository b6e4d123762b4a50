/*
 * Shows broadcast notices as a paged list that MessageModel loads page by page and that is cached
 * on disk under its own key. Every row uses one layout, except the base class's empty layout when
 * there is nothing to show. Tapping a row opens the article detail for the notice's target id.
 */
package com.ellatro.ui.message;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.ui.activies.RecyclerViewActivity;
import com.dorriza.base.ui.adapter.HFAdapter;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.ellatro.R;
import com.ellatro.model.Article;
import com.ellatro.model.CommentNotice;
import com.ellatro.ui.article.ArticleDetailActivity;

import java.lang.reflect.Type;
import java.util.List;

import paging.PageData;

public class BroadCastNoticeActivity extends RecyclerViewActivity<CommentNotice,MessageModel> {

    private MessageModel viewModel;
    private HFAdapter<CommentNotice> noticeAdapter = new HFAdapter<CommentNotice>() {
        @Override
        protected int getLayoutId(int position) {
            if (showEmpty){
                return getEmptyLayoutId();
            }
            return R.layout.view_item_boradcast;
        }
    };

    @Override
    protected String getTitleText() {
        return "广播消息";
    }

    @Override
    protected void initContent2(ViewGroup contentView, Bundle savedInstanceState) {
        super.initContent2(contentView, savedInstanceState);
        setAdapter(noticeAdapter);
        load();
        noticeAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter,view,position);
        });
    }

    /**
     * The detail page gets an Article that carries only the notice's target id as its article id.
     */
    private void onItemClick(RecycleAdapter adapter, View view, int position) {
        CommentNotice item = noticeAdapter.getItem(position);
        Article article = new Article();
        article.articleId = item.targetId;
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_ARTICLE",article);
        toPage(ArticleDetailActivity.class,bundle);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected String getCacheKey() {
        return "boardcast";
    }

    /**
     * The TypeToken keeps the element type, so the cache is asked for a List of CommentNotice and
     * not a raw list.
     */
    @Override
    protected List<CommentNotice> getCachedItems() {
        Type type = new TypeToken<List<CommentNotice>>() {
        }.getType();
        return (List<CommentNotice>) getDiskCache().getObject(getCacheKey(),type);
    }

    @Override
    protected LiveData<ApiResponse<PageData<CommentNotice>>> requestPage(int pageNum) {
        return viewModel.loadBroadcastPage(pageNum);
    }

    @Override
    public MessageModel obtainViewModel() {
        // Stores the model in the field that requestPage reads.
        return viewModel =ViewModelProviders.of(this).get(MessageModel.class);
    }
}
