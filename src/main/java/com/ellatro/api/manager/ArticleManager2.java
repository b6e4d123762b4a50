/*
 * Wraps the CommentApi comment endpoints for adding a comment to an article, replying, liking,
 * stepping, forwardOutComment, deleting and fetching one comment. Each goes through a SimpleTrans
 * pipe fed by a public method and read through a getter. Image lists arrive as JSON text and are
 * parsed with Gson into a list of strings before being put in the request map. The two paged
 * listing methods bypass the pipes and return the API LiveData directly.
 */
package com.ellatro.api.manager;

import android.util.Pair;

import androidx.lifecycle.LiveData;

import app.api.CommentApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.network.api.QueryParams;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.model.ArticleContent;
import com.ellatro.model.CommentReportRequest;
import com.ellatro.utils.ApiConfig;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import response.ApiResult;
import paging.PageData;

public class ArticleManager2{
    private CommentApi articleApi;
    private SimpleTrans<Map<String, Object>, ArticleContent> articleListTrans;
    private SimpleTrans<Pair<String, Integer>, Resource<CommentReportRequest>> stepTrans;
    private SimpleTrans<String, ArticleContent> articleDetailTrans;
    private SimpleTrans<String, Resource<Object>> commentDetailTrans;
    private SimpleTrans<Map<String, Object>, ArticleContent> replyTrans;
    private SimpleTrans<String, Resource<Object>> deleteTrans;
    private SimpleTrans<Pair<String, Integer>, Resource<CommentReportRequest>> likeTrans;
    public ArticleManager2(UIViewModel repo) {
        articleApi = ApiManager.createApi(repo.getApplication(), ApiConfig.getApiBase(), CommentApi.class);
        articleListTrans = SimpleTrans.mapToRepo(repo, this::createArticle);
        replyTrans = SimpleTrans.mapToRepo(repo, this::editArticle);
        likeTrans = SimpleTrans.mapToResource(repo, this::likeComment);
        stepTrans = SimpleTrans.mapToResource(repo, this::stepComment);
        commentDetailTrans = SimpleTrans.mapToResource(repo, this::fetchComment);
        deleteTrans = SimpleTrans.mapToResource(repo, this::requestDelete);
        articleDetailTrans = SimpleTrans.mapToRepo(repo, this::fetchArticle);
    }

    /**
     * Parses JSON array text such as ["a.jpg","b.jpg"] into a list. Gson returns null for null or
     * empty text and throws JsonSyntaxException for malformed text, so a bad imageList fails
     * before anything is posted.
     */
    private List<String> parseImageList(String strList) {
        Type listType = new TypeToken<List<String>>() {
        }.getType();

        Gson gson = new Gson();
        return gson.fromJson(strList, listType);
    }

    private LiveData<ApiResponse<ApiResult<ArticleContent>>> createArticle(Map<String, Object> params) {
        return articleApi.addComment(params);
    }

    private LiveData<ApiResponse<ApiResult<ArticleContent>>> editArticle(Map<String, Object> params) {
        return articleApi.replyComment(params);
    }

    private LiveData<ApiResponse<ApiResult<CommentReportRequest>>> likeComment(Pair<String, Integer> likeParams) {
        return articleApi.likeComment(likeParams.first, likeParams.second);
    }
    private LiveData<ApiResponse<ApiResult<CommentReportRequest>>> stepComment(Pair<String, Integer> stepParams) {
        return articleApi.stepComment(stepParams.first, stepParams.second);
    }

    private LiveData<ApiResponse<ApiResult<Object>>> fetchComment(String id) {
        return articleApi.forwardOutComment(id);
    }

    private LiveData<ApiResponse<ApiResult<Object>>> requestDelete(String action) {
        return articleApi.delete(action);
    }

    private LiveData<ApiResponse<ApiResult<ArticleContent>>> fetchArticle(String commentId) {
        return articleApi.getComment(commentId);
    }

    /**
     * Posts article_id, content, parsed images and forward to addComment; the result comes out
     * through getArticleListResult.
     */
    public void publishArticle(String articleId, String content, String imageList, int forward) {
        Map<String, Object> params = new QueryParams().put("article_id", articleId).put("content", content).put("image_list",parseImageList(imageList)).put("forward", forward).getParams();
        articleListTrans.postInput(params);
    }

    public void loadArticle(String id) {
        articleDetailTrans.postInput(id);
    }

    public void loadComment(String commentId) {
        commentDetailTrans.postInput(commentId);
    }

    /**
     * Flips a 0/1 flag: isLike 1 gives |0| = 0 and isLike 0 gives |-1| = 1. The new value is
     * posted and returned at once, before the server replies. Values outside 0..1 do not flip
     * back, for example 2 gives 1.
     */
    public int toggleLike(ArticleContent item) {
        int value = Math.abs(item.isLike - 1);
        likeTrans.postInput(Pair.create(item.articleCommentId, value));
        return value;
    }

    /**
     * Same shape as publishArticle but keyed by comment_id, and sent to replyComment; the result
     * comes out through getCommentResult.
     */
    public void replyComment(String commentId, String content, String imageList, int forward) {
        Map<String, Object> params = new QueryParams().put("comment_id", commentId).put("content", content).put("image_list", parseImageList(imageList)).put("forward", forward).getParams();
        replyTrans.postInput(params);
    }

    /**
     * Uses the same flip as toggleLike, applied to isStep, for example 0 becomes 1.
     */
    public int toggleStep(ArticleContent item){
        int value = Math.abs(item.isStep - 1);
        stepTrans.postInput(Pair.create(item.articleCommentId, value));
        return value;
    }

    public void deleteComment(String id) {
        deleteTrans.postInput(id);
    }

    public LiveData<Resource<Object>> getDeleteResult() {
        return deleteTrans;
    }

    public LiveData<ArticleContent> getArticleListResult() {
        return articleListTrans.getSelf();
    }

    public LiveData<ArticleContent> getArticleDetail() {
        return articleDetailTrans;
    }

    public LiveData<Resource<Object>> getCommentDetail() {
        return commentDetailTrans;
    }

    public LiveData<Resource<CommentReportRequest>> getLikeResult() {
        return likeTrans;
    }

    /**
     * isAuthor is sent as 1 or 0, and it is passed before order, which is the reverse of this
     * method's parameter order.
     */
    public LiveData<ApiResponse<PageData<ArticleContent>>> fetchComments(String articleId,int order, boolean isAuthor, String userId, int[] page) {
        return articleApi.listComments(articleId,isAuthor ? 1 : 0,order, userId, page);
    }

    /**
     * The page array is passed through to the API untouched.
     */
    public LiveData<ApiResponse<PageData<ArticleContent>>> fetchReplies(String commentId, int[] page){
        return articleApi.listCommentReplies(commentId,page);
    }

    public LiveData<ArticleContent> getCommentResult() {
        return replyTrans.getSelf();
    }

    public CommentApi getArticleApi() {
        return articleApi;
    }

    public LiveData<Resource<CommentReportRequest>> getStepResult() {
        return stepTrans;
    }

}
