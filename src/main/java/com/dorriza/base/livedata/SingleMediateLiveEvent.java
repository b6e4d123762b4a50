/*
 * Gives a MediatorLiveData the same one-shot delivery as SingleLiveEvent, so the transformations
 * can merge sources into it. setValue raises a pending flag. Each observer wrapped by observe is
 * called only if it clears that flag first, so one set value reaches one observer once.
 */
package com.dorriza.base.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleMediateLiveEvent<T> extends MediatorLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    private void dispatchIfPending(Observer<? super T> observer, T t) {
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }

    /**
     * 清空数据
     */
    @MainThread
    public void clear() {
        // Null is dispatched to an observer once, like any other event.
        setValue(null);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, t -> dispatchIfPending(observer, t));
    }

    @SuppressWarnings("all")
    @Override
    public void setValue(T value) {
        //事件数据 防止页面重走生命周期触发监听事件
        pending.set(true);
        super.setValue(value);
    }


}
