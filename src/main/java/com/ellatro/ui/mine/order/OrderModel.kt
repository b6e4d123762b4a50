/*
 * Holds order-screen state and routes its requests through two API managers, orderApi and
 * productApi. Config lookups go through resultTransform: a string key is posted in, getConfigOne
 * fetches the matching config, and the reply comes out on result. getInviteConfig(block) uses the
 * same path with the key "investment_invite". fetchVoucher and checkoutStatus suspend until
 * productApi's LiveData emits a non-null value. The voucher and the invite config are cached in
 * fields that callers set and read.
 */
package com.ellatro.ui.mine.order

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.dorriza.base.lifecycle.SimpleTrans
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.viewmodel.UIViewModel
import com.ellatro.api.manager.OrderPayManager
import com.ellatro.api.manager.ProductListManager
import com.ellatro.model.InviteCode
import com.ellatro.model.InviteConfig
import com.ellatro.model.ProductOrder
import com.ellatro.model.ProductState
import com.ellatro.model.Voucher
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import paging.PageData

class OrderModel(application: Application?) : UIViewModel(application) {
    /**
     * Nothing in this class reads these two fields except their own getters; the async
     * getInviteConfig also writes inviteConfig.
     */
    private var voucher: Voucher? = null
    private var inviteConfig: InviteConfig? = null

    /** 订单状态  */
    @JvmField
    var orderStatus = 0

    /** 当前显示的状态  */
    val displayStatus: Int
        get() = if (orderStatus == 6) 99 else orderStatus

    private val orderApi = ProductListManager(this)
    private val productApi = OrderPayManager(this)

    /** 最新的配置  */
    val orderInfo: LiveData<InviteCode>
        get() = productApi.config
    /**
     * resultTransform takes a key such as "product_order" and calls getConfigOne with it; the same
     * object is exposed as result.
     */
    private val resultTransform: SimpleTrans<String, String> =
        SimpleTrans.mapToRepo(this) { orderApi.api.getConfigOne(it) }

    fun requestProductOrder() {
        resultTransform.postInput("product_order")
    }

    fun setInviteConfig(inviteConfig: InviteConfig?) {
        this.inviteConfig = inviteConfig
    }

    val currentVoucher: Voucher?
        get() = voucher

    fun setVoucher(voucher: Voucher?) {
        this.voucher = voucher
    }

    /** 等待第一个非空的优惠券  */
    suspend fun fetchVoucher(): Voucher = productApi.info.asFlow().filterNotNull().first()
    override fun getState(): UIViewModel.ViewState? = null

    override fun setState(state: UIViewModel.ViewState?) {}

    suspend fun checkoutStatus(): Boolean {
        // Waits for the first non-null ProductState for "investment"; checkoutStatus returns true
        // only when enable is exactly 1.
        val productState: ProductState = productApi.queryProduct("investment").asFlow().filterNotNull().first()
        return productState.enable == 1
    }
    val result: LiveData<String>
        get() = resultTransform

    fun getInviteConfig() :InviteConfig?{
        return inviteConfig
    }

    fun getInviteConfig(block: (InviteConfig) -> Unit) {
        viewModelScope.launch {
            resultTransform.postAndReturn("investment_invite").asFlow().collect {
                if (it != null) {
                    val res = Gson().fromJson(it, InviteConfig::class.java)
                    // The callback runs before the new config is cached, so getInviteConfig()
                    // still returns the previous value inside block.
                    block(res!!)
                    setInviteConfig(res)
                }
            }
        }
    }


    fun getOrders(productType: Int): LiveData<ApiResponse<PageData<ProductOrder>>> {
        // The server receives displayStatus, not orderStatus: status 6 is sent as 99, and any
        // other value, such as 3, is sent unchanged.
        return orderApi.loadProductList(productType, displayStatus)
    }


}
