/*
 * Serves a value from a disk cache and can refresh that cache from a network call, publishing
 * every value through one MediatorLiveData. The constructor reads the cached value once and passes
 * it to shouldFetch. If no fetch is wanted, the cache LiveData is forwarded as it is. Otherwise
 * the cached value is shown while the createCall request runs. A successful response is processed
 * and saved on the background executor, then the cache is read again and published on the main
 * executor; a failed response only reaches onFetchFailed.
 */
package com.dorriza.base.repo;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.network.error.ApiError;

import com.dorriza.base.AppExecutor;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.utils.DiskLruCacheHelper;

import java.io.IOException;
import java.lang.reflect.Type;

import response.ApiResult;

public abstract class CacheBoundResource<ResultType, RequestType> {
    /**
     * Starts with no sources; the constructor sets an explicit null value, so observers get a
     * first value before the cache is read.
     */
    private final MediatorLiveData<ResultType> result = new MediatorLiveData<>();
    private final AppExecutor executors;
    private DiskLruCacheHelper cache;

    public CacheBoundResource(AppExecutor executors, DiskLruCacheHelper cache) {
        this.executors = executors;
        this.cache = cache;
        // Runs from the constructor, so getCacheKey, getType, shouldFetch and createCall are
        // called before the subclass's own field initializers have run.
        initialize();
    }

    private void attachSources(LiveData<ResultType> cacheSource) {
        final LiveData<ApiResponse<RequestType>> apiSource = createCall();
        result.addSource(cacheSource, this::postResult);
        result.addSource(apiSource, response -> onNetworkResponse(apiSource, cacheSource, response));
    }

    private void initialize() {
        result.setValue(null);
        final LiveData<ResultType> cacheSource = loadFromCache();
        result.addSource(cacheSource, data -> onCacheValueLoaded(cacheSource, data));
    }

    private void onFetchFinished(ApiResponse<RequestType> response) {
        final LiveData<ResultType> newCacheSource = loadFromCache();
        result.addSource(newCacheSource, this::postResult);
        // The hook gets the raw response body, not the value returned by processResponse.
        onResponseReceived(response, response.body);
    }

    /**
     * 将数据保存到缓存 缓存键为空时不保存
     */
    protected void saveToCache(@NonNull RequestType item) {
        String cacheKey = getCacheKey();
        if (TextUtils.isEmpty(cacheKey)) {
            return;
        }
        // For an ApiResult item, only its getData() payload is written, not the wrapper.
        if (item instanceof ApiResult) {
            ApiResult apiException = (ApiResult) item;
            cache.putObject(cacheKey, apiException.getData());
        } else {
            cache.putObject(cacheKey, item);
        }

    }

    /**
     * 返回获取网络数据 后可以转换缓存
     */
    @WorkerThread
    protected RequestType processResponse(ApiResponse<RequestType> response) {
        return response.body;
    }

    private void fetchFromNetwork(ApiResponse<RequestType> apiResponse) {
        //在保存前可以处理该返回值
        final RequestType result = processResponse(apiResponse);
        //网络数据成功后 保存缓存
        saveToCache(result);
        // Saving runs on the background thread. The hop back to the main executor is needed
        // because addSource and setValue must run on the main thread.
        executors.getMainExecutor().execute(() -> onFetchFinished(apiResponse));
    }

    private void onNetworkResponse(LiveData apiSource, LiveData cacheSource, ApiResponse apiResponse) {
        // Both sources are dropped so later cache or call values are ignored. After a success,
        // onFetchFinished attaches a fresh cache read; after a failure, no source remains and the
        // last value stays.
        result.removeSource(apiSource);
        result.removeSource(cacheSource);
        if (apiResponse.isSuccess()) {
            executors.getBackgroundExecutor().execute(() -> fetchFromNetwork(apiResponse));
        } else {
            onFetchFailed(apiResponse.getError());
        }
    }

    private void onCacheValueLoaded(LiveData<ResultType> cacheSource, ResultType data) {
        // The cache LiveData is detached before being added again with another observer, because
        // MediatorLiveData rejects a source already registered with a different observer.
        result.removeSource(cacheSource);
        if (shouldFetch(data)) {
            attachSources(cacheSource);
        } else {
            result.addSource(cacheSource, this::postResult);
        }
    }

    @MainThread
    private void postResult(ResultType data) {
        result.setValue(data);
    }


    public LiveData<ResultType> getResult() {
        return result;
    }

    protected abstract Type getType();

    /**
     * A null or empty key turns off both saving and loading.
     */
    protected abstract String getCacheKey();

    /**
     * Empty hook, called on the main thread after the refreshed cache read has been attached.
     */
    protected void onResponseReceived(ApiResponse<?> response, RequestType body) {

    }

    protected abstract void onFetchFailed(ApiError error);

    @MainThread
    @NonNull
    protected abstract LiveData<ApiResponse<RequestType>> createCall();

    /**
     * Called once, with the first value read from the cache, which is null when nothing usable is
     * stored.
     */
    @MainThread
    protected abstract boolean shouldFetch(@Nullable ResultType data);

    @NonNull
    protected LiveData<ResultType> loadFromCache() {
        MutableLiveData<ResultType> data = new MutableLiveData<>();
        String cacheKey = getCacheKey();
        // With an empty key, the returned LiveData holds null, so shouldFetch is asked with no
        // cached data.
        if (TextUtils.isEmpty(cacheKey)) {
            data.setValue(null);
            return data;
        }
        try {
            // getType supplies the reflected type used to deserialize the stored object.
            ResultType cache = this.cache.getObject(cacheKey, getType());
            data.setValue(cache);
        } catch (Exception e) {
            //如果该缓存不符合该类型的规范 删除掉 防止以后异常
            try {
                this.cache.remove(cacheKey);
            } catch (IOException ioException) {
                cache.putObject(cacheKey, "");
                ioException.printStackTrace();
            }
            e.printStackTrace();
            data.setValue(null);
        }
        return data;
    }
}
