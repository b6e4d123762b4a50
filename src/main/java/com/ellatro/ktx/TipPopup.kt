package com.ellatro.ktx

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Shows a short tip below the anchor; a touch outside closes it.
 */
fun showTipPopup(anchor: View, text: String) {
    val tip = TextView(anchor.context).apply {
        this.text = text
        setPadding(24, 16, 24, 16)
        setBackgroundResource(android.R.drawable.toast_frame)
    }
    PopupWindow(tip, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
        isOutsideTouchable = true
        showAsDropDown(anchor)
    }
}
