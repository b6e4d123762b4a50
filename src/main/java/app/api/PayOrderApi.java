/*
 * Declares two form-encoded POST calls keyed by a pay order id. info loads the order, and pay
 * requests a payment link for an int pay type, which is always sent.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.dorriza.base.network.api.ApiResponse;
import response.ApiResult;
import com.ellatro.model.MwebLink;
import com.ellatro.model.PayOrder;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * info sends the order id under the field "id", while pay sends the same value as "pay_order_id".
 */
public interface PayOrderApi {

    String contentTypeHeader = "Content-Type:application/json";

    /**
     * 获取 支付订单信息
     *
     * @param payOrderId 支付订单 id
     */
    @POST("v1/pay-order/info")
    @FormUrlEncoded()
    LiveData<ApiResponse<ApiResult<PayOrder>>> info(
            @Field("id") String payOrderId
    );

    /**
     * 获取 支付链接
     *
     * @param payOrderId 支付订单 id
     * @param payType    支付方式
     */
    @POST("v1/pay-order/pay")
    @FormUrlEncoded()
    LiveData<ApiResponse<ApiResult<MwebLink>>> pay(
            @Field("pay_order_id") String payOrderId,
            @Field("pay_type") int payType
    );
}
