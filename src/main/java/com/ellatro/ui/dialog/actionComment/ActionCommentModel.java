/*
 * View model shared by the comment activity and its fragment. It keeps the current article in
 * ActionCommentState and reloads the article's detail through ArticleManager when reloadArticle
 * posts an input. Comments are paged through ArticleManager2 in the sort held by commentSort.
 * Login state and the current user come from UserInfoRepo.
 */
package com.ellatro.ui.dialog.actionComment;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorriza.base.BaseApp;
import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.UserInfoRepo;
import com.ellatro.api.manager.ArticleManager;
import com.ellatro.api.manager.ArticleManager2;
import com.ellatro.model.Article;
import com.ellatro.model.ArticleContent;
import com.ellatro.model.UserProfile;

import paging.PageData;

public class ActionCommentModel extends UIViewModel {

    private UserInfoRepo userRepo;
    private ActionCommentState articleState = new ActionCommentState();
    private SimpleTrans<Object, Article> articleTrans;
    private MutableLiveData<Integer> commentSort = new MutableLiveData<>();
    private ArticleManager2 commentRepo;


    public ActionCommentModel(Application application) {
        super(application);
        this.userRepo = new UserInfoRepo((BaseApp) application);
        this.commentRepo = new ArticleManager2(this);
        ArticleManager articleManager = new ArticleManager(this);
        // reloadArticle posts null as the input, and loadArticle ignores it and reads the id from
        // articleState. An article must therefore be stored before a reload.
        articleTrans = SimpleTrans.mapToRepo(this, input-> loadArticle(articleManager, input));
        // Sort value 2 is sent to fetchComments until setCommentSort changes it.
        commentSort.setValue(2);
    }

    private LiveData loadArticle(ArticleManager articleManager, Object input) {
        return articleManager.getApi().getArticleDetail(0, articleState.article.articleId);
    }

    public String getCurrentUserId() {
        return getCurrentUser().getValue().userId;
    }
    public boolean isSelf() {
        // Returns false for a logged-out user without reading the user. Otherwise it compares the
        // current user's id with the article author's, which needs both to be loaded.
        return isLoggedIn() && getCurrentUserId().equals(articleState.article.user.userId);
    }


    public boolean isLoggedIn() {
        return userRepo.isLoggedIn();
    }

    public void reloadArticle() {
        articleTrans.postInput(null);
    }

    public void setCommentSort(int commentSort) {
        this.commentSort.setValue(commentSort);

    }

    public void setArticle(Article article) {
        this.articleState.article = article;
    }

    @Override
    public void setState(ViewState data) {
        this.articleState = (ActionCommentState) data;
    }

    public void refresh() {
    }

    public LiveData<Article> getArticleLiveData() {
        return this.articleTrans;
    }


    public static class ActionCommentState extends ViewState {
        public Article article;
    }

    public String getArticleId() {
        return articleState.article.articleId;
    }

    public ArticleManager2 getCommentRepo() {
        return commentRepo;
    }

    public LiveData<ApiResponse<PageData<ArticleContent>>> getCommentPage(int page) {
        // The int array pairs the page number with a fixed page size of 10.
        return commentRepo.fetchComments(articleState.article.articleId, commentSort.getValue(), false, null, new int[]{page, 10});
    }

    public LiveData<UserProfile> getCurrentUser() {
        return userRepo.getUserLiveData();
    }


    @Override
    public ActionCommentState getState() {
        return this.articleState;
    }

}
