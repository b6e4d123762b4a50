/*
 * Assembles a LivePagedListBuilder around a PageDataSource.Factory that this builder owns. Loader
 * and transformer calls are forwarded straight to that factory, and build optionally passes it
 * through a FactoryMapper before picking the paging setup: the given PagedList.Config when the
 * config constructor was used, otherwise the page size, 10 by default.
 */
package com.ellatro.components.paging;

import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import paging.PageKey;

public class LivePageListBuilder<T> {

    private PageDataSource.Factory<T> dataSourceFactory;

    private PagedList.Config config;

    private int pageSize = 10;

    private FactoryMapper<T> factoryMapper;

    /**
     * Lets a caller wrap the factory in another with the same key and item types before it reaches
     * the paging builder.
     */
    public interface FactoryMapper<T> {
        DataSource.Factory<PageKey<T>, T> wrap(PageDataSource.Factory<T> factory);
    }


    public LivePageListBuilder(PagedList.Config config) {
        this.config = config;
        this.dataSourceFactory = new PageDataSource.Factory<>();
    }

    public LivePageListBuilder(int pageSize) {
        this.pageSize = pageSize;
        this.dataSourceFactory = new PageDataSource.Factory<>();
    }

    /**
     * Each call creates a new LivePagedListBuilder over the same factory, so a loader set after
     * build still reaches later data sources.
     */
    public LivePagedListBuilder<PageKey<T>, T> build() {
        DataSource.Factory<PageKey<T>, T> dataSourceFactory = this.dataSourceFactory;
        if (factoryMapper != null) {
            dataSourceFactory = factoryMapper.wrap(this.dataSourceFactory);
        }
        if (config == null) {
            return new LivePagedListBuilder<>(dataSourceFactory, pageSize);
        } else {
            return new LivePagedListBuilder<>(dataSourceFactory, config);
        }
    }

    public LivePageListBuilder<T> setFactoryMapper(FactoryMapper<T> factoryMapper) {
        this.factoryMapper = factoryMapper;
        return this;
    }

    public LivePageListBuilder<T> setLoader(PageDataSource.PageLoader<T> loader) {
        dataSourceFactory.setLoader(loader);
        return this;
    }

    public LivePageListBuilder<T> setTransformer(PageDataSource.ListTransformer<T> transformer) {
        dataSourceFactory.setTransformer(transformer);
        return this;
    }
}
