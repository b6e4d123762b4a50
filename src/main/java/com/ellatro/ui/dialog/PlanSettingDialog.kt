/*
 * Bottom sheet where the user picks one of three list orders, and the choice is reported as a
 * string key. create turns the current key into an index and stores it in arguments. initContent
 * reads that index into an observable bound to the layout, and the three option rows change it.
 * Submit passes the current index to the callback installed by setOnSelected, which maps it back
 * to a key, calls the caller's block and dismisses.
 */
package com.ellatro.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ObservableInt
import com.ellatro.R
import com.ellatro.components.pictureSelect.BaseDialogFragment
import com.ellatro.databinding.DialogPlanSettingBinding

class PlanSettingDialog : BaseDialogFragment(){

    /**
     * Null until setOnSelected is called, so submit does nothing before then.
     */
    private var selectCallback: ((Int) -> Unit)? = null

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        gravity = Gravity.BOTTOM

        // Falls back to 0 when arguments are missing, and no option row sets 0.
        val selectIndex = arguments?.getInt("selectIndex") ?: 0

        val binding = inflateBinding<DialogPlanSettingBinding>(parent, R.layout.dialog_plan_setting)

        // The binding's selectIndex variable receives this observable, so the layout can react to
        // each set() made by the rows below.
        val selectIndexObservable = ObservableInt(selectIndex)

        binding.selectIndex = selectIndexObservable

        binding.stockHot.setOnClickListener {
            selectIndexObservable.set(1)
        }

        binding.articleHot.setOnClickListener {
            selectIndexObservable.set(2)
        }

        binding.articleNew.setOnClickListener {
            selectIndexObservable.set(3)
        }

        // Reports the last tapped option, or the initial index if none was tapped; dismissing is
        // left to the callback.
        binding.submit.setOnClickListener {
            selectCallback?.invoke(selectIndexObservable.get())
        }

        binding.close.setOnClickListener {
            dismiss()
        }
    }

    fun setOnSelected(block: (String) -> Unit): PlanSettingDialog {
        // Maps the index back to the key that create accepts, e.g. 2 gives "article_hot"; any
        // other index keeps the empty initial key.
        this.selectCallback = { index ->
            var selectKey = ""
            when (index) {
                1 -> {
                    selectKey = "stock_hot"
                }
                2 -> {
                    selectKey = "article_hot"
                }
                3 -> {
                    selectKey = "newest"
                }
            }
            block(selectKey)
            dismiss()
        }
        return this
    }

    companion object {
        @JvmStatic
        fun create(key: String) = PlanSettingDialog().apply {
            // Any key other than the two hot lists selects "newest"
            val selectIndex = when (key) {
                "stock_hot" -> {
                    1
                }
                "article_hot" -> {
                    2
                }
                else -> {
                    // Both "newest" and an unknown key give 3, so a round trip through
                    // setOnSelected returns "newest".
                    3
                }
            }
            arguments = bundleOf(
                "selectIndex" to selectIndex
            )
        }
    }

}
