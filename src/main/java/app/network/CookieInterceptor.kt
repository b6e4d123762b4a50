/*
 * Stamps every request passing through this OkHttp interceptor with the stored session cookie, a
 * device-describing User-Agent and, when available, dynamic auth headers. The constructor
 * initialises DynamicAuth once, then each intercept call reads the session, rebuilds the request
 * and proceeds down the chain.
 */
package app.network

import android.content.Context
import android.os.Build
import android.util.Log
import com.dorriza.base.BaseApp
import com.dorriza.base.network.api.DynamicAuth
import com.dorriza.base.network.api.DynamicAuth.AuthResult
import com.dorriza.base.repo.SessionManager
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 在网络请求发起前添加Cookie与Header头部进请求
 */
class CookieInterceptor(context: Context) : Interceptor {

    private val appContext: Context = context.applicationContext

    init {
        // Runs once per interceptor instance, before any intercept call reads an auth result.
        DynamicAuth.init(context)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        //获取本地持久化sessionId值
        val sessionCookie: String = SessionManager.getInstance(appContext).session
        val builder: Request.Builder = chain.request().newBuilder()
        Log.e("TAG", "intercept_cookie: <redacted>")
        // header() replaces any existing value. The cast requires the application context to be a
        // BaseApp. The result looks like
        // "ExampleApp/<version>/<build>(Android;<maker>;<model>;<release>;<density>)".
        builder.header(
            "User-Agent",
            "ExampleApp/" + (appContext as BaseApp).buildconfigMap["version"] + "/" + appContext.buildconfigMap["build"] +
                    "(Android;" + Build.MANUFACTURER + ";" + Build.MODEL + ";" + Build.VERSION.RELEASE + ";"
                    + appContext.resources.displayMetrics.density + ")"
        )
        builder.header("Cookie", sessionCookie)

        // 设置动态鉴权参数
        val result: AuthResult = DynamicAuth.getAuthResult()
        val timestamp = result.timestamp
        val signature = result.signature
        // Both headers are sent together or not at all. If either value is null, the request
        // proceeds without them.
        if (timestamp != null && signature != null) {
            builder.header("timestamp", timestamp)
            builder.header("token", signature)
        }

        return chain.proceed(builder.build())
    }

    companion object {
        private const val SESSION_COOKIE_NAME = "PHPSESSID"
    }
}
