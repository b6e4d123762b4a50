/*
 * Reads one named config value and lists product orders, paging through whatever keys the caller's
 * Map body carries.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.dorriza.base.network.api.ApiResponse;
import com.ellatro.model.ProductOrder;

import java.util.Map;

import paging.PageData;
import response.ApiResult;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ProductOrderApi {
    String CONTENT_TYPE = "Content-Type:application/json";

    @FormUrlEncoded
    @POST("v1/config/one")
    LiveData<ApiResponse<ApiResult<String>>> getConfigOne(@Field("pro_name") String proName);

    /**
     * The order query is a raw Map sent as JSON; the reply is PageData of ProductOrder.
     */
    @Headers("Content-Type:application/json")
    @POST("v1/product/order/list")
    LiveData<ApiResponse<PageData<ProductOrder>>> listProductOrders(@Body Map map);
}
