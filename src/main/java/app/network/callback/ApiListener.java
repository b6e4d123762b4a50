package app.network.callback;

import com.dorriza.base.network.api.ApiResponse;

import app.network.error.ApiError;

import model.ApiException;

/**
 * Pairs one response callback with one error callback.
 */
public interface ApiListener {

    void onResponse(ApiResponse<?> response, ApiException e);

    void onError(ApiError error);
}
