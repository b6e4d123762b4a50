// Stand-in for Umeng's analytics SDK (not served by any registry here). There is no analytics
// server here: each event (and each sign-in and sign-off) is recorded in memory, with the user
// signed in at the time, and logged.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    public enum PageMode {
        AUTO, MANUAL
    }

    private static final String TAG = "MobclickAgent";
    private static final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private static volatile PageMode pageMode = PageMode.AUTO;
    private static volatile String profile;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> params) {
        record(eventId + " " + new LinkedHashMap<>(params == null ? Collections.emptyMap() : params));
    }

    public static void onProfileSignIn(String userId) {
        onProfileSignIn("_adhoc", userId);
    }

    public static void onProfileSignIn(String provider, String userId) {
        profile = provider + ":" + userId;
        record("profile sign-in");
    }

    public static void onProfileSignOff() {
        record("profile sign-off");
        profile = null;
    }

    /** The events recorded so far, oldest first. */
    public static List<String> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    private static void record(String event) {
        String line = event + " (user " + profile + ")";
        events.add(line);
        Log.i(TAG, line);
    }
}
