/*
 * Sends and then validates SMS codes by posting a caller-built Map as the JSON body, with no
 * client-side check of keys or value types.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.dorriza.base.network.api.ApiResponse;
import response.ApiResult;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * v1接口
 */
public interface SmsApi {

    String contentTypeHeader = "Content-Type:application/json";

    //发送验证码
    @Headers(contentTypeHeader)
    @POST("v1/sms/send")
    LiveData<ApiResponse<ApiResult<Object>>> sendSms(
            @Body Map params
    );

    //验证验证码
    @POST("v1/sms/valid")
    @Headers(contentTypeHeader)
    LiveData<ApiResponse<ApiResult<Object>>> validateSms(
            @Body Map params
    );
}
