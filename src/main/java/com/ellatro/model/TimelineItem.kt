/*
 * Represents one dated group of timeline events and builds its drawables and heading; matchDay
 * decides which line and point are tinted red, and the title pairs the raw date with a weekday.
 */
package com.ellatro.model

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import com.ellatro.R
import com.ellatro.utils.parseDateTime
import base.BaseModel
import java.text.SimpleDateFormat
import java.util.Locale

data class TimelineItem(
    val date: String,
    val list: List<TimelineEvent>,
    val isFirst: Boolean,
    val matchDay: Int = 0
) : BaseModel() {

    /**
     * Pattern "E" yields the short weekday name in the device locale; each access builds a new
     * formatter.
     */
    val twelveTimeFormat get() = SimpleDateFormat("E", Locale.getDefault())

    fun getLine(context: Context, i: Int): Drawable {
        val line = context.resources.getDrawable(R.drawable.line_vertical)
        val red = context.resources.getColor(R.color.time_line_red)
        // Only the line whose index i equals matchDay is tinted; with the default matchDay of 0,
        // that is index 0.
        if (matchDay == i) {
            line.colorFilter = PorterDuffColorFilter(red, PorterDuff.Mode.SRC_OVER)
        }
        return line!!
    }

    fun getPoint(context: Context): Drawable {
        val point = context.resources.getDrawable(R.drawable.main_point)
        val red = context.resources.getColor(R.color.time_line_red)
        if (matchDay == 1) {
            point.colorFilter = PorterDuffColorFilter(red, PorterDuff.Mode.SRC_OVER)
        }
        return point!!
    }

    fun getTitle(context: Context): CharSequence {
        val date = this.date.parseDateTime("yyyy-MM-dd")
        val day = date?.let {
            twelveTimeFormat.format(it)
        }
        // If parsing yields null, day stays null and the text becomes "<date> null".
        return "${this.date} $day"
    }
}
