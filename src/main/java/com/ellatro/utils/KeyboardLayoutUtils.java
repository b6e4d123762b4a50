package com.ellatro.utils;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The editor's "tap the empty space below the text" behaviour: while enabled, a tap on view runs
 * onTap (which opens or closes the keyboard); disabled, the view takes no taps.
 */
public final class KeyboardLayoutUtils {

    private KeyboardLayoutUtils() {
    }

    public static void observeLayout(View view, boolean enabled, Function1<? super View, Unit> onTap) {
        if (enabled) {
            view.setOnClickListener(onTap::invoke);
        } else {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
    }
}
