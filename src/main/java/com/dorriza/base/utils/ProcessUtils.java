/*
 * Finds the name of the process the code runs in. It uses Application.getProcessName on API 28 and
 * above, and otherwise matches this pid among the running app processes. It returns null when
 * neither finds it.
 */
package com.dorriza.base.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

/**
 * The name of the process this code runs in (the package name in the main process).
 */
public class ProcessUtils {

    public static String getProcessName(Context context) {
        // Below API 28, or when the direct call gives null or an empty name, the ActivityManager
        // scan runs instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            if (name != null && !name.isEmpty()) {
                return name;
            }
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                // Compares against Process.myPid(), the pid of the calling process.
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        // Reached when no entry matches, so callers must handle a null name.
        return null;
    }
}
