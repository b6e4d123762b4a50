/*
 * Rewrites form-encoded request bodies as JSON objects before the request continues down the
 * OkHttp chain. Each form field is copied into a map under its name, except that "pageInfo" fields
 * are renamed. The map is serialized with Gson and sent as a POST with a JSON body. Requests whose
 * body is not a FormBody are passed on unchanged.
 */
package app.network;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.internal.EverythingIsNonNull;

/**
 * 转换 x-www-form-urlencoded form 为json
 */
@EverythingIsNonNull
public class FormToJsonInterceptor implements Interceptor {

    private static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 注意，request 和 body 都是具有只读属性
        Request originRequest = chain.request();
        Request.Builder builder = originRequest.newBuilder();

        Request authenticationRequest = builder.build();
        RequestBody oldBody = authenticationRequest.body();
        // 是否为 application/x-www-form-urlencoded 请求
        if (oldBody instanceof FormBody) {
            // A HashMap is used, so a repeated field name keeps only its last value, and the JSON
            // key order need not follow the form order.
            Map<String,String> signParams = new HashMap<>();
            FormBody oldFormBody = (FormBody) oldBody;
            for (int i=0;i<oldFormBody.size();i++) {
                String oldKey = oldFormBody.name(i);
                String oldValue = oldFormBody.value(i);
                // The first pageInfo becomes "start" and any later one becomes "limit". For
                // example, pageInfo=0&pageInfo=20 gives {"start":"0","limit":"20"}, and a third
                // pageInfo would overwrite limit.
                if (oldKey.equals("pageInfo")) {
                    // pageInfo 参数依次转为 start 和 limit
                    oldKey = signParams.containsKey("start") ? "limit" : "start";
                }
                signParams.put(oldKey,oldValue);
            }
            // The method is set to POST whatever the original method was.
            builder.method("POST", RequestBody.create(JSON_MEDIA_TYPE,new Gson().toJson(signParams)));
        }
        return chain.proceed(builder.build());
    }
}
