/*
 * Window and device helpers that read and test the soft input mode, measure the visible display
 * height and detect a display notch. From Android P on, notch detection uses the platform cutout
 * API. On older versions it uses a vendor probe chosen by manufacturer name, and unknown vendors
 * are reported as having no notch.
 */
package com.jalvolix.exbar

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.Window

@PublishedApi
internal val Window.softInputMode: Int get() = attributes.softInputMode

@PublishedApi
internal inline val View.visibleHeight
    get() = Rect().run {
        getWindowVisibleDisplayFrame(this)
        bottom - top
    }

/**
 * True only when every bit of mask is set: with mode 0b0101, mask 0b0100 gives true but mask
 * 0b0110 gives false.
 */
@PublishedApi
internal fun Window.hasSoftInputMode(mask: Int): Boolean =
    (softInputMode and mask) == mask

@PublishedApi
internal fun hasNotch(activity: Activity): Boolean {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
            activity.window.decorView.rootWindowInsets?.displayCutout != null
        Build.MANUFACTURER.equals("HUAWEI", true) ->
            hasHuaweiNotch(activity)
        Build.MANUFACTURER.equals("xiaomi", true) ->
            hasXiaomiNotch(activity)
        Build.MANUFACTURER.equals("oppo", true) ->
            hasOppoNotch(activity)
        Build.MANUFACTURER.equals("vivo", true) ->
            hasVivoNotch(activity)
        else -> false
    }
}

/**
 * Any reflection failure, including a missing class, reports no notch.
 */
private fun hasHuaweiNotch(activity: Activity) = try {
    val hwNotchSizeUtil = activity.classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
    hwNotchSizeUtil
        .getMethod("hasNotchInScreen")
        .invoke(hwNotchSizeUtil) as Boolean

} catch (e: Exception) {
    false
}

private fun hasOppoNotch(activity: Activity): Boolean =
    activity.packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism")

private fun hasVivoNotch(activity: Activity): Boolean {
    var ret = false
    try {
        val classFtFeature = Class.forName("android.util.FtFeature");
        val method = classFtFeature.getMethod("isFeatureSupport", Integer.TYPE)
        ret = method.invoke(classFtFeature, 0x00000020) as Boolean
    } catch (e: Exception) {
        e.printStackTrace();
    }
    return ret
}

private fun hasXiaomiNotch(activity: Activity): Boolean {
    var ret = false
    try {
        val classFtFeature = Class.forName("android.os.SystemProperties");
        val getInt = classFtFeature.getMethod("getInt", String::class.java, Integer.TYPE)
        // Reads the system property with a default of 0 and counts only the value 1 as a notch.
        ret = getInt.invoke(classFtFeature, "ro.miui.notch", 0) as Int == 1
    } catch (e: Exception) {
        e.printStackTrace();
    }
    return ret
}

/**
 * The body resolves to Window's own member setSoftInputMode, because members take precedence over
 * extensions.
 */
@PublishedApi
internal inline fun Window.setSoftInputMode(mask: Int) =
    setSoftInputMode(mask)
