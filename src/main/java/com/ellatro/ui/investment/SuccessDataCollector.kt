/*
 * Passes the data string of each successful Resource to onResult. Emissions with any other status
 * are ignored.
 */
package com.ellatro.ui.investment

import com.dorriza.base.repo.Resource
import com.dorriza.base.repo.Status
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessDataCollector(
    private val onResult: (String) -> Unit
) : FlowCollector<Resource<String>> {
    override suspend fun emit(value: Resource<String>) = collectResult(value)

    suspend fun collectResult(resource: Resource<String>) {
        if (resource.status == Status.SUCCESS) {
            // Only the data string reaches the callback, and the status and other fields are
            // dropped.
            onResult.invoke(resource.data)
        }
    }
}
