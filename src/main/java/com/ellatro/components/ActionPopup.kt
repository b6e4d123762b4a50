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
     * This constructor always passes "report", which falls to the complaint layout, and it drops
     * the popup argument.
     */
    constructor(activity: Activity?, listener: ResultListener) : this(
        activity,
        "report",
        { p1, p2, p3, p4 -> listener.onResult(p2, p3, p4) })

    private var targetId: String = ""
    private var index: Int = 0

    private fun bindContent(binding: ViewDataBinding) {
        //6 为布局中点击处理器变量的id
        binding.setVariable(BR.clickHandler, ClickHandler(this))
        contentView = binding.root
    }

    val args = bundleOf()

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Any other type, including "report", inflates the complaint layout.
        val binding = when (type) {
            "opinion" -> PopupOpinionBinding.inflate(inflater)
            "forward" -> PopupForwardBinding.inflate(inflater)
            "deal" -> PopupDealBinding.inflate(inflater)
            else -> PopupComplaintBinding.inflate(inflater)
        }
        bindContent(binding)
        animationStyle = R.style.anim_popup_bottom
    }

    fun show(view: View?, s: String?, index: Int) {
        setWindowAlpha(0.4f)
        showAtLocation(view, Gravity.BOTTOM, 0, 0)
        // These are set after showAtLocation; the click handlers only read them when the user taps
        // an option.
        targetId = s ?: ""
        this.index = index
    }

    class ClickHandler(var popup: ActionPopup) {

        fun onSelect(s: Int) {
            // The popup is dismissed before the listener runs and gets the stored target id, index
            // and chosen value.
            popup.dismiss()
            popup.listener.invoke(popup, popup.targetId, popup.index, s)
        }

        fun onCancel(view: View?) {
            popup.dismiss()
        }

        fun onConfirm(view : View?){
            popup.dismiss()
            // Confirm passes 100 as the chosen value.
            popup.listener.invoke(popup, popup.targetId, popup.index,100)
        }
    }

    interface ResultListener {
        fun onResult(targetId: String?, position: Int, type: Int)
    }
}
