package app.api;

import androidx.lifecycle.LiveData;

import com.dorriza.base.network.api.Resource;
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

import response.ApiResponse;
import response.PageData;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Most results arrive as ApiResponse<T>, but searchArticles and getArticleList return PageData<T>.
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
    LiveData<Resource<ApiResponse<ArticleInfo>>> getArticleDetail(
            @Field("article_id") String articleId
    );

    /**
     * v1 推送订阅文章详情
     */
    @POST("v1/product/article/push/detail")
    LiveData<Resource<ApiResponse<List<ArticleInfo>>>> getPushArticleDetail();

    /**
     * 支付订单信息
     *
     * @param orderId 订单 id
     */
    @POST("v1/product/order/info")
    @FormUrlEncoded()
    LiveData<Resource<ApiResponse<ProductPayOrder>>> info(
            @Field("order_id") String orderId
    );

    /**
     * 获取 专栏客户状态
     */
    @Headers(contentTypeHeader)
    @POST("v1/product/status")
    LiveData<Resource<ApiResponse<ProductState>>> getProductStatus(
            @Body Map params
    );

    /**
     * 获取 专栏列表
     */
    @Headers(contentTypeHeader)
    @POST("v1/product/list")
    LiveData<Resource<ApiResponse<List<ProductInfo>>>> getProductList(
            @Body Map params
    );

    /**
     * 获取 专栏会话列表
     */
    @Headers(contentTypeHeader)
    @POST("v1/dialog")
    LiveData<Resource<ApiResponse<List<ChatTarget>>>> getDialogs(
            @Body Map params
    );

    /**
     * 获取 当前用户投资账户信息
     */
    @POST("v1/product/investment/user")
    LiveData<Resource<ApiResponse<Voucher>>> getInvestmentUser();

    /**
     * 获取 投资套餐列表
     */
    @Headers(contentTypeHeader)
    @POST("v1/product/investment/package")
    LiveData<Resource<ApiResponse<List<InvestmentPackage>>>> getPackages();

    /**
     * 获取 当前用户投资邀请码
     */
    @POST("v1/product/investment/invite-code")
    LiveData<Resource<ApiResponse<InviteCode>>> getInviteCode();

    /**
     * 提交 邀请码
     */
    @FormUrlEncoded()
    @POST("v1/product/investment/invite-code/submit")
    LiveData<Resource<ApiResponse<InviteDiscount>>> submitInviteCode(
            @Field("invite_code") String inviteCode
    );

    /**
     * 搜索 文章
     */
    @Headers(contentTypeHeader)
    @POST("v1/product/article/search")
    LiveData<Resource<PageData<SearchArticle>>> searchArticles(
            @Body Map params
    );

    /**
     * 根据条件筛选的 文章列表
     */
    @Headers(contentTypeHeader)
    @POST("v1/product/article/list")
    LiveData<Resource<PageData<SearchArticle>>> getArticleList(
            @Body Map params
    );

    /**
     * 创建 投资订单
     */
    @Headers(contentTypeHeader)
    @POST("v1/product/investment/create-order")
    LiveData<Resource<ApiResponse<PayOrder2>>> createOrder(
            @Body Map params
    );

    /**
     * 更新 订单用户
     */
    @Headers(contentTypeHeader)
    @POST("v1/product/investment/update-order-user")
    LiveData<Resource<ApiResponse<Object>>> updateOrderUser(
            @Body Map params
    );

    /**
     * 检查 推送订单
     */
    @Headers(contentTypeHeader)
    @POST("v1/product/investment/check-push-order")
    LiveData<Resource<ApiResponse<CheckPush>>> checkPushOrder(
            @Body Map params
    );

    /**
     * 获取 支付状态
     */
    @Headers(contentTypeHeader)
    @POST("v1/product/pay/status")
    LiveData<Resource<ApiResponse<Integer>>> getPayStatus(
            @Body Map params
    );

    /**
     * 获取 投资服务的 url
     */
    @Headers(contentTypeHeader)
    @POST("v1/product/investment/url")
    LiveData<Resource<ApiResponse<String>>> getInvestmentUrl();

    /**
     * 增加 会话点击数
     */
    @FormUrlEncoded
    @POST("v1/dialog/increment-click")
    LiveData<Resource<ApiResponse<Object>>> incrementDialogClick(
            @Field("dialog_id") String dialogId
    );

    /**
     * 支付 订单
     *
     * @param orderId 订单 id
     */
    @POST("v1/product/order/pay")
    @FormUrlEncoded()
    LiveData<Resource<ApiResponse<MwebLink>>> payOrder(@Field("order_id") String orderId, @Field("pay_type") int payType);
}
