/*
 * Fetches an encrypted strategy list from a config endpoint, decrypts it through DynamicAuth and
 * passes the parsed entries to DynamicAuth.updateStrategy. requestStrategy makes one blocking
 * attempt. Every failure becomes a network or server error, chosen by checking connectivity at the
 * moment of failure. refreshWithRetry loops over that attempt on the IO dispatcher and, after each
 * failure, suspends on a modal retry dialog until the user confirms or the dialog goes away. One
 * lazily built OkHttpClient is shared by all attempts.
 */
package com.ellatro.api.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.dorriza.base.network.api.DynamicAuth
import com.dorriza.base.ui.activies.BaseActivity
import com.ellatro.ui.dialog.ConfirmationDialog
import com.ellatro.utils.ApiConfig
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

object DynamicAuthManager {

    private const val TAG = "DynamicAuthManager"
    private val gson = Gson()

    enum class AuthResult {
        SUCCESS,
        NETWORK_ERROR,
        SERVER_ERROR
    }

    /**
     * Built on first use and reused for every request; the call timeout caps the whole exchange at
     * 10 seconds.
     */
    private val httpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .callTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    /**
     * On API 23 and later this reads the active network's capabilities, and below that the legacy
     * NetworkInfo. Any exception counts as offline, which leads to NETWORK_ERROR.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        return try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connectivityManager.activeNetwork ?: return false
                val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } else {
                connectivityManager.activeNetworkInfo?.isConnected == true
            }
        } catch (e: Exception) {
            false
        }
    }

    // A failure with connectivity present is blamed on the server, otherwise on the network.
    private fun resolveErrorResult(context: Context): AuthResult {
        return if (isNetworkAvailable(context)) AuthResult.SERVER_ERROR else AuthResult.NETWORK_ERROR
    }

    /**
     * Resolves true only when the user taps the submit button; any other dismissal, an unusable
     * activity or a failed show resolves false.
     */
    private suspend fun showRetryDialog(activity: BaseActivity<*>, authResult: AuthResult): Boolean {
        val message = if (authResult == AuthResult.NETWORK_ERROR) "网络连接异常，请检查网络后重试" else "服务繁忙，请重试"
        return suspendCancellableCoroutine { cont ->
            val dialog = ConfirmationDialog.newInstance()
                .setTitle("提示")
                .setCancelText("")
                .setSubmitText("重试")
                .setRemark(message)
                .setConfirmListener(object : ConfirmationDialog.ConfirmedListener {
                    override fun onConfirmed(view: ConfirmationDialog) {
                        // The isActive checks prevent a second resume, since dismissing here also
                        // fires the dismiss listener set below.
                        if (cont.isActive) {
                            cont.resume(true)
                        }
                        view.dismiss()
                    }
                })
                .setCancelOnTouchOutside(false)
            // If the waiting coroutine is cancelled, the dialog is removed when it was attached.
            cont.invokeOnCancellation {
                if (dialog.isAdded) {
                    dialog.dismissAllowingStateLoss()
                }
            }
            // A fragment cannot be shown once state is saved, so a finishing, destroyed or saved
            // activity counts as a decline and no dialog appears.
            if (activity.isFinishing || activity.isDestroyed || activity.supportFragmentManager.isStateSaved) {
                cont.resume(false)
                return@suspendCancellableCoroutine
            }
            try {
                dialog.showDialog(activity.supportFragmentManager)
                // Runs the show transaction now so the dialog's Dialog exists before the dismiss
                // listener is attached to it.
                activity.supportFragmentManager.executePendingTransactions()
                dialog.dialog?.setOnDismissListener {
                    if (cont.isActive) {
                        cont.resume(false)
                    }
                }
            } catch (e: IllegalStateException) {
                Log.w(TAG, "skip strategy retry dialog because activity state is saved", e)
                if (cont.isActive) {
                    cont.resume(false)
                }
            }
        }
    }

    /**
     * execute() blocks the calling thread; refreshWithRetry calls this on Dispatchers.IO.
     */
    fun requestStrategy(context: Context): AuthResult {
        DynamicAuth.init(context)

        return try {
            val request = Request.Builder()
                .url(ApiConfig.getStrategyConfigUrl())
                .post(RequestBody.create("application/json".toMediaType(), "{}"))
                .header("User-Agent", "SampleApp/1.3.9")
                .header("version", "2026082816")
                .header("version_name", "1.3.9")
                .header("platform", "0")
                .build()

            // use closes the response on every path, including the early returns inside the block.
            httpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    Log.e(TAG, "strategy http error: ${response.code}")
                    return resolveErrorResult(context)
                }

                val body = response.body?.string()
                // A null or empty body makes Gson return null, which the next check turns into an
                // error result. A missing errCode reads as 0 and passes.
                val res = gson.fromJson(body, StrategyResponse::class.java)
                if (res == null || res.errCode != 0) {
                    Log.e(TAG, "strategy response invalid: $res")
                    return resolveErrorResult(context)
                }

                val digest = res.data?.digest
                if (digest.isNullOrEmpty()) {
                    Log.e(TAG, "strategy digest empty")
                    return resolveErrorResult(context)
                }

                val decrypted = DynamicAuth.decrypt(digest)
                if (decrypted.isNullOrEmpty()) {
                    Log.e(TAG, "strategy decrypt failed")
                    return resolveErrorResult(context)
                }

                // Parses the decrypted text as a JSON array of entries; a parse exception falls
                // through to the catch below.
                val entries = gson.fromJson(decrypted, Array<DynamicAuth.Entry>::class.java).toList()
                // Passes the project response header (possibly null), the server time from the
                // body and the local clock read at this moment.
                DynamicAuth.updateStrategy(
                    response.header("project"),
                    res.serverTime,
                    System.currentTimeMillis(),
                    entries
                )
                AuthResult.SUCCESS
            }
        } catch (e: Exception) {
            Log.e(TAG, "strategy request error::${e.message}")
            resolveErrorResult(context)
        }
    }

    // Keeps requesting until it succeeds or the user declines the retry dialog.
    suspend fun refreshWithRetry(activity: BaseActivity<*>): Boolean {
        // Each pass makes one request; a confirmed retry shows loading again and loops, with no
        // limit on attempts.
        while (true) {
            // withContext switches back to the caller's dispatcher, so the loading calls and the
            // dialog run where the coroutine was started.
            val authResult = withContext(Dispatchers.IO) {
                requestStrategy(activity.applicationContext)
            }
            if (authResult == AuthResult.SUCCESS) {
                activity.hideLoading()
                return true
            }
            activity.hideLoading()
            if (!showRetryDialog(activity, authResult)) {
                return false
            }
            activity.showLoading()
        }
    }

    /**
     * Gson target for the response body; absent fields keep these defaults, so serverTime is 0
     * when missing.
     */
    private data class StrategyResponse(
        @SerializedName("errCode") var errCode: Int = 0,
        @SerializedName("msg") var msg: String? = null,
        @SerializedName("data") var data: StrategyData? = null,
        @SerializedName("serverTime") var serverTime: Long = 0
    )

    /**
     * Holds only the encrypted digest that requestStrategy decrypts.
     */
    private class StrategyData {
        @SerializedName("digest")
        var digest: String? = null
    }
}
