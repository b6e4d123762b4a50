/*
 * Shows a paged list of like and dislike notices on the current user's posts and comments. The
 * overrides hand the base RecyclerViewActivity what it needs: the adapter, a linear layout
 * manager, a disk-cache key with its cached items, and a page request through
 * MessageModel.loadLikePage. A tap builds a bare Article that holds only the article id, then
 * opens either the post or the comment screen.
 */
package com.ellatro.ui.message;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.ellatro.model.ArticleContent;
import com.ellatro.model.LikeNotice;
import com.ellatro.ui.article.ArticleDetailActivity;
import com.ellatro.ui.article.CommentDetailActivity;

import java.lang.reflect.Type;
import java.util.List;

import paging.PageData;

/**
 * 赞和踩（推送类型 2）：谁赞或踩了我的帖子、评论；点击打开那篇帖子或那条评论。
 */
public class LikeMessagesActivity extends RecyclerViewActivity<LikeNotice, MessageModel> {

    /**
     * Set in obtainViewModel; requestPage reads it, so it must be set before any page is
     * requested.
     */
    private MessageModel messageModel;
    /**
     * While showEmpty is set, every position uses the empty layout instead of the like row.
     */
    private HFAdapter<LikeNotice> likeAdapter = new HFAdapter<LikeNotice>() {
        @Override
        protected int getLayoutId(int position) {
            if (showEmpty) {
                return getEmptyLayoutId();
            }
            return R.layout.view_item_like_me;
        }
    };

    @Override
    protected String getTitleText() {
        return "赞和踩";
    }

    @Override
    protected void initContent2(ViewGroup parent, Bundle savedInstanceState) {
        super.initContent2(parent, savedInstanceState);
        setAdapter(likeAdapter);
        likeAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        // Loading starts only after the adapter and its click listener are in place.
        load();
    }

    /**
     * Type 1 is a post; any other type is a comment, opened on the reply when there is one.
     */
    private void onItemClick(RecycleAdapter adapter, View view, int position) {
        LikeNotice item = likeAdapter.getItem(position);
        Bundle bundle = new Bundle();
        Article article = new Article();
        article.articleId = item.articleId;
        if (item.type == 1) {
            bundle.putSerializable("EXTRA_ARTICLE", article);
            toPage(ArticleDetailActivity.class, bundle);
        } else {
            ArticleContent comment = new ArticleContent();
            // Both branches pass only the article id; the comment screen gets the article under
            // "articleContent", while the post screen reads "EXTRA_ARTICLE".
            comment.articleCommentId = TextUtils.isEmpty(item.replyId) ? item.commentId : item.replyId;
            bundle.putSerializable("EXTRA_COMMENT", comment);
            bundle.putSerializable("articleContent", article);
            toPage(CommentDetailActivity.class, bundle);
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected String getCacheKey() {
        return "like_me";
    }

    @Override
    protected List<LikeNotice> getCachedItems() {
        // The TypeToken carries the generic element type LikeNotice, which a plain class literal
        // would lose; the raw cast turns the stored object back into the typed list.
        Type t = new TypeToken<List<LikeNotice>>() {
        }.getType();
        return (List) getDiskCache().getObject(getCacheKey(), t);
    }

    @Override
    protected LiveData<ApiResponse<PageData<LikeNotice>>> requestPage(int page) {
        // Each page asks for up to 20 items, the size MessageModel fixes for all its loaders.
        return messageModel.loadLikePage(page);
    }

    @Override
    public MessageModel obtainViewModel() {
        // Scoped to this activity, so this screen has its own MessageModel and does not share one
        // with the message centre's fragments.
        messageModel = ViewModelProviders.of(this).get(MessageModel.class);
        return messageModel;
    }
}
