package app.api;

import androidx.lifecycle.LiveData;

import com.dorriza.base.network.api.ApiResponse;
import com.ellatro.model.AiStock;
import com.ellatro.model.AnnouncementArticle;
import com.ellatro.model.AnnouncementDetail;
import com.ellatro.model.Cascade;
import com.ellatro.model.IndustryItem;
import com.ellatro.model.IndustrySetting;
import com.ellatro.model.Interaction;
import com.ellatro.model.TimelineItem;

import java.util.List;

import paging.PageData;
import response.ApiResult;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Endpoints for industries, AI industry stocks, timelines, interactions and announcements. Every
 * method returns LiveData, so a caller observes the response rather than receiving it from the
 * call. All paths are relative and begin with v1. Only three searches are paged: listIndustries,
 * searchInteractions and searchAnnouncements return PageData and take limit and start. Every other
 * method wraps its payload in ApiResult. Int parameters such as status, sort_time, sort_code,
 * sort_name, load_all and content_match_all are primitives, so a value is always passed and can
 * never be null. In searchInteractions, type is an Integer and may be null. markFake and
 * markExaggerated have the same shape, an id plus an int status, and differ only in path.
 * searchAiIndustries and listAiIndustryCascade both return a list of Cascade, while
 * getAiIndustryStockTree returns a single Cascade.
 */
public interface IndustryApi {

    // 行业列表搜索
    @FormUrlEncoded
    @POST("v1/industry/list")
    @NotNull
    LiveData<ApiResponse<PageData<IndustryItem>>> listIndustries(@Field("limit") int limit, @Field("start") int start,
            @Field("keyword") @NotNull String keyword);

    // 提交行业申请
    @FormUrlEncoded
    @POST("v1/industry/apply")
    @NotNull
    LiveData<ApiResponse<ApiResult<Object>>> applyIndustry(@Field("imgs") @Nullable String imgs, @Field("description") @Nullable String description,
            @Field("title") @NotNull String title, @Field("stock") @Nullable String stock);

    // 公告详情
    @FormUrlEncoded
    @POST("v1/tool/announcement/detail")
    @NotNull
    LiveData<ApiResponse<ApiResult<AnnouncementDetail>>> getAnnouncementDetail(@Field("announcement_id") @NotNull String announcement_id);

    // AI行业成分股列表
    @FormUrlEncoded
    @POST("v1/ai/industry/stock-list")
    @NotNull
    LiveData<ApiResponse<ApiResult<List<AiStock>>>> listAiIndustryStocks(@Field("ai_industry_id") @NotNull String ai_industry_id,
            @Field("sort_by") @NotNull String sort_by, @Field("sort") @NotNull String sort);

    // 标记误报
    @FormUrlEncoded
    @POST("v1/ai/industry/fake")
    @NotNull
    LiveData<ApiResponse<ApiResult<Object>>> markFake(@Field("ai_industry_stock_id") @NotNull String ai_industry_stock_id,
            @Field("status") int status);

    // 标记夸大
    @FormUrlEncoded
    @POST("v1/ai/industry/exaggerated")
    @NotNull
    LiveData<ApiResponse<ApiResult<Object>>> markExaggerated(@Field("ai_industry_stock_id") @NotNull String ai_industry_stock_id,
            @Field("status") int status);

    // AI行业级联
    @FormUrlEncoded
    @POST("v1/ai/industry/cascade")
    @NotNull
    LiveData<ApiResponse<ApiResult<List<Cascade>>>> listAiIndustryCascade(@Field("load_all") int load_all, @Field("type") int type);

    // 行业详情
    @FormUrlEncoded
    @POST("v1/industry/detail")
    @NotNull
    LiveData<ApiResponse<ApiResult<IndustryItem>>> getIndustryDetail(@Field("industry_id") @NotNull String industry_id);

    // 时间线列表
    @FormUrlEncoded
    @POST("v1/timeline/list")
    @NotNull
    LiveData<ApiResponse<ApiResult<List<TimelineItem>>>> listTimeline(@Field("theme_id") @Nullable String theme_id, @Field("date") @NotNull String date,
            @Field("grade") @Nullable String grade, @Field("keyword") @Nullable String keyword);

    // 提交时间线
    @FormUrlEncoded
    @POST("v1/timeline/add")
    @NotNull
    LiveData<ApiResponse<ApiResult<Object>>> addTimeline(@Field("date") @NotNull String date, @Field("title") @NotNull String title,
            @Field("content") @NotNull String content, @Field("source_img") @Nullable String source_img);

    // 互动搜索
    @FormUrlEncoded
    @POST("v1/tool/interaction/search")
    @NotNull
    LiveData<ApiResponse<PageData<Interaction>>> searchInteractions(@Field("type") @Nullable Integer type, @Field("start_date") @Nullable String start_date,
            @Field("end_date") @Nullable String end_date, @Field("sort_time") int sort_time, @Field("sort_code") int sort_code, @Field("sort_name") int sort_name,
            @Field("keyword") @Nullable String keyword, @Field("com") @Nullable String com, @Field("limit") int limit, @Field("start") int start);

    // 互动详情
    @FormUrlEncoded
    @POST("v1/tool/interaction/detail")
    @NotNull
    LiveData<ApiResponse<ApiResult<Interaction>>> getInteractionDetail(@Field("TEXTID") long TEXTID);

    // AI行业列表（搜索）
    @FormUrlEncoded
    @POST("v1/ai/industry/list")
    @NotNull
    LiveData<ApiResponse<ApiResult<List<Cascade>>>> searchAiIndustries(@Field("keyword") @NotNull String keyword);

    // 获取AI行业配置
    @FormUrlEncoded
    @POST("v1/ai/industry/get-setting")
    @NotNull
    LiveData<ApiResponse<ApiResult<IndustrySetting>>> getAiIndustrySetting(@Field("code") @NotNull String code);

    // 公告搜索
    @FormUrlEncoded
    @POST("v1/tool/announcement/search")
    @NotNull
    LiveData<ApiResponse<PageData<AnnouncementArticle>>> searchAnnouncements(@Field("start_date") @Nullable String start_date,
            @Field("end_date") @Nullable String end_date, @Field("title") @Nullable String title,
            @Field("content") @Nullable String content, @Field("com") @Nullable String com,
            @Field("limit") int limit, @Field("start") int start, @Field("content_match_all") int content_match_all);

    // AI行业股票树
    @FormUrlEncoded
    @POST("v1/ai/industry/stock-tree")
    @NotNull
    LiveData<ApiResponse<ApiResult<Cascade>>> getAiIndustryStockTree(@Field("code") @NotNull String code);
}
