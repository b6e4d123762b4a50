/*
 * Checks Retrofit's Gson converter factory in both directions: a JSON response body is read into a
 * nested Envelope and Page by field name, and a List<String> is written as a JSON request body
 * whose content type names UTF-8.
 */
package retrofit2.converter.gson;

import static org.junit.Assert.assertEquals;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import org.junit.Test;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class GsonConverterFactoryTest {

    /**
     * Gson fills these by matching JSON keys to field names, so a renamed field is left at its
     * default value.
     */
    static class Page {
        List<String> result;
        int pageNo;
        int totalCount;
    }

    static class Envelope {
        int code;
        String msg;
        long serverTime;
        Page data;
    }

    /**
     * Retrofit.Builder needs a base URL to build; the test only passes the instance to the factory
     * and never calls a service.
     */
    private final Retrofit retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1/").build();
    private final GsonConverterFactory factory = GsonConverterFactory.create();

    @Test
    public void readsTheServerEnvelopeAndWritesJson() throws Exception {
        @SuppressWarnings("unchecked")
        Converter<ResponseBody, Envelope> in = (Converter<ResponseBody, Envelope>)
                factory.responseBodyConverter(Envelope.class, new Annotation[0], retrofit);
        Envelope e = in.convert(ResponseBody.create(MediaType.get("application/json"),
                "{\"code\":0,\"msg\":\"ok\",\"serverTime\":1700000000000,"
                        + "\"data\":{\"result\":[\"a\",\"b\"],\"pageNo\":2,\"totalCount\":12}}"));
        assertEquals(0, e.code);
        // 1700000000000 is more than int's maximum of 2147483647, so serverTime has to be a long.
        assertEquals(1700000000000L, e.serverTime);
        assertEquals(List.of("a", "b"), e.data.result);
        assertEquals(2, e.data.pageNo);

        // The anonymous TypeToken subclass keeps the generic List<String> type, which a class
        // literal cannot carry.
        @SuppressWarnings("unchecked")
        Converter<List<String>, RequestBody> out = (Converter<List<String>, RequestBody>)
                factory.requestBodyConverter(new TypeToken<List<String>>() {}.getType(),
                        new Annotation[0], new Annotation[0], retrofit);
        RequestBody body = out.convert(List.of("x"));
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        assertEquals("[\"x\"]", buffer.readUtf8());
        assertEquals("application/json; charset=UTF-8", body.contentType().toString());
    }
}
