/*
 * Retrofit contract for article comments. Adding and replying take JSON Map bodies, while listing,
 * detail, reactions, deletion, rewards, forwarding out and bonus distribution use form fields.
 * Paged lists return PageData of ArticleContent and single results return ApiResult.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.dorriza.base.network.api.ApiResponse;
import com.ellatro.model.ArticleContent;
import com.ellatro.model.CommentReportRequest;
import com.ellatro.model.PayOrder;

import java.util.Map;

import paging.PageData;
import response.ApiResult;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CommentApi {
    String CONTENT_TYPE = "Content-Type:application/json";

    /**
     * Add and reply each post a raw Map serialized as the JSON body, with whatever keys the caller
     * puts in.
     */
    @Headers("Content-Type:application/json")
    @POST("v2/article/comment/add")
    LiveData<ApiResponse<ApiResult<ArticleContent>>> addComment(@Body Map map);

    @Headers("Content-Type:application/json")
    @POST("v2/article/comment/reply")
    LiveData<ApiResponse<ApiResult<ArticleContent>>> replyComment(@Body Map map);

    /**
     * isAuthor and order are int flags; Retrofit drops a null userId, and pageInfo is repeated
     * once per element.
     */
    @FormUrlEncoded
    @POST("v1/article/comment/list")
    LiveData<ApiResponse<PageData<ArticleContent>>> listComments(@Field("article_id") String articleId, @Field("is_author") int isAuthor, @Field("order") int order, @Field("user_id") String userId, @Field("pageInfo") int[] pageInfo);

    @FormUrlEncoded
    @POST("v1/article/comment/reply-list")
    LiveData<ApiResponse<PageData<ArticleContent>>> listCommentReplies(@Field("comment_id") String commentId, @Field("pageInfo") int[] pageInfo);

    @FormUrlEncoded
    @POST("v1/article/comment/detail")
    LiveData<ApiResponse<ApiResult<ArticleContent>>> getComment(@Field("comment_id") String commentId);

    /**
     * Like and step reply with CommentReportRequest, not with the ArticleAction that the article
     * reactions return.
     */
    @FormUrlEncoded
    @POST("v1/article/comment/like")
    LiveData<ApiResponse<ApiResult<CommentReportRequest>>> likeComment(@Field("comment_id") String commentId, @Field("status") int status);

    @FormUrlEncoded
    @POST("v1/article/comment/step")
    LiveData<ApiResponse<ApiResult<CommentReportRequest>>> stepComment(@Field("comment_id") String commentId, @Field("status") int status);

    @FormUrlEncoded
    @POST("v1/article/comment/delete")
    LiveData<ApiResponse<ApiResult<Object>>> delete(@Field("comment_id") String commentId);

    /**
     * Reward returns a PayOrder, while distributing a bonus returns the updated ArticleContent;
     * both send money as an int.
     */
    @FormUrlEncoded
    @POST("v1/article/comment/reward")
    LiveData<ApiResponse<ApiResult<PayOrder>>> rewardComment(@Field("comment_id") String commentId, @Field("money") int money);

    @FormUrlEncoded
    @POST("v1/article/comment/forward-out")
    LiveData<ApiResponse<ApiResult<Object>>> forwardOutComment(@Field("comment_id") String commentId);

    @FormUrlEncoded
    @POST("v1/article/comment/distribute-bonus")
    LiveData<ApiResponse<ApiResult<ArticleContent>>> distributeCommentBonus(@Field("comment_id") String commentId, @Field("money") int money);
}
