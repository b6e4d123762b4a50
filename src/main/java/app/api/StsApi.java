package app.api;

import androidx.lifecycle.LiveData;

import com.dorriza.base.network.api.ApiResponse;
import response.ApiResult;

import oss.StsToken;
import retrofit2.http.POST;

/**
 * Bodyless POST. The token arrives as ApiResult<StsToken> inside ApiResponse.
 */
public interface StsApi {

    /**
     * No method here sends a body, and none references this constant.
     */
    String contentTypeHeader = "Content-Type:application/json";

    /**
     * 获取 sts token
     */
    @POST("v1/sts/token")
    LiveData<ApiResponse<ApiResult<StsToken>>> getStsToken();

}
