/*
 * Reads this package's version code and version name from the PackageManager, with fixed fallbacks
 * when the lookup fails.
 */
package com.dorriza.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's version, which the disk cache and the request headers carry.
 */
public class DiskCacheUtils {

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // A failed lookup gives 1, never 0.
        return info == null ? 1 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // A null versionName and a failed lookup both give "".
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * Flags 0 asks for the basic package info only.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
