/*
 * Turns Retrofit's Callback into two outcomes, onSuccess and onError. Transport failures, non-2xx
 * responses, successful responses with no body, and ApiResult bodies that ApiManager maps to an
 * error all end in onError with an ApiError. Every other response reaches onSuccess with the raw
 * response and its body.
 */
package app.network.callback;

import androidx.annotation.NonNull;

import com.dorriza.base.network.api.ApiManager;

import app.network.error.ApiError;

import response.ApiResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 网络请求结果callback
 */
public abstract class ApiCallback<T> implements Callback<T> {

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable throwable) {
        // The throwable's message becomes an ApiError of type UNKNOW with code 2, the value of
        // ErrorCode.error.
        onError(new ApiError(throwable.getMessage(), ApiError.ErrorType.UNKNOW, ApiError.ErrorCode.error.getValue()));
    }

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        // isSuccessful() covers status codes 200 through 299. Any other status is turned into an
        // ApiError by ApiManager.createHttpError.
        if (response.isSuccessful()) {
            T body = response.body();
            if (body == null) {
                onError(new ApiError("unknow error. body is null", ApiError.ErrorType.UNKNOW, ApiError.ErrorCode.error.getValue()));
            } else {
                if (body instanceof ApiResult) {
                    // A null business error means the ApiResult body counts as success.
                    ApiError error = ApiManager.toApiError((ApiResult) body);
                    if (error != null) {
                        onError(error);
                    } else {
                        onSuccess(response, body);
                    }
                } else {
                    onSuccess(response, body);
                }
            }
        } else {
            onError(ApiManager.createHttpError(response));
        }
    }

    /**
     * 网络请求成功回调
     */
    public abstract void onSuccess(Response<?> response, T t);

    /**
     * 网络请求失败回调
     */
    public abstract void onError(ApiError error);
}
