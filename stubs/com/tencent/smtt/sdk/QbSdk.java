// Stand-in for Tencent's X5 browser SDK, TBS (not served by any registry here). The X5 core is a
// download from Tencent's servers, which can't be had here: initialisation reports that the core
// finished without X5 (the system WebView stays in use), and isTbsCoreInited stays false, so the
// app's X5 features take their fallbacks.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        /** isX5: whether the X5 core, and not the system WebView, is in use. */
        void onViewInitFinished(boolean isX5);
    }

    private static final Map<String, Object> settings = new HashMap<>();
    private static volatile boolean coreInited;
    private static volatile boolean sensitiveApiDisabled;
    private static volatile boolean downloadWithoutWifi;

    public static void disableSensitiveApi() {
        sensitiveApiDisabled = true;
    }

    public static synchronized void initTbsSettings(Map<String, Object> values) {
        settings.putAll(values);
    }

    public static void setDownloadWithoutWifi(boolean allowed) {
        downloadWithoutWifi = allowed;
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        Log.i("QbSdk", "no X5 core can be downloaded here; the system WebView stays in use");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onCoreInitFinished();
                callback.onViewInitFinished(coreInited);
            }
        });
    }

    /** Whether the X5 core is loaded. */
    public static boolean isTbsCoreInited() {
        return coreInited;
    }
}
