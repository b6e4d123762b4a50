/*
 * Switches the app between AppCompat night and day modes from start and end times stored as "H:m"
 * strings in shared preferences. scheduleNightWork reapplies any saved mode, checks both times,
 * enqueues two daily unique periodic works whose first runs wait for the next start and end, then
 * sets the mode for the present moment. applyNightMode compares now with today's start and end
 * instants and saves any changed mode under the key scheduleNightWork reads first. cancelNightWork
 * removes both works by their unique names.
 */
package com.ellatro.work

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * 定时任务处理器
 */
class NightModeScheduler(context: Context) {
    private val workManager = WorkManager.getInstance(context)
    /**
     * Builders are kept as fields and get a fresh initial delay before each build, so every
     * scheduling call builds new requests from them.
     */
    private val startNightRequest = PeriodicWorkRequest.Builder(
        NightWorker::class.java,
        1,
        TimeUnit.DAYS
    )
    private val endNightRequest = PeriodicWorkRequest.Builder(
        NoNightWorker::class.java,
        1,
        TimeUnit.DAYS
    )

    private val preferences: SharedPreferences =
        context.getSharedPreferences("jiucai", Context.MODE_PRIVATE)


    /**
     * Returns milliseconds until the next occurrence of the target's time of day: now 22:00 with
     * target 20:00 gives 24h - 2h = 22h; now 18:00 with target 20:00 gives 2h; exactly now gives
     * 0.
     */
    private fun delayUntil(targetTime: Long): Long {
        val now = Date().time
        val oneDayInMillis = TimeUnit.HOURS.toMillis(24)
        val diff = now - targetTime

        return if (diff > 0) {
            oneDayInMillis - diff
        } else {
            abs(diff)
        }
    }

    /**
     * 取消之前的定时任务
     *
     */
    fun cancelNightWork() {
        workManager.cancelUniqueWork("startNight")
        workManager.cancelUniqueWork("endNight")
    }


    fun scheduleNightWork() {
        val startTime = preferences.getString("startTime", "")
        val endTime = preferences.getString("endTime", "")
        val startIndex = preferences.getInt("startIndex", 0)
        val endIndex = preferences.getInt("endIndex", 0)

        // -2 marks that no mode was saved; a saved one, written by applyNightMode, is applied
        // before anything else, so it holds even when scheduling stops early below.
        val StyleType = preferences.getInt("StyleType", -2)
        if (StyleType != -2) {
            Log.e("TAG", "doWork:" + StyleType + " -- " + 2)
            AppCompatDelegate.setDefaultNightMode(StyleType)
        }


        if (
            startTime.isNullOrEmpty()
            || endTime.isNullOrEmpty()
        ) {
            Log.e("TAG", "doWork: 缺失开始时间或者结束时间，无法开启智能夜间模式")

            return
        }

        val startTimeMillis = parseTimeMillis(startTime)

        val endTimeMillis = parseTimeMillis(endTime)


        if (startTimeMillis == null || endTimeMillis == null) {
            Log.e("TAG", "doWork: 夜间模式时间格式错误，无法开启智能夜间模式")

            return
        }


        // Equal start and end schedule no work; applyNightMode alone settles the mode.
        if (startTimeMillis == endTimeMillis) {
            applyNightMode(startIndex, endIndex, startTime, endTime)

            return
        }


        val startDelay = delayUntil(startTimeMillis)
        val endDelay = delayUntil(endTimeMillis)


        val startRequest = startNightRequest
            .setInitialDelay(startDelay, TimeUnit.MILLISECONDS)
            .build()
        val endRequest = endNightRequest
            .setInitialDelay(endDelay, TimeUnit.MILLISECONDS)
            .build()

        Log.e("TAG", "doWork: 夜间智能模式开启")

        // REPLACE makes a repeat call swap out the works scheduled earlier under the same names.
        workManager.enqueueUniquePeriodicWork(
            "startNight",
            ExistingPeriodicWorkPolicy.REPLACE,
            startRequest
        )
        workManager.enqueueUniquePeriodicWork(
            "endNight",
            ExistingPeriodicWorkPolicy.REPLACE,
            endRequest
        )

        applyNightMode(startIndex, endIndex, startTime, endTime)
    }

    private fun parseTimeMillis(s: String): Long? {
        val split = s.split(":")
        // Accepts only "H:m" with hour 0-23 and minute 0-59, so "7:30" becomes today at
        // 07:30:00.000, while "24:00" or "7" gives null.
        if (split.size != 2) return null
        val startHour = split[0].toIntOrNull()
        val startMinutes = split[1].toIntOrNull()
        if (startHour == null || startMinutes == null) return null
        if (startHour < 0 || startHour >= 24 || startMinutes < 0 || startMinutes >= 60) return null
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.timeInMillis = System.currentTimeMillis()
        calendar[Calendar.HOUR_OF_DAY] = startHour
        calendar[Calendar.MINUTE] = startMinutes
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    private fun applyNightMode(startIndex: Int, endIndex: Int, startTime: String, endTime: String) {
        val nightMode = AppCompatDelegate.getDefaultNightMode()
        // Equal indices force night mode whatever the clock says.
        if (startIndex == endIndex) {
            if (nightMode != AppCompatDelegate.MODE_NIGHT_YES) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                preferences.edit().putInt("StyleType", AppCompatDelegate.MODE_NIGHT_YES).apply()
            }
        } else if (startIndex > endIndex) {
            val startMillis = parseTimeMillis(startTime) ?: return
            val endMillis = parseTimeMillis(endTime) ?: return
            val nowTime = Date().time
            // Day only when now lies between today's end and start, as for a window across
            // midnight: start 22:00, end 06:00 gives day at 12:00 and night at 23:00.
            val type = if (startMillis >= nowTime && nowTime >= endMillis)
                AppCompatDelegate.MODE_NIGHT_NO
            else AppCompatDelegate.MODE_NIGHT_YES
            if (nightMode != type) {
                AppCompatDelegate.setDefaultNightMode(type)
                preferences.edit().putInt("StyleType", type).apply()
            }
        } else {
            val startMillis = parseTimeMillis(startTime) ?: return
            val endMillis = parseTimeMillis(endTime) ?: return
            val nowTime = Date().time
            // Night only when now is strictly after start and before end: start 20:00, end 23:00
            // gives night at 21:00 and day at 23:00.
            val type = if (startMillis + 1 > nowTime
                || nowTime >= endMillis
            ) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES
            if (nightMode != type) {
                AppCompatDelegate.setDefaultNightMode(type)
                preferences.edit().putInt("StyleType", type).apply()
            }
        }
    }
}
