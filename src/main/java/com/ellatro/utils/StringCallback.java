/*
 * Callback that receives a single result string, declared non-null.
 */
package com.ellatro.utils;

import org.jetbrains.annotations.NotNull;

public interface StringCallback {
    void onResult(@NotNull String str);
}
