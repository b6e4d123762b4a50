/*
 * A WorkManager job that forces the app-wide default night mode off and then reports success. It
 * mirrors the job that turns it on.
 */
package com.ellatro.work

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @description: 切换到非Night模式
 */
class NoNightWorker (appContext: Context, params: WorkerParameters):CoroutineWorker(appContext,params) {
    override suspend fun doWork(): Result {
        // Switches to the main thread because the mode change applies to running activities.
        withContext(Dispatchers.Main){
            AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_NO)
            Log.e("TAG", "doWork: MODE_NIGHT_NO")
        }
        // Success is returned unconditionally, so WorkManager never retries this job.
        return Result.success()
    }
}
