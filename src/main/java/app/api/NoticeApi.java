/*
 * Retrofit calls for user notices and messages. They cover paged lists per category (broadcast,
 * replies, mentions, likes, system, income, emergency), an unpaged list, clearing, an unread
 * count, and v2 message variants for income and mentions. Paging here uses a long start with an
 * int limit rather than a pageInfo array.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.dorriza.base.network.api.ApiResponse;
import com.ellatro.model.ArticleNotice;
import com.ellatro.model.CommentNotice;
import com.ellatro.model.CommentReply;
import com.ellatro.model.LikeNotice;
import com.ellatro.model.RewardRecord;
import com.ellatro.model.SystemMessage;
import com.ellatro.model.TargetNotice;
import com.ellatro.model.UnreadSummary;

import java.util.List;

import paging.PageData;
import response.ApiResult;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NoticeApi {
    String CONTENT_TYPE = "Content-Type:application/json";

    /**
     * start is a long, so values past Integer.MAX_VALUE pass through unchanged, while limit stays
     * an int.
     */
    @FormUrlEncoded
    @POST("v1/user/notice/broadcast")
    LiveData<ApiResponse<PageData<CommentNotice>>> listBroadcasts(@Field("start") long start, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("v1/user/notice/reply-me")
    LiveData<ApiResponse<PageData<CommentReply>>> listReplyMeNotices(@Field("start") long start, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("v1/user/notice/at-me")
    LiveData<ApiResponse<PageData<CommentReply>>> listAtMeNotices(@Field("start") long start, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("v1/user/notice/like-me")
    LiveData<ApiResponse<PageData<LikeNotice>>> listLikeMeNotices(@Field("start") long start, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("v1/user/notice/system")
    LiveData<ApiResponse<PageData<TargetNotice>>> listSystemNotices(@Field("start") long start, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("v1/user/notice/income")
    LiveData<ApiResponse<PageData<RewardRecord>>> listIncomeNotices(@Field("start") long start, @Field("limit") int limit);

    /**
     * The v2 message path returns the same RewardRecord pages as the v1 income notice.
     */
    @FormUrlEncoded
    @POST("v2/message/notice/income")
    LiveData<ApiResponse<PageData<RewardRecord>>> listIncomeMessages(@Field("start") long start, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("v1/user/notice/emergency-notice")
    LiveData<ApiResponse<PageData<ArticleNotice>>> listEmergencyNotices(@Field("start") long start, @Field("limit") int limit);

    /**
     * This call and the next two take no fields, so they are plain POSTs without form encoding.
     */
    @POST("v1/user/notice")
    LiveData<ApiResponse<ApiResult<List<SystemMessage>>>> listNotices();

    @POST("v1/user/notice/empty")
    LiveData<ApiResponse<ApiResult<Object>>> clearNotices();

    /**
     * The unread figures come back as a single UnreadSummary.
     */
    @POST("v1/user/notice/count")
    LiveData<ApiResponse<ApiResult<UnreadSummary>>> getNoticeCount();

    /**
     * v2 counterpart of listAtMeNotices, decoding into the same CommentReply pages.
     */
    @FormUrlEncoded
    @POST("v2/message/notice/at-me")
    LiveData<ApiResponse<PageData<CommentReply>>> listAtMeMessages(@Field("start") long start, @Field("limit") int limit);
}
