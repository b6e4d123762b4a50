/*
 * Wraps LoadLiveData results in Resource: a loading resource with null data is published when
 * loading starts, and subclasses report outcomes through postSuccess or postError.
 */
package com.dorriza.base.statusdata.tools.IOLiveData;

import com.dorriza.base.AppExecutor;
import com.dorriza.base.repo.Resource;

public abstract class StatusLoadLiveData<T> extends LoadLiveData<Resource<T>> {
    public StatusLoadLiveData(AppExecutor executors) {
        super(executors);
    }

    @Override
    protected void onLoading() {
        postResult(Resource.loading(null));
    }

    protected void postError(T data, String msg) {
        postResult(Resource.error(data, msg));
    }

    protected void postSuccess(T t) {
        postResult(Resource.success(t));
    }
}
