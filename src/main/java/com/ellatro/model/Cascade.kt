/*
 * Models one node of a category tree that has optional child nodes and an optional stock list,
 * plus helpers that turn its fields into list-row text, colors and badges. The percent, color and
 * up checks all split on the sign of stock_shares_range. getSubTitle and getTime parse the update
 * time as yyyy-MM-dd HH:mm:ss and show it as HH:mm.
 */
package com.ellatro.model

import android.content.Context
import android.graphics.drawable.Drawable
import base.BaseModel
import com.dorriza.base.ktx.append2
import com.dorriza.base.ktx.bold
import com.dorriza.base.ktx.foregroundColor
import com.ellatro.R
import com.ellatro.utils.formatDate
import com.ellatro.utils.parseDateTime

data class Cascade(
    val code: String,
    val parent_code: String?,
    val ai_industry_category_id: String,

    val ai_industry_id: String,

    val parent_id: String?,
    val level: String?,
    val name: String?,
    val content: String?,
    val stock_count: String?,

    val stock_shares_range: Float,
    val children: List<Cascade>?,
    val updateTime: String?,
    val shares_count: Int,
    val root_name: String? = "",

    val stock_list: List<AiStock>?,
) : BaseModel() {

    /**
     * Returns the first stock's name followed by its range text, colored by that stock's own
     * color. Returns empty text when stock_list is null or empty.
     */
    fun getFirstStock(context: Context): CharSequence {
        var char: CharSequence = ""

        if (!stock_list.isNullOrEmpty()) {
            val stock = stock_list[0]

            char = stock.stock_name.append2(
                stock.getSharesRange().foregroundColor(stock.getSharesColor(context))
            )
        }

        return char
    }

    fun getHasFirstStock(): Boolean {

        return if (stock_list.isNullOrEmpty()) {
            false
        } else {
            true
        }
    }

    /**
     * 获取顺序背景
     */
    fun getIndexBg(context: Context, position: Int): Drawable? {
        // Positions 0, 1 and 2 each get their own drawable. Every other position, including a
        // negative one, gets the shared fallback.
        return when (position) {
            0 -> {
                context.resources.getDrawable(R.drawable.ic_ai_first)
            }

            1 -> {
                context.resources.getDrawable(R.drawable.ic_ai_second)
            }

            2 -> {
                context.resources.getDrawable(R.drawable.ic_ai_thrid)
            }

            else -> {
                context.resources.getDrawable(R.drawable.ic_ai_other)
            }
        }
    }

    fun getIndexStr(position: Int): String {

        // Turns a zero-based position into a one-based label: 0 gives "1", 98 gives "99", and 99
        // or more gives "--".
        return if (position < 99) {
            (position + 1).toString();
        } else {
            "--"
        }
    }

    /**
     * 获取涨幅 加百分号
     */
    fun getPercent(): String {
        // Only a positive value gets "+", because Float-to-string already adds "-" to a negative
        // one. For example, 2.5 gives "+2.5%", -1.2 gives "-1.2%" and 0 gives "0.0%".
        return (if (stock_shares_range > 0) "+" else "") + stock_shares_range + "%"
    }

    /**
     * 是否选中
     */
    var isSelect = false

    /**
     * 获取上涨或下跌的颜色
     */
    fun getSharesColor(context: Context): Int {
        // A zero range, or NaN because both comparisons fail, falls to the neutral color.
        return if (stock_shares_range > 0) {
            context.resources.getColor(R.color.color_red)
        } else if (stock_shares_range < 0) {
            context.resources.getColor(R.color.color_green)
        } else {
            context.resources.getColor(R.color.color8)
        }
    }

    fun getSharesStr(): String {
        return "涨停家数$shares_count"
    }

    fun getSubTitle(context: Context, updateTime: String?): CharSequence {
        // The updateTime parameter shadows the property here. A null or unparseable value shows
        // "-".
        return "平均涨幅 "
            .append2(getPercent().foregroundColor(getSharesColor(context)).bold())
            .append2(" | ")
            .append2("最新更新")
            .append2(
                (updateTime.parseDateTime("yyyy-MM-dd HH:mm:ss")?.formatDate("HH:mm")
                    ?: "-").foregroundColor(context.getColor(R.color.color2))
            )
    }


    /**
     * 获取更新日期
     */
    fun getTime(): String {
        // An empty value and a value that fails to parse both give "更新 -".
        val formatted = if (updateTime.isNullOrEmpty()) {
            "-"
        } else {
            updateTime.parseDateTime("yyyy-MM-dd HH:mm:ss")?.formatDate("HH:mm")
                ?: "-"
        }
        return "更新 " + formatted
    }

    /**
     * 是否上涨
     */
    fun isUp(): Boolean {
        return stock_shares_range > 0
    }
}
