package com.ellatro.utils

import com.ellatro.api.manager.AccountManager

/**
 * Fires checkUpdate for source and drops the result. A null source sends nothing.
 */
fun requestInBackground(manager: AccountManager, source: String?, map: Map<String, Any>?) {
    if (source == null) return
    Thread {
        performRequest(manager, source)
    }.start()
}

private fun performRequest(manager: AccountManager, source: String) {
    val call = manager.checkUpdate(source)
    call.enqueue(EmptyRetrofitCallback())
}
