/*
 * Update prompt that offers an already downloaded APK, opens the store page, or builds a download
 * request for a new version. Callers set appInfo and the optional URI and request callbacks before
 * the view is created, because onCreateView reads them only once. checkDownloadedVersion compares
 * the APK at a fixed external-files path with the target version and deletes a file that does not
 * match. The start button then takes one of three paths, and isForce decides whether the prompt
 * may close.
 */
package com.ellatro.ui.dialog

import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.dorriza.base.ui.dialog.SettingFragment
import com.dorriza.base.utils.ToastUtils
import com.ellatro.R
import com.ellatro.databinding.LayoutUpgradeBinding
import com.ellatro.model.AppVersion
import java.io.File

class UpgradleDialog : SettingFragment() {

    /**
     * Read only in onCreateView; when it is null, start gets no click handler.
     */
    private var appInfo: AppVersion? = null
    /**
     * Receives the fully configured download request; this class itself does not enqueue it.
     */
    private var requestConfigurer: ((DownloadManager.Request) -> Unit)? = null
    /**
     * Receives a content URI for a cached APK that matches the target version.
     */
    private var uriCallback: ((Uri) -> Unit)? = null


    fun getAppInfo(): AppVersion? = appInfo

    fun setOnUriReady(body: (Uri) -> Unit) {
        uriCallback = body
    }

    fun setAppInfo(appInfo: AppVersion?) {
        this.appInfo = appInfo
    }

    fun setOnRequestReady(body: (DownloadManager.Request) -> Unit) {
        requestConfigurer = body
    }

    /**
     * Returns the version code of an already downloaded APK matching [targetVersion],
     * or 0 if none; a stale APK is deleted.
     */
    private fun checkDownloadedVersion(targetVersion: String): Long {
        val path = requireContext().getExternalFilesDir("/Download")
        val apkFile = File(path, "ellatro.apk")
        // A missing file means nothing is cached, which is reported as 0.
        if (!apkFile.exists()) {
            return 0
        }
        val packageInfo = requireContext().packageManager.getPackageArchiveInfo(apkFile.path, PackageManager.GET_ACTIVITIES)
        // longVersionCode exists from API 28 on; older devices use the int versionCode. An
        // unreadable archive yields null info and therefore 0.
        val downloadedVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo?.longVersionCode ?: 0
        } else {
            @Suppress("DEPRECATION")
            packageInfo?.versionCode?.toLong() ?: 0
        }

        // The target must be the plain version code: "42" matches an APK with code 42, while
        // "1.4.2" never matches, so that file is deleted.
        if (targetVersion == downloadedVersion.toString()) {
            return downloadedVersion
        } else {
            apkFile.delete()
        }
        return 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutUpgradeBinding.inflate(layoutInflater, container, false)
        val path = requireContext().getExternalFilesDir("/Download")
        val apkFile = File(path, "ellatro.apk")
        // Tapping outside does not close the prompt; only cancel, next or a non-forced start do.
        setCancelOnTouchOutside(false)
        setGravity(Gravity.CENTER)

        binding.data = appInfo
        appInfo?.also { appInfo ->
            val cacheVersion = checkDownloadedVersion(appInfo.version)
            // A forced update hides the skip button, and start then leaves the prompt open.
            if (appInfo.isForce == 1) {
                binding.next.visibility = View.GONE
            }
            binding.start.setOnClickListener {
                if (cacheVersion != 0L) {
                    // The authority must match a FileProvider declared by the app, otherwise
                    // getUriForFile throws.
                    val uri = FileProvider.getUriForFile(requireContext(), "com.ellatro.fileprovider", apkFile)
                    uriCallback?.invoke(uri)
                    if (appInfo.isForce == 0) {
                        dismiss()
                    }
                    return@setOnClickListener
                }
                // When isDownload is 0, the user is sent to the store listing instead of
                // downloading.
                if (appInfo.isDownload == 0) {
                    val uri = Uri.parse("market://details?id=com.ellatro")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    val request = DownloadManager.Request(Uri.parse(appInfo.download_url))
                    request.setTitle(requireContext().getString(R.string.app_name))
                    request.setDescription("正在下载")
                    request.setAllowedOverRoaming(false)
                    request.setMimeType("application/vnd.android.package-archive")
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                    // Saves under the same file name that checkDownloadedVersion looks for.
                    request.setDestinationInExternalFilesDir(requireContext(), Environment.DIRECTORY_DOWNLOADS, "ellatro.apk")
                    requestConfigurer?.invoke(request)
                    ToastUtils.show(requireContext(), "正在下载")
                }

                // Only an update with isForce 0 closes after start; other values keep the prompt
                // open.
                if (appInfo.isForce == 0) {
                    dismiss()
                }
            }
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.next.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

}
