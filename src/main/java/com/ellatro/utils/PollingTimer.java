/*
 * Repeats a listener on a Handler's thread. startPolling posts a first message after a delay, and
 * each handled message asks the listener whether to stop, posting the next message after the
 * interval if not. getInstance returns a lazily created shared instance, and the public
 * constructor also allows separate ones.
 */
package com.ellatro.utils;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

public class PollingTimer {

    private static PollingTimer instance;
    private PollHandler handler;

    public PollingTimer() {
        this.handler = new PollHandler();
    }

    public static PollingTimer getInstance() {
        // 双重检测锁，第一次检测
        if (instance == null) {
            // 锁在 Class 上，也就是进入 if 后的第一个线程进入同步代码块后，第二个线程在此进入会等待
            synchronized (PollingTimer.class) {
                // 双重检测锁，第二次检测
                if (instance == null) {
                    // 进入这里就说明是第一个线程进入同步代码块
                    instance = new PollingTimer();
                }
            }
        }
        return instance;
    }

    /**
     * 轮询回调，返回 true 时停止轮询
     */
    public interface PollListener {
        /**
         * Returning false schedules another poll; returning true ends the chain.
         */
        boolean shouldContinue();
    }

    public void setCallback(PollListener callback) {
        this.handler.setListener(callback);
    }

    public void startPolling(int delayMs, int intervalMs) {
        // A negative delay is clamped to 0, so polling starts at once.
        if (delayMs < 0) {
            delayMs = 0;
        }
        this.handler.updateInterval(intervalMs);
        this.handler.sendEmptyMessageDelayed(1, delayMs);
    }

    public static class PollHandler extends Handler {

        private int intervalMs;
        private PollListener callback;

        /**
         * The Handler is created without a Looper argument, so it runs on the Looper of the thread
         * that constructs it.
         */
        public PollHandler() {
            this.intervalMs = 1000;
        }

        private void updateInterval(int intervalMs) {
            // Only intervals above 1000 ms replace the current one; a value of 500 or 1000 keeps
            // the previous interval, which starts at 1000.
            if (intervalMs > 1000) {
                this.intervalMs = intervalMs;
            }
        }

        private void setListener(PollListener callback) {
            this.callback = callback;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // With no listener set, the message is dropped and polling stops.
            if (this.callback != null) {
                boolean shouldContinue = this.callback.shouldContinue();
                if (!shouldContinue) {
                    this.sendEmptyMessageDelayed(1, this.intervalMs);
                }
            }
        }

    }

}
