/*
 * Writes debug-level log lines under a fixed tag, prefixing each value with a box-drawing border.
 */
package com.ellatro.model

import android.util.Log

class TaggedLogger(val tag: String) {

    fun <R> line(value: R) {
        Log.d(tag, "║ $value")
    }
}
