/*
 * Saves uncaught exceptions from the main process as text files in an app-private directory and
 * sends each one to a reporting API, deleting a file only when the API reports success. install
 * must run first: it wraps the existing default handler so that each crash is written to disk, an
 * upload starts on a new thread, and then the earlier handler runs. install also starts a
 * background pass over files left by earlier runs. After each save the directory is cut back to
 * MAX_CRASH_FILES, and failures in any step are logged rather than rethrown.
 */
package com.ellatro.utils

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import com.ellatro.api.UserInfoRepo
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 简单的崩溃捕获与异常堆栈上报。
 * 功能：
 * 1) 捕获未捕获异常，保存堆栈到本地文件 crash_*.log；
 * 2) 启动时补传历史崩溃并删除源文件；
 * 3) 每条崩溃记录单独上报一次 API，上报成功后删除文件，失败保留待下次重试。
 */
object CrashReporter {

    private const val TAG = "CrashReporter"
    private const val CRASH_DIR_NAME = "crash"
    private const val MAX_CRASH_FILES = 50

    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    fun install(context: Context) {
        // In any other process install does nothing, so neither the handler nor the pending-upload
        // pass is set up there.
        if (!isMainProcess(context)) return
        // Keeps the handler found here: each crash is saved, then passed on to it.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        defaultHandler = previous
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            // 先落盘，确保即使上报失败也能在下次启动补传
            val saved = try {
                val log = stackTraceToString(thread, throwable)
                // Gives null when the directory can't be obtained or the write fails, and then no
                // upload is started.
                saveReport(context, log)
            } catch (ex: Exception) {
                Log.e(TAG, "capture crash error: ${ex.message}")
                null
            }

            // 异步上报，不阻塞系统的默认处理流程
            if (saved != null) {
                uploadAsync(context, saved)
            }

            // 继续调用系统默认处理，保证进程按预期退出
            previous?.uncaughtException(thread, throwable)
        }
        // 启动时异步尝试补传一次遗留的崩溃
        Thread { uploadPending(context) }.start()
    }

    /**
     * Finds the running process whose pid matches this one and compares its name with the package
     * name; when the service, the entry or its name is missing, or the lookup throws, it answers
     * true so reporting is still installed.
     */
    private fun isMainProcess(context: Context): Boolean {
        return try {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                ?: return true
            val processName = am.runningAppProcesses
                ?.firstOrNull { it.pid == android.os.Process.myPid() }
                ?.processName
            processName == null || processName == context.packageName
        } catch (_: Exception) {
            true
        }
    }

    fun stackTraceToString(thread: Thread?, throwable: Throwable): String {
        val writer = StringWriter()
        throwable.printStackTrace(PrintWriter(writer))
        return writer.toString()
    }

    fun saveReport(context: Context, report: String): File? {
        return try {
            val dir = getCrashDir(context) ?: return null
            // The name carries the save time in milliseconds, which is the order trimOldReports
            // and uploadPending sort on.
            val file = File(dir, "crash_${System.currentTimeMillis()}.log")
            file.writeText(report)
            trimOldReports(dir)
            file
        } catch (ex: Exception) {
            Log.e(TAG, "saveReport error: ${ex.message}")
            null
        }
    }

    private fun trimOldReports(dir: File) {
        val files = dir.listFiles() ?: return
        if (files.size <= MAX_CRASH_FILES) return
        // Name order puts the smallest timestamps first, so the oldest reports are removed; with
        // 53 files the first 3 by name are deleted.
        files.sortedBy { it.name }.take(files.size - MAX_CRASH_FILES).forEach { it.delete() }
    }

    private fun uploadAsync(context: Context, file: File) {
        Thread {
            try {
                uploadCrashLog(context, file)
            } catch (ex: Exception) {
                Log.e(TAG, "uploadAsync error: ${ex.message}")
            }
        }.start()
    }

    private fun uploadCrashLog(context: Context, file: File) {
        try {
            if (!file.exists()) return
            val content = file.readText()
            // lastModified is 0 when it can't be read, and then the current time is formatted
            // instead, in the device's default zone.
            val errorTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(Date(file.lastModified().takeIf { it > 0 } ?: System.currentTimeMillis()))
            val uid = getUserId(context)

            // The call runs on the current thread and its Boolean result alone decides whether the
            // file is deleted, so callers run this off the main thread.
            val success = com.ellatro.api.manager.CrashReporter(context).reportError(
                error = content,
                time = errorTime,
                userId = uid
            )

            if (success) {
                file.delete()
            } else {
                Log.w(TAG, "上报失败，保留本地文件待下次补报：${file}")
            }
        } catch (ex: Exception) {
            Log.e(TAG, "uploadCrashLog error: ${ex.message}")
        }
    }

    /**
     * A failed lookup gives an empty id instead of stopping the upload.
     */
    private fun getUserId(context: Context): String {
        return try {
            UserInfoRepo.getInstance(context).getUserId()
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * Runs on the caller's thread and handles files oldest first; install calls it on a new
     * thread.
     */
    fun uploadPending(context: Context) {
        try {
            val dir = getCrashDir(context) ?: return
            val files = dir.listFiles()?.sortedBy { it.name } ?: return
            files.forEach { file -> uploadCrashLog(context, file) }
        } catch (ex: Exception) {
            Log.e(TAG, "uploadPending error: ${ex.message}")
        }
    }

    /**
     * The directory sits under the app's internal files directory and is created on first use.
     */
    private fun getCrashDir(context: Context): File? {
        return try {
            val dir = File(context.filesDir, CRASH_DIR_NAME)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            dir
        } catch (ex: Exception) {
            Log.e(TAG, "crashDir error: ${ex.message}")
            null
        }
    }

}
