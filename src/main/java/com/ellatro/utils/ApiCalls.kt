package com.ellatro.utils

import com.ellatro.api.manager.AccountManager

/**
 * Fires checkUpdate for s and drops the result. A null s sends nothing.
 */
fun requestInBackground(manager: AccountManager, s: String?, map: Map<String, Any>?) {
    if (s == null) return
    Thread {
        performRequest(manager, s)
    }.start()
}

private fun performRequest(manager: AccountManager, s: String) {
    val call = manager.checkUpdate(s)
    call.enqueue(EmptyRetrofitCallback())
}
