/*
 * Shared Kotlin helpers: one Gson instance, reified helpers that turn a type parameter into a
 * TypeToken type so JSON can be parsed into generic types, Context extensions that read this app's
 * ApplicationInfo and manifest meta-data, and a lambda adapter for lifecycle observers.
 */
package com.dorriza.umeng

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

val gson = Gson()

inline fun <reified T> getGenericType(): Type {
    return object : TypeToken<T>() {}.type;
}

inline fun <reified T> Gson.fromJsonOrNull(json: String?): T? {
    // A null string returns null without calling Gson.
    if (json == null)
        return null
    val type = object : TypeToken<T>() {}.type
    // Plain T such as String has 0 type arguments and is parsed through its Class, while
    // List<String> has 1, so the full TypeToken type is used and the element type is kept.
    val argument = (type as? ParameterizedType)?.actualTypeArguments?.size ?: 0
    return if (argument == 0) {
        this.fromJson(json, T::class.java) as T
    } else this.fromJson(json, type) as T
}

inline fun Context.getAppInfo(flags: Int): ApplicationInfo {
    return packageManager.getApplicationInfo(
        applicationInfo.packageName,
        flags
    )
}

val Context.metaData: Bundle
    get() {
        return getAppInfo(PackageManager.GET_META_DATA).metaData
    }

inline fun LifecycleOwner.observeLifecycle(noinline body: (LifecycleOwner, Lifecycle.Event) -> Unit) {
    this.lifecycle.addObserver(LifecycleEventObserver { source, event ->
        body(source, event)
    })
}
