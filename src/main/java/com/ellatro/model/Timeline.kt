/*
 * Holds one timeline entry and builds styled text from its themes, with gradeSize and isGrade both
 * derived from grade.
 */
package com.ellatro.model

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import base.BaseModel

data class Timeline(
    val articleId: String,
    val date: String,
    val grade: Int,
    val source: String,
    val timelineId: String,
    val themeList: List<TimelineTheme>,
) : BaseModel() {

    // Grade 1 maps to 3, grade 3 to 2, anything else to 1
    val gradeSize: Int
        get() {
            return when (grade) {
                3 -> {
                    2
                }

                1 -> {
                    3
                }

                else -> {
                    1
                }
            }
        }

    fun isGrade(): Boolean {
        // Grade 5 counts here, yet gradeSize gives it the fallback 1.
        return grade == 1 || grade == 3 || grade == 5
    }

    fun getTheme(context: Context, onClick: (TimelineTheme) -> Unit): CharSequence {
        val ss = SpannableStringBuilder()
        themeList.forEach {
            ss.append(it.getTheme(context, onClick))
        }
        // SpannedString copies the builder into immutable text, so an empty themeList yields empty
        // text.
        return SpannedString(ss)
    }
}
