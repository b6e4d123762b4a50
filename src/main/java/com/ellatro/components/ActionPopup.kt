/*
 * Shows a bottom-anchored popup whose layout depends on type, and reports the chosen value to
 * listener along with the target id and index given to show. Init inflates one of four bindings
 * and binds a ClickHandler to it. show stores targetId and index, and the handler reads them back
 * on a click, dismissing the popup before it calls listener.
 */
package com.ellatro.components

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import com.ellatro.BR
import com.ellatro.R
import com.ellatro.databinding.PopupComplaintBinding
import com.ellatro.databinding.PopupDealBinding
import com.ellatro.databinding.PopupForwardBinding
import com.ellatro.databinding.PopupOpinionBinding

class ActionPopup(
    activity: Activity?,
    val type: String,
    private val listener: (ActionPopup, String, Int, Int) -> Unit
) :
    BasePopupWindow(activity) {

    /**
     * This constructor fixes type to "report", which matches no branch in init and so uses the
     * complaint layout; the lambda drops the popup argument and forwards the rest to
     * ResultListener.onResult.
     */
    constructor(activity: Activity?, listener: ResultListener) : this(
        activity,
        "report",
        { _, targetId, position, type -> listener.onResult(targetId, position, type) })

    private var targetId: String = ""
    private var index: Int = 0

    private fun bindContent(binding: ViewDataBinding) {
        binding.setVariable(BR.clickHandler, ClickHandler(this))
        contentView = binding.root
    }

    val args = bundleOf()

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        val binding = when (type) {
            "opinion" -> PopupOpinionBinding.inflate(inflater)
            "forward" -> PopupForwardBinding.inflate(inflater)
            "deal" -> PopupDealBinding.inflate(inflater)
            else -> PopupComplaintBinding.inflate(inflater)
        }
        bindContent(binding)
        animationStyle = R.style.anim_popup_bottom
    }

    fun show(view: View?, targetId: String?, index: Int) {
        setWindowAlpha(0.4f)
        showAtLocation(view, Gravity.BOTTOM, 0, 0)
        // A null targetId is stored as an empty string, so listeners always receive a non-null id.
        this.targetId = targetId ?: ""
        this.index = index
    }

    class ClickHandler(var popup: ActionPopup) {

        fun onSelect(value: Int) {
            popup.dismiss()
            popup.listener.invoke(popup, popup.targetId, popup.index, value)
        }

        fun onCancel(view: View?) {
            popup.dismiss()
        }

        fun onConfirm(view : View?){
            popup.dismiss()
            popup.listener.invoke(popup, popup.targetId, popup.index,100)
        }
    }

    interface ResultListener {
        fun onResult(targetId: String?, position: Int, type: Int)
    }
}
