/*
 * Holds one question-and-answer record and turns its text fields into display strings with keyword
 * matches colored. Derived properties build a code label, format two parsed dates and report
 * whether a reply exists. content and title read a color resource and pass the reply or question
 * text to setColorMore. That method collects every match of each non-empty keyword, sorts the
 * matches by start, then walks them left to right with a running offset to build a spanned string.
 */
package com.ellatro.model

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import base.BaseModel
import com.dorriza.base.ktx.foregroundColor
import com.ellatro.R
import com.ellatro.utils.formatDate
import com.ellatro.utils.parseDate

data class Interaction(
        val TEXTID: Long,
        val SECNAME: String?,
        val DECLAREDATE: String?,
        val stock_name: String,
        val F005D: String?,
        val F004D: String?,
        val RECID: Int,
        /**
         * 股票代码
         */
        val SECCODE: String?,
        /**
         * 股票id
         */
        val stock_id: String,
        val F009V: String?,
        val F008V: String?,
        val F007V: String?,
        val F006V: String?,
        val F003V: String?,
        /**
         * 回复内容
         */
        val F002V: String?,
        /**
         * 提问内容
         */
        val F001V: String?,
        val stock_code: String,
        val index:Int = 0
) : BaseModel() {

    /**
     * A null SECCODE prints as "null": for example, name "Abc" with code "600000" gives
     * "Abc(600000)".
     */
    val stock get() = "${stock_name}(${SECCODE})"

    val time: String? get() = parseDate(F004D)?.formatDate("yyyy-MM-dd HH:mm:ss")

    val time5: String? get() = parseDate(F005D)?.formatDate("yyyy-MM-dd HH:mm:ss")

    /**
     * True only when the reply text is non-null and non-empty.
     */
    val isAnswer get() = F002V.isNullOrEmpty().not()

    fun content(context: Context, keyword: List<String>): CharSequence {
        val color = context.resources.getColor(R.color.color_orange)
        return setColorMore(color, keyword, F002V ?: "")
    }

    fun title(context: Context, keyword: List<String>): CharSequence {
        val color = context.resources.getColor(R.color.color_orange)
        return setColorMore(color, keyword, F001V ?: "")
    }

    /**
     * 空列表返回 null，否则逐项转换
     */
    private fun <T> List<String>.isNotEmpty(transform: (String) -> T):List<T>?{
        return if(isEmpty()) null
        else map(transform)
    }

    /**
     * 为关键字设置颜色
     */
    private fun setColorMore(color: Int, keyword: List<String>, content: String): CharSequence {
        // 每个关键字在内容中出现的所有 (起点, 终点) 区间，按起点排序
        val transform = keyword.filter { it.length > 0 }.isNotEmpty { key ->
            mutableSetOf<Pair<Int, Int>>().also {
                var lastIndexOf = 0
                while (true) {
                    lastIndexOf = content.indexOf(key, lastIndexOf)
                    if (lastIndexOf == -1) break
                    val end = lastIndexOf + key.length
                    val element = lastIndexOf to end
                    // The search advances by one rather than by the key length, so overlapping
                    // matches are all recorded: "aa" in "aaa" gives 0..2 and 1..3.
                    lastIndexOf += 1
                    it.add(element)
                }
            }
        }?.flatten()
                ?.sortedBy { it.first }?.toSet()?: setOf()
        // With no usable keywords or no matches, the raw text is returned without spans.
        if (transform.isEmpty())
            return content
        val sb = SpannableStringBuilder()
        // offset is the end of the text already appended. A range is dropped, appended with its
        // preceding plain text, or colored only from offset onward. For example, ranges (0,2) and
        // (1,3) append 0..2 and then 2..3, leaving offset at 3.
        val offset = transform.fold(0) { offset, range ->
            val start = range.first
            val end = range.second
            if (end <= offset) {
                // 该区间已被前面的关键字覆盖
                offset
            } else if (offset < start) {
                sb.append(content.substring(offset, start))
                sb.append(content.substring(start, end).foregroundColor(color))
                end
            } else {
                sb.append(content.substring(offset, end).foregroundColor(color))
                end
            }
        }
        // Adds the plain text after the last colored range.
        sb.append(content.substring(offset))
        return SpannedString(sb)
    }
}
