package com.dorriza.base.repo;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.network.error.ApiError;

import com.dorriza.base.AppExecutor;
import com.dorriza.base.network.api.ApiResponse;

/**
 * A generic class that can provide a resource backed by both the database and the network.
 *
 * @param <ResultType>  数据库类型
 * @param <RequestType> 网络请求返回数据类型
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {

    // Called to save the result of the API response into the database
    @WorkerThread
    protected abstract void saveCallResult(@NonNull RequestType item);

    // Called with the data in the database to decide whether it should be
    // fetched from the network.
    @MainThread
    protected abstract boolean shouldFetch(@Nullable ResultType data);

    // Called to get the cached data from the database
    @NonNull
    @MainThread
    protected abstract LiveData<ResultType> loadFromDb();

    // Called to create the API call.
    @NonNull
    @MainThread
    protected abstract LiveData<ApiResponse<RequestType>> createCall();

    // Called when the fetch fails.
    protected abstract void onFetchFailed(ApiError error);

    // returns a LiveData that represents the resource, implemented
    // in the base class.
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    private final AppExecutor executors;

    /**
     * Runs initialize() from the constructor, so loadFromDb() is called before any subclass
     * constructor body has run and subclass fields are still unset. It must be on the main thread
     * because setValue is used.
     */
    @MainThread
    protected NetworkBoundResource(AppExecutor executors) {
        this.executors = executors;
        initialize();
    }

    /**
     * Re-attaching dbSource makes any database change during the request show as LOADING with the
     * newest data.
     */
    private void attachSources(LiveData<ResultType> dbSource) {
        final LiveData<ApiResponse<RequestType>> apiSource = createCall();
        result.addSource(dbSource, this::dispatchLoading);
        result.addSource(apiSource, response -> onNetworkResponse(apiSource, dbSource, response));
    }

    /**
     * Starts as LOADING with null data. onDbValueLoaded drops this source on its first value, so
     * shouldFetch is asked once per instance.
     */
    private void initialize() {
        result.setValue((Resource<ResultType>) Resource.loading(null));
        final LiveData<ResultType> dbSource = loadFromDb();
        result.addSource(dbSource, data -> onDbValueLoaded(dbSource, data));
    }

    private void dispatchLoading(Object data) {
        //数据加载的过程中，可能数据库有变化，更新返回数据
        postResource((Resource<ResultType>) Resource.loading(data));
    }

    private void dispatchSuccess(Object data) {
        //从数据库更新成功后 更新返回数据
        result.setValue((Resource<ResultType>) Resource.success(data));
    }

    /**
     * Runs on the main thread after the save. A fresh loadFromDb picks up the saved rows and emits
     * them as SUCCESS. onResponseReceived runs after that source is attached.
     */
    private void reloadAfterSave(ApiResponse<RequestType> response) {
        final LiveData<ResultType> newDbSource = loadFromDb();
        result.addSource(newDbSource, this::dispatchSuccess);
        onResponseReceived(response, response.body);
    }

    //在save完成后 在主线程 重新从数据库返回数据
    private void processNetworkResponse(ApiResponse<RequestType> response) {
        //在保存前可以处理该返回值
        final RequestType result = processResponse(response);
        //网络数据成功后 保存数据库
        saveCallResult(result);
        // MediatorLiveData.addSource must be called on the main thread, so control hops back after
        // the background save.
        executors.getMainExecutor().execute(() -> reloadAfterSave(response));
    }

    private void dispatchError(ApiError apiError, Object data) {
        postResource((Resource<ResultType>) Resource.error(data, apiError.getMessage()));
    }

    //网络访问后，数据库 重新加载分发数据和结果
    private void onNetworkResponse(LiveData apiSource, LiveData dbSource, ApiResponse apiResponse) {
        // Both sources are detached, so later API emissions are ignored and LOADING updates stop.
        result.removeSource(apiSource);
        result.removeSource(dbSource);

        if (apiResponse.isSuccess()) {
            // saveCallResult may do disk I/O, so processing and saving run on the background
            // executor.
            executors.getBackgroundExecutor().execute(() -> processNetworkResponse(apiResponse));
        } else {
            ApiError error = apiResponse.getError();
            onFetchFailed(error);
            // On failure, the database value is re-emitted as ERROR carrying the error message.
            // Every later database change is emitted as ERROR too.
            result.addSource(dbSource, data -> dispatchError(error, data));
        }
    }

    private void dispatchFetchedValue(Object data) {
        postResource((Resource<ResultType>) Resource.success(data));
    }

    private void onDbValueLoaded(LiveData dbSource, Object data) {
        // Removing the source first means shouldFetch sees only the first database value.
        result.removeSource(dbSource);
        if (shouldFetch((ResultType) data)) {
            attachSources(dbSource);
        } else {
            result.addSource(dbSource, this::dispatchFetchedValue);
        }
    }

    @MainThread
    private void postResource(Resource<ResultType> resource) {
        // Compares by identity. Every dispatch builds a new Resource, so this only skips
        // re-setting the exact same instance. It uses setValue, so the caller must be on the main
        // thread.
        if (result.getValue() != resource) {
            result.setValue(resource);
        }
    }

    public LiveData<Resource<ResultType>> getResult() {
        return result;
    }

    /**
     * Hook to transform the response before saveCallResult. The default passes the body through
     * unchanged.
     */
    @WorkerThread
    protected RequestType processResponse(ApiResponse<RequestType> response) {
        return response.body;
    }

    protected void onResponseReceived(ApiResponse<?> response, RequestType body) {

    }
}
