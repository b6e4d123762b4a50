/*
 * Page-keyed paging source that fetches each page through a caller-supplied PageLoader returning
 * LiveData of an ApiResponse. Every load is posted to the main thread, where the page's LiveData
 * is added to a MediatorLiveData kept active by a do-nothing observer; the first response with a
 * body goes to the paging callback, and the source and observer are then removed. Keys carry a
 * page number and size: the first load asks for page 0 with the requested load size, and later
 * keys step the number by one. An optional ListTransformer rewrites each page's list before
 * delivery.
 */
package com.ellatro.components.paging;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.dorriza.base.network.api.ApiResponse;

import java.util.List;

import paging.PageData;
import paging.PageKey;

public class PageDataSource<T> extends PageKeyedDataSource<PageKey<T>, T> {

    /**
     * Used only to observe the loaders' LiveData; its own value is never read.
     */
    private MediatorLiveData<T> mediator = new MediatorLiveData<>();

    /**
     * No-op observer that keeps the mediator active so its sources are observed.
     */
    private Observer<T> sinkObserver = PageDataSource::discard;

    /**
     * addSource and observeForever must run on the main thread, while the paging library calls the
     * load methods on a background executor.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PageLoader<T> loader;

    private ListTransformer<T> transformer;

    public interface PageLoader<T> {

        LiveData<ApiResponse<PageData<T>>> load(int pageNo, int pageSize);
    }

    public interface ListTransformer<T> {

        List<T> transform(List<T> list);
    }

    private static void discard(Object o) {

    }

    private void dispatchInitial(PageKeyedDataSource.LoadInitialCallback callback, PageData<T> pageData) {
        // The previous key is null, so the paging library never loads before the first page.
        callback.onResult(applyTransform(pageData.getList()), null, nextKey(pageData));
    }

    private void dispatchBefore(PageKeyedDataSource.LoadCallback callback, PageData<T> pageData) {
        callback.onResult(applyTransform(pageData.getList()), previousKey(pageData));
    }

    private void dispatchAfter(PageKeyedDataSource.LoadCallback callback, PageData<T> pageData) {
        callback.onResult(applyTransform(pageData.getList()), nextKey(pageData));
    }

    /**
     * Page 2 of size 20 gives a next key of page 3, size 20; previousKey gives page 1.
     */
    public PageKey<T> nextKey(PageData<T> input) {
        PageKey<T> key = new PageKey<>();
        key.pageNo = input.getPageNo() + 1;
        key.pageSize = input.getPageSize();
        return key;
    }

    public PageKey<T> previousKey(PageData<T> input) {
        PageKey<T> key = new PageKey<>();
        key.pageNo = input.getPageNo() - 1;
        key.pageSize = input.getPageSize();
        return key;
    }

    private void onPageResult(Observer observer, LiveData data, ApiResponse<PageData<T>> input) {
        // Responses with no body are ignored and the source stays attached, so a later emission
        // from the same LiveData can still deliver the page.
        if (input != null && input.body != null) {
            observer.onChanged(input.body);
            //销毁临时live
            mediator.removeSource(data);
            mediator.removeObserver(sinkObserver);
        }
    }

    @MainThread
    private void fetchPage(PageKey<T> key, Observer<PageData<T>> observer) {
        // Without a loader the request is dropped and the paging callback is never called.
        if (loader == null) {
            Log.e("tag", "observer: 请设置请求网络数据源");
            return;
        }
        LiveData<ApiResponse<PageData<T>>> data = loader.load(key.pageNo, key.pageSize);
        mediator.addSource(data, input -> this.onPageResult(observer, data, input));
        mediator.observeForever(sinkObserver);
    }


    @Override
    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams<PageKey<T>> params, @NonNull PageKeyedDataSource.LoadInitialCallback<PageKey<T>, T> callback) {
        PageKey<T> key = new PageKey<>();
        key.pageNo = 0;
        // The requested initial size comes from the paging config and by default is three times
        // the page size.
        key.pageSize = params.requestedLoadSize;
        mainHandler.post(() -> fetchPage(key, pageData -> this.dispatchInitial(callback, pageData)));
    }

    @Override
    public void loadBefore(@NonNull PageKeyedDataSource.LoadParams<PageKey<T>> params, @NonNull PageKeyedDataSource.LoadCallback<PageKey<T>, T> callback) {
        // The key is the one handed back by the neighbouring page's callback.
        mainHandler.post(() -> fetchPage(params.key, pageData -> this.dispatchBefore(callback, pageData)));
    }

    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams<PageKey<T>> params, @NonNull PageKeyedDataSource.LoadCallback<PageKey<T>, T> callback) {
        mainHandler.post(() -> fetchPage(params.key, pageData -> this.dispatchAfter(callback, pageData)));
    }

    public List<T> applyTransform(List<T> input) {
        // Without a transformer the loaded list is passed on unchanged.
        return transformer != null ? transformer.transform(input) : input;
    }

    /**
     * create() returns the current instance, replacing it with a fresh one carrying the same loader
     * and transformer once it is invalid, so a loader or transformer set later still applies to it.
     */
    public static class Factory<T> extends DataSource.Factory<PageKey<T>, T> {

        private PageDataSource<T> dataSource;

        public Factory() {
            dataSource = new PageDataSource<T>();
        }

        public void setLoader(PageLoader<T> loader) {
            dataSource.loader = loader;
        }

        public void setTransformer(ListTransformer<T> transformer) {
            dataSource.transformer = transformer;
        }

        @Override
        public DataSource<PageKey<T>, T> create() {
            // isInvalid turns true once invalidate() has been called on the current source.
            if (dataSource.isInvalid()) {
                PageDataSource<T> fresh = new PageDataSource<T>();
                fresh.loader = dataSource.loader;
                fresh.transformer = dataSource.transformer;
                dataSource = fresh;
            }
            return dataSource;
        }
    }
}
