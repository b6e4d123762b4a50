/*
 * Holds shared state and data loaders for the industry screens. The fragment and the search
 * activity each read aiMode to pick a list, and keyword feeds both search calls. Search history
 * lives in the SearchHistory store named searchHistory, and each change to it is followed by
 * refreshHistory so that historyList mirrors the store. Most loaders pass their arguments to
 * UtilManager and return its result, but loadIndustries starts a request and returns the manager's
 * observeIndustryList. getState returns null and setState does nothing, so no view state is kept.
 */
package com.ellatro.ui.util.industry

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorriza.base.repo.Resource
import com.dorriza.base.utils.SearchHistory
import com.dorriza.base.viewmodel.UIViewModel
import com.ellatro.api.manager.UtilManager
import com.ellatro.model.Cascade
import com.ellatro.model.IndustryItem
import com.dorriza.base.utils.HistoryModels.HistoryItem

/**
 * 行业
 */

class IndustryModel(app:Application) : UIViewModel(app) {

    val aiMode = MutableLiveData<Boolean>(false)
    val estateMode = MutableLiveData<Boolean>(true)

    val repository = UtilManager(this)

    //region searchPage
    val historyStore = SearchHistory.getInstance(
        app,
        "searchHistory"
    )
    private val historyList = MutableLiveData<List<HistoryItem>>()

    val keyword = MutableLiveData<String>()

    val selectedIndustry = MutableLiveData<Cascade>()
    //Ai研选产业列表中的 排序相关
    val sortField = MutableLiveData<String>("shares_range")
    var sortOrder: String = "desc" // 默认降序
    var filterText: String = ""


    /**
     * Refreshes from the store before returning, so an observer's first value is the current
     * stored history.
     */
    fun getHistoryList(): LiveData<List<HistoryItem>> {
        refreshHistory()
        return historyList
    }

    /**
     * A null keyword is sent to searchNodes as an empty string.
     */
    fun searchAiIndustries(): LiveData<Resource<List<Cascade>>> =
        repository.searchNodes(keyword.value ?: "")

    /**
     * A null or empty keyword is neither stored nor triggers a refresh.
     */
    fun saveKeyword() {
        if (!keyword.value.isNullOrEmpty()) {
            historyStore.addKeyWord(keyword.value)
            refreshHistory()
        }
    }

    fun refreshHistory() {
        historyList.value = historyStore.history
    }

    fun clearHistory() {
        historyStore.clear()
        refreshHistory()
    }

    /**
     * Removes the given item from the store and then republishes the list, even though the name
     * says add.
     */
    fun addHistory(e: HistoryItem?) {
        historyStore.remove(e)
        refreshHistory()
    }
    //endregion

    //region detail
    fun loadIndustryDetail(code: String) = repository.fetchByCode(code)


    //endregion


    fun loadCascadeChildren(cascade: Cascade) =
        repository.fetchAiIndustries(cascade.ai_industry_id, sortField.value ?: "", sortOrder)

    //region IndustryPage
    val searchText = MutableLiveData<String>("")

    /**
     * Sends the current keyword, or an empty string when it is null, and returns
     * repository.observeIndustryList instead of a result built for this call.
     */
    fun loadIndustries(): LiveData<Resource<List<IndustryItem>>> {
        repository.requestIndustryList(keyword.value ?: "")
        return repository.observeIndustryList
    }

    fun loadIndustryItems(id: String, status: Int) = repository.setStatus(id, status)
    fun loadIndustryStats(id: String, status: Int) = repository.cancelStatus(id, status)
    //endregion

    //region AiIndustryPage
    val aiIndustryList = MutableLiveData<List<Cascade>>()

    fun loadAiIndustryPage(page: Int) = repository.fetchCategories(page)

    //endregion
    fun loadIndustryByCode(code: String) = repository.getCascadeTree(code = code)
    /**
     * Returning null here, with the empty setState below, keeps no saved view state for this
     * model.
     */
    override fun getState(): UIViewModel.ViewState? = null

    override fun setState(value: UIViewModel.ViewState?) {}
}
