/*
 * Lets page JavaScript call close(), which only passes the string "close" to the callback given at
 * construction.
 */
package com.ellatro.ui.product

import android.webkit.JavascriptInterface

/**
 * @Classname JsBridge
 * */
class JsBridge constructor(private val callback: (method: String) -> Unit) {

    @JavascriptInterface
    fun close() {
        callback.invoke("close")
    }
}
