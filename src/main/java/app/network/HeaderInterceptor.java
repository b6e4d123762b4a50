/*
 * Adds the app's version code, version name and a fixed platform value as headers on every
 * outgoing request. The version values are fixed when the interceptor is constructed. They are
 * either passed in directly or read once through DiskCacheUtils from a Context, and the same
 * values are reused for each request.
 */
package app.network;

import android.content.Context;

import com.dorriza.base.utils.DiskCacheUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 为Http请求统一添加Header
 */
public class HeaderInterceptor implements Interceptor {

    private final int versionCode;

    private final String versionName;

    public static final String VERSION_HEADER = "version";

    public static final String VERSION_NAME_HEADER = "version_name";

    public static final String PLATFORM_HEADER = "platform";
    public static final String PLATFORM_VALUE = "0";

    public HeaderInterceptor(int versionCode, String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    public HeaderInterceptor(Context context) {
        this.versionCode = DiskCacheUtils.getVersionCode(context);
        this.versionName = DiskCacheUtils.getVersionName(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        // header() replaces any existing header with the same name rather than adding a second
        // one.
        builder.header(VERSION_HEADER, String.valueOf(versionCode));
        builder.header(VERSION_NAME_HEADER, versionName);
        builder.header(PLATFORM_HEADER, PLATFORM_VALUE);
        return chain.proceed(builder.build());
    }
}
