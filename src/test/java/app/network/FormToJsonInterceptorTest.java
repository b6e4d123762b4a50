/*
 * Checks that FormToJsonInterceptor turns a posted form into a JSON body and renames the two
 * pageInfo values.
 */
package app.network;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import org.junit.Test;

public class FormToJsonInterceptorTest {

    @Test
    public void sendsAFormAsJsonWithPageInfoAsStartAndLimit() throws Exception {
        AtomicReference<Request> sent = new AtomicReference<>();
        // FormToJsonInterceptor runs first; the second interceptor records the rewritten request
        // and answers 200 itself, so no network is touched.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new FormToJsonInterceptor())
                .addInterceptor(chain -> {
                    sent.set(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK")
                            .body(ResponseBody.create(MediaType.get("application/json"), "{}")).build();
                })
                .build();
        // pageInfo is added twice: the expected JSON takes the first value, 20, as start and the
        // second, 10, as limit.
        FormBody form = new FormBody.Builder()
                .add("keyword", "茅台")
                .add("pageInfo", "20")
                .add("pageInfo", "10")
                .build();

        client.newCall(new Request.Builder().url("http://127.0.0.1/v2/article/search").post(form).build()).execute();

        Buffer body = new Buffer();
        sent.get().body().writeTo(body);
        assertEquals("application/json; charset=UTF-8", sent.get().body().contentType().toString());
        // Parsed JSON trees are compared, so key order in the body does not matter; the values
        // stay strings.
        assertEquals(new com.google.gson.JsonParser().parse("{\"keyword\":\"茅台\",\"start\":\"20\",\"limit\":\"10\"}"),
                new com.google.gson.JsonParser().parse(body.readUtf8()));
    }
}
