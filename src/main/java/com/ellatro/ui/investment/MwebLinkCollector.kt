/*
 * Routes each emitted MwebLink resource to the model's repository. The flag check runs first, so a
 * flagged resource is never dispatched even when its status is SUCCESS.
 */
package com.ellatro.ui.investment

import com.dorriza.base.repo.Resource
import com.dorriza.base.repo.Status
import com.ellatro.model.MwebLink
import com.ellatro.model.ProductPayOrder
import kotlinx.coroutines.flow.FlowCollector

internal class MwebLinkCollector(
    private val model: InvestmentModel
) : FlowCollector<Resource<MwebLink>?> {
    override suspend fun emit(value: Resource<MwebLink>?) = collectResult(value)

    suspend fun collectResult(resource: Resource<MwebLink>?) {
        if (resource?.flags== 99999) {
            // Flag 99999 is answered with a pay order of state 4 instead of the payment result
            model.repository.handleStatus(ProductPayOrder(4))
        } else if (resource?.status== Status.SUCCESS) {
            // Passes the model's current pay type with the resource. Null or unsuccessful
            // resources without the flag are ignored.
            model.repository.dispatchPayResult(model.payType.get(), resource)
        }
    }
}
