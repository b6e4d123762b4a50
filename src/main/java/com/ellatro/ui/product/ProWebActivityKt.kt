/*
 * Wraps lambdas in OnBackPressedCallback objects and registers them on an activity's
 * OnBackPressedDispatcher. addBackCallback builds and registers each callback. Both intercept
 * functions enable their callback and return a function that disables it when given true, then
 * re-triggers a back press on the UI thread so the press reaches the next handler.
 * bindBackPressedOnResume enables its callback by lifecycle event and flag.
 */
package com.ellatro.ui.product

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dorriza.umeng.observeLifecycle
import com.ellatro.utils.BackPressExit

fun OnBackPressedDispatcher.addBackCallback(
    owner: LifecycleOwner? = null,
    enabled: Boolean = true,
    onBackPressed: OnBackPressedCallback.() -> Unit
): OnBackPressedCallback {
    val callback = object : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            onBackPressed.invoke(this)
        }
    }
    // With an owner, the callback follows that lifecycle and is removed when the owner is
    // destroyed; with null, it stays registered until removed.
    owner?.let {
        addCallback(owner, callback)
    } ?: addCallback(callback)
    return callback
}


fun FragmentActivity.interceptBackPressedWithOwner(owner: LifecycleOwner, body: OnBackPressedCallback.() -> Unit): (Boolean) -> Unit {
    val callback = onBackPressedDispatcher.addBackCallback(owner) { body() }
    callback.isEnabled = true
    // Switches interception off when asked, then re-dispatches the back press.
    return {
        // Passing false leaves the callback on, so the re-dispatched press runs body again.
        callback.isEnabled = !it
        runOnUiThread { onBackPressed() }
    }
}

fun FragmentActivity.interceptBackPressed(body: OnBackPressedCallback.() -> Unit): (Boolean) -> Unit {
    val callback = onBackPressedDispatcher.addBackCallback(this) { body() }
    callback.isEnabled = true
    return {
        callback.isEnabled = !it
        runOnUiThread { onBackPressed() }
    }
}

fun FragmentActivity.bindBackPressedOnResume(enabled: Boolean) {
    val callback = onBackPressedDispatcher.addBackCallback(this) {
        if (BackPressExit.pressBackToExit(this@bindBackPressedOnResume)) {
            handleOnBackPressed()
        }
    }
    // The callback is only active while the activity is resumed.
    observeLifecycle { _, event ->
        callback.isEnabled = event == Lifecycle.Event.ON_RESUME && enabled
    }
}
