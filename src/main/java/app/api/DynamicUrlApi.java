package app.api;

import androidx.lifecycle.LiveData;

import com.dorriza.base.network.api.Resource;

import response.ApiResponse;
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
    LiveData<Resource<ApiResponse<String>>> fetchUrl(@Path("name") String url);

}
