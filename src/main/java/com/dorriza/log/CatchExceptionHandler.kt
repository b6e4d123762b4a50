/*
 * Writes each uncaught crash to a per-day folder on external storage and then ends the process.
 * install gives the singleton the application context, which points crashDir at today's folder and
 * prunes old day folders. It then becomes the default handler and wraps the main looper so
 * UI-thread exceptions arrive too. Both paths end in handleException, which writes a trace file of
 * device details and the stack trace, then exits.
 */
package com.dorriza.log

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.system.exitProcess

/**
 * 未捕获异常处理器
 * 获取应用日志支持按天分组 清理旧日志
 */
class CatchExceptionHandler private constructor() : Thread.UncaughtExceptionHandler {


    /**
     * The constructor is private, so this lazy singleton is the only instance install can
     * register.
     */
    companion object Holder {

        private val instance = lazy { CatchExceptionHandler() }


        private fun getInstance():CatchExceptionHandler {

            return instance.value
        }

        /**
         * 在main looper 启动前安装
         */
        fun install(application: Application){

            // setContext must run first because it rewrites crashDir, which dumpCrashInfo reads
            // later.
            getInstance().setContext(application)

            Thread.setDefaultUncaughtExceptionHandler(getInstance())

            /**
             * 让异常处理器捕获ui线程异常
             */
            Handler(Looper.getMainLooper()).post {

                while (true) {
                    try {
                        Looper.loop()

                    } catch (e: Exception) {

                        getInstance().handleException(Thread.currentThread(), e)

                    }
                }
            }
        }
    }




    private var context: Context? = null

    /**
     * Starts as a bare name; setContext replaces it with the full dated folder path ending in a
     * slash.
     */
    private var crashDir = "/Crash"

    private var apiErrorDir = "/ApiError"

    private val crashPrefix = "crash"

    private val fileExtension = ".trace"

    /**
     * Fixed when the instance is created, in yyyyMMdd_log/ form; being a val, it keeps that day
     * for the life of the process.
     */
    private val dateLogDir = "${SimpleDateFormat("yyyyMMdd").format((Date()))}_log/"

    /**
     * Any failure from dumpCrashInfo is swallowed, so the process exits with status 0 either way.
     */
    private fun handleException(thread: Thread, throwable: Throwable) {

        val es = throwable.stackTrace

        val firstInfo = es.first()

        val errorInfo = "\n ${throwable} \n at ${firstInfo.className}:${firstInfo.methodName}(${firstInfo.fileName}:${firstInfo.lineNumber}) "

        Log.e("ContentValues", "uncaughtException: ${errorInfo}")

        try {

            dumpCrashInfo(throwable)

        } catch (e: Exception) {

        }
      exitProcess(0)
    }

    private fun cleanOldLogs(dir: String,days: Int){

        File(dir).listFiles()?.forEach {


                // Text before the first underscore, so a yyyyMMdd_log folder yields its date;
                // names that fail to parse throw and are left in place.
                val logName = it.name.split("_")[0]
               try {

                   val logDate = SimpleDateFormat("yyyyMMdd").parse(logName)!!
                   // Counts whole days between the log date and now. A log dated 15 days earlier
                   // gives 15 and is deleted when 15 > days.
                   val diff = ((Date().time - logDate.time) / (24L * 60 * 60 * 1000)).toInt()
                   Log.e("ContentValues", "setContext: $logName _${diff}" )
                   if(diff > days){
                       it.deleteRecursively()
                   }
               }catch (e: Exception){

               }

        }
    }

    private fun dumpCrashInfo(throwable: Throwable) {
        val dir = File(crashDir)

        if (!dir.exists()) {

            dir.mkdirs()
        }

        val now = System.currentTimeMillis()

        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(now))

        // crashDir ends with a slash, so the file lands inside the day folder, named crash plus
        // the timestamp plus .trace.
        val crashFile = File("${crashDir}${crashPrefix}${date}${fileExtension}")

        try {

            val pw = PrintWriter(BufferedWriter(FileWriter(crashFile)))

            pw.println(date)

            // 写设备信息
            writeDeviceInfo(pw)
            pw.println()
            // 写异常
            throwable.printStackTrace(pw)
            pw.close()

        } catch (e: Exception) {
            Log.e("ContentValues", "dump crash info failed")
        }
    }

    private fun writeDeviceInfo(pw: PrintWriter) {

        val packageManager = context?.packageManager
        // Without a context both lookups yield null and the App Version line is skipped; the OS
        // and hardware lines are always written.
        val packageInfo = context?.run {
            packageManager?.getPackageInfo(packageName, 1)
        }

        if (packageInfo != null) {

            pw.print("App Version: ")
            pw.print(packageInfo.versionName)
            pw.print('_')
            pw.println(packageInfo.versionCode)
        }

        // Android 版本相关信息
        pw.print("OS Version: ")
        pw.print(Build.VERSION.RELEASE)
        pw.print("_")
        pw.println(Build.VERSION.SDK_INT)

        // 制造商
        pw.print("Vendor: ")
        pw.println(Build.MANUFACTURER)

        // 手机型号
        pw.print("Model: ")
        pw.println(Build.MODEL)

        pw.print("phone：")
        pw.println(Build.BRAND)
        // CPU 架构
        pw.print("CPU ABI: ")
        pw.println(Build.CPU_ABI)
    }

    private fun setContext(context: Context) {
        this.context = context

        formatDateAfterDays(-10)

        val cacheDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + crashDir

        // With external downloads dir D, crashDir becomes D/Crash/yyyyMMdd_log/ while cacheDir
        // stays D/Crash.
        crashDir = "${cacheDir}/${dateLogDir}"
        Log.e("ContentValues", "setContext: ${crashDir}")

        // Deletes day folders more than ten whole days old.
        cleanOldLogs(cacheDir,10)

        val dateDir = File("")

    }

    /**
     * Subtracts one raw Calendar field rather than elapsed time: with YEAR, the last day of a year
     * to the next day gives 1.
     */
    fun Date.dateDiff(endrow: Date?, type: Int = Calendar.YEAR): Int {
        val start: Calendar = Calendar.getInstance()
        val end: Calendar = Calendar.getInstance()
        start.time = this
        end.time = endrow
        return end[type] - start[type]
    }

    fun dateAfterDays(day: Int): Date? {
        val sdf: DateFormat = SimpleDateFormat("yyyyMMdd")
        val myDate = Date()
        val cal = Calendar.getInstance()
        cal.time = myDate
        // Calendar is lenient by default, so the day rolls across months: day 5 with -10 lands in
        // the previous month.
        cal[Calendar.DAY_OF_MONTH] = cal[Calendar.DAY_OF_MONTH] + day
        var date: Date? = null
        try {
            // Formatting to yyyyMMdd and parsing back drops the time of day, giving midnight; a
            // parse failure returns null.
            date = sdf.parse(sdf.format(cal.time))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }

    fun formatDateAfterDays(day: Int): String? {
        val sdf: DateFormat = SimpleDateFormat("yyyyMMdd")
        val myDate = Date()
        val cal = Calendar.getInstance()
        cal.time = myDate
        cal[Calendar.DAY_OF_MONTH] = cal[Calendar.DAY_OF_MONTH] + day
        var date: Date? = null
        try {
            date = sdf.parse(sdf.format(cal.time))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return sdf.format(date)

    }



    override fun uncaughtException(t: Thread, e: Throwable) {


        handleException(t,e)
    }

}
