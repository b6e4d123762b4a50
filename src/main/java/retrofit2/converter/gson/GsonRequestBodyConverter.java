/*
 * Serializes a value into a JSON request body using the TypeAdapter that the factory chose for its
 * declared type. The adapter writes through the Gson instance's own JsonWriter settings into an
 * in-memory okio Buffer encoded as UTF-8. Closing the writer flushes the text into the buffer, so
 * that must happen before the bytes are read out. The bytes are then wrapped as an
 * application/json body.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
  /** 媒体类型是json application/json; charset=UTF-8 */
  private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
  /** 字符集utf-8 */
  private static final Charset UTF_8 = Charset.forName("UTF-8");

  private final Gson gson;
  /**
   * The adapter comes from gson.getAdapter in the factory and must match the type T being written.
   */
  private final TypeAdapter<T> adapter;

  /** 构造函数..创建该对象时传入的参数为gson和适配器 */
  GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  /** 将转换后的对象以json的形式写入缓冲区  */
  @Override public RequestBody convert(T value) throws IOException {
    //创建缓冲buffer
    Buffer buffer = new Buffer();
    //获取buffer的输出流,并申明字符集为utf-8
    OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
    //gson创建一个json写入工作
    JsonWriter jsonWriter = gson.newJsonWriter(writer);
    //将value写入到jsonWriter
    adapter.write(jsonWriter, value);
    //关闭jsonWriter
    jsonWriter.close();
    //将媒体类型MEDIA_TYPE，使用buffer 的readByteString()读取内容。
    return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
  }
}
