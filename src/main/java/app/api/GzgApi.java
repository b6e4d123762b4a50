package app.api;

import androidx.lifecycle.LiveData;

import com.dorriza.base.network.api.ApiResponse;
import response.ApiResult;
import com.ellatro.model.ProductPayResult;

import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * @Description gzg 接口
 */
public interface GzgApi {

    /**
     * 获取 签署合同的 url
     */
    @POST("v1/gzg/sign-url")
    @NotNull
    @FormUrlEncoded
    LiveData<ApiResponse<ApiResult<Object>>> getSignUrl(
            @NotNull
            @Field("user_id") String userId,
            @NotNull
            @Field("order_id") String orderId
    );

    /**
     * 获取 支付的 url
     */
    @POST("v1/gzg/pay-url")
    @NotNull
    @FormUrlEncoded
    LiveData<ApiResponse<ApiResult<Object>>> getPayUrl(
            @NotNull
            @Field("user_id") String userId
    );

    /**
     * 获取 续费支付的 url
     */
    @POST("v1/gzg/continue-pay-url")
    @NotNull
    @FormUrlEncoded
    LiveData<ApiResponse<ApiResult<Object>>> getContinuePayUrl(
            @NotNull
            @Field("order_id") String orderId
    );

    /**
     * 获取 重新签署的 url
     */
    @POST("v1/gzg/resign-url")
    @NotNull
    @FormUrlEncoded
    LiveData<ApiResponse<ApiResult<Object>>> getResignUrl(
            @NotNull
            @Field("user_id") String userId,
            @NotNull
            @Field("order_id") String orderId
    );

    /**
     * 向指定 url 提交带签名的请求
     */
    @POST
    @NotNull
    @FormUrlEncoded
    Call<ProductPayResult> getSignedRequest(
            @Url @NotNull String url,
            @NotNull
            @Field("appKey") String appKey,
            @NotNull
            @Field("method") String method,
            @NotNull
            @Field("nonce") String nonce,
            @NotNull
            @Field("paramJson") String paramJson,
            @NotNull
            @Field("timestamp") String timestamp,
            @NotNull
            @Field("version") String version,
            @NotNull
            @Field("sign") String sign
    );
}
