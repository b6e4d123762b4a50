/*
 * Retrofit calls for dated market opinions and for voting on a question or a favorite market.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.dorriza.base.network.api.ApiResponse;
import com.ellatro.model.OpinionGroup;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import response.ApiResult;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OpinionApi {

    @FormUrlEncoded
    @POST("v1/article/market/opinion/list")
    @NotNull
    LiveData<ApiResponse<ApiResult<OpinionGroup>>> listOpinions(@Field("date") @NotNull String date);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not under any path in
     * the base URL; the option id list is sent as one repeated vote_option_ids field per element.
     */
    @FormUrlEncoded
    @POST("/v1/article/market/opinion/vote-question")
    @NotNull
    LiveData<ApiResponse<ApiResult<Object>>> voteQuestion(@Field("vote_id") @NotNull String id, @Field("vote_option_ids") @NotNull List<String> optionIds);

    @FormUrlEncoded
    @POST("v1/article/market/opinion/vote-favorite")
    @NotNull
    LiveData<ApiResponse<ApiResult<Object>>> voteFavorite(@Field("market_id") @NotNull String marketId);
}
