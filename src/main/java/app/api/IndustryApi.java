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
    @s2.e_2
    @s2.o_2("v1/industry/list")
    @n2.d_2
    LiveData<ApiResponse<PageData<IndustryItem>>> listIndustries(@s2.c_2("limit") int limit, @s2.c_2("start") int start,
            @s2.c_2("keyword") @n2.d_2 String keyword);

    // 提交行业申请
    @s2.e_2
    @s2.o_2("v1/industry/apply")
    @n2.d_2
    LiveData<ApiResponse<ApiResult<Object>>> applyIndustry(@s2.c_2("imgs") @n2.e_2 String imgs, @s2.c_2("description") @n2.e_2 String description,
            @s2.c_2("title") @n2.d_2 String title, @s2.c_2("stock") @n2.e_2 String stock);

    // 公告详情
    @s2.e_2
    @s2.o_2("v1/tool/announcement/detail")
    @n2.d_2
    LiveData<ApiResponse<ApiResult<AnnouncementDetail>>> getAnnouncementDetail(@s2.c_2("announcement_id") @n2.d_2 String announcement_id);

    // AI行业成分股列表
    @s2.e_2
    @s2.o_2("v1/ai/industry/stock-list")
    @n2.d_2
    LiveData<ApiResponse<ApiResult<List<AiStock>>>> listAiIndustryStocks(@s2.c_2("ai_industry_id") @n2.d_2 String ai_industry_id,
            @s2.c_2("sort_by") @n2.d_2 String sort_by, @s2.c_2("sort") @n2.d_2 String sort);

    // 标记误报
    @s2.e_2
    @s2.o_2("v1/ai/industry/fake")
    @n2.d_2
    LiveData<ApiResponse<ApiResult<Object>>> markFake(@s2.c_2("ai_industry_stock_id") @n2.d_2 String ai_industry_stock_id,
            @s2.c_2("status") int status);

    // 标记夸大
    @s2.e_2
    @s2.o_2("v1/ai/industry/exaggerated")
    @n2.d_2
    LiveData<ApiResponse<ApiResult<Object>>> markExaggerated(@s2.c_2("ai_industry_stock_id") @n2.d_2 String ai_industry_stock_id,
            @s2.c_2("status") int status);

    // AI行业级联
    @s2.e_2
    @s2.o_2("v1/ai/industry/cascade")
    @n2.d_2
    LiveData<ApiResponse<ApiResult<List<Cascade>>>> listAiIndustryCascade(@s2.c_2("load_all") int load_all, @s2.c_2("type") int type);

    // 行业详情
    @s2.e_2
    @s2.o_2("v1/industry/detail")
    @n2.d_2
    LiveData<ApiResponse<ApiResult<IndustryItem>>> getIndustryDetail(@s2.c_2("industry_id") @n2.d_2 String industry_id);

    // 时间线列表
    @s2.e_2
    @s2.o_2("v1/timeline/list")
    @n2.d_2
    LiveData<ApiResponse<ApiResult<List<TimelineItem>>>> listTimeline(@s2.c_2("theme_id") @n2.e_2 String theme_id, @s2.c_2("date") @n2.d_2 String date,
            @s2.c_2("grade") @n2.e_2 String grade, @s2.c_2("keyword") @n2.e_2 String keyword);

    // 提交时间线
    @s2.e_2
    @s2.o_2("v1/timeline/add")
    @n2.d_2
    LiveData<ApiResponse<ApiResult<Object>>> addTimeline(@s2.c_2("date") @n2.d_2 String date, @s2.c_2("title") @n2.d_2 String title,
            @s2.c_2("content") @n2.d_2 String content, @s2.c_2("source_img") @n2.e_2 String source_img);

    // 互动搜索
    @s2.e_2
    @s2.o_2("v1/tool/interaction/search")
    @n2.d_2
    LiveData<ApiResponse<PageData<Interaction>>> searchInteractions(@s2.c_2("type") @n2.e_2 Integer type, @s2.c_2("start_date") @n2.e_2 String start_date,
            @s2.c_2("end_date") @n2.e_2 String end_date, @s2.c_2("sort_time") int sort_time, @s2.c_2("sort_code") int sort_code, @s2.c_2("sort_name") int sort_name,
            @s2.c_2("keyword") @n2.e_2 String keyword, @s2.c_2("com") @n2.e_2 String com, @s2.c_2("limit") int limit, @s2.c_2("start") int start);

    // 互动详情
    @s2.e_2
    @s2.o_2("v1/tool/interaction/detail")
    @n2.d_2
    LiveData<ApiResponse<ApiResult<Interaction>>> getInteractionDetail(@s2.c_2("TEXTID") long TEXTID);

    // AI行业列表（搜索）
    @s2.e_2
    @s2.o_2("v1/ai/industry/list")
    @n2.d_2
    LiveData<ApiResponse<ApiResult<List<Cascade>>>> searchAiIndustries(@s2.c_2("keyword") @n2.d_2 String keyword);

    // 获取AI行业配置
    @s2.e_2
    @s2.o_2("v1/ai/industry/get-setting")
    @n2.d_2
    LiveData<ApiResponse<ApiResult<IndustrySetting>>> getAiIndustrySetting(@s2.c_2("code") @n2.d_2 String code);

    // 公告搜索
    @s2.e_2
    @s2.o_2("v1/tool/announcement/search")
    @n2.d_2
    LiveData<ApiResponse<PageData<AnnouncementArticle>>> searchAnnouncements(@s2.c_2("start_date") @n2.e_2 String start_date,
            @s2.c_2("end_date") @n2.e_2 String end_date, @s2.c_2("title") @n2.e_2 String title,
            @s2.c_2("content") @n2.e_2 String content, @s2.c_2("com") @n2.e_2 String com,
            @s2.c_2("limit") int limit, @s2.c_2("start") int start, @s2.c_2("content_match_all") int content_match_all);

    // AI行业股票树
    @s2.e_2
    @s2.o_2("v1/ai/industry/stock-tree")
    @n2.d_2
    LiveData<ApiResponse<ApiResult<Cascade>>> getAiIndustryStockTree(@s2.c_2("code") @n2.d_2 String code);
}
