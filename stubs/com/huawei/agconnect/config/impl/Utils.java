// Stand-in for Huawei's AGConnect core (not served by any registry here): its utilities, of
// which only closeQuietly is used: it closes a stream and ignores a failure to close.
package com.huawei.agconnect.config.impl;

import java.io.Closeable;
import java.io.IOException;

public final class Utils {
    private Utils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // Nothing left to do with a stream that won't close.
        }
    }
}
