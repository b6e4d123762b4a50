package app.api;

import androidx.lifecycle.LiveData;

import com.dorriza.base.network.api.Resource;

import oss.StsToken;
import response.ApiResponse;
import retrofit2.http.POST;

/**
 * Bodyless POST. The token arrives as ApiResponse<StsToken> inside Resource.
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
    LiveData<Resource<ApiResponse<StsToken>>> getStsToken();

}
