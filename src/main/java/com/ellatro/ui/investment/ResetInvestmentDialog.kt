package com.ellatro.ui.investment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.dorriza.base.utils.ToastUtils
import com.ellatro.R
import com.ellatro.components.pictureSelect.BaseDialogFragment
import com.ellatro.databinding.DialogInvestmentResetBinding

/**
 * Shown when the server asks the subscriber to fill in the order's user again (check-push-order
 * answers check with a reason): the reason, then name, company and position, sent through
 * InvestmentModel.reset.
 */
class ResetInvestmentDialog : BaseDialogFragment() {

    private var message: String? = null

    fun withMessage(message: String?): ResetInvestmentDialog {
        this.message = message
        return this
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        gravity = Gravity.CENTER
        cancelOnTouchOutside = false
        val model = ViewModelProviders.of(requireParentFragment())[InvestmentModel::class.java]
        val binding = inflateBinding<DialogInvestmentResetBinding>(parent, R.layout.dialog_investment_reset)
        binding.model = model
        if (!message.isNullOrEmpty()) {
            binding.subTitle.text = message
        }
        binding.close.setOnClickListener { dismiss() }
        binding.submit.setOnClickListener {
            model.reset {
                ToastUtils.show(requireContext(), "提交成功")
                dismiss()
            }
        }
    }
}
