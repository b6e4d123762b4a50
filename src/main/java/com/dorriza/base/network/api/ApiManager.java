/*
 * Builds Retrofit services and turns server and HTTP failures into feedback for the user.
 * createService builds a new Retrofit each time, with a LiveData call adapter and a Gson field
 * naming strategy, on one lazily built OkHttpClient. toApiError maps ApiResult codes to an
 * ApiError. handleApiException and handleApiError then choose a toast, an error dialog, a
 * login-expired dialog or a jump to the login screen. The static redirectingToLogin flag lets only
 * the first login redirect proceed until resetLoginRedirect is called.
 */
package com.dorriza.base.network.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.gson.GsonBuilder;
import com.dorriza.base.R;
import com.dorriza.base.repo.SessionManager;
import com.dorriza.base.utils.ToastUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import response.ApiResult;
import app.network.CookieInterceptor;
import app.network.FormToJsonInterceptor;
import app.network.HeaderInterceptor;
import app.network.LoggingInterceptor;
import app.network.error.ApiError;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;

@SuppressWarnings("unused")
public class ApiManager {

    /**
     * Built once by getHttpClient and shared by every service afterwards.
     */
    private static OkHttpClient httpClient;
    /**
     * Set by toLoginPage and toLoginPageForResult and cleared only by resetLoginRedirect. While it
     * is true, further redirect requests return immediately.
     */
    private static boolean redirectingToLogin = false;

    public static <T> T createService(Context context, String baseUrl, Class<T> type) {
        // Passing the application context means the shared client's interceptors never hold an
        // Activity. The Retrofit instance is new on every call, but the client is reused.
        return buildRetrofit(context.getApplicationContext(), baseUrl).create(type);
    }

    /**
     * Same as createService.
     */
    public static <T> T createApi(Context context, String baseUrl, Class<T> type) {
        return createService(context, baseUrl, type);
    }

    /**
     * synchronized so that concurrent first calls build a single client. Contexts passed on later
     * calls are ignored.
     */
    public static synchronized OkHttpClient getHttpClient(Context context) {
        if (httpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            Interceptor[] interceptors = createInterceptors(context);
            // OkHttp runs application interceptors in the order they are added, so the logging
            // interceptor sees a request before the form-to-JSON step rewrites it.
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
            // 设置超时时间
            builder.connectTimeout(10, TimeUnit.SECONDS);
            builder.readTimeout(30, TimeUnit.SECONDS);
            // The call timeout covers the whole call, so a call ends after 10 seconds even though
            // a single read may wait up to 30.
            builder.callTimeout(10, TimeUnit.SECONDS);
            httpClient = builder.build();
        }
        return httpClient;
    }

    private static SSLSocketFactory createTrustAllSocketFactory() {

        // This returns null when creating or initialising the SSLContext throws, because the catch
        // discards the exception.
        SSLSocketFactory ssf = null;
        try {
            // 创建SSLContext对象，并使用我们指定的信任管理器初始化
            TrustManager[] tm = {new TrustAllX509Manager()};
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, tm, new SecureRandom());
            // 从上述SSLContext对象中得到SSLSocketFactory对象
            ssf = sslContext.getSocketFactory();

        } catch (Exception ignored) {
        }

        return ssf;

    }

    /**
     * Builds a new, uncached client without the shared interceptors or the call timeout.
     * Certificate checks go through the two managers that delegate to the platform default.
     */
    public static OkHttpClient createInsecureClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.sslSocketFactory(createTrustAllSocketFactory(), new TrustAllManager());
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        return builder.build();

    }

    public static SessionManager getUserRepository(Context context) {
        return SessionManager.getInstance(context);
    }

    /**
     * 统一常见的 ApiResult -> ApiError 转换
     */
    public static ApiError toApiError(@NonNull ApiResult exception) {
        // Code 0 means success. Code 1 becomes NOLOGIN and any other nonzero code becomes
        // BUSINESS; for example, 110 gives a BUSINESS error with code 110.
        if (exception.getCode() != 0) {
            ApiError.ErrorType errorType = exception.getCode() == 1 ? ApiError.ErrorType.NOLOGIN : ApiError.ErrorType.BUSINESS;
            return new ApiError(exception.getMessage(), errorType, exception.getCode());
        }

        // Callers treat null as "no error".
        return null;
    }

    /**
     * 是否统一处理过异常
     *
     * @return true:异常被拦截,false: 未拦截请自处理
     */
    public static boolean handleApiException(Context context, @NonNull ApiResult apiException) {
        // Returning true means "handled", so callers skip their own handling even though nothing
        // is shown.
        if (context == null) {
            //当前上下文为空,直接屏蔽Toast
            return true;
        }
        ApiError apiError = toApiError(apiException);
        if (apiError != null) {
            //不为空拦截并处理
            if (apiError.getType() == ApiError.ErrorType.NOLOGIN) {
                handleNotLoggedIn(context);
                return true;
            } else {
                handleApiError(context, apiError);
                return true;
            }
        }
        // false is reached only for code 0, where toApiError returns null.
        return false;

    }

    private static Retrofit buildRetrofit(Context context, String baseUrl) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(baseUrl);
        retrofitBuilder.addCallAdapterFactory(new LiveDataCallAdapterFactory());
        // 使用自定义字段命名策略的Gson
        GsonBuilder builder = new GsonBuilder();
        builder.setFieldNamingStrategy(new ConstantAwareFieldNamingStrategy());
        retrofitBuilder.addConverterFactory(JsonConverterFactory.create(builder.create()));
        retrofitBuilder.client(getHttpClient(context));
        return retrofitBuilder.build();
    }

    private static Interceptor[] createInterceptors(Context context) {
        return new Interceptor[]{
                new HeaderInterceptor(context.getApplicationContext()),
                new CookieInterceptor(context.getApplicationContext()),
                new LoggingInterceptor(),
                new FormToJsonInterceptor()
        };
    }

    /**
     * Initialising the factory with a null KeyStore loads the system's default trust anchors, and
     * the first X509TrustManager found is returned. Security exceptions are wrapped as
     * CertificateException so they fit the check methods' signatures. A new factory is created on
     * every call.
     */
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }

    /**
     * Every check is delegated to platformTrustManager, so a chain is accepted only when the
     * platform default accepts it.
     */
    private static class TrustAllX509Manager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain,
                                       String authType) throws CertificateException {
            platformTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain,
                                       String authType) throws CertificateException {
            platformTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            try {
                return platformTrustManager().getAcceptedIssuers();
            } catch (CertificateException e) {
                // If the platform manager cannot be obtained, an empty issuer list is returned.
                return new X509Certificate[0];
            }
        }
    }

    /**
     * Uses the same delegation as TrustAllX509Manager. createInsecureClient pairs it with the
     * socket factory.
     */
    private static class TrustAllManager implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            platformTrustManager().checkClientTrusted(x509Certificates, s);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            platformTrustManager().checkServerTrusted(x509Certificates, s);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            try {
                return platformTrustManager().getAcceptedIssuers();
            } catch (CertificateException e) {
                return new X509Certificate[0];
            }
        }
    }

    private static void onLoginConfirmed(Context context, DialogInterface dialog, int which) {
        toLoginPage(context);

    }

    /**
     * The expiry dialog appears only when a session string is stored. Without one, a NOLOGIN
     * result produces no output, yet handleApiException still reports it as handled.
     */
    private static void handleNotLoggedIn(Context context) {

        if (!TextUtils.isEmpty(getUserRepository(context).getSession())) {
            showLoginExpiredDialog(context);
        }
    }

    /**
     * The message depends on the status; for example, 503 falls to the default message. The error
     * code is always 2, and the HTTP status itself is not kept.
     */
    public static ApiError createHttpError(@NonNull Response<?> response) {
        String msg;
        int code = response.code();
        switch (code) {
            case 404:
                msg = "请求资源不存在";
                break;
            case 500:
                msg = "服务器出了点小问题";
                break;
            case 502:
                msg = "服务器 502";
                break;
            default:
                msg = "未知错误";
                break;
        }
        return new ApiError(msg, ApiError.ErrorType.HTTP, 2);
    }

    /**
     * Must be called once the login flow finishes, or every later redirect is ignored.
     */
    public static void resetLoginRedirect() {
        ApiManager.redirectingToLogin = false;
    }

    public static void showLoginExpiredDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("您的登陆信息已过期,请重新登陆");
        builder.setCancelable(false);
        // The session is cleared as soon as the dialog opens, before the user confirms.
        ApiManager.getUserRepository(context).clearSession();
        // The dialog cannot be cancelled, so confirming, which leads to toLoginPage, is the only
        // way to dismiss it.
        builder.setPositiveButton("确定", (dialog, which) -> onLoginConfirmed(context, dialog, which));
        builder.show();
    }

    public static void handleApiError(Context context, ApiError apiError) {
        // Code 1 or the no_login error code shows the message and redirects to login.
        if (apiError.getCode() == 1 || apiError.getError() == ApiError.ErrorCode.no_login) {
            ToastUtils.show(context, apiError.getMessage());
            toLoginPage(context);
        } else if (apiError.getCode() != 0) {
            String msg = apiError.getMessage();
            int len = msg == null ? 0 : msg.length();
            // Messages under 32 characters are shown as a toast, and empty ones are skipped.
            // Longer messages go to a dialog, except NETWORK errors, which show the generic
            // network string instead. For example, a 40-character business message opens a dialog.
            if (len < 32) {
                if (TextUtils.isEmpty(msg)) {
                    return;
                }
                ToastUtils.show(context, apiError.getMessage());

            } else {
                if (apiError.getType() == ApiError.ErrorType.NETWORK) {
                    ToastUtils.show(context, context.getString(R.string.err_network));
                    return;
                }

                showErrorDialog(context, msg);
            }

        } else if (apiError.getType() == ApiError.ErrorType.NOLOGIN) {
            //仅在已有会话时提示登陆过期
            if (!TextUtils.isEmpty(getUserRepository(context).getSession())) {
                showLoginExpiredDialog(context);
            }
        }
    }

    /**
     * A null button listener means the OK button only dismisses the dialog.
     */
    public static void showErrorDialog(Context context, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg);
        builder.setPositiveButton("确定", null);
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * The first caller sets the flag and clears the session. A context that is not an Activity
     * gets a toast and returns with the flag still set, so redirects stay blocked until
     * resetLoginRedirect.
     */
    public static synchronized void toLoginPage(Context context) {
        if (redirectingToLogin) {
            return;
        }
        redirectingToLogin = true;
        getUserRepository(context).clearSession();
        Activity activity = context instanceof Activity ? ((Activity) context) : null;
        if (activity == null) {
            ToastUtils.show(context, "请在 ApiManager.toLoginPage 添加处理");
            return;
        }
        try {
            // The login activity is found by name at runtime. Invoking with a null target requires
            // its start(Activity) method to be static.
            Class<?> loginActivityClass = Class.forName("com.ellatro.ui.login.LoginActivity");
            Method startMethod = loginActivityClass.getMethod("start", Activity.class);
            startMethod.invoke(null, activity);
        } catch (ClassNotFoundException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            // Any lookup or invocation failure becomes a toast with the exception message, and the
            // flag stays set.
            ToastUtils.show(context, "跳转失败" + e.getMessage());
        }
    }


    /**
     * Works like toLoginPage, but calls a static startForResult(Activity, int) with requestCode so
     * the caller can receive a result.
     */
    public static synchronized void toLoginPageForResult(Context context, int requestCode) {
        if (redirectingToLogin) {
            return;
        }
        redirectingToLogin = true;
        getUserRepository(context).clearSession();
        Activity activity = context instanceof Activity ? ((Activity) context) : null;
        if (activity == null) {
            ToastUtils.show(context, "请在 ApiManager.toLoginPage 添加处理");
            return;
        }
        try {
            Class<?> loginActivityClass = Class.forName("com.ellatro.ui.login.LoginActivity");
            Method startMethod = loginActivityClass.getMethod("startForResult", Activity.class, int.class);
            startMethod.invoke(null, activity, requestCode);
        } catch (ClassNotFoundException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            ToastUtils.show(context, "跳转失败" + e.getMessage());
        }
    }


}
