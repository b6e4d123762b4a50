package com.ellatro.components;

import android.graphics.Typeface;

/**
 * Typeface of a filter or tab label: bold when selected.
 */
public class FilterTypefaceHelper {
    public static Typeface getTypeface(boolean selected) {
        return selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
    }
}
