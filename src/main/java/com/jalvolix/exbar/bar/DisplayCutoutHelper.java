package com.jalvolix.exbar.bar;

import android.view.WindowManager;

public final class DisplayCutoutHelper {
    /**
     * The mode is stored as given, with no range check.
     */
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
