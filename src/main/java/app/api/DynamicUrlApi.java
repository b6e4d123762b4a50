package app.api;

import androidx.lifecycle.LiveData;

import com.dorriza.base.network.api.ApiResponse;
import response.ApiResult;

import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * @Description 动态url api
 */
public interface DynamicUrlApi {

    /**
     * 按路径名称获取 url
     */
    @POST("{name}")
    LiveData<ApiResponse<ApiResult<String>>> fetchUrl(@Path("name") String url);

}
