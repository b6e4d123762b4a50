/*
 * Holds the option screen's filter values as LiveData with defaults, plus the user's stock-list
 * requests. Each request follows the same path: addStock, removeStock, searchStocks or loadList
 * posts an input to a SimpleTrans, its lambda calls StockApi, and the outcome is exposed on
 * addResult, removeResult, searchData or listData. Searches without a keyword page through the
 * user's own stocks, and searches with a keyword query all stocks. Paged results are repacked into
 * ApiResult so that searchData and listData share one result type. clear restores the filter
 * defaults.
 */
package com.ellatro.ui.util.options

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.api.StockApi
import com.dorriza.base.lifecycle.SimpleTrans
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.repo.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.ellatro.model.StockInfo
import com.ellatro.utils.ApiConfig
import com.ellatro.utils.formatDate
import paging.PageData
import response.ApiResult
import java.util.Calendar
import java.util.Date

class OptionsModel(application: Application?) : UIViewModel(application) {
    /**
     * These default values are repeated in clear, so a change to one place has to be made in the
     * other as well.
     */
    val startDate = MutableLiveData<String>("2013/01/01")
    val endDate = MutableLiveData<String>(defEndTime().formatDate("yyyy/MM/dd"))
    val keyword = MutableLiveData<String>()
    val industry = MutableLiveData<String>()
    val stockName = MutableLiveData<String>()
    /**
     * A plain field rather than LiveData, and clear does not reset it.
     */
    var filterSet = false
    val selectAll = MutableLiveData<Boolean>(true)

    val sortType = MutableLiveData<Int>(1)

    private val api = ApiManager.createApi(application, ApiConfig.getApiBase(), StockApi::class.java);

    private val removeTrans = SimpleTrans.mapToRepo<String, Any>(this) { api.deleteUserStock(it) }

    val removeResult: LiveData<Any>
        get() = removeTrans as LiveData<Any>
    private val addTrans = SimpleTrans.mapToRepo<String, Any>(this) { api.addUserStock(it) }
    val addResult
        get() = addTrans

    private val searchTrans = SimpleTrans.mapToResource<String, List<StockInfo>>(this) { fetchPagedStocks(it) }
    val searchData
        get() = searchTrans

    private val listTrans = SimpleTrans.mapToResource<Any?, List<StockInfo>>(this) { fetchList(it) }
    val listData: LiveData<Resource<List<StockInfo>>>
        get() = listTrans

    /**
     * Returns tomorrow, moved on to Monday if tomorrow falls on a weekend. Because dayOfWeek is
     * read once after the first step, at most one of the two checks applies: run on a Friday,
     * tomorrow is Saturday and two more days give Monday; run on a Saturday, tomorrow is Sunday
     * and one more day gives Monday.
     */
    fun defEndTime(): Date {
        val calendar = com.ellatro.utils.DateUtils.instance
        calendar.time = com.dorriza.base.utils.DateUtils.now()
        calendar.add(Calendar.DATE, 1)

        // 默认结束时间为明天，遇周末顺延到周一
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        if (dayOfWeek == Calendar.SUNDAY) {
            calendar.add(Calendar.DATE, 1)
        }
        if (dayOfWeek == Calendar.SATURDAY) {
            calendar.add(Calendar.DATE, 2)
        }
        return calendar.time
    }

    fun addStock(stockId: String) {
        addTrans.postInput(stockId)
    }

    fun removeStock(stockId: String?) {
        removeTrans.postInput(stockId)
    }

    fun loadList() {
        // The input is only a trigger, because fetchList ignores its argument.
        listTrans.postInput(null)
    }


    private fun fetchPagedStocks(keyword: String): LiveData<ApiResponse<ApiResult<List<StockInfo>>>> {
        val pageData: LiveData<ApiResponse<PageData<StockInfo>>> =
            if (keyword.isEmpty()) {
                api.getUserStockPage(keyword, 1, intArrayOf(1, 20))
            } else {
                api.searchStock(keyword, 0, intArrayOf(1, 20))
            }
        // Only the page's result list is kept. A missing body gives null data, code -1 and
        // serverTime 0.
        return pageData.map { input ->
            val response = ApiResult<List<StockInfo>>()
            response.data = input.body?.data?.result
            response.code = input.body?.code ?: -1
            response.msg = input.body?.msg
            response.errorCode = input.body?.errorCode ?: null
            response.serverTime = input.body?.serverTime ?: 0
            ApiResponse(response)
        }
    }

    /**
     * Returns the unpaged user list directly; the argument only exists to match the transform's
     * input type.
     */
    private fun fetchList(unused: Any?): LiveData<ApiResponse<ApiResult<List<StockInfo>>>> {
        return api.getUserStocks();
    }

    fun searchStocks(keyword: String) {
        searchTrans.postInput(keyword)
    }

    /**
     * Resets the text filters to empty strings, but leaves selectAll and filterSet unchanged.
     */
    fun clear() {
        startDate.value = ("2013/01/01")
        endDate.value = (defEndTime().formatDate("yyyy/MM/dd"))
        keyword.value = ""
        industry.value = ""
        stockName.value = ""
        sortType.value = (1)
    }

    /**
     * No view state is kept: each call returns a new default ViewState, and setState discards what
     * it receives.
     */
    override fun getState(): UIViewModel.ViewState {
        return UIViewModel.ViewState()
    }

    override fun setState(state: UIViewModel.ViewState?) {
    }
}
