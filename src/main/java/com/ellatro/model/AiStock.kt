/*
 * Wraps one stock record and turns its raw numbers and time into display strings and a rise/fall
 * colour; isCommentExpanded is mutable UI state declared in the body, so data-class equality
 * ignores it.
 */
package com.ellatro.model

import android.content.Context
import base.BaseModel
import com.ellatro.R
import com.ellatro.utils.formatDate
import com.ellatro.utils.parseDateTime

data class AiStock(
    val ai_industry_id: String,
    val ai_industry_stock_id: String,
    val content: String,
    val exaggerated_count: Int,
    val fake_count: Int,
    val price: Float,
    val shares_range: Float,
    val shares_time: String?,
    val current_price: Float,
    val stock_code: String,
    val stock_id: String,
    val stock_name: String,
    val is_fake: Int,
    val is_exaggerated: Int,
) : BaseModel() {

    fun getCurrentPrice(): String {
        return String.format("%.2f", current_price)
    }

    fun getPriceStr(): String {
        // Scales by 100,000,000 into 亿 units, so 250000000 shows as 2.50亿.
        return String.format("%.2f亿", price / 100000000)
    }

    fun getSharesColor(context: Context): Int {
        // A zero change is not up, so it gets the green colour.
        return context.resources.getColor(if (isUp()) R.color.color_red else R.color.color_green)
    }

    fun getSharesRange(): String {
        // Only positive values get a plus: 1.5 gives +1.5%, -2.0 gives -2.0%.
        return (if (shares_range > 0) "+" else "") + shares_range + "%"
    }

    fun getSharesTime(): String {
        // When parsing yields null, the label shows "-" in place of an HH:mm time.
        val date = shares_time.parseDateTime("yyyy-MM-dd HH:mm:ss")
        var text: String? = null
        if (date != null) {
            text = date.formatDate("HH:mm")
        }
        return String.format("最终涨停%s", text ?: "-")
    }

    fun isShare(): Boolean {
        return shares_time != null
    }

    fun isUp(): Boolean {
        return shares_range > 0
    }

    var isCommentExpanded = false

}
