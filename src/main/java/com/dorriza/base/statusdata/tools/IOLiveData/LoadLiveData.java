/*
 * Runs a one-shot load from the constructor: onLoading on the main executor, loadFromSource on the
 * background executor, then onLoadFinished back on the main executor. Subclasses publish values
 * through postResult.
 */
package com.dorriza.base.statusdata.tools.IOLiveData;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorriza.base.AppExecutor;

public abstract class LoadLiveData<T> {
    private MutableLiveData<T> data;
    private AppExecutor executors;


    public LoadLiveData(AppExecutor executors) {
        this.data = new MutableLiveData<>();
        this.executors = executors;
        // Constructing the object is the only way the load starts; startLoad is never called
        // again.
        this.executors.getMainExecutor().execute(this::startLoad);
    }


    public abstract void loadFromSource();

    private void loadAndDeliver() {
        loadFromSource();
        executors.getMainExecutor().execute(this::onLoadFinished);
    }

    private void startLoad() {
        this.onLoading();
        this.executors.getBackgroundExecutor().execute(this::loadAndDeliver);
    }

    public LiveData<T> getLiveData() {
        return data;
    }

    protected void onLoading() {

    }


    protected void onLoadFinished() {

    }

    protected void postResult(T data) {
        // setValue may only be called on the main thread, so background calls fall back to
        // postValue.
        if (this.executors.isMainThread()) {
            this.data.setValue(data);
        } else {
            this.data.postValue(data);
        }
    }
}
