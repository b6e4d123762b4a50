package com.ellatro.api.manager

import androidx.lifecycle.LiveData
import app.api.ArticlePlanApi
import com.dorriza.base.lifecycle.SimpleTrans
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.repo.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.ellatro.model.Article
import com.ellatro.model.OrderBy
import com.ellatro.model.PlanForm
import com.ellatro.model.PublishPlanForm
import com.ellatro.model.StockPlanRequest
import com.ellatro.utils.ApiConfig
import paging.PageData

/**
 * The trade-plan endpoints (ArticlePlanApi) for the plan screens: the paged list, the saved sort
 * key, saving a sort key, a plan's deal result and publishing a plan.
 */
class PlanRepository(model: UIViewModel) {
    private val api: ArticlePlanApi =
        ApiManager.createApi(model.getApplication(), ApiConfig.getApiBase(), ArticlePlanApi::class.java)

    private val orderByTrans: SimpleTrans<Any?, Resource<OrderBy>> =
        SimpleTrans.mapToResource(model) { api.getOrderBy(emptyMap()) }
    private val saveOrderTrans: SimpleTrans<String, Resource<String>> =
        SimpleTrans.mapToResource(model) { api.saveOrderBy(it) }
    private val resultTrans: SimpleTrans<Pair<String, Int>, Resource<Any>> =
        SimpleTrans.mapToResource(model) { api.updateResult(it.first, it.second) }
    private val publishTrans: SimpleTrans<PlanForm, Resource<Any>> =
        SimpleTrans.mapToResource(model) { api.addPlan(it) }

    /**
     * A page of 10 plans. Stocks are searched by stock name, users by nickname, keywords in the
     * content; userToken goes as user_id.
     */
    fun queryOrders(page: Int, request: StockPlanRequest): LiveData<ApiResponse<PageData<Article>>> =
        api.getPage(
            request.orderBy, request.strongLogic, null, null,
            request.userToken, request.stocks, request.keywords, null, null, request.users,
            intArrayOf(page, 10)
        )

    /**
     * The user's saved sort key.
     */
    fun loadFilterOptions(): LiveData<Resource<OrderBy>> = orderByTrans.postAndReturn(null)

    /**
     * Saves the sort key picked in the plan settings.
     */
    fun fetchRanking(orderBy: String): LiveData<Resource<String>> = saveOrderTrans.postAndReturn(orderBy)

    /**
     * Sets the deal result of a plan.
     */
    fun fetchPlan(planId: String, result: Int): LiveData<Resource<Any>> =
        resultTrans.postAndReturn(Pair(planId, result))

    /**
     * Publishes a plan on its one stock.
     */
    fun submitForm(form: PublishPlanForm) {
        publishTrans.postInput(PlanForm(listOf(form.stock_id), form.content, form.image, form.stock_direction))
    }

    fun getPublishPlanResult(): LiveData<Resource<Any>> = publishTrans
}
