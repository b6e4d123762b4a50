package com.ellatro.ui.investment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.dorriza.base.repo.Resource
import com.dorriza.base.repo.Status
import com.dorriza.base.ui.adapter.simple.SimpleListAdapter
import com.dorriza.base.utils.ToastUtils
import com.ellatro.R
import com.ellatro.api.manager.OrderPayManager
import com.ellatro.components.pictureSelect.BaseDialogFragment
import com.ellatro.databinding.DialogInvestmentBinding
import com.ellatro.model.InviteDiscount
import com.ellatro.model.InvestmentPlan
import com.ellatro.ui.web.WebSimpleActivity
import org.json.JSONObject
import kotlin.math.roundToInt

/**
 * Subscription form of the investment tab: pick a package, fill in name, company and position,
 * optionally redeem an invite code, choose the pay type and pay through the H5 pay page. The
 * model is the host fragment's InvestmentModel, so a finished payment reaches the tab through
 * its submitting flag. From an order (setUserJson) the form starts filled with that order's user.
 */
class InvestmentDialog : BaseDialogFragment(), OrderPayManager.PayCallback {

    private lateinit var model: InvestmentModel
    private lateinit var binding: DialogInvestmentBinding
    private var userJson: String? = null

    private val planAdapter = object : SimpleListAdapter<InvestmentPlan>() {
        override fun getLayoutId(position: Int, viewType: Int): Int = R.layout.view_item_investment_plan
    }

    fun setUserJson(json: String?): InvestmentDialog {
        userJson = json
        return this
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        gravity = Gravity.BOTTOM
        model = ViewModelProviders.of(requireParentFragment())[InvestmentModel::class.java]
        binding = inflateBinding(parent, R.layout.dialog_investment)
        binding.model = model
        fillUser()
        model.repository.setListener(this)
        binding.plans.setAdapter(planAdapter)
        binding.plans.setOnItemClickListener { _, position -> selectPlan(position) }
        model.plans.observe(this) { plans ->
            planAdapter.setItems(plans ?: emptyList())
            planAdapter.refresh()
        }
        model.repository.refreshTags()
        model.submitResult.observe(this, ::onCodeResult)
        model.repository.getStatus().observe(this) { model.repository.handleStatus(it) }
        binding.check.setOnClickListener { submitCode() }
        binding.payTypeOneLayout.setOnClickListener { model.payType.set(2) }
        binding.payTypeTwoLayout.setOnClickListener { model.payType.set(4) }
        binding.selectProtocolImage.setOnClickListener { model.agreementChecked.set(!model.agreementChecked.get()) }
        binding.submit.setOnClickListener { model.pay() }
        binding.close.setOnClickListener { dismiss() }
    }

    /**
     * An order's extra holds the user it was bought for, under the keys createOrder sends.
     */
    private fun fillUser() {
        val json = userJson ?: return
        try {
            val user = JSONObject(json)
            model.userName.set(user.optString("user_name"))
            model.userCompany.set(user.optString("user_company"))
            model.userPosition.set(user.optString("user_position"))
        } catch (e: Exception) {
            // Not JSON: the form starts empty.
        }
    }

    private fun selectPlan(position: Int) {
        val items = planAdapter.items
        items.forEachIndexed { index, plan -> plan.isSelect = index == position }
        val plan = items[position]
        model.packageId = plan.packageId
        model.price = (plan.price.toFloat() * 100).roundToInt()
        model.updatePriceText()
        planAdapter.refresh()
    }

    private fun submitCode() {
        val code = binding.inviteCode.text.toString().trim()
        if (code.isEmpty()) {
            ToastUtils.show(requireContext(), "请输入邀请码")
            return
        }
        model.inviteCode = code
        model.submitInviteCode(code)
    }

    /**
     * The discount is in cents and lowers the price: it is kept negative, as updatePriceText adds
     * it.
     */
    private fun onCodeResult(resource: Resource<InviteDiscount>?) {
        if (resource == null || resource.status == Status.LOADING) return
        if (resource.status == Status.SUCCESS && resource.data != null) {
            val discount = resource.data.discount
            model.discount = -discount
            val yuan = String.format("%.2f", discount / 100f)
            model.invitePrice.set(yuan)
            model.discountText.set("-¥$yuan")
            model.updatePriceText()
        } else {
            model.inviteCode = ""
            ToastUtils.show(requireContext(), resource.message ?: "邀请码无效")
        }
    }

    override fun onPayPending() {
        val link = model.state.payData ?: return
        WebSimpleActivity.startPay(this, link.mwebUrl, 100)
    }

    override fun onPaySuccess() {
        model.submitting.value = true
        dismiss()
    }

    override fun onPayFailed() {
        ToastUtils.show(requireContext(), "支付未完成")
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from the pay page: the order's status decides between success and failure.
        if (requestCode == 100 && model.orderNo.isNotEmpty()) {
            model.repository.requestStatus(model.orderNo)
        }
    }
}
