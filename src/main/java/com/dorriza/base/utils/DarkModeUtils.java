/*
 * Reports night mode by masking the context's current uiMode down to its night bits and comparing
 * them with the yes value.
 */
package com.dorriza.base.utils;

import android.content.Context;
import android.content.res.Configuration;

public class DarkModeUtils {

    public static boolean isDarkMode(Context context) {
        int currentNightMode = context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
