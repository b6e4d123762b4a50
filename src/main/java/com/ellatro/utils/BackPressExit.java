/*
 * Implements double-press-to-exit for a FragmentActivity. A back press first tries to pop the
 * fragment back stack, then shows a hint toast, and a second press within a time window performs
 * the real back. Every public entry point funnels into handleBackPress. The toast and the last
 * press time are static, so all activities in the process share them.
 */
package com.ellatro.utils;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class BackPressExit {

    private static class ExitState {
        private static Toast exitToast;
        private static long lastBackPressTime = 0;
    }

    public static boolean pressBackToExit(FragmentActivity activity) {
        return pressBackToExitWithDuration(activity, Toast.LENGTH_SHORT, null);
    }

    public static boolean pressBackToExitWithDuration(FragmentActivity activity, int toastDuration, @Nullable OnBackPressedCallback idleBackPressedCallback) {
        return handleBackPress(activity, toastDuration, "再按一次返回键退出", idleBackPressedCallback);
    }

    /**
     * Returns true when showing the hint consumed the press. Returns false when a fragment was
     * popped or the real back was dispatched.
     */
    @SuppressLint("ShowToast")
    public static boolean handleBackPress(FragmentActivity activity, int toastDuration, String toastMessage, @Nullable OnBackPressedCallback idleBackPressedCallback) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.popBackStackImmediate()) {
            return false;
        }
        if (fragmentManager.isStateSaved()) {
            activity.finishAfterTransition();
        }
        // The toast is built once, from the first call's message and duration, and is reused by
        // later calls.
        if (ExitState.exitToast == null) {
            ExitState.exitToast = Toast.makeText(activity.getApplicationContext(), toastMessage, toastDuration);
        }
        // Example: a hint at t=10000 and the next press at t=12500 give 2500 < 4000, so the second
        // branch exits.
        int delay = (toastDuration == Toast.LENGTH_SHORT) ? 4000 : 7000;
        if ((System.currentTimeMillis() - ExitState.lastBackPressTime) < delay) {
            ExitState.exitToast.cancel();
            ExitState.lastBackPressTime = 0;
            // A disabled callback is skipped by the back dispatcher, so the onBackPressed below
            // goes past it.
            if (idleBackPressedCallback != null) {
                idleBackPressedCallback.setEnabled(false);
            }
            activity.onBackPressed();
            return false;
        } else {
            // Recording the time opens the window for the confirming press.
            ExitState.exitToast.show();
            ExitState.lastBackPressTime = System.currentTimeMillis();
            return true;
        }
    }

    public static boolean pressBackToExitWithCallback(FragmentActivity activity, OnBackPressedCallback callback) {
        // 调用带有回调参数的重载方法
        return pressBackToExitWithDuration(activity, Toast.LENGTH_SHORT, callback);
    }

    public static boolean pressBackToExitWithMessage(FragmentActivity activity, String message) {
        // 调用带有消息参数的重载方法
        return handleBackPress(activity, Toast.LENGTH_SHORT, message, null);
    }

    public static boolean pressBackToExitWithMessageAndCallback(FragmentActivity activity, String message, OnBackPressedCallback callback) {
        // 调用带有消息参数和回调参数的重载方法
        return handleBackPress(activity, Toast.LENGTH_SHORT, message, callback);
    }
}
