package com.dorriza.base.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dorriza.base.AppExecutor;
import com.dorriza.base.BaseApp;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.utils.DiskLruCacheHelper;

import java.lang.reflect.Type;

import app.network.callback.ApiListener;
import response.ApiResult;

/**
 * Turns API calls into what the view models show: the envelope's data, or a Resource. The listener
 * hears each answer: onResponse with the envelope on success, onError with the error otherwise.
 */
public class CenterRepository {

    private final BaseApp app;

    public CenterRepository(BaseApp app) {
        this.app = app;
    }

    /**
     * LOADING first, then SUCCESS with the envelope's data and msg or ERROR with the error's message and its code as flags.
     */
    public static <T> LiveData<Resource<T>> loadResource(LiveData<ApiResponse<ApiResult<T>>> source, ApiListener listener) {
        MediatorLiveData<Resource<T>> result = new MediatorLiveData<>();
        result.setValue(Resource.loading(null));
        result.addSource(source, response -> {
            if (deliver(response, listener)) {
                result.setValue(Resource.successWithMessage(dataOf(response), response.body == null ? null : response.body.getMessage()));
            } else {
                Resource<T> error = Resource.error(null, null);
                error.setMessage(response == null ? null : response.getError());
                if (response != null && response.getError() != null) {
                    error.setFlags(response.getError().getCode());
                }
                result.setValue(error);
            }
        });
        return result;
    }

    /**
     * The envelope's data on success, null on failure.
     */
    public static <T> LiveData<T> loadData(LiveData<ApiResponse<ApiResult<T>>> source, ApiListener listener) {
        MediatorLiveData<T> result = new MediatorLiveData<>();
        if (source == null) {
            return result;
        }
        result.addSource(source, response -> result.setValue(deliver(response, listener) ? dataOf(response) : null));
        return result;
    }

    /**
     * The data last cached under key (read as type) first, then the network's data, which replaces
     * the cached copy. A failed request leaves the cached value.
     */
    public <T> LiveData<T> loadCached(LiveData<ApiResponse<ApiResult<T>>> source, String key, Type type, ApiListener listener) {
        MediatorLiveData<T> result = new MediatorLiveData<>();
        AppExecutor executor = app.getAppExecutor();
        DiskLruCacheHelper cache = app.getDiskCache();
        boolean[] fresh = {false};
        executor.getBackgroundExecutor().execute(() -> {
            T cached = cache.getObject(key, type);
            if (cached != null) {
                executor.getMainExecutor().execute(() -> {
                    if (!fresh[0]) {
                        result.setValue(cached);
                    }
                });
            }
        });
        result.addSource(source, response -> {
            if (deliver(response, listener)) {
                fresh[0] = true;
                T data = dataOf(response);
                result.setValue(data);
                executor.getBackgroundExecutor().execute(() -> cache.putObject(key, data));
            }
        });
        return result;
    }

    private static <T> boolean deliver(ApiResponse<ApiResult<T>> response, ApiListener listener) {
        if (response != null && response.isSuccess()) {
            if (listener != null) {
                listener.onResponse(response, response.body);
            }
            return true;
        }
        if (listener != null) {
            listener.onError(response == null ? null : response.getError());
        }
        return false;
    }

    private static <T> T dataOf(ApiResponse<ApiResult<T>> response) {
        return response.body == null ? null : response.body.getData();
    }
}
