/*
 * Callback for a click on a view that must not be null.
 */
package com.ellatro.utils;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface ViewClickListener {

    void onViewClick(@NotNull View view);
}
