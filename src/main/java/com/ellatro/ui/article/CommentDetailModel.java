/*
 * View model for the comment detail screen. It keeps the article and the comment being replied to,
 * loads reply pages, the article itself and comment rewards, and exposes the delete and report
 * managers. Rewards and article loading go through SimpleTrans: posting an input starts the mapped
 * request, and the result appears on the same object as LiveData. setReplyComment must run before
 * getCommentPage, which reads the selected comment's id, and article must be set before
 * loadArticle.
 */
package com.ellatro.ui.article;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.LiveData;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.UserInfoRepo;
import com.ellatro.api.manager.ArticleManager;
import com.ellatro.api.manager.ArticleManager2;
import com.ellatro.api.manager.ReportManager;
import com.ellatro.model.Article;
import com.ellatro.model.ArticleContent;
import com.ellatro.model.UserProfile;

import java.util.Objects;

import paging.PageData;

public class CommentDetailModel extends UIViewModel {
    private UserInfoRepo sessionManager;
    public Article article;
    public ArticleContent pendingShareComment;
    private ArticleContent selectedComment;
    public boolean showReplyOnOpen;
    private ArticleManager2 commentApi;
    private ReportManager reportManager;
    private SimpleTrans<Pair<String, Integer>, Resource<ArticleContent>> rewardTrans;
    public boolean isReplying;
    public ArticleContent deletingComment;
    public String replyId;
    private SimpleTrans<Object, Article> articleTrans;

    public CommentDetailModel(Application application) {
        super(application);
        this.sessionManager = UserInfoRepo.getInstance(application);
        this.commentApi = new ArticleManager2(this);
        this.reportManager = new ReportManager(this);
        ArticleManager articleManager = new ArticleManager(this);
        // Each posted (commentId, amount) pair runs one distributeCommentBonus call.
        this.rewardTrans = SimpleTrans.mapToResource(this, (pair) -> requestReward(pair));
        // The input is ignored; each loadArticle posts null and fetches the detail again for the
        // current article id.
        this.articleTrans = SimpleTrans.mapToRepo(this, (o) -> fetchArticle(articleManager, o));
    }

    private LiveData requestReward(Pair<String, Integer> pair) {
        return this.commentApi.getArticleApi().distributeCommentBonus(pair.first, pair.second);
    }

    private LiveData fetchArticle(ArticleManager articleManager, Object o) {
        return articleManager.getApi().getArticleDetail(0, this.article.articleId);
    }

    public LiveData<Resource<ArticleContent>> getRewardResult() {
        return this.rewardTrans;
    }

    public LiveData<ApiResponse<PageData<ArticleContent>>> getCommentPage(int pageNo) {
        // Pages hold 10 replies each, and pageNo is passed on as given.
        return this.commentApi.fetchReplies(this.selectedComment.articleCommentId, new int[]{pageNo, 10});
    }

    @Override
    public UIViewModel.ViewState getState() {
        return null;
    }

    @Override
    public void setState(UIViewModel.ViewState data) {

    }

    public LiveData<UserProfile> getCurrentUser() {
        return sessionManager.getUserLiveData();
    }

    public String getUserId() {
        // Throws NullPointerException when the user LiveData has no value yet.
        UserProfile value = getCurrentUser().getValue();
        Objects.requireNonNull(value);
        return value.userId;
    }

    public boolean isArticleOwner() {
        // Login is checked first, so getUserId is reached only while logged in.
        return isLoggedIn() && getUserId().equals(this.article.user.userId);
    }

    public boolean isLoggedIn() {
        return sessionManager.isLoggedIn();
    }

    public void loadArticle() {
        // Posting null is enough, because fetchArticle reads the article id from the model.
        this.articleTrans.postInput(null);
    }

    public void rewardComment(String commentId, int amount) {
        this.rewardTrans.postInput(Pair.create(commentId, amount));
    }

    public void setReplyComment(ArticleContent comment) {
        this.selectedComment = comment;
        // replyId keeps its previous value when the new comment has none, so it changes only for
        // comments that carry a reply id.
        if (!TextUtils.isEmpty(comment.replyId)) {
            this.replyId = comment.replyId;
        }
    }

    public void removeComment(String commentId) {
        this.commentApi.deleteComment(commentId);
    }

    public LiveData<Resource<Object>> getDeleteResult() {
        return this.commentApi.getDeleteResult();
    }

    public LiveData<Article> getArticleResult() {
        return this.articleTrans;
    }

    public ArticleContent getSelectedComment() {
        return this.selectedComment;
    }

    public ArticleManager2 getCommentApi() {
        return this.commentApi;
    }

    public ReportManager getReportManager() {
        return this.reportManager;
    }
}
