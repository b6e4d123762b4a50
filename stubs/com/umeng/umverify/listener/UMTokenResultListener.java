// Stand-in for Umeng's one-click login SDK, umverify (not served by any registry here): hears the
// outcome of an environment check or a login token request, as a UMTokenRet in JSON.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
