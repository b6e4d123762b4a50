/*
 * Extension helpers that fetch PackageManager info and its meta-data Bundle for the app, an
 * activity, a service or a receiver, and that test whether a permission name appears in a
 * package's requested list. Fragment variants go through the attached context or activity and
 * yield null when the fragment is detached.
 */
package com.ellatro.components.pictureSelect

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Bundle

import androidx.fragment.app.Fragment

fun Context.getApplicationInfo3( flags: Int): ApplicationInfo = packageManager.getApplicationInfo(applicationInfo.packageName, flags)

fun Service.getServiceComponent() = ComponentName(this, javaClass)

fun BroadcastReceiver.getReceiverComponent(context: Context) = ComponentName(context, javaClass)

fun Activity.getActivityInfo2(flags: Int): ActivityInfo = packageManager.getActivityInfo(componentName, flags)

/**
 * Service and receiver lookups build their ComponentName from the runtime class, so a subclass
 * resolves to its own manifest entry.
 */
fun Service.getServiceInfo2(): ServiceInfo = packageManager.getServiceInfo(getServiceComponent(), PackageManager.GET_META_DATA)

fun BroadcastReceiver.getReceiverInfo2(context: Context): ActivityInfo = context.packageManager.getReceiverInfo(getReceiverComponent(context), PackageManager.GET_META_DATA)

fun Activity.getActivityMetaData(): Bundle = getActivityInfo2(PackageManager.GET_META_DATA).metaData

fun Context.getApplicationMetaData(): Bundle = getApplicationInfo3(PackageManager.GET_META_DATA).metaData

fun Service.getServiceMetaData(): Bundle = getServiceInfo2().metaData

fun BroadcastReceiver.getReceiverMetaData(context: Context): Bundle = getReceiverInfo2(context).metaData

fun Fragment.getFragmentMetaData(): Bundle? = context?.getApplicationMetaData()

fun Fragment.getFragmentActivityMetaData(): Bundle? = activity?.getActivityMetaData()

/**
 * Reads the requested-permissions list of the named package, which reflects manifest declarations
 * rather than runtime grants.
 */
fun Context.getRequestedPermissions(): Array<String> = applicationContext.packageManager.getPackageInfo("com.ellatro", PackageManager.GET_PERMISSIONS).requestedPermissions

fun Activity.hasPermission(target: String): Boolean {
    var accessWIFI = false
    // Linear scan that is true on the first exact match and false for an empty list.
    for (i in getRequestedPermissions()) {
        if (i == target) {
            accessWIFI = true
            break
        }
    }
    return accessWIFI
}

fun Fragment.hasFragmentPermission(target: String): Boolean {
    var accessWIFI = false
    // With no context the chain is skipped and false is returned.
    context?.getRequestedPermissions()?.forEach {
        if (it == target) {
            return true
        }
    }
    return accessWIFI
}
