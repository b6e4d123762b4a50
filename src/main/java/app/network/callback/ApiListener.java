/*
 * Receives either a parsed response together with its ApiResult, or an ApiError.
 */
package app.network.callback;

import com.dorriza.base.network.api.ApiResponse;

import app.network.error.ApiError;

import response.ApiResult;

public interface ApiListener {

    void onResponse(ApiResponse<?> response, ApiResult result);

    void onError(ApiError error);
}
