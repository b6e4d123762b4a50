/*
 * A bottom action sheet for a plan that reports "step", "collect" or "report" to an optional
 * listener and then dismisses itself. Cancel dismisses without a callback. newInstance stores
 * three integers in the arguments, and initContent hands them to the binding's state setters.
 */
package com.ellatro.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ellatro.R
import com.ellatro.components.pictureSelect.BaseDialogFragment
import com.ellatro.databinding.DialogPlanMoreBinding

class PlanMoreDialog : BaseDialogFragment() {

    private var actionListener: ((String) -> Unit)? = null

    /**
     * Must be called on the instance being shown, because the listener is not stored in the
     * arguments. If it is never called, taps only close the sheet.
     */
    fun withActionListener(action: ((String) -> Unit)): PlanMoreDialog {
        actionListener = action
        return this
    }

    private fun onStepClick(view: View) {
        // The key is delivered before dismiss is called.
        actionListener?.invoke("step")
        dismiss()
    }

    private fun onCollectClick(view: View) {
        actionListener?.invoke("collect")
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

        // Without arguments, every value reads as 0.
        val stepCount = arguments?.getInt("stepCount") ?: 0
        val isStep = arguments?.getInt("isStep") ?: 0
        val isCollect = arguments?.getInt("isCollect") ?: 0

        val binding = inflateBinding<DialogPlanMoreBinding>(parent, R.layout.dialog_plan_more)
        // isStep feeds the report state and stepCount feeds the step state, and the binding
        // receives them in exactly this pairing.
        binding.setReportState(isStep)
        binding.setStepState(stepCount)
        binding.setCollectState(isCollect)

        binding.stepView.setOnClickListener(::onStepClick)
        binding.collectView.setOnClickListener(::onCollectClick)
        binding.reportView.setOnClickListener(::onReportClick)
        binding.cancelView.setOnClickListener(::onCloseClick)

    }

    companion object {

        @JvmStatic
        fun newInstance(stepCount: Int, isStep: Int, isCollect: Int): PlanMoreDialog {
            val dialog = PlanMoreDialog()

            dialog.arguments = bundleOf(
                "stepCount" to stepCount,
                "isStep" to isStep,
                "isCollect" to isCollect
            )
            return dialog

        }

    }

}
