/*
 * Remembers, per key, the last time an acquire succeeded and allows another only once more than
 * the interval has passed. Every method is synchronized on the instance, so the map is shared
 * safely across threads. remove or clear forgets a key so its next attempt succeeds at once.
 */
package com.dorriza.base.utils;

import android.os.SystemClock;

import androidx.collection.ArrayMap;

import java.util.concurrent.TimeUnit;

/**
 * Utility class that decides whether we should fetch some data or not.
 */
public class RateLimiter<KEY> {
    private static final long DEFAULT_INTERVAL = TimeUnit.MINUTES.toMillis(5);
    private ArrayMap<KEY, Long> lastTimes = new ArrayMap<>();

    private long now() {
        // uptimeMillis does not count deep sleep, so intervals are measured in awake time only.
        return SystemClock.uptimeMillis();
    }

    public synchronized void clear() {
        lastTimes.clear();
    }

    public synchronized void remove(KEY key) {
        lastTimes.remove(key);
    }

    public synchronized boolean tryAcquire(KEY key) {
        return tryAcquire(key, DEFAULT_INTERVAL);
    }

    public synchronized boolean tryAcquire(KEY key, long interval) {

        Long lastFetched = lastTimes.get(key);
        long now = now();
        if (lastFetched == null) {
            lastTimes.put(key, now);
            return true;
        }
        // Strictly greater: with a 300000 ms interval and a last time of 1000, now = 301000 is
        // refused and 301001 is allowed.
        if (now - lastFetched > interval) {
            lastTimes.put(key, now);
            return true;
        }
        return false;
    }
}
