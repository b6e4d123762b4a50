package app.api;

import androidx.lifecycle.LiveData;

import com.dorriza.base.network.api.ApiResponse;
import paging.PageData;
import response.ApiResult;
import com.ellatro.model.ArticleInfo;
import com.ellatro.model.CheckPush;
import com.ellatro.model.ChatTarget;
import com.ellatro.model.InvestmentPackage;
import com.ellatro.model.InviteCode;
import com.ellatro.model.InviteDiscount;
import com.ellatro.model.MwebLink;
import com.ellatro.model.PayOrder2;
import com.ellatro.model.ProductInfo;
import com.ellatro.model.ProductPayOrder;
import com.ellatro.model.ProductState;
import com.ellatro.model.SearchArticle;
import com.ellatro.model.Voucher;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Most results arrive as ApiResult<T>, but searchArticles and getArticleList return PageData<T>.
 * The JSON calls take a raw Map, so key names and value types are not checked on the client. info
 * sends order_id, while PayOrderApi.info sends id, so the two are not interchangeable. getPackages
 * and getInvestmentUrl carry the JSON header with no body. getPushArticleDetail and
 * getInvestmentUser post with neither a body nor a header. payOrder's int payType is always sent,
 * and a null orderId field is omitted.
 */
public interface ProductApi {

    String contentTypeHeader = "Content-Type:application/json";

    /**
     * v1 文章详情
     *
     * @param articleId 文章 id
     */
    @POST("v1/product/article/detail")
    @FormUrlEncoded()
    LiveData<ApiResponse<ApiResult<ArticleInfo>>> getArticleDetail(
            @Field("article_id") String articleId
    );

    /**
     * v1 推送订阅文章详情
     */
    @POST("v1/product/article/push/detail")
    LiveData<ApiResponse<ApiResult<List<ArticleInfo>>>> getPushArticleDetail();

    /**
     * 支付订单信息
     *
     * @param orderId 订单 id
     */
    @POST("v1/product/order/info")
    @FormUrlEncoded()
    LiveData<ApiResponse<ApiResult<ProductPayOrder>>> info(
            @Field("order_id") String orderId
    );

    /**
     * 获取 专栏客户状态
     */
    @Headers(contentTypeHeader)
    @POST("v1/product/status")
    LiveData<ApiResponse<ApiResult<ProductState>>> getProductStatus(
            @Body Map params
    );

    /**
     * 获取 专栏列表
     */
    @Headers(contentTypeHeader)
    @POST("v1/product/list")
    LiveData<ApiResponse<ApiResult<List<ProductInfo>>>> getProductList(
            @Body Map params
    );

    /**
     * 获取 专栏会话列表
     */
    @Headers(contentTypeHeader)
    @POST("v1/dialog")
    LiveData<ApiResponse<ApiResult<List<ChatTarget>>>> getDialogs(
            @Body Map params
    );

    /**
     * 获取 当前用户投资账户信息
     */
    @POST("v1/product/investment/user")
    LiveData<ApiResponse<ApiResult<Voucher>>> getInvestmentUser();

    /**
     * 获取 投资套餐列表
     */
    @Headers(contentTypeHeader)
    @POST("v1/product/investment/package")
    LiveData<ApiResponse<ApiResult<List<InvestmentPackage>>>> getPackages();

    /**
     * 获取 当前用户投资邀请码
     */
    @POST("v1/product/investment/invite-code")
    LiveData<ApiResponse<ApiResult<InviteCode>>> getInviteCode();

    /**
     * 提交 邀请码
     */
    @FormUrlEncoded()
    @POST("v1/product/investment/invite-code/submit")
    LiveData<ApiResponse<ApiResult<InviteDiscount>>> submitInviteCode(
            @Field("invite_code") String inviteCode
    );

    /**
     * 搜索 文章
     */
    @Headers(contentTypeHeader)
    @POST("v1/product/article/search")
    LiveData<ApiResponse<PageData<SearchArticle>>> searchArticles(
            @Body Map params
    );

    /**
     * 根据条件筛选的 文章列表
     */
    @Headers(contentTypeHeader)
    @POST("v1/product/article/list")
    LiveData<ApiResponse<PageData<SearchArticle>>> getArticleList(
            @Body Map params
    );

    /**
     * 创建 投资订单
     */
    @Headers(contentTypeHeader)
    @POST("v1/product/investment/create-order")
    LiveData<ApiResponse<ApiResult<PayOrder2>>> createOrder(
            @Body Map params
    );

    /**
     * 更新 订单用户
     */
    @Headers(contentTypeHeader)
    @POST("v1/product/investment/update-order-user")
    LiveData<ApiResponse<ApiResult<Object>>> updateOrderUser(
            @Body Map params
    );

    /**
     * 检查 推送订单
     */
    @Headers(contentTypeHeader)
    @POST("v1/product/investment/check-push-order")
    LiveData<ApiResponse<ApiResult<CheckPush>>> checkPushOrder(
            @Body Map params
    );

    /**
     * 获取 支付状态
     */
    @Headers(contentTypeHeader)
    @POST("v1/product/pay/status")
    LiveData<ApiResponse<ApiResult<Integer>>> getPayStatus(
            @Body Map params
    );

    /**
     * 获取 投资服务的 url
     */
    @Headers(contentTypeHeader)
    @POST("v1/product/investment/url")
    LiveData<ApiResponse<ApiResult<String>>> getInvestmentUrl();

    /**
     * 增加 会话点击数
     */
    @FormUrlEncoded
    @POST("v1/dialog/increment-click")
    LiveData<ApiResponse<ApiResult<Object>>> incrementDialogClick(
            @Field("dialog_id") String dialogId
    );

    /**
     * 支付 订单
     *
     * @param orderId 订单 id
     */
    @POST("v1/product/order/pay")
    @FormUrlEncoded()
    LiveData<ApiResponse<ApiResult<MwebLink>>> payOrder(@Field("order_id") String orderId, @Field("pay_type") int payType);
}
