/*
 * Process-wide singleton that stores a vibration on/off flag in the com.ellatro SharedPreferences
 * file and vibrates for 100 ms only while that flag is true. It keeps the Context from the first
 * call to getInstance and ignores later arguments.
 */
package com.ellatro.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;

public class VibrateHelper {

    private static volatile VibrateHelper instance;
    private Vibrator vibrator;
    private SharedPreferences prefs;

    private VibrateHelper(Context context) {
        prefs = context.getSharedPreferences("com.ellatro", Context.MODE_PRIVATE);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // First run only: on a device with a vibrator and the flag off, this turns vibration on,
        // which also buzzes once. It then clears init, so this block never runs again.
        if (isVibratorAvailable() && !prefs.getBoolean("vibrate", false) && prefs.getBoolean("init", true)) {
            enableVibrate();
            prefs.edit().putBoolean("init", false).apply();
        }
    }

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static VibrateHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (VibrateHelper.class) {
                if (instance == null) {
                    instance = new VibrateHelper(context);
                }
            }
        }
        return instance;
    }

    public boolean disableVibrate() {
        prefs.edit().putBoolean("vibrate", false).apply();
        vibrator.cancel();
        // Returns false here because the flag was just written as false; apply updates the
        // in-memory value at once.
        return vibrateIfEnabled();
    }

    public boolean isVibratorAvailable() {
        return vibrator.hasVibrator();
    }

    public boolean isVibrateEnabled(){
        return prefs.getBoolean("vibrate", false);
    }

    public boolean enableVibrate() {
        if (isVibratorAvailable()) {
            prefs.edit().putBoolean("vibrate", true).apply();
        }
        return vibrateIfEnabled();
    }

    public boolean setVibrateEnabled(boolean enable) {
        return enable ? disableVibrate() : enableVibrate();
    }

    public boolean vibrateIfEnabled() {
        boolean enabled = prefs.getBoolean("vibrate", false);
        if (enabled) {
            vibrator.vibrate(100);
        }
        return enabled;
    }

}
