package com.ellatro.api.manager

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import app.api.OpinionApi
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.repo.CenterRepository
import com.dorriza.base.repo.Resource
import com.dorriza.base.lifecycle.SimpleTrans
import com.dorriza.base.utils.DateUtils
import com.dorriza.base.viewmodel.UIViewModel
import com.ellatro.model.OpinionGroup
import com.ellatro.model.OpinionItem
import com.ellatro.utils.ApiConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.Date

/**
 * Market opinions of one day ("today" and "tomorrow" lists, v1/article/market/opinion/list) and the
 * votes on their questions.
 */
class OpinionRepository(private val viewModel: UIViewModel) {

    private val api = ApiManager.createApi(viewModel.getApplication<Application>(), ApiConfig.getApiBase(), OpinionApi::class.java)
    private val listTrans = SimpleTrans.mapToResource<String, OpinionGroup>(viewModel) { api.listOpinions(it) }
    private var date: String? = null

    /** The opinions of the date last set, by key ("today", "tomorrow"); null before any load. */
    val voteFlow: Flow<Resource<Map<String, List<OpinionItem>>>?> = listTrans.asFlow().map { res ->
        res?.let {
            val group = it.data
            val map = if (group == null) emptyMap() else mapOf(
                "today" to group.today.map { o -> OpinionItem.fromPO(o) },
                "tomorrow" to group.tomorrow.map { o -> OpinionItem.fromPO(o) })
            Resource(it.status, map, it.message)
        }
    }

    fun setDate(date: Date) {
        this.date = DateUtils.formatDate(date, "yyyy-MM-dd")
        listTrans.postInput(this.date)
    }

    /** Loads the date last set again (after a vote). */
    fun reload() {
        date?.let { listTrans.postInput(it) }
    }

    fun vote(voteId: String, optionIds: List<String>): LiveData<Resource<Any>> =
        CenterRepository.loadResource(api.voteQuestion(voteId, optionIds), viewModel)
}
