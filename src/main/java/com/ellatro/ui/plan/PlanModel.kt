/*
 * Backs the plan screen. It keeps one PlanSearch per list ordering (hot stocks, hot articles,
 * newest) and picks the active one through currentSearchKey. loadArticles turns that condition
 * into a StockPlanRequest for PlanRepository paging. Search edits go through
 * updateSearchCondition, which rewrites the active condition and then republishes its fields to
 * the LiveData the UI binds. Comment pages come from ArticleManager2, are mapped to (has-next,
 * list) pairs and reach commentsLiveData through PlanListCollector. currentSearchKey must hold one
 * of the map keys before loadArticles or updateSearchCondition run.
 */
package com.ellatro.ui.plan

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.viewmodel.UIViewModel
import com.ellatro.api.manager.AccountManager
import com.ellatro.api.manager.ArticleManager
import com.ellatro.api.manager.ArticleManager2
import com.ellatro.api.manager.PlanRepository
import com.ellatro.api.manager.ReportManager
import com.ellatro.model.Article
import com.ellatro.model.ArticleContent
import com.ellatro.model.PlanSearch
import com.ellatro.model.StockPlanRequest
import com.ellatro.model.UserProfile
import com.ellatro.R

import java.util.Date

import kotlinx.coroutines.launch

import paging.PageData

class PlanModel(private val app: Application) :
    UIViewModel(app) {

    private val accountManager = AccountManager(this)

    private val reportManager = ReportManager(this)
    private val commentManager = ArticleManager2(this)
    private val likeManager = ArticleManager(this)
    private val planApi = PlanRepository(this)
    /**
     * The keys are the values sent as orderBy. Each key keeps its own keyword, search type and
     * filter, so switching tabs brings back that tab's search.
     */
    private val searchConditions = mutableMapOf<String, PlanSearch>(
        "stock_hot" to PlanSearch(),
        "article_hot" to PlanSearch(),
        "newest" to PlanSearch(),
    )

    /**
     * Starts as null. loadArticles and updateSearchCondition apply !! to it, so it must be set to
     * a searchConditions key first.
     */
    private val currentSearchKey = MutableLiveData<String?>(null)
    private var selectedId = ""
    private val filterType = MutableLiveData("strong_logic")
    private val searchTypeLabel =
        MutableLiveData(app.getString(R.string.plan_search_type_content))

    /**
     * Mirrored from the active condition by updateSearchCondition. loadArticles reads the
     * condition's typeValue, not this field.
     */
    private var searchTypeValue = "content"
    private val keywordLiveData = MutableLiveData("")
    // 其他LiveData成员变量
    private val loadingState = MutableLiveData(false)
    private val pageNumber = MutableLiveData(0)
    private val loginUserLiveData = MutableLiveData<UserProfile>()
    private val messageLiveData = MutableLiveData<String>()
    /**
     * Internal so that PlanListCollector can write it; other classes get the read-only
     * commentsResult view.
     */
    internal val commentsLiveData = MutableLiveData<Pair<Boolean, List<ArticleContent>>>()
    private val commentsResult: LiveData<Pair<Boolean, List<ArticleContent>>> = commentsLiveData
    private val submitSuccessLiveData = MutableLiveData<Boolean>()
    private val submitSuccess: LiveData<Boolean> = submitSuccessLiveData
    private val planPositionLiveData = MutableLiveData<Pair<String, Int>>()
    /**
     * The "N new plans" bar of the plan page (fragment_plan reads these). ArticlePlanApi has no
     * endpoint that counts plans newer than the last load, so nothing raises them: the bar stays
     * hidden.
     */
    val newMessageCount = MutableLiveData(0)
    val hasUnreadMessage = MutableLiveData(false)
    private val planPosition: LiveData<Pair<String, Int>> = planPositionLiveData

    /**
     * Read once at construction, so a later change of the session user does not change the token
     * that loadArticles sends.
     */
    private val userToken = accountManager.getUserSession().getUserId()
    private var useUserToken: Boolean = false

    private var lastRequestTime = Date()

    /**
     * Returns null when no key is selected or the key is not in the map.
     */
    private fun currentCondition(): PlanSearch? {
        return searchConditions[currentSearchKey.value]
    }

    fun isAvailable(): Boolean {
        return true
    }

    fun getLoginUser2(): LiveData<UserProfile> {
        return accountManager.getUserSession().getUserLiveData()
    }

    fun submitComment(articleId: String, content: String, parentContentId: String? = null) {

        submitSuccessLiveData.value = true

    }

    /**
     * The manager returns the new like state. A return of 1 adds one to likeCount and any other
     * value takes one off: a count of 7 becomes 8 on 1 and 6 on 0.
     */
    fun toggleCommentLike(comment: ArticleContent) {
        commentManager.toggleLike(comment).apply {
            comment.isLike = this
            comment.likeCount = if (this == 1) {
                comment.likeCount + 1
            } else {
                comment.likeCount - 1
            }
        }
    }


    /**
     * 请求文章评论
     */
    fun requestCommentList(article: Article) {
        // Pages hold five comments, and the page number is derived from what is already loaded: 12
        // loaded comments give 12 / 5 + 1 = 3.
        val page = article.comments.size / 5 + 1
        viewModelScope.launch {
            // The response LiveData is mapped, turned into a flow and collected in viewModelScope.
            // A failed response becomes (false, empty list), so observers see no further pages.
            commentManager.fetchComments(article.articleId,
                article.commentOrder,
                false,
                null,
                intArrayOf(page,5))
                .map { c ->
                    if (c.isSuccess()) {
                            Pair(c.body.hasNext(), c.body.list)
                    } else {
                            Pair(false, emptyList<ArticleContent>())
                        }
                }.asFlow()
                .collect(PlanListCollector(this@PlanModel))

        }

    }

    /**
     * 文章点赞
     */
    fun toggleArticleLike(article: Article) {
        // Same rule as toggleCommentLike: a return of 1 adds one to likeCount, and anything else
        // subtracts one.
        likeManager.toggleLike(article).apply {
            article.isLike = this
            article.likeCount = if (this == 1) {
                article.likeCount + 1
            } else {
                article.likeCount - 1
            }
        }
    }


    /**
     * Only the slot that matches the condition's typeValue (content, stock or user) carries the
     * keyword, and the other two are sent empty. For example, typeValue "stock" with keyword "ABC"
     * gives stocks "ABC", with keywords and users empty.
     */
    fun loadArticles(page: Int): LiveData<ApiResponse<PageData<Article>>> {
        lastRequestTime = Date()
        val condition = currentCondition()
        val keywords = when (condition?.typeValue) {
            "content" ->  currentCondition()?.keyword ?: ""
            else -> ""
        }
        val stocks = when (condition?.typeValue) {
            "stock" ->  currentCondition()?.keyword ?: ""
            else -> ""
        }
        val users = when (condition?.typeValue) {
            "user" ->  currentCondition()?.keyword ?: ""
            else -> ""
        }
        // strongLogic is 1 when the condition's filter is strong_logic or absent, and 0 otherwise.
        // The user token is sent only after setUseUserToken(true).
        val request = StockPlanRequest(
            orderBy = currentSearchKey.value!!,
            strongLogic = if((currentCondition()?.filter ?: "strong_logic") == "strong_logic") 1 else 0,
            stocks = stocks, users = users, keywords = keywords,userToken = (if (useUserToken) userToken else "")!!
        )
        return planApi.queryOrders(page, request)
    }

    fun setSelectedId(id: String) {
        selectedId = id
    }



    fun suggestKeywords(value: String) = planApi.fetchRanking(value)


    fun setSearchTypeValue(value: String) {
        searchTypeValue = value
    }


    fun setUseUserToken(use: Boolean) {
        useUserToken = use
    }


    fun getSearchConditions():Map<String, PlanSearch>{
        return searchConditions
    }

    fun setPlanPosition(planId: String,position: Int) {
        planPositionLiveData.value = Pair(planId, position)
    }

    /**
     * The defaults read the active condition, so callers pass only the fields that change. A null
     * type falls back to the content label, while a null keyword, typeValue or filter throws.
     */
    fun updateSearchCondition(keyword: String? = currentCondition()?.keyword, type: String? = currentCondition()?.type, typeValue: String? = currentCondition()?.typeValue, filter: String? = currentCondition()?.filter) {
       searchConditions[currentSearchKey.value!!] = currentCondition()!!.copy(
            keyword!!,
           type ?: app.getString(R.string.plan_search_type_content),
                typeValue!!,
                filter!!,)
        // Republishing after the map write makes the bound views show exactly the stored
        // condition.
        keywordLiveData.value = currentCondition()?.keyword
        searchTypeLabel.value =  currentCondition()?.type
        searchTypeValue =  currentCondition()!!.typeValue!!
        filterType.value = currentCondition()?.filter
    }

    // Getter 方法
    fun getLikeManager() = likeManager
    fun getCommentsResult(): LiveData<Pair<Boolean, List<ArticleContent>>> = commentsResult
    fun getLoadingState(): MutableLiveData<Boolean> = loadingState
    fun getPageNumber(): MutableLiveData<Int> = pageNumber
    fun getLoginUserLiveData(): MutableLiveData<UserProfile> = loginUserLiveData
    fun getMessageLiveData(): MutableLiveData<String> = messageLiveData
    fun getCommentManager() = commentManager
    fun getReportManager() = reportManager
    fun getSelectedId() = selectedId
    fun getArticles() = planApi.loadFilterOptions()
    fun loadPlanDetail(planId: String,keywordId: Int) = planApi.fetchPlan(planId,keywordId)

    fun getSubmitSuccess(): LiveData<Boolean> = submitSuccess

    fun isUseUserToken() = useUserToken

    fun getSearchTypeLabel() = searchTypeLabel
    fun getSearchTypeValue() = searchTypeValue

    fun getKeywordLiveData() = keywordLiveData
    fun getFilterType() = filterType

    fun getPlanPosition() :LiveData<Pair<String, Int>> = planPosition

    fun getSearchKeyLiveData() : MutableLiveData<String?> = currentSearchKey

    /**
     * No view state is saved or restored.
     */
    override fun getState(): ViewState? {
        return null
    }

    override fun setState(state: ViewState?) {

    }
}
