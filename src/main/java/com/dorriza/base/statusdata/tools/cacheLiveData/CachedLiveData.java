/*
 * Mirrors one Resource source, starting from a loading value, and keeps the source's latest value
 * after it reaches SUCCESS or ERROR, at which point the source is detached. applyTransform can
 * then rewrite the cached data and notify observers with the result.
 */
package com.dorriza.base.statusdata.tools.cacheLiveData;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dorriza.base.repo.Resource;
import com.dorriza.base.repo.Status;

import java.util.Objects;

/**
 * 持有一个接口请求返回的 liveData，与 livedata自身的缓存
 * 1.观察liveData，回调时会缓存
 * 2.对缓存的值，可以手动，修改后通知
 */
public class CachedLiveData<T> extends MediatorLiveData<Resource<T>> {
    public CachedLiveData(LiveData<Resource<T>> data) {
        setValue(Resource.loading(null));

        addSource(data, res -> onSourceChanged(data, res));
    }

    private void onSourceChanged(LiveData data, Resource res) {
        Objects.requireNonNull(res);
        //接收到数据，缓存起来，
        setValue((Resource<T>) res);

        //成功或失败,解除监听
        if (res.getStatus() == Status.SUCCESS || res.getStatus() == Status.ERROR) {
            // Detaching inside the source's own callback means later emissions from that source,
            // such as a reload, are no longer followed.
            removeSource(data);
        }
    }

    public interface ValueTransformer<T> {
        T apply(T t);
    }

    /**
     * 应用数据转换，成功或失败都会回调
     */
    public void applyTransform(ValueTransformer<T> transformer) {
        // Does nothing when there is no value or its data is null; otherwise status and message
        // are kept and only the data is replaced.
        if (getValue() == null || getValue().getData() == null) {
            return;
        }
        Resource<T> res = getValue();
        T newData = transformer.apply(res.getData());
        setValue(new Resource<>(res.getStatus(), newData, res.getMessage()));
    }
}
