/*
 * Holds the form and pricing state for an investment-package purchase screen and sends order,
 * payment and profile requests through OrderPayManager. Form text lives in data-binding
 * observables, while amounts are kept as integer cents and turned into display strings. pay first
 * runs check, then builds a parameter map and collects the repository's LiveData as a Flow.
 * payOrder later requests payment for a given order number. Reading plans also sets packageId and
 * price from the first plan, so the shown price depends on that getter being observed.
 */
package com.ellatro.ui.investment

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorriza.base.repo.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.ellatro.api.UserInfoRepo
import com.ellatro.api.manager.OrderPayManager
import com.ellatro.model.CheckPush
import com.ellatro.model.InviteDiscount
import com.ellatro.model.InvestmentPlan
import com.ellatro.model.PayOrder2
import com.ellatro.model.ProductInfo
import com.ellatro.model.PayState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InvestmentModel(app: Application) : UIViewModel(app) {
    var price: Int = 0//金额 以分为单位
    var discount: Int = 0 //折扣 以分为单位
    var bonus: Int = 0
    var payData: PayState = PayState()

    val agreementChecked = ObservableBoolean(true)
    val repository: OrderPayManager = OrderPayManager(this)
    val userInfoRepo by lazy { UserInfoRepo.getInstance(baseApp) }

    /**
     * 用户名称
     */
    val userName = ObservableField<String>("")

    /**
     * 用户所在公司
     */
    val userCompany = ObservableField<String>("")

    /**
     * 用户所任职位
     */
    val userPosition = ObservableField<String>("")

    /**
     * 邀请码
     */
    var inviteCode: String = ""

    /**
     * 套餐下标
     */
    val packageIndex = ObservableInt(0)

    /**
     * 实际金额
     */
    val priceText = ObservableField<String>("")

    /**
     * 优惠金额
     */
    val discountText = ObservableField<String>("")

    /**
     * 购买按钮文字
     */
    val buttonText = ObservableField<String>("")

    /**
     * 购买方式
     */
    val payType = ObservableInt(2)

    /**
     * 购买套餐id
     */
    var packageId: String = ""

    /**
     * 订单id
     */
    var orderNo: String = ""

    /**
     * 用户id
     */
    var userId: String = ""
    /**
     * 支付状态，初始为 -1
     */
    var payState: Int = -1

    /**
     * 投研页面地址
     */
    var currentUrl: String = ""

    /**
     * Reading userInfoRepo here creates the lazy repo, and the id taken now is what isSameUser and
     * refreshUserId later compare or replace.
     */
    init {
        userId = userInfoRepo.userId
    }

    val remark = ObservableField<String>("")

    /**
     * 邀请码抵扣金额（元）
     */
    val invitePrice = ObservableField<String>("")

    /**
     * 请求中标志
     */
    val submitting = MutableLiveData(false)


    /**
     * Returns null when check fails, after check has already shown its message, so the caller's
     * ?.collect sends nothing.
     */
    private suspend fun createOrder(): Flow<Resource<PayOrder2>>? =
        withContext(Dispatchers.IO) {
            if (check()) {
                val params = mapOf(
                    "package_id" to packageId,
                    "user_name" to userName.get(),
                    "user_company" to userCompany.get(),
                    "user_position" to userPosition.get(),
                    "invite_code" to inviteCode
                )
                repository.getDetail(params).asFlow()
            } else {
                null
            }
        }

    /**
     * Same flow as createOrder, but it passes skip = true so the agreement box is not required,
     * and it sends only the three profile fields.
     */
    private suspend fun requestReset(): Flow<Resource<Any>>? =
        withContext(Dispatchers.IO) {
            if (check(true)) {
                val params = mapOf(
                    "user_name" to userName.get(),
                    "user_company" to userCompany.get(),
                    "user_position" to userPosition.get()
                )
                repository.submitForm(params).asFlow()
            } else {
                null
            }
        }

    /**
     * 方案列表
     */
    val plans: LiveData<List<InvestmentPlan>?>
        get() = repository.tags.map { list ->
            list?.mapIndexed { index, packageInfo ->
                val unit = when (packageInfo.time_unit) {
                    "quarter" -> "季"
                    "year" -> "年"
                    "month" -> "月"
                    "day" -> "天"
                    else -> ""
                }
                // Each time the list is mapped, the first plan is made current: packageId and
                // price are overwritten and the price text is redone. For example, a price of 9900
                // becomes "99.00" in the plan and "¥99.0" in priceText.
                if (index == 0) {
                    packageId = packageInfo.investment_package_id
                    price = packageInfo.price
                    updatePriceText()
                }
                InvestmentPlan(
                    packageInfo.investment_package_id,
                    packageInfo.title,
                    String.format("%.2f", (packageInfo.price) * 1f / 100),
                    packageInfo.original_price?.let {
                        // An original price of 0 is turned into null, so it is treated the same as
                        // a missing one.
                        if (it != 0)
                            String.format("%.2f", (it) * 1f / 100)
                        else
                            null
                    },
                    unit,
                    index == 0
                )
            }
        }

    val product: LiveData<List<ProductInfo>?>
        get() = repository.listResult


    //申请投研信息
    val investmentDetail
        get() = repository.info
    val submitResult: LiveData<Resource<InviteDiscount>?>
        get() = repository.codeResult

    override fun getState(): PayState = payData

    /**
     * The cast throws for null or for any state that is not a PayState.
     */
    override fun setState(state: UIViewModel.ViewState?) {
        payData = state as PayState
    }


    fun isSameUser(): Boolean {
        return userId == userInfoRepo.userId
    }

    /** The last submit's order and pay answers are followed here; a new submit ends it. */
    private var payJob: Job? = null

    fun pay() {
        // Only the first call moves payState from -1 to 0; later values are left as they are.
        if (payState == -1) payState = 0
        // The answers come through this model's LiveData, which an earlier submit's collection still follows.
        payJob?.cancel()
        // Runs on Main. createOrder switches to IO, and check switches back to Main to show its
        // messages.
        payJob = viewModelScope.launch(Dispatchers.Main) {
            createOrder()?.collect(PayOrderCollector(this@InvestmentModel))
        }
    }

    suspend fun payOrder(orderNo: String) {
        withContext(Dispatchers.IO) {
            // The order number is stored before the pay request, and payType defaults to 2 unless
            // the view changed it.
            this@InvestmentModel.orderNo = orderNo
            repository.requestPay(orderNo, payType.get()).asFlow()
                .collect(MwebLinkCollector(this@InvestmentModel))
        }
    }


    fun reset(body: () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            // body is run only through SuccessActionCollector, and nothing runs if the form fails
            // check.
            requestReset()?.collect(SuccessActionCollector(body))
        }
    }

    fun refreshUserId() {
        userId = userInfoRepo.userId
    }

    fun submitInviteCode(code: String) {
        repository.submitCode(code)
    }

    fun updatePriceText() {
        // discount and bonus are added, not subtracted, so they lower the total only when stored
        // as negative. For example, 9900 + (-1000) + 0 = 8900 gives "¥89.0", and a negative sum is
        // shown as "¥0.0".
        val sum = price + discount + bonus
        priceText.set("¥${(if (sum >= 0) sum else 0) * 1f / 100}")
    }

    suspend fun check(skip: Boolean = false): Boolean {
        return withContext(Dispatchers.Main) {
            // Fields are tested in order: name, company, position, then the agreement. Only the
            // first failure's message is shown, and the result is false.
            when {
                userName.get().isNullOrEmpty() -> {
                    showMessage("请填写真实姓名")
                    false
                }
                userCompany.get().isNullOrEmpty() -> {
                    showMessage("请填写公司或机构名称")
                    false
                }
                userPosition.get().isNullOrEmpty() -> {
                    showMessage("请填写所担任的职务")
                    false
                }
                (!skip && !agreementChecked.get()) -> {
                    showMessage("请阅读并同意星图AI助手使用协议")
                    false
                }
                else -> true
            }
        }
    }


    fun checkInvestment(body: (String) -> Unit) {
        // Each call starts another collection that lasts until viewModelScope is cancelled,
        // because earlier ones are not cancelled as pay's are.
        viewModelScope.launch {
            repository.tokens.asFlow().collect(SuccessDataCollector(body))
        }
    }

    fun checkPush(body: (Resource<CheckPush>) -> Unit) {
        // The same pattern as checkInvestment: a new collection is started on every call.
        viewModelScope.launch { repository.sections.asFlow().collect(CheckPushCollector(body)) }
    }

    /**
     * Only the form fields, package and invite code are cleared. price, discount, bonus, orderNo
     * and the text fields keep their values.
     */
    fun clearFields() {
        userName.set("")
        userCompany.set("")
        userPosition.set("")
        packageId = ""
        inviteCode = ""
    }

}
