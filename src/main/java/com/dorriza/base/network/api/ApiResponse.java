/*
 * Wraps the outcome of one Retrofit call as a body, an ApiError, or both, and isSuccess is true
 * exactly when no error is set. The Response constructor is the main path. A successful status
 * with a null body becomes an UNKNOW error. An ApiResult body syncs the server time, marks code
 * 110 as token expired and takes its error from ApiManager.toApiError. A failed status gets
 * ApiManager.createHttpError. The other constructors wrap a thrown exception, a ready error or a
 * plain body.
 */
package com.dorriza.base.network.api;

import androidx.annotation.Nullable;

import response.ApiResult;
import app.network.error.ApiError;

import retrofit2.Response;

/**
 * Common class used by API responses.
 *
 * @param <T> the type of the response object
 */
@SuppressWarnings("unused")
public class ApiResponse<T> {
    @Nullable
    private ApiError error;

    /**
     * Set only by the Response constructor, when the result code is 110. LiveDataCallAdapter reads
     * it to start a session refresh. Code 110 is nonzero, so a BUSINESS error is set as well.
     */
    private boolean tokenExpired = false;

    public final Response<?> rawResponse;
    public final T body;

    private void setError(@Nullable ApiError error) {
        this.error = error;
    }

    public ApiError getError() {
        return error;
    }

    public boolean isSuccess(){
        return error == null;
    }

    public boolean isTokenExpired() {
        return tokenExpired;
    }

    public ApiResponse(Throwable error) {
        this.body = null;
        this.rawResponse = null;
        // Any Throwable, including network failures, becomes UNKNOW with code 2. The message may
        // be null.
        this.error = new ApiError(error.getMessage(), ApiError.ErrorType.UNKNOW,2);
    }

    public ApiResponse(ApiError error) {
        this.body = null;
        this.rawResponse = null;
        this.error = error;
    }

    /**
     * No error is set, so isSuccess returns true.
     */
    public ApiResponse(T body) {
        this.body = body;
        this.rawResponse = null;
    }

    public ApiResponse(Response<T> response) {
        this.rawResponse = response;
        if (response.isSuccessful()) {
            body = response.body();
            if (body == null) {
                setError(new ApiError("unknow error. body is null", ApiError.ErrorType.UNKNOW, 2));
                return;
            }
            if (body instanceof ApiResult) {
                // 更新时间偏移
                ApiResult exception = (ApiResult) body;
                // A server time of zero is treated as absent and skips the sync.
                if (exception.getServerTime() != 0) {
                    // Server time and local clock time are passed together so that DynamicAuth can
                    // work out the offset between them.
                    DynamicAuth.syncTime(exception.getServerTime(), System.currentTimeMillis());
                }
                if (exception.getCode() == 110) {
                    tokenExpired = true;
                }
                ApiError error = ApiManager.toApiError((ApiResult) body);
                if (error != null){
                    setError(error);
                }

            }

        } else {
            body = null;
            setError(ApiManager.createHttpError(response));
        }

    }

}
