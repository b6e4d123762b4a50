package com.ellatro.model

import android.util.Log

/**
 * Writes the lines of one boxed log block (see ProWebActivity.logs, which draws the top and bottom
 * edges) under the block's tag.
 */
class LogPrinter(private val tag: String) {
    fun line(msg: String) {
        Log.d(tag, "\u2551 $msg")
    }
}
