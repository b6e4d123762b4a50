/*
 * Retrofit calls for follow relations: the set of followed user ids, paged follow and fan lists
 * for a user, and a follow toggle. The id list comes back as a Set, so it holds no duplicates.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.dorriza.base.network.api.ApiResponse;
import com.ellatro.model.FollowInfo;
import com.ellatro.model.UserProfile;

import java.util.Set;

import paging.PageData;
import response.ApiResult;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FansApi {
    String CONTENT_TYPE = "Content-Type:application/json";

    @POST("v1/user/fans/follow-user-id-list")
    LiveData<ApiResponse<ApiResult<Set<String>>>> listFollowUserIds();

    @FormUrlEncoded
    @POST("v1/user/fans/follow-list")
    LiveData<ApiResponse<PageData<UserProfile>>> listFollows(@Field("type") int type, @Field("user_id") String userId, @Field("pageInfo") int[] pageInfo);

    @FormUrlEncoded
    @POST("v1/user/fans/fans-list")
    LiveData<ApiResponse<PageData<UserProfile>>> listFans(@Field("user_id") String userId, @Field("pageInfo") int[] pageInfo);

    /**
     * status and type are int codes sent next to target_id; the reply is a FollowInfo.
     */
    @FormUrlEncoded
    @POST("v1/user/fans/follow")
    LiveData<ApiResponse<ApiResult<FollowInfo>>> followUser(@Field("target_id") String targetId, @Field("status") int status, @Field("type") int type);
}
