/*
 * A generic page-keyed paging data source over key type key and item type T. It overrides the
 * initial, previous-page and next-page load hooks.
 */
package com.ellatro.db;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

public class PageDataSource<key, T> extends PageKeyedDataSource<key, T> {
    @Override
    public void loadInitial(@NonNull LoadInitialParams<key> params, @NonNull LoadInitialCallback<key, T> callback) {

    }

    @Override
    public void loadBefore(@NonNull LoadParams<key> params, @NonNull LoadCallback<key, T> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<key> params, @NonNull LoadCallback<key, T> callback) {

    }
}
