/*
 * Declares stock calls: follow and unfollow by stock id, the user's followed list, one stock's
 * details, and two paged searches. Follow, unfollow and details post a single form field, while
 * getUserStocks posts with no body. The paged calls return PageData rather than ApiResult, and
 * their pageInfo array is sent as one repeated pageInfo field per element.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.dorriza.base.network.api.ApiResponse;
import paging.PageData;
import response.ApiResult;
import com.ellatro.model.StockInfo;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * searchStock and getUserStockPage both post keyword and pageInfo and differ only in their int
 * filter, exact versus is_add. Both ints are primitives and so are always sent, while a null
 * keyword is omitted.
 */
public interface StockApi {

    String contentTypeHeader = "Content-Type:application/json";

    /**
     * 关注股票
     *
     * @param stock_id 股票 id
     */
    @POST("v1/stock/user/add")
    @FormUrlEncoded()
    LiveData<ApiResponse<ApiResult<Object>>> addUserStock(
            @Field("stock_id") String stock_id
    );

    /**
     * 取消关注股票
     *
     * @param stock_id 股票 id
     */
    @POST("v1/stock/user/del")
    @FormUrlEncoded()
    LiveData<ApiResponse<ApiResult<Object>>> deleteUserStock(
            @Field("stock_id") String stock_id
    );

    /**
     * 获取 当前用户关联的股票列表
     */
    @POST("v1/stock/user")
    LiveData<ApiResponse<ApiResult<List<StockInfo>>>> getUserStocks();

    /**
     * 获取 股票详情
     */
    @POST("v1/stock")
    @FormUrlEncoded()
    LiveData<ApiResponse<ApiResult<StockInfo>>> getStock(
            @Field("stock_id") String stockId
    );

    /**
     * 获取 股票搜索分页
     */
    @POST("v1/stock/search")
    @FormUrlEncoded()
    LiveData<ApiResponse<PageData<StockInfo>>> searchStock(
            @Field("keyword") String keyword,
            @Field("exact") int exact,
            @Field("pageInfo") int[] pageInfo
    );

    /**
     * 获取 用户股票分页
     */
    @POST("v1/stock/user/page")
    @FormUrlEncoded()
    LiveData<ApiResponse<PageData<StockInfo>>> getUserStockPage(
            @Field("keyword") String keyword,
            @Field("is_add") int isAdd,
            @Field("pageInfo") int[] pageInfo
    );
}
