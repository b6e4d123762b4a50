/*
 * Retrofit calls for app configuration: ad settings, the launch banner and its click counter,
 * single named config values, a notice string, and push-notification switches that setPushSettings
 * writes and getPushSettings reads back.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.dorriza.base.network.api.ApiResponse;
import com.ellatro.model.AdConfig;
import com.ellatro.model.FeatureSwitches;
import com.ellatro.model.SplashAd;

import response.ApiResult;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ConfigApi {

    @POST("v1/config/advertise")
    LiveData<ApiResponse<ApiResult<AdConfig>>> getAdvertise();

    @POST("v1/config/launch/banner")
    LiveData<ApiResponse<ApiResult<SplashAd>>> getLaunchBanner();

    @FormUrlEncoded
    @POST("v1/config/launch/banner/increment-click")
    LiveData<ApiResponse<ApiResult<Object>>> incrementLaunchBannerClick(@Field("launch_banner_id") String bannerId);

    /**
     * Returns one config value as a String keyed by proName; ProductOrderApi declares the same
     * endpoint.
     */
    @FormUrlEncoded
    @POST("v1/config/one")
    LiveData<ApiResponse<ApiResult<String>>> getConfigOne(@Field("pro_name") String proName);

    @POST("v1/sys/setting/banner/notice")
    LiveData<ApiResponse<ApiResult<String>>> getNotice();

    /**
     * Each enable_ flag is an int, and all six are sent on every call, so the caller must supply a
     * value for each.
     */
    @FormUrlEncoded
    @POST("v1/config/setPush")
    LiveData<ApiResponse<ApiResult<Object>>> setPushSettings(@Field("enable_im") int enableIm, @Field("enable_like") int enableLike, @Field("enable_comment") int enableComment, @Field("enable_quote") int enableQuote, @Field("enable_profit") int enableProfit, @Field("enable_system") int enableSystem);

    @POST("v1/config/getPush")
    LiveData<ApiResponse<ApiResult<FeatureSwitches>>> getPushSettings();
}
