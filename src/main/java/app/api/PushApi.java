/*
 * Posts a target id and an int type as a form body to the relative path "push", which has no "v1/"
 * prefix. The int type is always sent, while a null target_id is left out.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.dorriza.base.network.api.ApiResponse;
import response.ApiResult;

import org.jetbrains.annotations.NotNull;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PushApi {
    /**
     * 提交 推送目标
     */
    @POST("push")
    @FormUrlEncoded()
    @NotNull
    LiveData<ApiResponse<ApiResult<String>>> pushToTarget(
            @NotNull
            @Field("target_id") String target_id,
            @Field("type") int type
    );

}
