/*
 * Passes each request on through the chain after rebuilding it from its own builder. It also holds
 * a helper that writes a boxed log block for one request and a response text: the method and URL,
 * the form fields of a POST, and the response. The response is pretty-printed when it parses as
 * JSON.
 */
package app.network;

import android.util.Log;

import java.io.IOException;
import java.util.Objects;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.internal.EverythingIsNonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@EverythingIsNonNull
public class LoggingInterceptor implements Interceptor {

    private static final String TAG = "==retrofit==";
    private static final String LINE_SEPARATOR;

    static {
        String separator = System.getProperty("line.separator");
        Objects.requireNonNull(separator);
        LINE_SEPARATOR = separator;
    }

    /**
     * 打印请求及响应内容
     */
    private synchronized void logRequest(Request request, String responseStr) {
        // The method is synchronized on this instance, so concurrent calls through one interceptor
        // do not interleave the lines of their boxes.
        Log.e(TAG, "\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
        Log.e(TAG, "║ " + request.method() + ":" + request.url());

        RequestBody body = request.body();
        // Only POST bodies are inspected. A multipart body gets a notice instead of its parts, and
        // form bodies log each name:value pair.
        if (body != null && request.method().equals("POST")) {
            if (body instanceof MultipartBody) {
                Log.e(TAG, "║ 暂不支持打印 MultipartBody 参数");
            }
            if (body instanceof FormBody) {
                FormBody formBody = (FormBody) body;
                for (int i = 0; i < formBody.size(); i++) {
                    Log.e(TAG, "║ " + formBody.name(i) + ":" + formBody.value(i));
                }
            }
        }

        // If the text starts with { or [ but fails to parse, the exception is printed and the
        // response is not logged. The finally block still closes the box.
        try {
            if (responseStr.startsWith("{")) {
                responseStr = new JSONObject(responseStr).toString(4);
            } else if (responseStr.startsWith("[")) {
                responseStr = new JSONArray(responseStr).toString(4);
            }

            // Text longer than 4000 characters is logged line by line, each line with the box
            // prefix. For example, a 5000-character object pretty-printed over 150 lines becomes
            // 150 entries, while shorter text goes out in one call without the prefix.
            int threshold = 4000;
            if (responseStr.length() > threshold) {
                String[] split = responseStr.split(LINE_SEPARATOR);
                for (String item : split) {
                    Log.e(TAG, "║ " + item);
                }
            } else {
                Log.e(TAG, responseStr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            Log.e(TAG, "\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // newBuilder().build() yields a request with the same URL, method, headers and body.
        Request request = chain.request().newBuilder().build();
        return chain.proceed(request);
    }
}
