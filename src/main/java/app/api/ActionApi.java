/*
 * Retrofit endpoints for action fields and the stocks filed under them: a dated list of fields, a
 * sorted and filtered paged stock list per field, a keyword search and a dated diagram URL. Every
 * call is a form-encoded POST whose reply arrives as LiveData wrapping ApiResponse.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.dorriza.base.network.api.ApiResponse;
import com.ellatro.model.ActionFieldInfo;
import com.ellatro.model.StockInfo;

import java.util.ArrayList;

import paging.PageData;
import response.ApiResult;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ActionApi {

    @FormUrlEncoded
    @POST("v1/action/field")
    LiveData<ApiResponse<ApiResult<ArrayList<ActionFieldInfo>>>> listActionFields(@Field("date") String date);

    /**
     * Retrofit sends the int[] pageInfo as one repeated pageInfo field per element, e.g. {1, 20}
     * gives pageInfo=1&pageInfo=20.
     */
    @FormUrlEncoded
    @POST("v1/action/list")
    LiveData<ApiResponse<PageData<StockInfo>>> listActions(@Field("action_field_id") String actionFieldId, @Field("is_filter_st") int isFilterSt, @Field("sort_price") int sortPrice, @Field("sort_range") int sortRange, @Field("sort_time") int sortTime, @Field("pageInfo") int[] pageInfo);

    @FormUrlEncoded
    @POST("v1/action/search")
    LiveData<ApiResponse<PageData<StockInfo>>> searchActions(@Field("keyword") String keyword, @Field("pageInfo") int[] pageInfo);

    @POST("v1/action/diagram-url")
    @FormUrlEncoded
    LiveData<ApiResponse<ApiResult<String>>> getDiagramUrl(@Field("date") String date);
}
