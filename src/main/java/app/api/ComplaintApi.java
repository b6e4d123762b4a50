/*
 * Files a complaint by posting a caller-built Map as a JSON body; the reply carries only an
 * untyped ApiResult.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.dorriza.base.network.api.ApiResponse;

import java.util.Map;

import response.ApiResult;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ComplaintApi {
    String CONTENT_TYPE = "Content-Type:application/json";

    @Headers("Content-Type:application/json")
    @POST("v1/complaint/add")
    LiveData<ApiResponse<ApiResult<Object>>> addComplaint(@Body Map map);
}
