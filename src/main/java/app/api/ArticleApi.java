/*
 * Retrofit contract for articles and search: paged community, stock and search listings, category
 * lookups, detail, reactions, forwarding, rewards, paid reading, drafts and hot lists. Two request
 * styles appear. Form-encoded POSTs turn @Field parameters into name=value pairs. JSON POSTs take
 * a Map body and set Content-Type through @Headers. Paged listings return PageData and the rest
 * return ApiResult, each inside ApiResponse delivered as LiveData, so the Retrofit instance needs
 * a call adapter that produces LiveData.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.dorriza.base.network.api.ApiResponse;
import com.ellatro.model.Article;
import com.ellatro.model.ArticleAction;
import com.ellatro.model.ArticleSummary;
import com.ellatro.model.ArticleVerifyInfo;
import com.ellatro.model.CategoryItem;
import com.ellatro.model.DraftArticle;
import com.ellatro.model.LinkItem;
import com.ellatro.model.PayOrder;
import com.ellatro.model.SearchKeyword;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import paging.PageData;
import response.ApiResult;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ArticleApi {
    String CONTENT_TYPE = "Content-Type:application/json";

    /**
     * Page-Time is an Integer so it can be null, and Retrofit then leaves the header out; pageInfo
     * goes out as one repeated field per array element.
     */
    @POST("v2/article/community")
    @FormUrlEncoded
    LiveData<ApiResponse<PageData<Article>>> listCommunityArticles(@Field("back_garden") int backGarden, @Field("category_id") String categoryId, @Field("type") int type, @Field("order") int order, @Field("pageInfo") int[] pageInfo, @Header("Page-Time") Integer pageTime);

    /**
     * Selects categories by a type code; listArticleCategories below takes no arguments and so is
     * sent without form encoding.
     */
    @FormUrlEncoded
    @POST("v1/article/category/list/type")
    LiveData<ApiResponse<ApiResult<ArrayList<CategoryItem>>>> listArticleCategoriesByType(@Field("type") int type);

    @POST("v1/article/category/list")
    LiveData<ApiResponse<ApiResult<ArrayList<CategoryItem>>>> listArticleCategories();

    @Headers("Content-Type:application/json")
    @POST("v1/article/long-text")
    LiveData<ApiResponse<ApiResult<ArticleVerifyInfo>>> createLongTextArticle(@Body Map<String, Object> map);

    /**
     * Retrofit skips a null keyword instead of sending an empty field, and the request then
     * carries only stock_id, order and pageInfo.
     */
    @FormUrlEncoded
    @POST("v2/article/stock")
    LiveData<ApiResponse<PageData<Article>>> listStockArticles(@Field("stock_id") String stockId, @Field("order") int order, @Field("keyword") String keyword, @Field("pageInfo") int[] pageInfo);

    /**
     * Back-garden and live articles share the same six form fields; readIntegral is a float
     * written in its string form, e.g. 1.5f becomes read_integral=1.5.
     */
    @FormUrlEncoded
    @POST("v1/article/back-garden")
    LiveData<ApiResponse<ApiResult<ArticleVerifyInfo>>> createBackGardenArticle(@Field("title") String title, @Field("content") String content, @Field("read_integral") float readIntegral, @Field("fans_limit") int fansLimit, @Field("copy_limit") int copyLimit, @Field("article_draft_id") String articleDraftId);

    @FormUrlEncoded
    @POST("v1/article/live")
    LiveData<ApiResponse<ApiResult<ArticleVerifyInfo>>> createLiveArticle(@Field("title") String title, @Field("content") String content, @Field("read_integral") float readIntegral, @Field("fans_limit") int fansLimit, @Field("copy_limit") int copyLimit, @Field("article_draft_id") String articleDraftId);

    @Headers("Content-Type:application/json")
    @POST("v2/article/file")
    LiveData<ApiResponse<ApiResult<ArticleVerifyInfo>>> createFileArticle(@Body Map<String, Object> map);

    @Headers("Content-Type:application/json")
    @POST("v2/article/link")
    LiveData<ApiResponse<ApiResult<ArticleVerifyInfo>>> createLinkArticle(@Body Map<String, Object> map);

    @Headers("Content-Type:application/json")
    @POST("v1/article/offer")
    LiveData<ApiResponse<ApiResult<ArticleVerifyInfo>>> createOfferArticle(@Body Map<String, Object> map);

    @FormUrlEncoded
    @POST("v2/article/detail")
    LiveData<ApiResponse<ApiResult<Article>>> getArticleDetail(@Field("is_read") int isRead, @Field("article_id") String articleId);

    /**
     * Like, step and collect all take the article id plus an int status and answer with an
     * ArticleAction.
     */
    @FormUrlEncoded
    @POST("v1/article/like")
    LiveData<ApiResponse<ApiResult<ArticleAction>>> likeArticle(@Field("article_id") String articleId, @Field("status") int status);

    @FormUrlEncoded
    @POST("v1/article/step")
    LiveData<ApiResponse<ApiResult<ArticleAction>>> stepArticle(@Field("article_id") String articleId, @Field("status") int status);

    @FormUrlEncoded
    @POST("v1/article/collect")
    LiveData<ApiResponse<ApiResult<ArticleAction>>> collectArticle(@Field("article_id") String articleId, @Field("status") int status);

    /**
     * Raw Map body, unlike the typed Map<String, Object> bodies above; the reply is the forwarded
     * Article.
     */
    @Headers("Content-Type:application/json")
    @POST("v2/article/forward")
    LiveData<ApiResponse<ApiResult<Article>>> forwardArticle(@Body Map map);

    @FormUrlEncoded
    @POST("v1/article/forward-out")
    LiveData<ApiResponse<ApiResult<Object>>> forwardOutArticle(@Field("article_id") String articleId);

    /**
     * money is an int, so only whole numbers can be sent; the reply is a PayOrder.
     */
    @FormUrlEncoded
    @POST("v1/article/reward")
    LiveData<ApiResponse<ApiResult<PayOrder>>> rewardArticle(@Field("article_id") String articleId, @Field("money") int money);

    @FormUrlEncoded
    @POST("v1/article/delete")
    LiveData<ApiResponse<ApiResult<Object>>> delete(@Field("article_id") String articleId);

    @FormUrlEncoded
    @POST("v1/article/top")
    LiveData<ApiResponse<ApiResult<Object>>> setArticleTop(@Field("article_id") String articleId, @Field("is_user_top") int userTop);

    @FormUrlEncoded
    @POST("v1/article/read/pay")
    LiveData<ApiResponse<ApiResult<Object>>> payToRead(@Field("article_id") String articleId);

    @FormUrlEncoded
    @POST("v1/article//offer-user-list")
    LiveData<ApiResponse<ApiResult<ArrayList<String>>>> listOfferUsers(@Field("article_id") String articleId);

    /**
     * Despite the listing name, this call returns a single ArticleVerifyInfo inside ApiResult, not
     * PageData.
     */
    @Headers("Content-Type:application/json")
    @POST("v2/article/newest")
    LiveData<ApiResponse<ApiResult<ArticleVerifyInfo>>> listNewestArticles(@Body Map<String, Object> map);

    @Headers("Content-Type:application/json")
    @POST("v1/article/draft")
    LiveData<ApiResponse<ApiResult<Object>>> saveDraft(@Body Map map);

    @FormUrlEncoded
    @POST("v1/article/draft/delete")
    LiveData<ApiResponse<ApiResult<Object>>> deleteDraft(@Field("article_draft_id") String articleDraftId);

    @FormUrlEncoded
    @POST("v1/article/draft/deleteAll")
    LiveData<ApiResponse<ApiResult<Object>>> deleteAllDrafts(@Field("test") String test);

    /**
     * Drafts page by limit and start instead of the pageInfo array the other listings use.
     */
    @FormUrlEncoded
    @POST("v1/article/draft/list")
    LiveData<ApiResponse<PageData<DraftArticle>>> listDrafts(@Field("limit") int limit, @Field("start") int start);

    @FormUrlEncoded
    @POST("v1/article/html-title")
    LiveData<ApiResponse<ApiResult<LinkItem>>> fetchHtmlTitle(@Field("url") String url);

    /**
     * limit and type are the only inputs, and the reply is a whole list, not a page.
     */
    @FormUrlEncoded
    @POST("v1/article/hot/back-garden")
    LiveData<ApiResponse<ApiResult<List<ArticleSummary>>>> listHotBackGardenArticles(@Field("limit") int limit, @Field("type") int type);

    @FormUrlEncoded
    @POST("v1/search/hot")
    LiveData<ApiResponse<ApiResult<List<SearchKeyword>>>> listHotSearchWords(@Field("limit") int limit);

    @FormUrlEncoded
    @POST("v1/search/add")
    LiveData<ApiResponse<ApiResult<Object>>> addSearchWord(@Field("keyword") String keyword);

    /**
     * Takes no parameters, so there is no form encoding; the word cloud arrives as one String.
     */
    @POST("v1/search/word-cloud")
    LiveData<ApiResponse<ApiResult<String>>> getWordCloud();

    /**
     * Search shares order, type and back_garden with the community listing and pages through the
     * same repeated pageInfo field.
     */
    @FormUrlEncoded
    @POST("v2/article/search")
    LiveData<ApiResponse<PageData<Article>>> searchArticles(@Field("keyword") String keyword, @Field("order") int order, @Field("type") int type, @Field("back_garden") int backGarden, @Field("pageInfo") int[] pageInfo);
}
