/*
 * Keeps one session cookie string in private SharedPreferences under a single key, with an
 * in-memory copy so reads skip the preferences. saveSession picks the Set-Cookie value to store,
 * getSession and hasSession read it back, and clearSession wipes it and notifies an optional
 * listener. A single instance is shared through getInstance.
 */
package com.dorriza.base.repo;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

import okhttp3.Headers;

public class SessionManager {

    private static final String SESSION_KEY = "com.dorriza.app.session";

    private static volatile SessionManager instance;

    private SharedPreferences preferences;
    private String cachedSession;

    private SessionManager(Context context) {
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    private String extractSessionCookie(retrofit2.Response<?> response) {
        // Takes the Set-Cookie header, keeps the part before the first ";" and returns what
        // follows "=". For example, "SESSION=abc; Path=/" gives "abc", and a part with no "="
        // gives "".
        String cookie = response.headers().get("Set-Cookie").split(";")[0];
        String[] split = cookie.split("=");
        return split.length > 1 ? split[1] : "";
    }

    public static SessionManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    // Only the application context is kept, so the singleton holds no Activity.
                    // The volatile field and the second null check let only one instance be
                    // created across threads.
                    instance = new SessionManager(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    public boolean clearSession() {
        cachedSession = "";

        if (null != clearListener) {
            clearListener.clear();
        }

        // commit writes synchronously and returns whether the removal was stored.
        return preferences.edit().remove(SESSION_KEY).commit();
    }

    public long getMaxAge() {
        String session = preferences.getString(SESSION_KEY, "");
        if (TextUtils.isEmpty(session)) {
            return 0;
        }

        // The stored string is the whole Set-Cookie value, attributes included. For example,
        // "SESSION=abc; Path=/; Max-Age=3600" yields the part " Max-Age=3600" and so 3600.
        String[] split = session.split(";");
        for (String item : split) {
            if (item.contains("Max-Age")) {
                String timeString = item.split("=")[1];
                return Long.parseLong(timeString);
            }
        }

        return 0;
    }

    public String getSession() {
        // Only an empty copy triggers a read, so after clearSession the next call reads the
        // preferences again.
        if (TextUtils.isEmpty(cachedSession)) {
            cachedSession = preferences.getString(SESSION_KEY, "");
        }

        return cachedSession;
    }

    public boolean hasSession() {
        return !TextUtils.isEmpty(getSession());
    }

    public void storeSession(String natureSession) {
        boolean success = preferences.edit().putString(SESSION_KEY, natureSession).commit();
        if (success) {
            // The memory copy changes only after the write succeeds; a failed commit throws
            // instead.
            cachedSession = natureSession;
        } else {
            throw new IllegalStateException("save session key failed");
        }
    }

    public void saveSession(Headers set_cookie) {
        List<String> values = set_cookie.values("Set-Cookie");

        for (String item : values) {
            // matches must fit the whole value: it needs "SESSION" plus at least one more
            // character, and values starting "SESSION=deleteMe" are skipped. Only the first match
            // is stored.
            if (item.matches("SESSION.+") && !item.matches("SESSION=deleteMe.*")) {
                storeSession(item);
                Log.e("TAG", "saveSession");
                break;
            }
        }
    }

    public void saveSessionFromResponse(retrofit2.Response<?> response) {
        saveSession(response.raw().headers());
    }

    public interface SessionClearListener {
        void clear();
    }

    private SessionClearListener clearListener;

    public void setClearListener(SessionClearListener clearListener) {
        this.clearListener = clearListener;
    }
}
