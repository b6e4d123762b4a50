/*
 * Forwards each (has-next, comment list) pair from a flow into PlanModel.commentsLiveData by
 * setting its value, so collection must run on the main thread.
 */
package com.ellatro.ui.plan

import com.ellatro.model.ArticleContent

import kotlinx.coroutines.flow.FlowCollector

// 收集器
class PlanListCollector(private val model: PlanModel) :
    FlowCollector<Pair<Boolean, List<ArticleContent>>> {
    override suspend fun emit(value: Pair<Boolean, List<ArticleContent>>) {
        model.commentsLiveData.value = value
    }
}
