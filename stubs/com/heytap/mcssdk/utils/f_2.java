// Stand-in for Heytap's push SDK (not served by any registry here): its worker thread, under the
// name the call site uses. Tasks run one after another off the calling thread.
package com.heytap.mcssdk.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class f_2 {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "heytap-push");
        thread.setDaemon(true);
        return thread;
    });

    public static void a(Runnable task) {
        EXECUTOR.execute(task);
    }
}
