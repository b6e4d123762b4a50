/*
 * Retrofit calls for one-to-one chat sessions: sending a typed message to a user, paging a
 * session's messages by start and limit, and deleting a session.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.dorriza.base.network.api.ApiResponse;
import com.ellatro.model.MessageRef;

import app.chat.ChatMessage;
import paging.PageData;
import response.ApiResult;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SessionApi {
    String CONTENT_TYPE = "Content-Type:application/json";

    /**
     * type is an int code sent beside the content string; the reply is a MessageRef.
     */
    @FormUrlEncoded
    @POST("v1/user/session/send")
    LiveData<ApiResponse<ApiResult<MessageRef>>> sendMessage(@Field("to_user_id") String targetId, @Field("type") int type, @Field("content") String content);

    @FormUrlEncoded
    @POST("v1/user/session/detail")
    LiveData<ApiResponse<PageData<ChatMessage>>> listSessionMessages(@Field("session_id") String sessionId, @Field("start") long start, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("v1/user/session/delete")
    LiveData<ApiResponse<ApiResult<Object>>> deleteSession(@Field("session_id") String sessionId);
}
