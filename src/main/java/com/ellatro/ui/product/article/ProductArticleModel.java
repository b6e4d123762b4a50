/*
 * Backs the article screens: articleTrans turns an id posted by loadArticle into the article
 * LiveData from the order-pay repository's getArticleDetail, and getArticle exposes it. It also
 * reads the user id, token and user-info result from the account manager, and refresh asks that
 * manager to reload user info. It keeps no view state: getState returns null and setState ignores
 * its input.
 */
package com.ellatro.ui.product.article;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.manager.AccountManager;
import com.ellatro.api.manager.OrderPayManager;
import com.ellatro.model.ArticleInfo;
import com.ellatro.model.UserProfile;

public class ProductArticleModel extends UIViewModel {

    private OrderPayManager articleRepo;

    private AccountManager userRepo;

    private SimpleTrans<String, ArticleInfo> articleTrans;

    public ProductArticleModel(Application application) {
        super(application);
        articleRepo = new OrderPayManager(this);
        userRepo = new AccountManager(this);
        articleTrans = SimpleTrans.mapToRepo(this, this::fetchArticle);

    }

    @Override
    public ViewState getState() {
        return null;
    }

    @Override
    public void setState(ViewState data) {

    }

    private LiveData fetchArticle(String id) {
        return articleRepo.getRepository().getArticleDetail(id);
    }

    public LiveData<ArticleInfo> getArticle(){
        return articleTrans;
    }

    /**
     * Set by ProductArticleFragment.showArticle each time an article is shown.
     */
    public ArticleInfo article;


    /**
     * What ProWebActivity's "getPayUrl" flow takes: the user id, which it sends to v1/gzg/pay-url
     * for the pay page's address.
     */
    public String getUserId() {
        return userRepo.getUserSession().getUserId();
    }

    public LiveData<Resource<UserProfile>> getBalance(){
        return userRepo.getUserInfoResult();
    }

    public String getToken() {
        return userRepo.getToken();
    }

    public void loadArticle(String articleId) {
        articleTrans.postInput(articleId);
    }

    public void refresh() {
        userRepo.refreshUserInfo();
    }
}
