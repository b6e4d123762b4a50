/*
 * Wraps ArticleApi so a view model can fire article requests and observe their results. The
 * constructor creates the api from the shared base address and builds one SimpleTrans per request
 * method. Each public action method posts an input to one of these, and the matching get...Result
 * method returns that same object as LiveData to observe. The toggle methods work out the flipped
 * flag locally and return it at once, so the caller has the new value before any reply arrives.
 */
package com.ellatro.api.manager;

import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.LiveData;

import app.api.ArticleApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import response.ApiResult;
import com.dorriza.base.network.api.QueryParams;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.model.Article;
import com.ellatro.model.ArticleAction;
import com.ellatro.model.DraftArticle;
import com.ellatro.model.PlanArticle;
import com.ellatro.utils.ApiConfig;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleManager {

    private ArticleApi api;
    /**
     * Inputs are (article id, target flag 0 or 1), built by both toggleLike and toggleLikeArticle.
     */
    private SimpleTrans<Pair<String, Integer>, Resource<ArticleAction>> likeTrans;
    private SimpleTrans<Pair<String, Integer>, Resource<ArticleAction>> stepTrans;
    private SimpleTrans<Pair<String, Integer>, Resource<ArticleAction>> collectTrans;
    /**
     * Built with mapToRepo rather than mapToResource, so getSubmitResult emits plain Article
     * values instead of Resource wrappers.
     */
    private SimpleTrans<Map<String, Object>, Article> articleTrans;
    private SimpleTrans<String, Resource<Object>> detailTrans;
    private SimpleTrans<String, Resource<Object>> draftTrans;
    /**
     * The input posted here is ignored, because clearEmpty posts null.
     */
    private SimpleTrans<Object, Resource<Object>> emptyTrans;
    private SimpleTrans<DraftArticle, Resource<Object>> draftSaveTrans;
    private SimpleTrans<String, Resource<Object>> deleteTrans;

    /**
     * Every trans is tied to the given view model and to one request method below. Each manager
     * instance creates its own api.
     */
    public ArticleManager(UIViewModel viewModel) {
        api = ApiManager.createApi(viewModel.getApplication(), ApiConfig.getApiBase(), ArticleApi.class);
        likeTrans = SimpleTrans.mapToResource(viewModel, this::requestLike);
        stepTrans = SimpleTrans.mapToResource(viewModel, this::requestStep);
        collectTrans = SimpleTrans.mapToResource(viewModel, this::requestCollect);
        articleTrans = SimpleTrans.mapToRepo(viewModel, this::requestSubmit);
        detailTrans = SimpleTrans.mapToResource(viewModel, this::requestDetail);
        draftTrans = SimpleTrans.mapToResource(viewModel, this::requestDraft);
        emptyTrans = SimpleTrans.mapToResource(viewModel, this::requestEmpty);
        draftSaveTrans = SimpleTrans.mapToResource(viewModel, this::requestDraftSave);
        deleteTrans = SimpleTrans.mapToResource(viewModel, this::requestDelete);
    }

    /**
     * The argument is unused because clearEmpty posts null. The call asks the server to delete all
     * drafts.
     */
    private  LiveData<ApiResponse<ApiResult<Object>>> requestEmpty(Object o){
        return api.deleteAllDrafts("");
    }

    /**
     * The draft keeps its content as a JSON string. It is parsed into a map here so the request
     * carries a nested object rather than an escaped string. Malformed JSON makes Gson throw at
     * this step.
     */
    private LiveData<ApiResponse<ApiResult<Object>>> requestDraftSave(DraftArticle article){
        Map<String, Object> params = new HashMap<>();
        Gson gson = new Gson();
        Map<String, Object> content = gson.fromJson(article.getContent(), new TypeToken<Map<String, Object>>() {
        }.getType());
        params.put("content", content);
        // TextUtils.isEmpty is true for both null and "", so a draft with no id is sent without
        // the article_draft_id key.
        if (!TextUtils.isEmpty(article.getArticleDraftId())) {
            params.put("article_draft_id",article.getArticleDraftId());
        }
        return api.saveDraft(params);
    }

    private LiveData<ApiResponse<ApiResult<Object>>>  requestDelete(String articleId){
      return api.delete(articleId);
    }

    /**
     * Turns a JSON array string such as ["a.jpg","b.jpg"] into a two-element list. The anonymous
     * TypeToken subclass keeps the List<String> type that erasure would otherwise drop.
     */
    private List<String> parseImageList(String imageList) {
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        return new Gson().fromJson(imageList, listType);
    }

    private LiveData<ApiResponse<ApiResult<ArticleAction>>> requestLike(Pair<String, Integer> pair) {
        return api.likeArticle(pair.first, pair.second);
    }

    private LiveData<ApiResponse<ApiResult<ArticleAction>>> requestStep(Pair<String, Integer> pair) {
        return api.stepArticle(pair.first, pair.second);
    }

    private LiveData<ApiResponse<ApiResult<ArticleAction>>> requestCollect(Pair<String, Integer> pair) {
        return api.collectArticle(pair.first, pair.second);
    }

    private LiveData<ApiResponse<ApiResult<Article>>> requestSubmit(Map<String, Object> props) {
        return api.forwardArticle(props);
    }

    /**
     * The detail request is the forwardOutArticle call with the article id.
     */
    private LiveData<ApiResponse<ApiResult<Object>>> requestDetail(String articleId) {
        return api.forwardOutArticle(articleId);
    }

    /**
     * Posting to draftTrans sends deleteDraft with the given id. loadDraft is the only caller.
     */
    private LiveData<ApiResponse<ApiResult<Object>>> requestDraft(String articleId) {
        return api.deleteDraft(articleId);
    }

    /**
     * Flips a 0/1 flag: isLike 0 gives |0-1| = 1, and isLike 1 gives |1-1| = 0. The article itself
     * is not changed, so the caller must apply the returned value.
     */
    public int toggleLike(Article article) {
        int isLike = Math.abs(article.isLike - 1);
        likeTrans.postInput(new Pair<>(article.articleId, isLike));
        return isLike;
    }

    /**
     * Same flip as toggleLike, but for a PlanArticle. It shares likeTrans, so its replies also
     * arrive on getLikeResult.
     */
    public int toggleLikeArticle(PlanArticle planArticle) {
        int isLike = Math.abs(planArticle.isLike() - 1);
        likeTrans.postInput(new Pair<>(planArticle.getArticleId(), isLike));
        return isLike;
    }

    public void saveDraft(DraftArticle draftArticle) {
        draftSaveTrans.postInput(draftArticle);
    }

    /**
     * Same 0/1 flip as toggleLike, posted to the step request; toggleCollect below does the same
     * for collect.
     */
    public int toggleStep(Article article) {
        int isStep = Math.abs(article.isStep - 1);
        stepTrans.postInput(new Pair<>(article.articleId, isStep));
        return isStep;
    }

    public int toggleCollect(Article article) {
        int isCollect = Math.abs(article.isCollect - 1);
        collectTrans.postInput(new Pair<>(article.articleId, isCollect));
        return isCollect;
    }

    public void deleteArticle(String articleId){
       deleteTrans.postInput(articleId);
    }

    /**
     * Posts null because requestEmpty never reads its input.
     */
    public void clearEmpty() {
        emptyTrans.postInput(null);
    }

    public void loadDraft(String articleDraftId) {
        draftTrans.postInput(articleDraftId);
    }

    /**
     * imageList must be a JSON array string. It is parsed before posting so the body holds a real
     * list. The reply arrives on getSubmitResult.
     */
    public void submitArticle(String articleId, String title, String imageList) {
        Map<String, Object> params = new QueryParams()
                .put("article_id", articleId)
                .put("title", title)
                .put("image_list", parseImageList(imageList))
                .getParams();
        articleTrans.postInput(params);
    }

    public void loadDetail(String articleId) {
        detailTrans.postInput(articleId);
    }

    public LiveData<Resource<Object>> getDeleteResult() {
        return deleteTrans;
    }

    public LiveData<Resource<ArticleAction>> getLikeResult() {
        return likeTrans;
    }

    public LiveData<Resource<ArticleAction>> getStepResult() {
        return stepTrans;
    }

    public LiveData<Resource<ArticleAction>> getCollectResult() {
        return collectTrans;
    }

    public LiveData<Article> getSubmitResult() {
        return articleTrans;
    }

    public LiveData<Resource<Object>> getDetailResult() {
        return detailTrans;
    }

    public LiveData<Resource<Object>> getDraftResult() {
        return draftTrans;
    }


    public LiveData<Resource<Object>> getEmptyResult() {
        return emptyTrans;
    }

    public LiveData<Resource<Object>> getDraftSaveResult() {
        return draftSaveTrans.getSelf();
    }


    /**
     * Exposes the api for calls this manager does not wrap.
     */
    public ArticleApi getApi() {
        return api;
    }
}
