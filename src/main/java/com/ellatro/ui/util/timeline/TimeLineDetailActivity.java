package com.ellatro.ui.util.timeline;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.repo.Status;
import com.dorriza.base.ui.activies.RecyclerViewActivity;
import com.dorriza.base.ui.adapter.HFAdapter;
import com.ellatro.R;
import com.ellatro.databinding.ViewBottomTimelineArticleDetailBinding;
import com.ellatro.databinding.ViewHeaderTimelineArticleDetailBinding;
import com.ellatro.databinding.ViewItemCommentBinding;
import com.ellatro.databinding.ViewTopTimelineBinding;
import com.ellatro.model.Article;
import com.ellatro.model.ArticleAction;
import com.ellatro.model.ArticleContent;
import com.ellatro.ui.article.ArticleActionListener;
import com.ellatro.ui.article.ArticleDetailActivity;
import com.ellatro.ui.article.ArticleDetailModel;
import com.ellatro.ui.article.CommentDetailActivity;

import java.util.List;

import paging.PageData;

/**
 * An event of the timeline, read as an article: the header shows its content with like and step,
 * the list its comments, the top bar searches the text and the bottom bar collects, comments and
 * forwards. The timeline opens it with the event's article id under EXTRA_ARTICLE (request 100)
 * and gets that id back under "id", so it can refresh the event's counts.
 */
public class TimeLineDetailActivity extends RecyclerViewActivity<ArticleContent, ArticleDetailModel> {

    private ArticleDetailModel viewModel;
    private ViewHeaderTimelineArticleDetailBinding headerBinding;
    private ViewTopTimelineBinding topBinding;

    private final HFAdapter<ArticleContent> commentAdapter = new HFAdapter<ArticleContent>() {
        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.view_item_comment;
        }

        @Override
        protected void bindItem(ViewDataBinding binding, ArticleContent data, int position) {
            super.bindItem(binding, data, position);
            ((ViewItemCommentBinding) binding).setViewModel(new CommentHandler(TimeLineDetailActivity.this, data));
        }
    };

    @Override
    public void onIntent(Bundle bundle) {
        super.onIntent(bundle);
        Article article = new Article();
        article.articleId = bundle.getString(ArticleDetailActivity.EXTRA_ARTICLE);
        viewModel.setArticle(article);
    }

    @Override
    protected void initContent2(ViewGroup contentLayout, Bundle savedInstanceState) {
        super.initContent2(contentLayout, savedInstanceState);
        setAdapter(commentAdapter);
        viewModel.getArticleResult().observe(this, this::onArticleLoaded);
        viewModel.getSortLiveData().observe(this, sort -> reload());
        // like, step and collect go out only while their answers are observed; each answer reloads the counts
        viewModel.getArticleManager().getLikeResult().observe(this, this::onActionResult);
        viewModel.getArticleManager().getStepResult().observe(this, this::onActionResult);
        viewModel.getArticleManager().getCollectResult().observe(this, this::onActionResult);
        viewModel.refreshArticle();
        showLoading();
    }

    private void onActionResult(Resource<ArticleAction> resource) {
        if (resource != null && resource.getStatus() == Status.SUCCESS) {
            viewModel.refreshArticle();
        } else if (resource != null && resource.getStatus() == Status.ERROR) {
            showToast(resource.getMessage());
        }
    }

    private void onArticleLoaded(Resource<Article> resource) {
        if (resource == null || resource.getStatus() == Status.LOADING) {
            return;
        }
        hideLoading();
        if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
            Article article = resource.getData();
            viewModel.setArticle(article);
            viewModel.limited.set(article.userReadLimit == 1);
            viewModel.loading.set(article.readPayLimit == 1);
            viewModel.commentSortOrder.set(article.commentCount);
            headerBinding.setLoaded(Boolean.TRUE);
        } else {
            showToast(resource.getMessage());
        }
    }

    @Override
    protected View createHeaderView4(ViewGroup parent) {
        headerBinding = ViewHeaderTimelineArticleDetailBinding.inflate(LayoutInflater.from(this), parent, false);
        headerBinding.setModel(viewModel);
        headerBinding.setClickHandler(new ArticleClickHandler(this));
        headerBinding.setLifecycleOwner(this);
        // The search box's text is searched in the web content; the web view reports "n/m" back.
        viewModel.tipText = headerBinding.webView.getSearchIndexField();
        return headerBinding.getRoot();
    }

    @Override
    public View onCreateTopView(ViewGroup parent) {
        topBinding = ViewTopTimelineBinding.inflate(LayoutInflater.from(this), parent, false);
        topBinding.setModel(viewModel);
        topBinding.setLifecycleOwner(this);
        topBinding.keywordInput.setOnEditorActionListener((v, actionId, event) -> {
            headerBinding.webView.search(viewModel.remainingTime.get());
            return false;
        });
        topBinding.upButton.setOnClickListener(v -> headerBinding.webView.searchPrev());
        topBinding.downButton.setOnClickListener(v -> headerBinding.webView.searchNext());
        topBinding.clearButton.setOnClickListener(v -> viewModel.remainingTime.set(""));
        topBinding.closeText.setOnClickListener(v -> {
            viewModel.canRead.set(false);
            viewModel.remainingTime.set("");
            headerBinding.webView.searchCancel();
        });
        return topBinding.getRoot();
    }

    @Override
    public View onCreateBottomView(ViewGroup parent) {
        ViewBottomTimelineArticleDetailBinding bottomBinding =
                ViewBottomTimelineArticleDetailBinding.inflate(LayoutInflater.from(this), parent, false);
        bottomBinding.setModel(viewModel);
        bottomBinding.setClickHandler(new ArticleClickHandler(this));
        bottomBinding.setLifecycleOwner(this);
        return bottomBinding.getRoot();
    }

    @Override
    protected LiveData<ApiResponse<PageData<ArticleContent>>> requestPage(int pageNo) {
        return viewModel.loadComments(pageNo);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected String getCacheKey() {
        return null;
    }

    @Override
    protected List<ArticleContent> getCachedItems() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    public ArticleDetailModel obtainViewModel() {
        viewModel = ViewModelProviders.of(this).get(ArticleDetailModel.class);
        return viewModel;
    }

    @Override
    public void finish() {
        // The timeline refreshes this event's counts from the returned id.
        setResult(RESULT_OK, new Intent().putExtra("id", viewModel.getArticleId()));
        super.finish();
    }

    private void openComment(ArticleContent comment) {
        Bundle data = new Bundle();
        data.putSerializable("EXTRA_COMMENT", comment);
        Article article = new Article();
        article.articleId = viewModel.getArticleId();
        data.putSerializable("articleContent", article);
        toPage(CommentDetailActivity.class, data);
    }

    /**
     * Handler of the header, top and bottom bars.
     */
    public static class ArticleClickHandler {
        private final TimeLineDetailActivity activity;

        public ArticleClickHandler(TimeLineDetailActivity activity) {
            this.activity = activity;
        }

        private boolean loggedIn() {
            if (!activity.viewModel.isLoggedIn()) {
                activity.toLoginPage();
                return false;
            }
            return true;
        }

        public void onPraiseClick(View view, boolean like) {
            if (loggedIn()) {
                activity.viewModel.getArticleManager().toggleLike(activity.viewModel.getArticle());
            }
        }

        /**
         * The step button of the header.
         */
        public void onLikeClick(View view) {
            if (loggedIn()) {
                activity.viewModel.getArticleManager().toggleStep(activity.viewModel.getArticle());
            }
        }

        /**
         * Cycles the comment order: 1 newest, 2 hottest, 3 latest interaction.
         */
        public void onSortClick(View view) {
            Integer sort = activity.viewModel.getSortLiveData().getValue();
            activity.viewModel.setCommentSort(sort == null ? 1 : sort % 3 + 1);
        }

        public void onCollectClick(View view, boolean collect) {
            if (loggedIn()) {
                activity.viewModel.getArticleManager().toggleCollect(activity.viewModel.getArticle());
            }
        }

        /**
         * Opens the in-text search bar.
         */
        public void onToggleCheck(View view) {
            activity.viewModel.canRead.set(true);
        }

        /**
         * Commenting and forwarding happen on the full article page.
         */
        public void onCommentClick(View view) {
            openArticle(true);
        }

        public void onForwardClick(View view) {
            openArticle(false);
        }

        private void openArticle(boolean comment) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(ArticleDetailActivity.EXTRA_ARTICLE, activity.viewModel.getArticle());
            bundle.putBoolean(ArticleDetailActivity.EXTRA_SHOW_COMMENT, true);
            bundle.putBoolean(ArticleDetailActivity.EXTRA_SHOW_FORWARD, !comment);
            activity.toPage(ArticleDetailActivity.class, bundle);
        }
    }

    /**
     * Comment row handler, in the roles ArticleDetailActivity's rows give the same callbacks.
     */
    private static class CommentHandler implements ArticleActionListener {
        private final TimeLineDetailActivity activity;
        private final ArticleContent comment;

        CommentHandler(TimeLineDetailActivity activity, ArticleContent comment) {
            this.activity = activity;
            this.comment = comment;
        }

        @Override
        public void onAvatarClick(View view) {
            activity.openComment(comment);
        }

        @Override
        public void onPayClick(View view) {
            activity.openComment(comment);
        }

        @Override
        public void onCancelClick(View view) {
            if (activity.viewModel.isLoggedIn()) {
                activity.viewModel.getCommentManager().toggleLike(comment);
            } else {
                activity.toLoginPage();
            }
        }

        @Override
        public void onRuleClick(View view) {
            activity.openComment(comment);
        }

        @Override
        public void onShareClick(View view) {
            if (activity.viewModel.isLoggedIn()) {
                activity.viewModel.getCommentManager().toggleStep(comment);
            } else {
                activity.toLoginPage();
            }
        }

        @Override
        public void onLinkClick(String url, String title) {
        }

        @Override
        public void onCommentClick(View view) {
            activity.openComment(comment);
        }

        @Override
        public void onRewardClick(View view, ArticleContent data) {
            activity.openComment(comment);
        }
    }
}
