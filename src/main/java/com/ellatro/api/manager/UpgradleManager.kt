/*
 * Checks the server for a newer app version, shows an upgrade dialog, downloads the package
 * through the system DownloadManager and starts the installer. startCheck posts an input to
 * versionTrans, whose lambda calls checkVersion, and the observer set up in init compares the
 * result with the build's version code. The dialog's download request is enqueued here and its id
 * stored in completeReceiver, which follows the owner's lifecycle and installs the file once that
 * download finishes.
 */
package com.ellatro.api.manager

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import androidx.core.content.getSystemService
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.api.VersionApi
import com.dorriza.base.lifecycle.SimpleTrans
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.repo.Status
import com.dorriza.base.utils.ToastUtils
import com.dorriza.base.viewmodel.UIViewModel
import com.ellatro.BuildConfig
import com.ellatro.model.AppVersion
import com.ellatro.ui.dialog.UpgradleDialog
import com.ellatro.utils.ApiConfig
import java.io.File

/**
app 检查更新管理
 */
class UpgradleManager(
    private val model: UIViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val fManager: FragmentManager
) {
    /**
     * Each startCheck call overwrites this; it only decides whether an up-to-date result shows a
     * toast.
     */
    var forceCheck = false //是否强制检测更新

    private val upgradeApi: VersionApi by lazy { ApiManager.createApi(model.baseApp,ApiConfig.getApiBase(),VersionApi::class.java ) }

    /**
     * Nullable: without the service, enqueueing and querying are skipped.
     */
    val downloadManager = model.baseApp.getSystemService<DownloadManager>()

    private val versionTrans = SimpleTrans.mapToResource<Any,AppVersion>(model){
        upgradeApi.checkVersion()
    }


    var completeReceiver: CompleteReceiver? = CompleteReceiver(this)

    /**
     * Compares the broadcast's id with downloadId, which stays 0 until a download is enqueued, so
     * other downloads' completions are ignored; a missing extra gives -1.
     */
    inner class CompleteReceiver(private val manager:UpgradleManager) : BroadcastReceiver() {
        var downloadId = 0L
        override fun onReceive(context: Context, intent: Intent?) {
            val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            if (id == downloadId) {
                val query = DownloadManager.Query()
                query.setFilterById(downloadId)

                manager.downloadManager?.query(query)?.let { cursor ->
                    if (cursor.moveToFirst()) {
                        cursor.getString(cursor.getColumnIndex("total_size")).let { size->
                            cursor.getString(cursor.getColumnIndex("local_uri"))?.replace("file://", "")?.let { path ->
                                FileProvider.getUriForFile(
                                    context,
                                    "com.ellatro.fileprovider",
                                    File(path)
                                ).takeIf{
                                    // Installs only when total_size parses to zero or more.
                                    size.toLong() >= 0
                                }?.let {
                                    installApk(context, it)
                                }
                            }
                        }
                    }
                    cursor.close()
                }
            }
        }
    }

    constructor(
        model: UIViewModel,
        activity:FragmentActivity
    ):this(
        model,activity,activity.supportFragmentManager
    )

    /**
     * The fragment is the lifecycle owner and its child fragment manager hosts the dialog.
     */
    constructor(
        model: UIViewModel,
        fragment: Fragment
    ):this(
        model,fragment,fragment.childFragmentManager
    )

    init {
        //接受下载完成通知
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when(event){
                // Registered on the application context; an observer added after creation still
                // receives a replayed ON_CREATE, so registration happens either way.
                Lifecycle.Event.ON_CREATE->{
                    model.baseApp.registerReceiver(completeReceiver,  IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
                }
                Lifecycle.Event.ON_DESTROY->{
                    model.baseApp.unregisterReceiver(completeReceiver)
                }
                else->{

                }
            }
        })


        //观察版本变更
        versionTrans.getSelf().observe(lifecycleOwner){
            if(it?.status == Status.SUCCESS){
                val appInfo = it.data
                // A missing or non-numeric version counts as 0 and never shows the dialog; "105"
                // against build code 104 does.
                val versionCode =  appInfo?.version?.toIntOrNull()?:0

                if(versionCode > BuildConfig.VERSION_CODE){
                    UpgradleDialog().apply {
                        setAppInfo(appInfo)
                    }.apply {
                        setOnRequestReady {
                            // Lets the receiver recognise this download; with no manager the id
                            // falls back to 0.
                            val id = downloadManager?.enqueue(it)
                            completeReceiver?.downloadId = id ?: 0L
                        }
                        setOnUriReady {
                            installApk(requireContext(),it)
                        }
                    }.showDialog(fManager)
                }else{ //手动更新提示当前已经是最新的
                    if(forceCheck) ToastUtils.show(model.baseApp,"已经是最新了！")
                }
            }
            if(it?.status == Status.ERROR){
                ToastUtils.show(model.baseApp,it.message)
            }
        }

    }


    /**
     * Also gives Java callers a no-argument overload that checks without forcing.
     */
    @JvmOverloads
    fun startCheck(force: Boolean = false){
        forceCheck = force

        // The lambda ignores its input; posting only triggers a new request whose result reaches
        // the observer in init.
        versionTrans.postInput(null)
    }

    fun installApk(
        context: Context,
        apkUri: Uri
    ) {
        val installIntent = Intent(Intent.ACTION_VIEW)
        // Needed because the receiver passes a non-activity context, which cannot start an
        // activity outside a new task.
        installIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // On N and later the installer needs this grant to read the FileProvider content URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 设置 FLAG_GRANT_READ_URI_PERMISSION 以授予对该 URI 的读取权限
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            installIntent.setDataAndType(
                apkUri,
                "application/vnd.android.package-archive"
            )
        } else {
            installIntent.setDataAndType(
                apkUri,
                "application/vnd.android.package-archive"
            )
        }
        context.startActivity(installIntent)
    }



}
