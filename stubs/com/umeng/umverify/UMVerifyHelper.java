// Stand-in for Umeng's one-click login SDK, umverify (not served by any registry here). One-click
// login needs the carrier's gateway over mobile data, and none is reachable from here: every
// environment check, pre-login and token request is answered, on the main thread, as a phone
// without the service answers it (code CODE_UNAVAILABLE), so the login page is never shown and the
// app falls back to its other logins. The page settings the app gives are kept.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class UMVerifyHelper {
    public static final String CODE_UNAVAILABLE = "600011";

    private static final String TAG = "UMVerifyHelper";
    private static UMVerifyHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String verifyId = UUID.randomUUID().toString();
    private final Map<String, UMAuthRegisterViewConfig> viewConfigs = new LinkedHashMap<>();
    private final List<UMAuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private UMTokenResultListener tokenListener;
    private UMPreLoginResultListener preLoginListener;
    private UMAuthUIControlClickListener uiClickListener;
    private UMAuthUIConfig uiConfig;
    private String sdkInfo;
    private boolean loggerEnabled;

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.tokenListener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String secret) {
        sdkInfo = secret;
    }

    public void setLoggerEnable(boolean enable) {
        loggerEnabled = enable;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        tokenListener = listener;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegistViewConfig(String name, UMAuthRegisterViewConfig config) {
        viewConfigs.put(name, config);
    }

    public void removeAuthRegisterViewConfig() {
        viewConfigs.clear();
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    /** Checks whether one-click login can work here; the token listener hears the answer. */
    public void checkEnvAvailable(int type) {
        failToken("checkEnvAvailable");
    }

    /** Prepares the login page ahead of time; the pre-login listener hears the outcome. */
    public void accelerateLoginPage(int timeout, UMPreLoginResultListener listener) {
        preLoginListener = listener;
        String ret = unavailable("accelerateLoginPage");
        mainHandler.post(() -> {
            if (preLoginListener != null) {
                preLoginListener.onTokenFailed("", ret);
            }
        });
    }

    public void releasePreLoginResultListener() {
        preLoginListener = null;
    }

    /** Would show the login page and hand back a token; the token listener hears the outcome. */
    public void getLoginToken(Context context, int timeout) {
        failToken("getLoginToken");
    }

    public String getVerifyId(Context context) {
        return verifyId;
    }

    /** Closes the login page; it is never shown here. */
    public void quitLoginPage() {
    }

    /** Hides the login page's spinner; the page is never shown here. */
    public void hideLoginLoading() {
    }

    private void failToken(String request) {
        String ret = unavailable(request);
        mainHandler.post(() -> {
            if (tokenListener != null) {
                tokenListener.onTokenFailed(ret);
            }
        });
    }

    private String unavailable(String request) {
        if (loggerEnabled) {
            Log.d(TAG, request + ": no carrier one-click login on this device");
        }
        return new Gson().toJson(new UMTokenRet(CODE_UNAVAILABLE, "本机无法使用运营商一键登录", null));
    }
}
