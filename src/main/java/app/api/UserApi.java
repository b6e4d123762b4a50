/*
 * Declares the account calls: registration and login by several routes, profile and homepage reads
 * and updates, wallet, integral, invite and block records, sessions, user search, article feeds
 * and config lookup. Calls taking a Map or TraceFrom body go out as JSON; the rest post form
 * fields or an empty body. Paged results come back as PageData, requested either with start and
 * limit ints or with a pageInfo int array sent as one repeated field per element. Single results
 * arrive as ApiResult inside ApiResponse, delivered through LiveData.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.dorriza.base.network.api.ApiResponse;
import paging.PageData;
import response.ApiResult;
import com.ellatro.model.Article;
import com.ellatro.model.ChatSession;
import com.ellatro.model.InviteInfo;
import com.ellatro.model.IntegralRecord;
import com.ellatro.model.Medal;
import com.ellatro.model.ReadLimitConfig;
import com.ellatro.model.ArticleTool;
import com.ellatro.model.TraceFrom;
import com.ellatro.model.UserProfile;
import com.ellatro.model.UserStyleProfile;
import com.ellatro.model.WalletRecord;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * postTrace and postTraceCall hit the same v1/user/trace endpoint with the same TraceFrom body.
 * The second returns a plain Call of ApiResult, so it is not wrapped in ApiResponse, and the
 * caller must execute or enqueue it. Primitive fields, such as amount in withdraw, the float
 * integral in giftIntegral and the various type ints, are always sent, while a null String field
 * is left out of the form. The v2 article feeds and searchUsers page with pageInfo, whereas the
 * wallet, integral, invited, blocked and session lists page with start and limit.
 */
public interface UserApi {

    String contentTypeHeader = "Content-Type:application/json";

    //用户注册
    @Headers(contentTypeHeader)
    @POST("v1/user/register")
    LiveData<ApiResponse<ApiResult<UserProfile>>> register(
            @Body Map params
    );

    //微信注册
    @Headers(contentTypeHeader)
    @POST("v1/user/register/wx")
    LiveData<ApiResponse<ApiResult<UserProfile>>> registerWx(
            @Body Map params
    );

    //验证码登录
    @POST("v1/user/login/sms")
    @Headers(contentTypeHeader)
    LiveData<ApiResponse<ApiResult<UserProfile>>> loginSms(
            @Body Map params
    );

    /**
     * 获取用户信息
     */
    @POST("v1/user/info")
    LiveData<ApiResponse<ApiResult<UserProfile>>> getUserInfo();

    /**
     * app发送用户各模块相关跳转数据
     */
    @POST("v1/user/trace")
    @Headers(contentTypeHeader)
    LiveData<ApiResponse<ApiResult<Object>>> postTrace(
            @Body TraceFrom traceFrom
    );

    /**
     * app发送用户各模块相关跳转数据，返回 Call
     */
    @Headers(contentTypeHeader)
    @POST("v1/user/trace")
    Call<ApiResult<Object>> postTraceCall(
            @Body TraceFrom traceFrom
    );

    //获取文章分享
    @FormUrlEncoded()
    @POST("v2/user/article/user")
    LiveData<ApiResponse<PageData<Article>>> getUserArticles(
            @Field("type") int type,
            @Field("pageInfo") int[] pageInfo);

    //获取关注文章
    @FormUrlEncoded()
    @POST("v2/user/article/follow")
    LiveData<ApiResponse<PageData<Article>>> getFollowArticles(
            @Field("type") int type,
            @Field("pageInfo") int[] pageInfo);

    //最新跟踪文章
    @FormUrlEncoded()
    @POST("v2/user/article/stock")
    LiveData<ApiResponse<PageData<Article>>> getStockArticles(
            @Field("pageInfo") int[] pageInfo
    );

    //微信登录
    @Headers(contentTypeHeader)
    @POST("v1/user/login/wx")
    LiveData<ApiResponse<ApiResult<UserProfile>>> loginWx(
            @Body Map params
    );

    //登录
    @POST("v1/user/login")
    @FormUrlEncoded()
    LiveData<ApiResponse<ApiResult<UserProfile>>> login(
            @Field("phone") String phone,
            @Field("password") String setting);

    //登出
    @POST("v1/user/logout")
    LiveData<ApiResponse<ApiResult<Object>>> logout();

    //绑定微信
    @FormUrlEncoded()
    @POST("v1/user/bind/wx")
    LiveData<ApiResponse<ApiResult<Object>>> bindWx(
            @Field("open_id") String openId,
            @Field("union_id") String unionId
    );

    /**
     * 获取 邀请码或邀请链接
     */
    @POST("v1/user/invite/info")
    @FormUrlEncoded()
    LiveData<ApiResponse<ApiResult<InviteInfo>>> getInviteInfo(@Field("type") int type);

    /**
     * 获取 钱包收益记录分页
     */
    @POST("v1/user/wallet")
    @FormUrlEncoded()
    LiveData<ApiResponse<PageData<WalletRecord>>> getWalletPage(
            @Field("start") int start, @Field("limit") int limit
    );

    /**
     * 获取 积分使用记录分页
     */
    @POST("v1/user/integral")
    @FormUrlEncoded()
    LiveData<ApiResponse<PageData<IntegralRecord>>> getIntegralPage(
            @Field("start") int start, @Field("limit") int limit
    );

    /**
     * 获取 邀请用户记录分页
     */
    @POST("v1/user/invite/user")
    @FormUrlEncoded()
    LiveData<ApiResponse<PageData<UserProfile>>> getInvitedUsers(
            @Field("start") int start, @Field("limit") int limit
    );

    /**
     * 前台获取 通用配置
     */
    @POST("v1/config/one")
    @FormUrlEncoded()
    LiveData<ApiResponse<ApiResult<String>>> getConfig(@Field("pro_name") String proName);

    /**
     * 设置 粉丝备注名
     */
    @POST("v1/user/fans/remark-name")
    @FormUrlEncoded()
    LiveData<ApiResponse<ApiResult<Object>>> setRemarkName(
            @Field("target_id") String targetId, @Field("remark_name") String remarkName
    );

    /**
     * 修改 用户登录密码
     */
    @POST("v1/user/password/change")
    @FormUrlEncoded()
    LiveData<ApiResponse<ApiResult<Object>>> changePassword(
            @Field("password") String newPsw, @Field("old_password") String oldPsw
    );

    /**
     * 重置 用户登录密码
     */
    @Headers(contentTypeHeader)
    @POST("v1/user/password/reset")
    LiveData<ApiResponse<ApiResult<Object>>> resetPassword(
            @Body Map params
    );

    /**
     * 申请提现
     */
    @POST("v1/user/wallet/withdraw")
    @FormUrlEncoded()
    LiveData<ApiResponse<ApiResult<Object>>> withdraw(@Field("amount") int fen);

    /**
     * 获取 提现信息
     */
    @Headers(contentTypeHeader)
    @POST("v1/user/wallet/withdraw/info")
    LiveData<ApiResponse<ApiResult<Object>>> getWithdrawInfo(
            @Body Map params
    );

    /**
     * 赠送 积分
     */
    @POST("v1/user/integral/gift")
    @FormUrlEncoded()
    LiveData<ApiResponse<ApiResult<Object>>> giftIntegral(
            @Field("target_id") String targetId,
            @Field("integral") float integral
    );

    /**
     * 更新 用户信息
     */
    @Headers(contentTypeHeader)
    @POST("v1/user/info/update")
    LiveData<ApiResponse<ApiResult<UserProfile>>> updateUserInfo(
            @Body Map params
    );

    /**
     * 获取 屏蔽列表
     */
    @POST("v1/user/block/user")
    @FormUrlEncoded()
    LiveData<ApiResponse<PageData<UserProfile>>> getBlockedUsers(
            @Field("start") int start, @Field("limit") int limit
    );

    /**
     * 屏蔽 目标
     */
    @POST("v1/user/block")
    @FormUrlEncoded()
    LiveData<ApiResponse<ApiResult<Object>>> blockTarget(
            @Field("target_id") String setting, @Field("type") int type
    );

    /**
     * 获取 私信会话列表
     */
    @POST("v1/user/session")
    @FormUrlEncoded()
    LiveData<ApiResponse<PageData<ChatSession>>> getSessions(
            @Field("start") int start, @Field("limit") int limit
    );

    /**
     * 搜索 用户
     */
    @POST("v1/user/search")
    @FormUrlEncoded()
    LiveData<ApiResponse<PageData<UserProfile>>> searchUsers(
            @Field("keyword") String keyword,
            @Field("pageInfo") int[] pageInfo
    );

    /**
     * 获取 用户风格
     */
    @POST("v1/user/info/style")
    LiveData<ApiResponse<ApiResult<UserStyleProfile>>> getUserStyle();

    /**
     * 获取 用户主页文章数据
     */
    @POST("v2/user/article/homepage")
    @FormUrlEncoded()
    LiveData<ApiResponse<PageData<Article>>> getHomepageArticles(
            @Field("keyword") String keyword,
            @Field("user_id") String userId,
            @Field("type") int type,
            @Field("pageInfo") int[] pageInfo
    );

    /**
     * 获取 勋章列表
     */
    @POST("v2/user/medal/list")
    @FormUrlEncoded()
    LiveData<ApiResponse<ApiResult<List<Medal>>>> getMedals(
            @Field("userId") String userId
    );

    /**
     * 获取 最新文章工具
     */
    @POST("v1/user/newest-article-tool")
    LiveData<ApiResponse<ApiResult<ArticleTool>>> getNewestArticleTool();

    /**
     * 获取 用户主页信息
     */
    @POST("v1/user/homepage")
    @FormUrlEncoded()
    LiveData<ApiResponse<ApiResult<UserProfile>>> getHomepage(
            @Field("user_id") String userId
    );

    /**
     * 获取 阅读限制
     */
    @POST("v1/user/read/limit")
    LiveData<ApiResponse<ApiResult<ReadLimitConfig>>> getReadLimit();

    /**
     * 注销 账户
     */
    @POST("v1/user/account/cancel")
    @FormUrlEncoded()
    LiveData<ApiResponse<ApiResult<Object>>> cancelAccount(
            @Field("reason") String reasonText
    );

    /**
     * 一键登录
     */
    @POST("v1/user/login/um")
    @FormUrlEncoded()
    LiveData<ApiResponse<ApiResult<UserProfile>>> loginWithUm(
            @Field("app_key") String appKey, @Field("token") String token, @Field("verify_id") String verifyId
    );

}
