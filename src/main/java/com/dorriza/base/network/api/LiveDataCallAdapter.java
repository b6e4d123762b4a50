/*
 * A Retrofit CallAdapter that turns a Call into a LiveData of ApiResponse. The call is enqueued
 * the first time the LiveData becomes active, and results are delivered with postValue, which can
 * be called from any thread. When a response reports an expired token, the registered
 * SessionHandler listener is asked to resolve the session. On confirm, a clone of the call is sent
 * and its result is posted; on cancel, the original response is posted. With no listener, the
 * original response is posted as it is.
 */
package com.dorriza.base.network.api;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 自定义适配器
 * @param <R> 接口返回类型
 */
public class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<ApiResponse<R>>> {
    /**
     * The body type Retrofit converts responses into.
     */
    private final Type responseType;

    public LiveDataCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return this.responseType;
    }

    @Override
    public LiveData<ApiResponse<R>> adapt(final Call<R> call) {

        return new LiveData<ApiResponse<R>>() {
            AtomicBoolean started = new AtomicBoolean(false);

            AtomicBoolean refreshing = new AtomicBoolean(false);

            @Override
            protected void onActive() {
                super.onActive();
                // started ensures a single enqueue, even though onActive runs every time the
                // LiveData regains an active observer.
                if (started.compareAndSet(false, true)) {
                    final Call<R> responseCall = call;

                    responseCall.enqueue(new Callback<R>() {
                        @Override
                        public void onFailure(Call<R> call, Throwable t) {
                            // Failures are posted as an ApiResponse carrying an UNKNOW error
                            // rather than being thrown.
                            postValue(new ApiResponse<>(t));
                        }

                        @Override
                        public void onResponse(Call<R> call, Response<R> response) {
                            ApiResponse<R> responseApiResponse = new ApiResponse<>(response);

                            if (responseApiResponse.isTokenExpired()
                                    && refreshing.compareAndSet(false, true)) {
                                SessionHandler.SessionListener listener = SessionHandler.getListener();
                                if (listener != null) {
                                    listener.onSession(new SessionHandler.SessionCallback() {
                                        @Override
                                        public void onConfirm() {
                                            // The clone repeats the same request as a new Call.
                                            // Its response is posted without another token check,
                                            // even if the token has expired again.
                                            Call<R> newCall = call.clone();
                                            newCall.enqueue(new Callback<R>() {
                                                @Override
                                                public void onFailure(Call<R> call, Throwable t) {
                                                    postValue(new ApiResponse<>(t));
                                                }

                                                @Override
                                                public void onResponse(Call<R> call, Response<R> response) {
                                                    postValue(new ApiResponse<>(response));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onCancel() {
                                            // On cancel, the original response is posted, and it
                                            // still carries its code-110 error.
                                            postValue(responseApiResponse);
                                        }
                                    });
                                    // Nothing is posted until the listener calls back. If it never
                                    // does, the LiveData never receives a value.
                                    return;
                                }
                            }

                            postValue(responseApiResponse);
                        }
                    });
                }
            }
        };
    }
}
