package com.dorriza.base.utils;

import android.app.Activity;

/**
 * Window-level screen settings.
 */
public class ScreenUtils2 {

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
