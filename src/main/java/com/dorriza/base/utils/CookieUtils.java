package com.dorriza.base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.dorriza.base.BaseApp;
import com.dorriza.base.repo.SessionManager;

/**
 * Hands the logged-in session cookie to the WebView cookie store, so the app's H5 pages open
 * logged in.
 */
public class CookieUtils {

    /**
     * Sets the stored session cookie on every host the app names in getCookieKey. Without a
     * session nothing is set.
     */
    public static void syncAuthCookies(Context context) {
        String session = SessionManager.getInstance(context).getSession();
        if (TextUtils.isEmpty(session)) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (String host : ((BaseApp) context.getApplicationContext()).getCookieKey()) {
            cookieManager.setCookie(host, session);
        }
        cookieManager.flush();
    }
}
