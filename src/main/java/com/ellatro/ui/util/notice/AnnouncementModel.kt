package com.ellatro.ui.util.notice

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.StockApi
import com.dorriza.base.lifecycle.SimpleTrans
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.repo.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.ellatro.R
import com.ellatro.api.manager.UtilManager
import com.ellatro.model.AnnouncementArticle
import com.ellatro.model.AnnouncementDetail
import com.ellatro.model.Interaction
import com.ellatro.model.StockInfo
import com.ellatro.ui.util.options.OptionsModel
import com.ellatro.utils.ApiConfig
import com.ellatro.utils.formatDate
import paging.PageData
import java.util.Date

class AnnouncementModel(application: Application?) : UIViewModel(application) {


    /**
     * Nothing in this class changes page; callers set it before calling queryAnnouncements.
     */
    var page = 0
    val repo = UtilManager(this)
    val startDate = MutableLiveData("2000/01/01") // 开始日期
    val endDate = MutableLiveData(Date().formatDate("yyyy/MM/dd")) //结束日期
    val title = MutableLiveData<String>() // 公告标题
    val tags = MutableLiveData<String>() // 标签
    val keywords = MutableLiveData<String>() // 关键词
    val type = MutableLiveData(1) // 状态
    val selectedCategory = MutableLiveData<AnnouncementDetail?>(null) // 当前选中的分类
    val selectedTag = MutableLiveData<Interaction?>(null)   // 选中的子分类
    val showAll = MutableLiveData(true)  //是否显示全部
    val keywordList = mutableListOf<String>()


        // 排序状态的 LiveData
        val sortField = MutableLiveData(0)  // 排序字段
        val sortOrder = MutableLiveData(0)  // 排序方式
        val filterType = MutableLiveData(0) // 筛选类型


    /**
     * 查询公告列表
     */
    fun queryAnnouncements(size: Int): LiveData<ApiResponse<PageData<Interaction>>> {
        // The stored "yyyy/MM/dd" dates are sent as "yyyy-MM-dd", and null dates are passed on as
        // null.
        // UtilManager.searchItems passes its arguments in the order of the interaction search:
        // type, start date, end date, the three sorts, keyword, company and the page.
        return repo.searchItems(
                industryCode = page,
                stockCode = startDate.value?.replace("/", "-"),
                eventTypes = endDate.value?.replace("/", "-"),
                eventStatus = sortField.value ?: 0,
                amplitude = sortOrder.value ?: 0,
                amplitudeRange = filterType.value ?: 0,
                startDate = keywords.value,
                endDate = tags.value,
                pageNo = size
        )
    }

    private val api = ApiManager.createApi(application, ApiConfig.getApiBase(), StockApi::class.java)



    /**
     * Each keyword posted through setSearchKeyword is passed to deleteUserStock, and
     * getSearchResult exposes the result.
     */
    private val searchTrans = SimpleTrans.mapToRepo<String, Any>(this) {
        api.deleteUserStock(it)
    }

    /**
     * This method returns a [LiveData] that contains
     * the result of executing the `addUserStock` API call in the [StockApi].
     *
     * The result is obtained by calling the [SimpleTrans.self] property.
     *
     * @return A [LiveData] containing the result of executing the `addUserStock` API call.
     */
    fun getFilterResult(): LiveData<Any> {
        return filterTrans.self
    }


    /**
     * This method returns a [LiveData] of type [Resource] that contains
     * an announcement detail obtained by calling the [UtilManager.fetchDetail]
     * method.
     *
     * @return A [LiveData] of type [Resource] that contains an announcement detail.
     */
    fun getAnnouncementDetail(): LiveData<Resource<AnnouncementDetail>> {
        return repo.observeDetail
    }




    /**
     * Each keyword posted through setFilterKeyword is passed to addUserStock, and getFilterResult
     * exposes the result.
     */
    private val filterTrans  = SimpleTrans.mapToRepo<String, Any>(this) {
        api.addUserStock(it)
    }

    /**
     * Returns a [LiveData] to observe the result of a search operation.
     *
     * @return a [LiveData] to observe the result of a search operation.
     */
    fun getSearchResult(): LiveData<Any> {
        return searchTrans
    }


    /**
     * A [LiveData] of type [Resource] that contains an [Interaction].
     *
     * This method returns a [LiveData] of type [Resource] that contains an [Interaction]
     * obtained by calling the [UtilManager.fetchItem] method.
     */
    fun getDetailResult(): LiveData<Resource<Interaction>> {
        return  repo.getInteractionDetail
    }


    private val announcementTrans = SimpleTrans.mapToResource<Any?, List<StockInfo>>(this) {
        api.getUserStocks()
    }




    /**
     * A [LiveData] of type [Resource] that contains a list of [StockInfo] objects.
     *
     * This method returns the [announcementTrans] instance itself.
     */
    fun getAnnouncementList(): LiveData<Resource<List<StockInfo>>> {
        return announcementTrans
    }





    /**
     * 查询公告记录
     * @param size 分页大小
     */
    fun queryRecords(size: Int): LiveData<ApiResponse<PageData<AnnouncementArticle>>> {
        return repo.fetchPage(
                startDate.value?.takeIf { it.isNotEmpty() }?.replace("/", "-") ?:"2013-01-01",
                endDate.value?.replace("/", "-") ?: Date().formatDate("yyyy-MM-dd"),
                title.value,
                tags.value,
                keywords.value,
                size,
                type.value?:1
        )
    }


    /**
     * 判断开始日期是否早于结束日期，任一日期为空时清空日期并返回 true
     */
    fun isDateInRange(): Boolean  {
        // The return inside these lets leaves the function, so the reset below runs only when
        // either date is null or empty.
        startDate.value?.takeIf { it.isNotEmpty() }?.let { start ->
            endDate.value?.takeIf { it.isNotEmpty() }?.let { end ->
                val s = start.replace("/", "").toIntOrNull()
                val e = end.replace("/", "").toIntOrNull()
                // Dates are compared as yyyyMMdd integers, so "2000/01/01" becomes 20000101. Only
                // a start strictly before the end returns true; equal dates or a value that is not
                // all digits after removing "/" return false.
                return s != null && e != null && s - e < 0
            }
        }

        // Both dates are cleared even if only one was missing, and the range counts as valid.
        startDate.value = null
        endDate.value = null
        return true
    }





    /**
     * 设置筛选
     */
    fun setFilterKeyword (keyword: String?) {
        filterTrans.postInput(keyword)
    }






    /**
     * 设置查询关键词
     * @param keyword
     */
    fun setSearchKeyword (keyword: String?) {
        searchTrans.postInput(keyword)
    }


    /**
     * 加载指定ID的公告详情
     * @param id 公告ID
     */
    fun loadAnnouncementDetail(id: String) {
        repo.requestDetail(id)
    }


    /**
     * 加载指定ID的互动条目
     * @param id 条目ID
     */
    fun loadInteraction(id: Long) {
        repo.requestItem(id)
    }



    /**
     * 将日期、标题、标签、关键词和类型重置为默认值
     */
    fun clear() {
        // Sort fields, the selected category and tag, keywordList and page keep their values.
        startDate.value = "2000/01/01"
        endDate.value = Date().formatDate("yyyy/MM/dd")
        title.value = ""
        tags.value = ""
        keywords.value = ""
        type.value = 1
    }


    /**
     * 以空输入重新触发列表请求
     */

    fun clearAnnouncements() {
        // A null input makes getUserStocks run again, and the new list arrives through
        // getAnnouncementList.
        announcementTrans.postInput(null)
    }


    /**
     * 从指定的 AnnouncementModel 中复制筛选条件
     * @param announcementModel 要复制筛选条件的 AnnouncementModel
     */
    fun copyFilterFrom(announcementModel: AnnouncementModel) {
        // 复制筛选条件
        tags.value = announcementModel.tags.value
        keywords.value = announcementModel.keywords.value
        title.value = announcementModel.title.value
        startDate.value = announcementModel.startDate.value
        endDate.value = announcementModel.endDate.value
        // keywordList is rebuilt on each copy. split(" ") on "" yields [""], so an empty tags
        // value adds one empty entry; "a b" adds "a" and "b".
        keywordList.clear()
        tags.value
            ?.split(" ")
            ?.takeIf { it.isNotEmpty() }
            ?.let { keywordList.addAll(it) }
        title.value?.let { it?.takeIf { it.isNotEmpty() }?.let { keywordList.add(it) } }
        keywords.value
            ?.split(" ")
            ?.takeIf { it.isNotEmpty() }
            ?.let { keywordList.addAll(it) }
    }

    /**
     * 从指定的 OptionsModel 中复制筛选条件
     * @param optionsModel 要复制筛选条件的 OptionsModel
     */
    fun copyFilterFromOptions(optionsModel: OptionsModel) {
        // 复制筛选条件
        tags.value = optionsModel.industry.value         // 行业->标签
        keywords.value =  optionsModel.stockName.value         // 股票名称->关键词
        title.value =  optionsModel.keyword.value         // 事件关键字->标题
        startDate.value = optionsModel.startDate.value
        endDate.value = optionsModel.endDate.value
        keywordList.clear()
        tags.value
            ?.split(" ")
            ?.takeIf { it.isNotEmpty() }
            ?.let { keywordList.addAll(it) }
        // A title is added as a single entry without splitting, and an empty title is skipped.
        title.value?.let { it?.takeIf { it.isNotEmpty() }?.let { keywordList.add(it) } }
        keywords.value
            ?.split(" ")
            ?.takeIf { it.isNotEmpty() }
            ?.let { keywordList.addAll(it) }
    }

    override fun getState(): UIViewModel.ViewState {
        return UIViewModel.ViewState()
    }

    override fun setState(state: UIViewModel.ViewState?) {}



    fun getSortIcon(sortType: Int,context:Context): Drawable? {
        val defaultIcon = context.getDrawable(R.drawable.ic_sorting)
        val descIcon = context.getDrawable(R.drawable.ic_descending)
        val ascIcon = context.getDrawable(R.drawable.ic_ascending)
        // 0 is unsorted and 1 is descending; every other value, including negatives, shows
        // ascending.
        return when (sortType) {
            0 -> defaultIcon
            1 -> descIcon
            else -> ascIcon
        }
    }



}
