/*
 * Runs the onResult callback once for each emission whose status is SUCCESS, ignoring the payload.
 */
package com.ellatro.ui.investment

import com.dorriza.base.repo.Resource
import com.dorriza.base.repo.Status
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessActionCollector(
    private val onResult: () -> Unit
) : FlowCollector<Resource<Any>> {
    override suspend fun emit(value: Resource<Any>) = collectResult(value)

    suspend fun collectResult(resource: Resource<Any>) {
        // Emissions with any other status are dropped.
        if (resource.status == Status.SUCCESS) {
            onResult.invoke()
        }
    }
}
