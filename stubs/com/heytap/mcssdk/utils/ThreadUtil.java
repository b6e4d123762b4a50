// Stand-in for Heytap's push SDK (not served by any registry here): its worker thread.
// executeOnBackground runs tasks one after another off the calling thread.
package com.heytap.mcssdk.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtil {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "heytap-push");
        thread.setDaemon(true);
        return thread;
    });

    public static void executeOnBackground(Runnable task) {
        EXECUTOR.execute(task);
    }
}
