/*
 * Forwards every emitted CheckPush resource unchanged to the onResult callback.
 */
package com.ellatro.ui.investment

import com.dorriza.base.repo.Resource
import com.ellatro.model.CheckPush
import kotlinx.coroutines.flow.FlowCollector

internal class CheckPushCollector(
    private val onResult: (Resource<CheckPush>) -> Unit
) : FlowCollector<Resource<CheckPush>?> {
    override suspend fun emit(value: Resource<CheckPush>?) = collectResult(value)

    suspend fun collectResult(resource: Resource<CheckPush>?) {
        // A null emission throws NullPointerException from the not-null assertion.
        onResult.invoke(resource!!)
    }
}
