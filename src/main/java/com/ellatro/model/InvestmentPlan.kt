/*
 * Describes a purchasable plan and renders its price as styled text for display.
 */
package com.ellatro.model

import android.content.Context
import base.BaseModel
import com.dorriza.base.ktx.append2
import com.dorriza.base.ktx.strikethrough
import com.dorriza.base.ktx.foregroundColor
import com.dorriza.base.ktx.absoluteSize
import com.dorriza.base.ktx.relativeSize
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
        // For price "99" and unit "月" the text reads "¥99/月 ", with red colour and size styling
        // applied before the trailing space is appended.
        var priceText = "¥$price".relativeSize(0.7f, 0, 1).append2("/$unit").absoluteSize(16).foregroundColor(context.getColor(R.color.color_red))
            .append2(" ")
        // The struck-through original price is added only when original_price is non-null, e.g.
        // "原价129/月".
        original_price?.let {
            priceText = priceText.append2("原价$it/$unit".strikethrough())
        }
        return priceText
    }

}
