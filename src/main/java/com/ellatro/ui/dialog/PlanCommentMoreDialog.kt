/*
 * A bottom action sheet for a plan comment that reports the chosen option as a string key ("step",
 * "reward" or "report") to an optional listener and then dismisses itself. Cancel only dismisses.
 * The step count and step flag passed to newInstance go straight to the binding.
 */
package com.ellatro.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ellatro.R
import com.ellatro.components.pictureSelect.BaseDialogFragment
import com.ellatro.databinding.DialogPlanCommentMoreBinding

class PlanCommentMoreDialog : BaseDialogFragment() {


    private var actionListener: ((String) -> Unit)? = null

    /**
     * The listener is a plain field, not an argument, so it must be set on this instance. Without
     * it, the option taps only dismiss the dialog.
     */
    fun withActionListener(action: ((String) -> Unit)): PlanCommentMoreDialog {
        actionListener = action
        return this
    }

    private fun onStepClick(view: View) {
        // The listener is called before dismiss, so it runs while the dialog is still attached.
        actionListener?.invoke("step")
        dismiss()
    }

    private fun onRewardClick(view: View) {
        actionListener?.invoke("reward")
        dismiss()
    }

    private fun onReportClick(view: View) {
        actionListener?.invoke("report")
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        gravity = Gravity.BOTTOM

        // Missing arguments read as 0 for both values.
        val stepCount = arguments?.getInt("stepCount") ?: 0
        val isStep = arguments?.getInt("isStep") ?: 0

        val binding = inflateBinding<DialogPlanCommentMoreBinding>(parent, R.layout.dialog_plan_comment_more)
        binding.setIsStep(isStep)
        binding.setStepCount(stepCount)

        binding.stepView.setOnClickListener(::onStepClick)
        binding.rewardView.setOnClickListener(::onRewardClick)
        binding.reportView.setOnClickListener(::onReportClick)
        binding.cancelView.setOnClickListener(::onCloseClick)

    }

    companion object {

        @JvmStatic
        fun newInstance(stepCount: Int, isStep: Int): PlanCommentMoreDialog {
            val dialog = PlanCommentMoreDialog()

            dialog.arguments = bundleOf(
                "stepCount" to stepCount,
                "isStep" to isStep
            )
            return dialog

        }

    }

}
