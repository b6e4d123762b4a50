/*
 * A MutableLiveData that delivers each set value once. setValue raises a pending flag, and every
 * observer registered through observe is wrapped so that it is called only if it can clear that
 * flag first. The flag is shared by all observers, so only the first one dispatched sees the
 * value; this is why a warning is logged when an observer is already active. When a lifecycle
 * restarts and the value is re-delivered, the flag is already clear and nothing is dispatched.
 */
package com.dorriza.base.livedata;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 事件模式的LiveData
 * 每次setValue后的数据只会分发一次给观察者
 * @param <T>
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private static final String TAG = "SingleLiveEvent";

    private final AtomicBoolean pending = new AtomicBoolean(false);

    private void dispatchIfPending(Observer<? super T> observer, T t) {
        // compareAndSet turns the flag from true to false exactly once, so a value cannot be
        // consumed twice.
        if (pending.compareAndSet(true,false)){
            observer.onChanged(t);
        }
    }

    @SuppressWarnings("all")
    @MainThread
    public void clear(){
        // Observers receive null once, as a fresh event, rather than the value being cleared
        // silently.
        setValue(null);
    }

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        if (hasActiveObservers()){
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner,t -> dispatchIfPending(observer,t));
    }

    @MainThread
    @SuppressWarnings("all")
    @Override
    public void setValue(@Nullable T value) {
        pending.set(true);
        super.setValue(value);
    }
}
