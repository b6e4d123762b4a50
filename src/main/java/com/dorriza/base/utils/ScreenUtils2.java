package com.dorriza.base.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Window-level screen settings.
 */
public class ScreenUtils2 {

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * The system's status bar height in pixels, 0 if it has none.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
