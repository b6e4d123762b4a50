/*
 * Declares the article plan endpoints: a filtered, paged query, reading and saving a custom sort
 * order, adding a plan from a JSON PlanForm, and updating a plan's result. DefaultImpls.getPage
 * takes an extra int mask and forwards to getPage. Before forwarding, it swaps selected optional
 * filters for null, so Retrofit leaves those form fields out of the request.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.dorriza.base.network.api.ApiResponse;
import paging.PageData;
import response.ApiResult;
import com.ellatro.model.Article;
import com.ellatro.model.OrderBy;
import com.ellatro.model.PlanForm;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * logic is a primitive int, so it is always sent, while order and stock_direction are boxed and
 * can be null and then omitted. The pageInfo array goes out as one repeated pageInfo field per
 * element.
 */
public interface ArticlePlanApi {

    /**
     * 文章预测 分页查询
     */
    @POST("v1/article/plan/page")
    @FormUrlEncoded()
    @NotNull
    LiveData<ApiResponse<PageData<Article>>> getPage(
            @NotNull
            @Field("orderBy") String orderBy,
            @Field("logic") int logic,
            @Field("order") @Nullable Integer order,
            @Field("stock_direction") @Nullable Integer stock_direction,
            @Nullable
            @Field("user_id") String userId,
            @Nullable
            @Field("stock_name") String stockName,
            @Nullable
            @Field("content") String content,
            @Nullable
            @Field("start_time") String startTime,
            @Nullable
            @Field("end_time") String endTime,
            @Nullable
            @Field("nickname") String nickname,
            @NotNull
            @Field("pageInfo") int[] pageInfo
    );

    /**
     * 文章预测 分页查询，按位掩码把可选参数置为 null
     */
    final class DefaultImpls {
        /**
         * Each mask bit from 4 upward blanks one argument in parameter order: 4 clears order, 8
         * clears stockDirection, 0x10 clears userId, and so on up to 0x200 for nickname. orderBy,
         * logic and pageInfo are never masked. Example: mask 0x14 (4 | 0x10) sends order and
         * userId as null, while every other filter passes through as given.
         */
        public static LiveData getPage(ArticlePlanApi api, String orderBy, int logic, Integer order,
                Integer stockDirection, String userId, String stockName, String content, String startTime,
                String endTime, String nickname, int[] pageInfo, int mask, Object superCall) {
            // A non-null superCall is refused with UnsupportedOperationException, so callers must
            // pass null here.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPage");
            }
            // A set bit replaces the argument without looking at it, so the field is dropped even
            // when a non-null value was passed in.
            return api.getPage(orderBy, logic, (mask & 4) != 0 ? null : order, (mask & 8) != 0 ? null : stockDirection,
                    (mask & 0x10) != 0 ? null : userId, (mask & 0x20) != 0 ? null : stockName,
                    (mask & 0x40) != 0 ? null : content, (mask & 0x80) != 0 ? null : startTime,
                    (mask & 0x100) != 0 ? null : endTime, (mask & 0x200) != 0 ? null : nickname, pageInfo);
        }
    }

    /**
     * 获取 文章预测 自定义顺序
     */
    @POST("v1/article/plan/get-order-by")
    @NotNull
    LiveData<ApiResponse<ApiResult<OrderBy>>> getOrderBy(
            @Body @NotNull Map<String, String> orderTypeMap
    );

    /**
     * 保存 文章预测 自定义顺序
     */
    @POST("v1/article/plan/save-order-by")
    @FormUrlEncoded
    @NotNull
    LiveData<ApiResponse<ApiResult<String>>> saveOrderBy(
            @Field("order_by") @NotNull String orderBy
    );

    /**
     * 新增 文章预测
     */
    @Headers("Content-Type:application/json")
    @POST("v1/article/plan/add")
    @NotNull
    LiveData<ApiResponse<ApiResult<Object>>> addPlan(
            @Body @NotNull PlanForm form
    );

    /**
     * 更新 文章预测 结果
     */
    @POST("v1/article/plan/update-result")
    @FormUrlEncoded
    @NotNull
    LiveData<ApiResponse<ApiResult<Object>>> updateResult(
            @Field("article_plan_id") @NotNull String articlePlanId,
            @Field("result") int result
    );
}
