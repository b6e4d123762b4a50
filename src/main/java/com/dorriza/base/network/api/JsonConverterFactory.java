/*
 * Retrofit converter factory that writes request bodies as UTF-8 JSON with Gson and decodes every
 * response body through the ApiResult envelope. A response is parsed once as ApiResult, its data
 * is dropped when code is 1, and it is then re-serialised and read again by the TypeAdapter for
 * the declared type. Only what ApiResult keeps therefore reaches the result. Both converters use
 * the Gson instance given to create.
 */
package com.dorriza.base.network.api;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import response.ApiResult;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonConverterFactory extends Converter.Factory {

    /**
     * Shared with both converters and used to look up type adapters.
     */
    private final Gson gson;

    private JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * Create an instance using a default {@link Gson} instance for conversion. Encoding to JSON and
     * decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    public static JsonConverterFactory create() {
        return create(new Gson());
    }


    /**
     * Rejects null at setup rather than on the first request.
     */
    public static JsonConverterFactory create(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        return new JsonConverterFactory(gson);
    }


    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // No annotation is consulted, so this factory accepts every request body type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        // A non-null converter is returned for every type, so Retrofit never reaches converter
        // factories registered after this one.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonResponseBodyConverter<>(gson, adapter);
    }


    final class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        JsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            try {
                ApiResult apiResponse = gson.fromJson(value.charStream(), ApiResult.class);
                // code 为 1 时丢弃 data
                if (apiResponse.code == 1) {
                    apiResponse.data = null;
                }
                MediaType mediaType = value.contentType();
                // The charset comes from Content-Type, defaulting to UTF-8, and is used for both
                // re-encoding and re-reading.
                Charset charset = mediaType != null
                        ? mediaType.charset(StandardCharsets.UTF_8)
                        : StandardCharsets.UTF_8;
                // Re-serialising the modified envelope lets the target adapter read the declared
                // type from it, including the nulled data.
                InputStream inputStream = new ByteArrayInputStream(gson.toJson(apiResponse).getBytes(charset));
                JsonReader jsonReader = gson.newJsonReader(new InputStreamReader(inputStream, charset));
                return adapter.read(jsonReader);
            } finally {
                    value.close();
            }
        }
    }


    final class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
        private final MediaType mediaType = MediaType.get("application/json; charset=UTF-8");
        private final Charset charset = Charset.forName("UTF-8");
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        JsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public RequestBody convert(@NonNull T value) throws IOException {
            // Writes into an okio Buffer through a UTF-8 writer; closing the JsonWriter flushes it
            // before the bytes are taken.
            Buffer buffer = new Buffer();
            Writer writer = new OutputStreamWriter(buffer.outputStream(), charset);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            jsonWriter.close();
            return RequestBody.create(mediaType, buffer.readByteString());
        }
    }
}
