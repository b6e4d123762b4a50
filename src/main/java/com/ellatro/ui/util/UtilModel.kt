/*
 * View model for a screen that searches industry items page by page and shows a theme timeline for
 * a chosen month or year. Search text, year-or-month mode and filter type live in LiveData;
 * requests go to UtilManager, whose observed lists are mapped here into marked timeline items and
 * display labels. Each toggle changes its own value and then calls reload, which builds the period
 * string from selectedDate and submits the theme query. Screen state is kept in utilState through
 * getState and setState.
 */
package com.ellatro.ui.util

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.repo.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.ellatro.R
import com.ellatro.api.manager.UtilManager
import com.ellatro.model.IndustryItem
import com.ellatro.model.TimelineItem
import com.ellatro.model.TimelineTheme
import com.ellatro.ui.util.options.OptionsModel
import com.ellatro.utils.formatDate
import paging.PageData
import java.util.Date

class UtilModel(application: Application?) : UIViewModel(application) {
    val repository = UtilManager(this)

    val searchText = MutableLiveData("")
    val yearMode = MutableLiveData(false) // false=月份, true=年份
    val filterType = MutableLiveData("0") // "0"=核心主题, "5"=全部主题
    val tagList: LiveData<Resource<List<IndustryItem>>>
        get() = repository.observeIndustryList

    /**
     * A null search text is sent as an empty string.
     */
    fun getSearchPage(page: Int): LiveData<ApiResponse<PageData<IndustryItem>>> {
        return repository.getIndustryList(page, searchText.value ?: "")
    }

    val timelineDates = MutableLiveData<Date>(Date())
    val theme = MutableLiveData<TimelineTheme?>()

    // 标记今天(1)和明天(2)的条目，并记录不晚于今天的最近条目位置
    val timelines: LiveData<com.dorriza.base.repo.Resource<List<TimelineItem>>>
        get() = repository.observeThemeList.map { resource ->
            var closestDiff = Int.MIN_VALUE
            // Each "yyyy-MM-dd" date becomes one integer by joining its parts, so diff is 0 for
            // today's entry. As a side effect, highlightIndex ends on the latest entry not after
            // today; if no entry qualifies, it keeps its previous value.
            resource.data = resource.data?.mapIndexed { i, item ->
                val currentDate = Date().formatDate("yyyy-MM-dd").split("-").fold("") { acc, s -> acc + s }
                    .toInt()
                // A missing or unparsable date becomes 0, which makes its diff strongly negative.
                val itemDate =
                    item.date?.split("-")?.fold("") { acc, s -> acc + s }?.toIntOrNull() ?: 0
                val diff = itemDate - currentDate
                // diff < 1 keeps only entries on or before today, and closestDiff + 1 <= diff
                // means strictly later than the best so far. For diffs -5, -2, 3 the index of -2
                // wins; with Int.MIN_VALUE as the start, the + 1 cannot overflow.
                if (closestDiff + 1 <= diff && diff < 1) {
                    highlightIndex = i
                    closestDiff = diff
                }
                when (diff) {
                    0 -> item.copy(matchDay = 1)
                    1 -> item.copy(matchDay = 2)
                    else -> item
                }
            }
            // The same resource object is returned, with its data replaced.
            resource
        }

    val dateLabels: LiveData<String>
        get() = timelineDates.map { date ->
            val format =
                if (yearMode.value == true) R.string.timeline_date_format_year else R.string.timeline_date_format
            // The pattern is read only when a date is emitted, which is why toggleYearMode sets
            // timelineDates to itself to refresh this label.
            date.formatDate(baseApp.resources.getString(format))
        }
    val loadingMore = MutableLiveData(false)
    val visible = MutableLiveData(true)

    val refreshing = MutableLiveData(false)

    val options = MutableLiveData<OptionsModel>()

    fun loadData() {
        repository.requestIndustryList(searchText.value)
    }

    var selectedDate: Date? = null
    var selectedTag: String? = null
    var filterActive = false
    var returningFromDetail = false
    var highlightIndex = 0

    fun reload() {
        updateLoading(true)
        val date = if (selectedDate != null) {
            selectedDate!!.formatDate(if (yearMode.value == true) "yyyy" else "yyyy-MM")
        } else {
            null
        }
        (date ?: "").takeIf { it.isNotEmpty() }?.apply {
            repository.submitTheme(
                theme.value?.timelineThemeId, this, filterType.value ?: "", searchText.value
            )
        } ?: updateLoading(false)

    }

    // 这里维护在 viewModel
    override fun getState(): ViewState = utilState

    override fun setState(value: ViewState?) {
            // Null or any other state type is replaced by a fresh UtilState.
            utilState = value as? UtilState ?: UtilState()
        }

    var utilState: UtilState = UtilState()

    class UtilState : ViewState()


    var currentTab = 2

    fun toggleYearMode() {
        // A null mode counts as month mode.
        yearMode.value = !(yearMode.value ?: false)
        timelineDates.value = timelineDates.value
        selectedDate = timelineDates.value
        reload()
    }

    fun toggleFilterType() {
        // Any value other than "0" switches to "0".
        filterType.value = if (filterType.value == "0") "5" else "0"
        reload()
    }

    val yearLabel: LiveData<String>
        get() = yearMode.map {
            val res = if (it == true) R.string.year else R.string.month
            baseApp.resources.getString(res)
        }

    val filterLabel: LiveData<String>
        get() = filterType.map {
            val res = if (it == "0") R.string.heavy else R.string.all
            baseApp.resources.getString(res)
        }
}
