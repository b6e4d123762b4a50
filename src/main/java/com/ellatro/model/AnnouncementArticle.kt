/*
 * Holds one announcement and builds display text for it in which search keywords are shown in
 * orange. Both content and title pass their text to setColorMore; content first strips HTML to
 * plain text. setColorMore gets every match of each keyword from KeywordRangeFinder, sorts the
 * matches by start with RangeStartComparator, then walks them in order, adding plain gaps and
 * colored spans to a builder.
 */
package com.ellatro.model

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.Log
import com.dorriza.base.ktx.foregroundColor
import com.ellatro.R
import com.ellatro.utils.EditUtils
import com.ellatro.utils.formatDate
import com.ellatro.utils.parseDateTime

data class AnnouncementArticle(
    val announcement_id: String,
    val stock_id: String,
    val name: String,
    val code: String,
    val date: String,
    val rec_time: String,
    val create_time: String,
    val title: String,
    val pdf: String,
    val content: String
) {
    val showName: String
        get() = "$name($code)"
    val subTitle: String
        get() = rec_time.parseDateTime("yyyy-MM-dd HH:mm:ss")?.let {
            it.formatDate("yyyy-MM-dd HH:mm")
        } ?: "-"

    fun content(context: Context, keyword: List<String>): CharSequence {
        val color = context.resources.getColor(R.color.color_orange)
        val plainText = EditUtils.htmlToPlainText(content)
        return setColorMore(color, keyword, plainText)
    }

    fun title(context: Context, keyword: List<String>): CharSequence {
        val color = context.resources.getColor(R.color.color_orange)
        return setColorMore(color, keyword, title)
    }

    /**
     * Returns null for an empty list, so the caller falls back to an empty set.
     */
    private fun <T> List<String>.mapIfNotEmpty(f: (String) -> T): List<T>? {
        return if (this.isEmpty()) {
            null
        } else {
            this.map {
                f(it)
            }
        }
    }

    // Colors every occurrence of the non-empty keywords inside the target string.
    private fun setColorMore(color: Int, keyword: List<String>, _targetString: String): CharSequence {
        val keywords = keyword.filter { it.isNotEmpty() }
        // toSet keeps the sorted order and drops exact duplicate ranges, such as those from a
        // keyword listed twice.
        val range: Set<Pair<Int, Int>> =
            keywords.mapIfNotEmpty(KeywordRangeFinder(_targetString))?.flatten()?.sortedWith(RangeStartComparator())
                ?.toSet() ?: emptySet()
        Log.e("TAG", "setColorMore: $range")
        if (range.isEmpty()) {
            return _targetString
        }
        val builder = SpannableStringBuilder()
        var index = 0;
        for (it in range) {
            // A range lying completely inside an already colored one adds nothing.
            if (it.second <= index) {
                continue
            }
            // For "abcdef" with keywords "abc" and "bcd", the ranges are (0,3) and (1,4): the
            // first colors "abc" and sets index to 3, and the second takes this branch and colors
            // only "d".
            if (index < it.first) {
                val substring = _targetString.substring(index, it.first)
                builder.append(substring)
                val coloredPart = _targetString.substring(it.first, it.second)
                builder.append(coloredPart.foregroundColor(color))
            } else {
                val coloredPart = _targetString.substring(index, it.second)
                builder.append(coloredPart.foregroundColor(color))
            }
            index = it.second
        }
        // The text after the last colored range is added uncolored.
        builder.append(_targetString.substring(index))
        return SpannedString(builder)
    }

    private class KeywordRangeFinder(private val content: String) :
        (String) -> Set<Pair<Int, Int>> {
        override fun invoke(it: String): Set<Pair<Int, Int>> {
            var index = 0
            val indexes = LinkedHashSet<Pair<Int, Int>>()
            while (true) {
                // Because index only moves forward by one, overlapping matches are found: "aa" in
                // "aaa" gives (0,2) and (1,3).
                index = content.indexOf(it, index)
                if (index == -1) {
                    return indexes
                } else {
                    indexes.add(Pair(index, index + it.length))
                    index++
                }
            }
        }
    }

    private class RangeStartComparator : Comparator<Pair<Int, Int>> {
        /**
         * Only starts are compared, and sortedWith is stable, so ranges with equal starts keep
         * their earlier order.
         */
        override fun compare(o1: Pair<Int, Int>, o2: Pair<Int, Int>): Int {
            return o1.first.compareTo(o2.first)
        }
    }


}
