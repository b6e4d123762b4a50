/*
 * A positional paging source that leaves fetching to fetchPage. loadRange subscribes to the
 * returned LiveData through a MediatorLiveData and hands the first response's list to the paging
 * callback.
 */
package com.dorriza.base.lifecycle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PositionalDataSource;

import com.dorriza.base.network.api.ApiResponse;

import java.util.List;

import paging.PageData;

public abstract class PageDataSource<T> extends PositionalDataSource<T> {

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<T> callback) {
    }

    @Override
    @MainThread
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<T> callback) {
        // The requested load size is passed as the page size and the start position as the offset.
        LiveData<ApiResponse<PageData<T>>> result = fetchPage(params.loadSize, params.startPosition);

        MediatorLiveData<List<T>> repoResult = new MediatorLiveData<>();
        repoResult.addSource(result, (ApiResponse<PageData<T>> response) -> {
            callback.onResult(response.body.getList());
            // The source is dropped after its first emission, so callback.onResult is called once
            // for each range.
            repoResult.removeSource(result);
        });

        Observer repoDbObserver = new Observer<List<T>>() {
            @Override
            public void onChanged(List<T> ts) {

            }
        };

        // A MediatorLiveData only observes its sources while it has an active observer, so this
        // permanent empty observer is what makes the fetch result reach the callback.
        repoResult.observeForever(repoDbObserver);
    }


    public abstract LiveData<ApiResponse<PageData<T>>> fetchPage(int pageSize, int offset);


}
