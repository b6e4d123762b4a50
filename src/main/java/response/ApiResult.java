package response;

import com.google.gson.annotations.SerializedName;

/**
 * The server's response envelope: {code, msg, errorCode, serverTime, data}. Code 0 is success, 1 not
 * logged in, 110 token expired; serverTime feeds DynamicAuth's time offset.
 *
 * @param <T> the type of data
 */
public class ApiResult<T> {
    public int code;
    public String msg;
    @SerializedName("errorCode")
    public String errorCode;
    @SerializedName("serverTime")
    public int serverTime;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }

    public int getServerTime() {
        return serverTime;
    }

    public T getData() {
        return data;
    }
}
