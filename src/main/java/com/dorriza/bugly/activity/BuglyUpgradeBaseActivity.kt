/*
 * Runs an in-app upgrade screen on top of the Bugly Beta download API. Subclasses supply the
 * layout, one clickable control and a progress display. onCreate takes the strategy task from Beta
 * and registers a download listener, and every listener callback goes through updateStatus.
 * updateStatus posts the task status to LiveData and turns the byte counts into a percent for
 * showProgress. A click on the control stops, installs or starts the download depending on the
 * task's status code, onDestroy unregisters the listener, and back press cancels the download
 * before finishing.
 */
package com.dorriza.bugly.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.UpgradeInfo
import com.tencent.bugly.beta.download.DownloadListener
import com.tencent.bugly.beta.download.DownloadTask
import java.io.File

abstract class BuglyUpgradeBaseActivity : AppCompatActivity() {
    abstract fun onContentView()

    /**
     * 点击进行下载的控件id
     */
    abstract fun controlViewId(): Int

    private var downloadTask: DownloadTask? = null

    /**
     * Returns the held task, and asks Beta.startDownload for a new one only while the field is
     * null, so the result can still be null.
     */
    private fun ensureDownloadTask(): DownloadTask? {
        if (downloadTask == null) {
            downloadTask = Beta.startDownload()
        }
        return downloadTask

    }

    /**
     * 更新进度
     * @param task DownloadTask
     */
    private fun updateProgress(task: DownloadTask) {
        // Multiplying by 1.0f forces float division, so 512 of 2048 bytes gives 0.25 * 100 = 25
        // rather than 0.
        showProgress((task.savedLength * 1.0f / task.totalLength * 100).toInt())

    }

    protected abstract fun showProgress(progress: Int)

    /**
     * 安装apk
     */
    protected fun installApk(targetFile: File) {
        if (targetFile.exists()) {
            val intent = Intent(Intent.ACTION_VIEW)
            // From Android N onward a file URI can't be handed to another app, so the APK goes
            // through a FileProvider. Its authority is the package name plus ".fileProvider", and
            // the read-permission flag lets the installer open it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val contentUri = FileProvider.getUriForFile(this, "${applicationContext.packageName}.fileProvider", targetFile)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
            } else {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.setDataAndType(Uri.fromFile(targetFile), "application/vnd.android.package-archive")
            }
            startActivity(intent)
        } else {
            Toast.makeText(applicationContext, "apk 文件不存在", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Holds the latest task status code. postValue lets download callbacks update it from any
     * thread.
     */
    private val downloadStatus: MutableLiveData<Int> = MutableLiveData();


    fun getDownloadStatus(): LiveData<Int> {
        return downloadStatus
    }

    fun getUpgradeInfo(): UpgradeInfo? {
        return Beta.getUpgradeInfo()
    }

    /**
     * Cancels the Beta download and fades the window over 300 ms. The default back handling runs
     * only after the same delay, so the fade is seen before the screen closes.
     */
    override fun onBackPressed() {

        Beta.cancelDownload()
        window.decorView.animate().alpha(0f).setDuration(300)
        Handler(Looper.getMainLooper()).postDelayed({
            super.onBackPressed()
        }, 300)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature must be requested before any content is set, so this call precedes
        // super.onCreate and onContentView.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        super.onCreate(savedInstanceState)
        onContentView()
        // The strategy task is dereferenced without a null check, and its status and progress are
        // published before any click.
        downloadTask = Beta.getStrategyTask()
        updateStatus(downloadTask!!)
        Beta.registerDownloadListener(object : DownloadListener {
            override fun onReceive(task: DownloadTask) {
                //下载进度回调；
                //更新 进度
                updateStatus(task)
            }

            override fun onCompleted(task: DownloadTask) {
                updateStatus(task)
            }

            override fun onFailed(task: DownloadTask, code: Int, extMsg: String) {
                //下载失败回调；
                updateStatus(task)

            }
        });
        // Status 2 stops a running download, 1 installs the saved file, and 0, 3 or 5 start the
        // download. Any other code does nothing but is still republished.
        findViewById<View>(controlViewId())?.setOnClickListener {
            val ensureDownloadTask = ensureDownloadTask()
            if (ensureDownloadTask != null) {
                when {
                    ensureDownloadTask.status == 2 -> {
                        //下载中  点的时候 要停止
                        ensureDownloadTask.stop();
                        Log.e("tag", "onCreate: stop")
                    }
                    ensureDownloadTask.status == 1 -> {
                        //下载完成 ， 安装
                        val saveFile = ensureDownloadTask.saveFile
                        installApk(saveFile);
                    }
                    ensureDownloadTask.status == 3 || ensureDownloadTask.status == 0 || ensureDownloadTask.status == 5 -> {
                        //下载
                        ensureDownloadTask.download();
                        Log.e("tag", "onCreate: download")
                    }
                    else -> {

                    }
                }
                // Publishes the status right after the action instead of waiting for a listener
                // callback.
                updateStatus(ensureDownloadTask)
            }


        }

    }



    override fun onDestroy() {
        super.onDestroy()
        Beta.unregisterDownloadListener()
    }

    /**
     * Shared by onCreate, all three listener callbacks and the click handler.
     */
    fun updateStatus(task: DownloadTask) {
        downloadStatus.postValue(task.status)
        updateProgress(task)
    }



}
