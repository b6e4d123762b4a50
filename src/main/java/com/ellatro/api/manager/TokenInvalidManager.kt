package com.ellatro.api.manager

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.dorriza.base.network.api.SessionHandler
import com.dorriza.base.ui.activies.BaseActivity
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Answers the session layer's "token expired" (code 110): fetches the dynamic auth strategy again
 * on the activity in front (DynamicAuthManager.refreshWithRetry, with its retry dialog), then lets
 * each waiting call retry (onConfirm) or deliver its expired response (onCancel).
 * Calls expiring while a refresh runs wait for that refresh; calls expiring with no activity in
 * front wait for the next one to resume.
 */
object TokenInvalidManager {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val pending = mutableListOf<SessionHandler.SessionCallback>()
    private var activityRef: WeakReference<BaseActivity<*>>? = null
    private var refreshing = false

    fun requestRefresh(callback: SessionHandler.SessionCallback) {
        mainHandler.post {
            pending.add(callback)
            startIfReady()
        }
    }

    fun attachActivity(activity: BaseActivity<*>) {
        activityRef = WeakReference(activity)
        startIfReady()
    }

    fun clearActivity(activity: BaseActivity<*>) {
        if (activityRef?.get() === activity) {
            activityRef = null
        }
    }

    private fun startIfReady() {
        if (refreshing || pending.isEmpty()) return
        val activity = activityRef?.get() ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        refreshing = true
        activity.lifecycleScope.launch {
            var success: Boolean? = null
            try {
                activity.showLoading()
                success = DynamicAuthManager.refreshWithRetry(activity)
            } finally {
                refreshing = false
                // Cancelled with its activity: the calls keep waiting for the next activity.
                if (success != null) {
                    val callbacks = pending.toList()
                    pending.clear()
                    callbacks.forEach { if (success) it.onConfirm() else it.onCancel() }
                }
            }
            startIfReady()
        }
    }
}
