package app.api;

import androidx.lifecycle.LiveData;

import com.dorriza.base.network.api.Resource;

import java.util.Map;

import response.ApiResponse;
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
    LiveData<Resource<ApiResponse<Object>>> sendSms(
            @Body Map params
    );

    //验证验证码
    @POST("v1/sms/valid")
    @Headers(contentTypeHeader)
    LiveData<Resource<ApiResponse<Object>>> validateSms(
            @Body Map params
    );
}
