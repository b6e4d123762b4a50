/*
 * Sends one crash report to the backend through CrashApi and returns whether the server answered
 * with a successful response.
 */
package com.ellatro.api.manager

import android.content.Context
import android.util.Log
import app.api.CrashApi
import app.api.CrashReportBody
import com.dorriza.base.network.api.ApiManager
import com.ellatro.utils.ApiConfig

/**
 * 崩溃上报工具类
 */
class CrashReporter(context: Context) {
    private val apiService: CrashApi = ApiManager.createApi(context, ApiConfig.getApiBase(), CrashApi::class.java)

    fun reportError(error: String, time: String, userId: String): Boolean {
        try {
            // Every report carries fixed app version and package values.
            val request = CrashReportBody(
                error,
                time,
                userId,
                "1.3.9",
                2026082816,
                "com.ellatro"
            )
            // Any exception thrown while building or executing the call is logged and turned into
            // false, so callers never see it.
            val response = apiService.reportCrash(request).execute()
            return response.isSuccessful
        } catch (e: Exception) {
            Log.e("CrashManager", "report error: ${e.message}")
            return false
        }
    }
}
