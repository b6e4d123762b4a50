package com.ellatro.model

import android.content.Context
import base.BaseModel
import com.dorriza.base.ktx.append2
import com.dorriza.base.ktx.strikeOutText
import com.dorriza.base.ktx.foregroundColor
import com.dorriza.base.ktx.fontSize
import com.dorriza.base.ktx.prefixed
import com.ellatro.R

data class InvestmentPlan(
    val packageId: String,
    val title: String,
    val price: String,
    val original_price: String?,
    val unit: String,
    var isSelect: Boolean = false
) :
    BaseModel() {

    fun getPriceStr(context: Context): CharSequence {
        // Price and unit are red at size 16, followed by a space before any original price.
        var s = "¥$price".prefixed().append2("/$unit").fontSize(16).foregroundColor(context.getColor(R.color.color_red))
            .append2(" ")
        // The struck-through original price is appended only when original_price is non-null.
        original_price?.let {
            s = s.append2("原价$it/$unit".strikeOutText())
        }
        return s
    }

}
