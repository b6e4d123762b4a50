/*
 * Chains order creation into payment: a successful PayOrder2 emission makes the model pay for its
 * product_order_id.
 */
package com.ellatro.ui.investment

import com.dorriza.base.repo.Resource
import com.dorriza.base.repo.Status
import com.ellatro.model.PayOrder2
import kotlinx.coroutines.flow.FlowCollector

internal class PayOrderCollector(
    private val model: InvestmentModel
) : FlowCollector<Resource<PayOrder2>?> {
    override suspend fun emit(value: Resource<PayOrder2>?) = collectResult(value)

    suspend fun collectResult(resource: Resource<PayOrder2>?) {
        // Loading, error or null emissions trigger no payment.
        if (resource?.status == Status.SUCCESS) {
            model.payOrder(resource.data.product_order_id)
        }
    }
}
