/*
 * Logging helpers that tag each message with the simple class name of the receiver's static type
 * and write it at the chosen Android log level while the flag is on.
 */
package com.jalvolix.exbar

import android.util.Log

/**
 * PublishedApi lets the public inline helpers read this internal flag from calling modules.
 */
@PublishedApi
internal var enabled = true

/**
 * Logs [msg] with the receiver's class name as tag, only while logging is enabled.
 */
inline fun <reified T, R> T.logV(msg: R) {
    if (enabled) Log.v(T::class.java.simpleName, msg.toString())
}

inline fun <reified T, R> T.logD(msg: R) {
    if (enabled) Log.d(T::class.java.simpleName, msg.toString())
}

inline fun <reified T, R> T.logI(msg: R) {
    if (enabled) Log.i(T::class.java.simpleName, msg.toString())
}

inline fun <reified T, R> T.logW(msg: R) {
    if (enabled) Log.w(T::class.java.simpleName, msg.toString())
}

inline fun <reified T, R> T.logE(msg: R) {
    if (enabled) Log.e(T::class.java.simpleName, msg.toString())
}

inline fun <reified T, R> T.logWtf(msg: R) {
    if (enabled) Log.wtf(T::class.java.simpleName, msg.toString())
}
