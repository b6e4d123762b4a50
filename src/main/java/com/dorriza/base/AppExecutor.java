/*
 * Pairs a single-thread background executor with one that posts to the main looper, so work can
 * leave the UI thread and results can be handed back to it.
 */
package com.dorriza.base;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutor {
    private final Executor backgroundExecutor;
    private final Executor mainExecutor;

    private AppExecutor(Executor backgroundExecutor, Executor mainExecutor) {
        this.backgroundExecutor = backgroundExecutor;
        this.mainExecutor = mainExecutor;
    }

    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    public boolean isMainThread() {
        // Threads without a looper get null from myLooper, so they report false here.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public Executor getMainExecutor() {
        return mainExecutor;
    }

    public AppExecutor() {
        this(Executors.newSingleThreadExecutor(),
                new MainThreadExecutor());
    }

    private static class MainThreadExecutor implements Executor {
        private Handler mainHandler = new Handler(Looper.getMainLooper());

        /**
         * Posting always queues the task, even when called from the main thread, so it runs after
         * the current message rather than inline.
         */
        @Override public void execute(@NonNull Runnable command) {
            mainHandler.post(command);
        }
    }
}
