/*
 * Holds what a reward payment needs: the article or comment being rewarded, the chosen pay type,
 * the pay state and a PayManager built on this model. startPay posts a (target type, amount) pair
 * into payTrans, which calls requestPayment to reach the article or comment reward API. The
 * resulting PayOrder is exposed through getPayResult.
 */
package com.ellatro.ui.article;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ArticleApi;
import app.api.CommentApi;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.manager.PayManager;
import com.ellatro.model.ArticleContent;
import com.ellatro.model.PayOrder;
import com.ellatro.model.Article;
import com.ellatro.model.PayState;
import com.ellatro.utils.ApiConfig;

public class RewardModel extends UIViewModel {

    private ArticleApi articleApi;
    private CommentApi commentApi;
    private RewardUiState uiState = new RewardUiState();
    private Article article;
    private ArticleContent comment;
    private SimpleTrans<Pair<Integer, Integer>, PayOrder> payTrans;
    private MutableLiveData<Integer> payTypeLive = new MutableLiveData<>();
    private PayManager payManager;

    public RewardModel(Application application) {
        super(application);
        articleApi = ApiManager.createApi(application, ApiConfig.getApiBase(), ArticleApi.class);
        commentApi = ApiManager.createApi(application, ApiConfig.getApiBase(), CommentApi.class);
        payManager = new PayManager(this);
        payTrans = SimpleTrans.mapToRepo(this, this::requestPayment);
        // Default pay type 2, so a pay type exists before any tap; only type 1 makes
        // RewardActivity ask for confirmation.
        payTypeLive.setValue(2);
    }

    // first: 1 rewards the article, otherwise the comment; second: amount
    private LiveData requestPayment(Pair<Integer, Integer> input) {
        if (input.first == 1) {
            return articleApi.rewardArticle(article.articleId, input.second);
        } else {
            // Any first value other than 1 uses the comment, so setComment must have been called
            // for this branch.
            return commentApi.rewardComment(comment.articleCommentId, input.second);
        }
    }

    public void startPay(int type, int amount) {
        payTrans.postInput(new Pair<>(type, amount));
    }

    public void setArticle(Article article) {
        this.article = article;
    }

    public void setComment(ArticleContent comment) {
        this.comment = comment;
    }

    public void setPayType(int type) {
        payTypeLive.setValue(type);
    }

    @Override
    public void setState(ViewState viewState) {
        // The cast accepts only a RewardUiState; any other ViewState throws ClassCastException.
        uiState = (RewardUiState) viewState;
    }

    public Article getArticle() {
        return article;
    }

    public ArticleContent getComment() {
        return comment;
    }

    public PayManager getPayManager() {
        return payManager;
    }

    public MutableLiveData<Integer> getPayTypeLive() {
        return payTypeLive;
    }

    /**
     * Carries the PayOrder created for the last startPay input; RewardActivity receives it in
     * onOrderCreated, where null is also handled.
     */
    public LiveData<PayOrder> getPayResult() {
        return payTrans;
    }

    @Override
    public RewardUiState getState() {
        return uiState;
    }

    /**
     * Adds nothing to PayState; it is the concrete type that getState returns and setState
     * expects.
     */
    public static class RewardUiState extends PayState {

    }
}
