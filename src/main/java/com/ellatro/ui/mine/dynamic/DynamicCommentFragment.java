/*
 * Lists comment rows in a RecyclerView, requesting pages of API type 4 from the DynamicModel
 * shared with the hosting activity and caching results on disk under a key that includes the user
 * id. Each row collapses long comment text. After layout, a one-shot pre-draw listener reads the
 * line count and shows or hides the "all" button, and tapping that button marks the comment fully
 * shown and rebinds the row. Taps on the comment, share, like and number views open the article,
 * and CommentClickHandler, bound into each row, opens user pages, stock search or comment details.
 */
package com.ellatro.ui.mine.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.ui.adapter.HFAdapter;
import com.dorriza.base.ui.fragments.RecyclerFragment;
import com.ellatro.R;
import com.ellatro.databinding.ViewItemDynamicCommentBinding;
import com.ellatro.model.ArticleContent;
import com.ellatro.model.StockInfo;
import com.ellatro.model.Article;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.article.ArticleDetailActivity;
import com.ellatro.ui.article.CommentDetailActivity;
import com.ellatro.ui.mine.homepage.HomepageActivity;
import com.ellatro.ui.search.SearchActivity;

import java.lang.ref.SoftReference;
import java.lang.reflect.Type;
import java.util.List;

import paging.PageData;

/**
 * 我的评论
 */
public class DynamicCommentFragment extends RecyclerFragment<Article, DynamicModel> {

    /**
     * Assigned by createViewModel; getCacheKey, requestData and openArticle all read it, so that
     * call must have run before them.
     */
    private DynamicModel model;

    private HFAdapter<Article> commentAdapter = new HFAdapter<Article>() {
        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.view_item_dynamic_comment;
        }

        @Override
        protected void bindItem(ViewDataBinding binding, Article data, int position) {
            super.bindItem(binding, data, position);
            ViewItemDynamicCommentBinding bodyBinding = (ViewItemDynamicCommentBinding) binding;
            if (data.comment!=null){
                bodyBinding.allComment.setOnClickListener(v->{
                    expandComment(data,bodyBinding,position,v);
                });
                // A one-element array lets the lambda refer to itself so it can unregister on its
                // first call. The listener therefore runs once per bind, after layout, when
                // getLineCount reflects the wrapped text.
                ViewTreeObserver.OnPreDrawListener[] preDraw = new ViewTreeObserver.OnPreDrawListener[1];
                preDraw[0] = () -> {
                    bodyBinding.content.getViewTreeObserver().removeOnPreDrawListener(preDraw[0]);
                    return onPreDraw(bodyBinding,data);
                };
                bodyBinding.content.getViewTreeObserver().addOnPreDrawListener(preDraw[0]);
            }
            bodyBinding.setClickHandler(new CommentClickHandler(DynamicCommentFragment.this));
            // The comment view opens the article with the comment flag true; share, like and
            // number all share one listener that opens it with false.
            bodyBinding.comment.setOnClickListener(v -> onContentClick(data,v));
            View.OnClickListener clickListener = v ->onActionClick(data,v);
            bodyBinding.share.setOnClickListener(clickListener);
            bodyBinding.like.setOnClickListener(clickListener);
            bodyBinding.number.setOnClickListener(clickListener);
        }

        private void expandComment(Article data,ViewItemDynamicCommentBinding bodyBinding,int position,View view){
            // Setting isAll on the data, not only on the view, lets updateCollapseState hide the
            // button when the row is drawn again after notifyItemChanged.
            data.comment.isAll = true;
            bodyBinding.content.setMaxLines(Integer.MAX_VALUE);
            notifyItemChanged(position);
        }

        private boolean onPreDraw(ViewItemDynamicCommentBinding binding,Article data) {
            int lineCount = binding.content.getLineCount();
            data.comment.setAllTips(lineCount);
            updateCollapseState(binding, data.comment);
            // Returning true lets the current draw pass go ahead.
            return true;
        }

        private void onContentClick(Article data,View view){
            openArticle(data, true);
        }

        private void onActionClick(Article data,View view){
            openArticle(data, false);
        }
    };



    public static DynamicCommentFragment newInstance() {
        Bundle args = new Bundle();
        DynamicCommentFragment fragment = new DynamicCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        setAdapter(commentAdapter);
       return rootView;
    }

    @Override
    protected List<Article> getLocalData() {
        // TypeToken captures the generic List<Article> type, which a plain class literal cannot,
        // so the cache can rebuild the element type.
        Type type = new TypeToken<List<Article>>() {
        }.getType();
        return getDiskCache2().getObject(getCacheKey(), type);
    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        scrollToTopAndRefresh();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(requireContext());
    }

    @Override
    protected String getCacheKey() {
        // Including the user id gives each user a separate cache entry on the same device.
        return "dynamic_comment_cache_" + model.getUserId();
    }


    @Override
    protected LiveData<ApiResponse<PageData<Article>>> requestData(int page) {
        // Type 4 is used only by this fragment; DynamicFragment maps its tabs to 1, 8, 2 and 3.
        return model.getDynamicList(4, page);
    }


    private void openArticle(Article data, boolean comment) {
        if (!model.isLoggedIn()) {
            navigateToLogin();
            return;
        }
        Bundle bundle = new Bundle();
        // The article is serialized into the extras together with EXTRA_SHOW_COMMENT, which is
        // true from the comment view and false from the action buttons.
        bundle.putSerializable("EXTRA_ARTICLE", data);
        bundle.putBoolean("EXTRA_SHOW_COMMENT", comment);
        launchActivityWithExtras(ArticleDetailActivity.class,bundle);
    }


    /**
     * Set on each row's binding. It holds the fragment through a SoftReference, so the row binding
     * does not keep the fragment strongly reachable.
     */
    public static class CommentClickHandler {
        SoftReference<DynamicCommentFragment> fragmentRef;


        CommentClickHandler(DynamicCommentFragment fragment) {
            fragmentRef = new SoftReference<>(fragment);
        }

        public void openTarget(String target, String targetId) {
            Bundle bundle = new Bundle();
            // For "user", only userId is filled in the UserProfile passed to HomepageActivity.
            if ("user".equals(target)) {
                UserProfile userProfile = new UserProfile();
                userProfile.userId = targetId;
                bundle.putSerializable("EXTRA_USER", userProfile);
                fragmentRef.get().launchActivityWithExtras(HomepageActivity.class, bundle);
                return;
            }
            //另外一种是股票，用,号分割，以形成StockInfo
            String[] temp = targetId.split(",");
            StockInfo stockInfo = new StockInfo();
            stockInfo.stockId = temp[0];
            bundle.putSerializable("EXTRA_STOCK", stockInfo);
            bundle.putInt("temp", 1);
            fragmentRef.get().launchActivityWithExtras(SearchActivity.class, bundle);
        }

        public void openCommentDetail(View view, Article comment) {
            Bundle bundle = new Bundle();
            // CommentDetailActivity receives the comment itself plus a fresh Article carrying only
            // the parent articleId, not the whole article.
            bundle.putSerializable("EXTRA_COMMENT", comment.comment);
            Article articleComment = new Article();
            articleComment.articleId = comment.articleId;
            bundle.putSerializable("articleContent", articleComment);
            fragmentRef.get().launchActivityWithExtras(CommentDetailActivity.class, bundle);
        }

        public void openArticleFromComment(View view, Article data) {
            // Takes the same path as the action buttons: the article opens with the comment flag
            // false.
            fragmentRef.get().openArticle(data, false);
        }
    }

    /**
     * Shows the "all" button only while the comment is collapsed; once isAll is true it is GONE
     * and takes no space.
     */
    public void updateCollapseState(ViewItemDynamicCommentBinding binding, ArticleContent comment) {
        if (comment.isAll) {
            binding.allComment.setVisibility(View.GONE);
        } else {
            binding.allComment.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Restores unlimited lines for an expanded comment before syncing the button; a collapsed
     * comment keeps whatever maxLines the view already has.
     */
    public void bindCommentItem(ViewItemDynamicCommentBinding cb, ArticleContent item) {
        if (item.isAll) {
            cb.content.setMaxLines(Integer.MAX_VALUE);
        }
        updateCollapseState(cb, item);
    }


    @Override
    public DynamicModel createViewModel() {
        // Scoped to the activity, so this returns the same DynamicModel that DynamicActivity and
        // the DynamicFragment pages use.
        return model = ViewModelProviders.of(requireActivity()).get(DynamicModel.class);
    }
}
