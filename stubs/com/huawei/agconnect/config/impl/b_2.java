// Stand-in for Huawei's AGConnect core (not served by any registry here): its stream helper, under
// the name the call site uses. a closes a stream and ignores a failure to close.
package com.huawei.agconnect.config.impl;

import java.io.Closeable;
import java.io.IOException;

public final class b_2 {
    private b_2() {
    }

    public static void a(Closeable closeable) {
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
