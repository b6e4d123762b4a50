// Stand-in for Umeng's common SDK (not served by any registry here): the set-up every Umeng module
// shares. It keeps the app key and settings, and whether full initialisation (after consent) ran.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static volatile String appKey;
    private static volatile String channel;
    private static volatile boolean initialised;
    private static volatile boolean logEnabled;
    private static volatile boolean encryptEnabled;
    private static volatile boolean processEvent;

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    public static void init(Context context, int deviceType, String key) {
        appKey = key;
        initialised = true;
        Log.i("UMConfigure", "initialised for app key " + key);
    }

    public static boolean isInit() {
        return initialised;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setEncryptEnabled(boolean enabled) {
        encryptEnabled = enabled;
    }

    public static void setProcessEvent(boolean enabled) {
        processEvent = enabled;
    }
}
