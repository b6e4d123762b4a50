// Stand-in for Umeng's one-click login SDK, umverify (not served by any registry here): hears the
// outcome of preparing the login page ahead of time.
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
