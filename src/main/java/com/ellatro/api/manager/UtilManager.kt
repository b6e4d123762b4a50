/*
 * Wraps the industry API for one UIViewModel in two styles. Fetch and search methods send a
 * request on every call and return that call's own result. Request and submit methods instead post
 * an input into a private SimpleTrans, and its result is read through the matching observe
 * property, so a screen subscribes once and each new input feeds the same stream. Both industry
 * list paths renumber unpinned items relative to pinned ones. The cascade path puts a selected
 * catch-all node in front of the second level.
 */
package com.ellatro.api.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.api.IndustryApi
import com.dorriza.base.lifecycle.SimpleTrans
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.repo.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.ellatro.model.AddTimelineForm
import com.ellatro.model.AiStock
import com.ellatro.model.AnnouncementDetail
import com.ellatro.model.Cascade
import com.ellatro.model.IndustryForm
import com.ellatro.model.IndustryItem
import com.ellatro.model.IndustrySetting
import com.ellatro.model.Interaction
import com.ellatro.model.TimeLineForm
import com.ellatro.model.TimelineItem
import com.ellatro.utils.ApiConfig
import com.ellatro.utils.formatDate
import com.ellatro.utils.mapResource
import com.ellatro.utils.mapResourceData
import paging.PageData
import paging.PageKey
import response.ApiResult
import java.util.Date

class UtilManager(val model: UIViewModel) {

    /**
     * Created once from the view model's application and the configured base URL, then shared by
     * every method and transformation below.
     */
    val api: IndustryApi =
        ApiManager.createApi(model.baseApp, ApiConfig.getApiBase(), IndustryApi::class.java)

    fun fetchByCode(code: String): LiveData<Resource<IndustrySetting>> {
        return api.getAiIndustrySetting(code).mapResource(model)
    }

    fun fetchAiIndustries(
        ai_industry_id: String, sort_by: String, sort: String = "desc",
    ): LiveData<Resource<List<AiStock>>> {
        return api.listAiIndustryStocks(ai_industry_id, sort_by, sort).mapResource(model)
    }

    /**
     * Each TimeLineForm posted by submitTheme becomes one timeline query, and its result appears
     * on observeThemeList.
     */
    private val themeListTrans: SimpleTrans<TimeLineForm, Resource<List<TimelineItem>>> =
        SimpleTrans.mapToResource(model) { data ->
            api.listTimeline(data.themeId, data.date, data.grade, data.keyword)
        }

    /**
     * This is a getter, not a stored value, so formTrans is only read on access, after
     * construction has initialized it further down.
     */
    val observeFormSubmit: LiveData<Resource<Any>>
        get() = formTrans.self

    val observeThemeList: LiveData<Resource<List<TimelineItem>>>
        get() = themeListTrans.self

    /**
     * The non-null assertion relies on requestDetail, which only posts non-null ids.
     */
    private val detailTrans: SimpleTrans<String, Resource<AnnouncementDetail>> =
        SimpleTrans.mapToResource(model) { data -> api.getAnnouncementDetail(data!!) }

    private val itemTrans: SimpleTrans<Long, Resource<Interaction>> =
        SimpleTrans.mapToResource(model) { value -> api.getInteractionDetail(value!!) }

    private val industryTrans: SimpleTrans<String, Resource<IndustryItem>> =
        SimpleTrans.mapToResource(model) { value -> api.getIndustryDetail(value!!) }

    /**
     * The input may be null when it comes from requestIndustryList, and it is then sent as an
     * empty keyword. hasKeyword is true only for a non-empty keyword, and the request always asks
     * for page 1 with 15 items.
     */
    private val industries: SimpleTrans<String, Resource<List<IndustryItem>>> =
        SimpleTrans.mapToResource(model) { value ->
            // index of the last pinned item seen so far, -1 until one appears
            var first = -1
            api.listIndustries(15, 1, value.orEmpty()).map {
                if (it.isSuccess) {
                    val response = it.body
                    ApiResponse(ApiResult<List<IndustryItem>>().apply {
                        // An unpinned item gets an index counted from the last pinned item before
                        // it, or from 1 when no pinned item has appeared yet. Pinned items keep
                        // their own index. Example: pinned, normal, normal, pinned, normal gives
                        // the normals 1, 2 and 1, and a list with no pinned items is numbered 1,
                        // 2, 3.
                        data = response.list.mapIndexed { index, item ->
                            if (item.is_top == 1) {
                                first = index
                                item.copy(hasKeyword = !value.isNullOrEmpty())
                            } else {
                                val diff = if (first == -1) index + 1 else index - first
                                item.copy(index = diff, hasKeyword = !value.isNullOrEmpty())
                            }
                        }
                    })
                } else {
                    // A failure keeps the original error and carries no list.
                    ApiResponse<ApiResult<List<IndustryItem>>>(it.error)
                }
            }
        }

    fun requestDetail(id: String) {
        detailTrans.postInput(id)
    }

    fun requestIndustryList(value: String?) {
        industries.postInput(value)
    }

    fun requestIndustry(id: String) {
        industryTrans.postInput(id)
    }

    fun requestItem(value: Long) {
        itemTrans.postInput(value)
    }

    /**
     * The API call's result is returned unmapped, with a fixed 10 passed ahead of page and pageNo.
     */
    fun fetchPage(
        bk: String?,
        startDate: String?,
        endDate: String?,
        keyword: String?,
        topic: String?,
        page: Int,
        pageNo: Int = 1
    ) =
        api.searchAnnouncements(bk, startDate, endDate, keyword, topic, 10, page, pageNo)

    fun submitTheme(themeId: String?, date: String, grade: String?, keyword: String?) {
        themeListTrans.postInput(TimeLineForm(themeId, date, grade, keyword))
    }

    /**
     * The result is also returned unmapped, with 20 fixed between endDate and pageNo.
     */
    fun searchItems(
        industryCode: Int,
        stockCode: String?,
        eventTypes: String?,
        eventStatus: Int,
        amplitude: Int,
        amplitudeRange: Int,
        startDate: String?,
        endDate: String?,
        pageNo: Int
    ) =
        api.searchInteractions(
            industryCode,
            stockCode,
            eventTypes,
            eventStatus,
            amplitude,
            amplitudeRange,
            startDate,
            endDate,
            20,
            pageNo
        )

    fun searchNodes(keyword: String) = api.searchAiIndustries(keyword).mapResource(model)

    fun fetchCategories(page: Int, pageNo: Int = 1) =
        api.listAiIndustryCascade(pageNo, page).mapResource(model)

    fun submitForm(form: IndustryForm) {
        formTrans.postInput(form)
    }

    /**
     * The date is sent as a year-month-day string, and the outcome arrives on observeNewsSubmit.
     */
    fun submitNewsItem(date: Date, title: String, content: String, imgUrl: String?) {
        val form = AddTimelineForm(date.formatDate("yyyy-MM-dd"), title, content, imgUrl)
        newsTrans.postInput(form)
    }

    /**
     * Each call sends its own request and returns a new LiveData instead of feeding a shared
     * SimpleTrans.
     */
    fun setStatus(id: String, status: Int) =
        api.markExaggerated(id, status).mapResource(model)

    fun cancelStatus(id: String, status: Int) =
        api.markFake(id, status).mapResource(model)

    private val newsTrans: SimpleTrans<AddTimelineForm, Resource<Any>> =
        SimpleTrans.mapToResource(model) { data ->
            api.addTimeline(data.date, data.title, data.content, data.source_img)
        }

    private val formTrans: SimpleTrans<IndustryForm, Resource<Any>> =
        SimpleTrans.mapToResource(model) { data ->
            api.applyIndustry(data.imgs, data.description, data.title, data.stock)
        }

    val observeNewsSubmit: LiveData<Resource<Any>>
        get() = newsTrans.self

    val observeDetail: LiveData<Resource<AnnouncementDetail>>
        get() = detailTrans.self

    fun getCascadeTree(code: String): LiveData<Resource<Cascade>> {
        // Prepends a selected "all" node holding every third-level node, then the second level sorted by range
        val fetcher = fun(vr: Cascade): Cascade {
            // A null child list counts as empty, so a root without children still gets the all
            // node, with nothing under it.
            val levelTwo = vr.children?:emptyList()
            val allNodes =
                levelTwo.flatMap { it.children?.map { child -> normalizeTree(child) } ?: emptyList() }
            // The all node is a copy of the root and keeps the root's other fields. isSelect is
            // set after copying, which makes it the preselected entry.
            val defaultNode = vr.copy(
                name = "全部",
                children = allNodes
            ).apply { isSelect = true }
            // Sorting by 1 minus stock_shares_range puts the second level in descending range
            // order. For example, ranges 1 and 3 give keys 0 and -2, so the range 3 node comes
            // first.
            return vr.copy(
                children = listOf(defaultNode) + levelTwo.sortedBy { 1 - it.stock_shares_range }
            )
        }
        val trans=api.getAiIndustryStockTree(code).mapResource(model)
        return trans.mapResourceData(fetcher)
    }

    val observeIndustryList: LiveData<Resource<List<IndustryItem>>>
        get() = industries.self


    val observeIndustry: LiveData<Resource<IndustryItem>>
        get() = industryTrans.self

    /**
     * This is the paged form of the industries transformation, with the same renumbering and
     * hasKeyword rule at 15 items per page. The list is wrapped in PageData together with the
     * server's pageNo, pageSize and totalCount.
     */
    fun getIndustryList(page: Int, keyword: String): LiveData<ApiResponse<PageData<IndustryItem>>> {
        // index of the last pinned item seen so far, -1 until one appears
        var first = -1
        return api.listIndustries(15, page, keyword).map {
            if (it.isSuccess) {
                val response = it.body
                ApiResponse(PageData<IndustryItem>().apply {
                    data = PageKey<IndustryItem>().apply {
                        result = response.list.mapIndexed { index, item ->
                            if (item.is_top == 1) {
                                first = index
                                item.copy(hasKeyword = keyword.isNotEmpty())
                            } else {
                                val diff = if (first == -1) index + 1 else index - first
                                item.copy(index = diff, hasKeyword = keyword.isNotEmpty())
                            }
                        }
                        pageNo = response.pageNo
                        pageSize = response.pageSize
                        totalCount = response.totalCount
                    }
                })
            } else {
                ApiResponse<PageData<IndustryItem>>(it.error)
            }
        }
    }

    val getInteractionDetail: LiveData<Resource<Interaction>>
        get() = itemTrans.self

    /**
     * Copies the subtree recursively and sets content to "all" on every node. A null children list
     * stays null, which ends the recursion on that branch.
     */
    private fun normalizeTree(v: Cascade): Cascade {
        val children = v.children?.map { normalizeTree(it) }
        return v.copy(content = "all", children = children)
    }

}
