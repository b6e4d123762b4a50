/*
 * Builds a wrap-content tag TextView in code with small primary-colored text, a leading topic icon
 * 3dp from the text, padding, margins and a rounded background.
 */
package com.ellatro.utils

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.dorriza.base.ktx.setTextSizeRes
import com.dorriza.base.utils.DensityUtils.dp
import com.ellatro.R

fun createTagView(context: Context, content: String): TextView {
    return TextView(context).apply {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = dp(5F)
            setMargins(0, dp(5F), 0, 0)
        }
        text = content
        setTextColor(context.resources.getColor(R.color.colorPrimary))
        setTextSizeRes(R.dimen.text_min)
        setPadding(dp(5F), dp(2F), dp(5F), dp(2F))
        // The relative variant places the icon at the start edge, so it moves to the right side in
        // right-to-left layouts.
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            context.getDrawable(R.drawable.ic_topic),
            null,
            null,
            null
        )
        compoundDrawablePadding = dp(3F)
        setBackgroundResource(R.drawable.shape_bg_radius_blue_stock_1)
    }
}
