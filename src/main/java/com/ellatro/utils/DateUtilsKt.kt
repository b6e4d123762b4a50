/*
 * Helpers for date arithmetic, formatting and parsing. Differences in calendar fields are
 * delegated to DateUtils.differenceInField, and getRelativeTime builds on diffDays to choose
 * between a clock time, an elapsed count, a yesterday label or a full date. Parsing runs
 * parseDateTime → parseDateOrNull → parseDate: parseDate infers a format when none is given, and
 * the OrNull wrapper turns ParseException into null. Each call creates its own SimpleDateFormat.
 */
@file:JvmName("DateUtilsKt")

package com.ellatro.utils

import android.content.res.Resources
import com.dorriza.base.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Date.diffDays(date: Date) = diffInCalendarUnits(date, Calendar.DAY_OF_YEAR)

//return 毫秒数
fun Date.millisBetween(date: Date): Long {
    // Positive when the argument is later than the receiver: receiver 1000 and argument 4000 give
    // 3000.
    return date.time - this.time
}

/**
 * The reverse of millisBetween: now.millisSince(earlier) is positive.
 */
fun Date.millisSince(date: Date) = date.millisBetween(this)

fun Date.formatDate(format: String = "yyyy-MM-dd HH:mm:ss", locale: Locale = Locale.getDefault()): String {
    val df = SimpleDateFormat(format, locale)
    return df.format(time)
}

@JvmOverloads
fun formatTimestamp(format: String = "yyyy-MM-dd HH:mm:ss", time: Long, locale: Locale = Locale.getDefault()): String {
    return Date(time).formatDate(format, locale)
}

fun Date.diffInCalendarUnits(
    date: Date,
    unit: Int = Calendar.YEAR
): Int {
    return DateUtils.differenceInField(this, date, unit)
}

/**
 * 相对于目前的粗略时间,按照今天以前仅以天为单位，今天以内仅以小时为单位
 */
@JvmOverloads
fun getRelativeTime(
    res: Resources,
    time: Long,
    showTime: Boolean = true,
    showHourAndMinute: Boolean = true
): String {
    // Values of at most 10 digits are read as seconds: 1700000000 becomes 1700000000000 ms, while
    // a 13-digit value is used unchanged.
    val date = Date(if (time.toString().length <= 10) 1000 * time else time)
    val now = Date()
    // 0 gives a clock time or elapsed count, 1 and 2 the yesterday labels with HH:mm, and any
    // other result, negatives included, a full date.
    return when (date.diffDays(now)) {
        0 -> {
            if (showHourAndMinute) {
                date.formatDate("HH:mm")
            } else {
                val millis = now.millisSince(date)
                // Limits are inclusive: exactly 60000 ms is just_now and 3600000 ms prints 60
                // minutes; above an hour whole hours are truncated, so 9000000 ms gives 2.
                when {
                    millis <= MILLIS_PER_MINUTE -> res.getString(R.string.just_now)
                    // millis is at most one hour here and is converted to two-digit whole
                    // minutes. Example: 1500000 ms gives "25".
                    millis <= MILLIS_PER_HOUR -> String.format(
                        "%s${res.getString(R.string.m)}",
                        String.format("%02d", millis / MILLIS_PER_MINUTE)
                    )
                    else -> String.format("%s${res.getString(R.string.h)}", millis / MILLIS_PER_HOUR)
                }
            }
        }
        1 -> String.format("${res.getString(R.string.yesterday)} ${date.formatDate("HH:mm")}")
        2 -> String.format("${res.getString(R.string.before_yesterday)} ${date.formatDate("HH:mm")}")
        else -> {
            // showTime only matters for this branch; the other branches ignore it.
            if (showTime) {
                date.formatDate("yyyy-MM-dd HH:mm")
            } else {
                date.formatDate("yyyy-MM-dd")
            }
        }
    }
}

/**
 * 解析日期字符串，未指定格式时按内容推断格式
 */
fun parseDate(date: String?, pattern: String? = null): Date? {
    date ?: return null
    if (pattern.isNullOrEmpty()) {
        // With fractional seconds the trailing Z is matched literally, hence the explicit UTC
        // zone.
        return if (date.contains("T")) {
            if (date.contains(".")) {
                try {
                    val sdf =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                    sdf.timeZone = TimeZone.getTimeZone("UTC")
                    return sdf.parse(date)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            } else {
                try {
                    val sdf =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
                    // A trailing Z becomes +0000 and the offset's colon is removed so the Z
                    // pattern accepts it: "+08:00" becomes "+0800".
                    return sdf.parse(
                        date.replace(Regex("Z$"), "+0000")
                            .replace(Regex("""([+-]\d{2}):(\d{2})$"""), "\$1\$2")
                    )

                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            // Reached after either T-shaped parse fails and its stack trace is printed.
            return null
        } else if (date.contains("-") || date.contains(":")) {
            // Recurses with an explicit pattern; a string that does not match it gives null.
            date.parseDateTime("yyyy-MM-dd HH:mm:ss")
        } else if ("[0-9]+".toRegex().matches(date)) {
            //如果传入的就是数字，就创建一个时间实例
            Date(date.toLong())
        } else {
            null
        }
    }

    // With an explicit pattern a ParseException leaves parseDate; parseDateOrNull is the variant
    // that returns null.
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    return sdf.parse(date)
}

/**
 * Only ParseException is caught; other exceptions still propagate.
 */
fun parseDateOrNull(date: String?, pattern: String? = null): Date? {
    return try {
        parseDate(date, pattern)
    } catch (e: ParseException) {
        null
    }
}

fun parseTimestamp(date: String?, pattern: String? = null): Long? {
    return parseDateOrNull(date, pattern)?.time
}

fun String?.parseDateTime(pattern: String? = null): Date? {
    return parseDateOrNull(this, pattern)
}

/**
 * Int constants used in getRelativeTime's Long arithmetic.
 */
const val MILLIS_PER_MINUTE = 60000
const val MILLIS_PER_HOUR = 3600000
