/*
 * Reads calendar fields from dates through the single shared Calendar, whose time each call
 * overwrites before reading.
 */
package com.ellatro.utils

import java.util.Calendar
import java.util.Date

object DateUtils {
    val instance : Calendar = Calendar.getInstance()

    /**
     * 计算两个日期在指定字段上的差值
     */
    fun differenceInField(start: Date, date: Date, field: Int = Calendar.YEAR): Int {
        instance.time = start
        val s = instance.get(field)
        instance.time = date
        val e = instance.get(field)
        // Compares raw field values, not elapsed time: Dec 31 to the next Jan 1 with YEAR gives 1.
        return e - s
    }

    fun formatField(date: Date, field: Int): String {
        instance.time= date
        return "${instance.get(field)}"
    }

}
