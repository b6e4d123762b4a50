/*
 * A LiveData that calls the overridable onLifecycleDestroyed hook when an owner passed to observe
 * reaches ON_DESTROY. Every observe call adds a new XObserver to that owner's lifecycle, so the
 * hook runs once per observe call, which can mean several times for one owner.
 */
package com.dorriza.base.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * 在Owner销毁时回调onLifecycleDestroyed的LiveData
 */
public class XLiveData<T> extends LiveData<T> {

    /**
     * Does nothing unless a subclass overrides it.
     */
    protected void onLifecycleDestroyed(){

    }

    /**
     * This is an inner, non-static class so that destroy can reach the enclosing instance's hook.
     */
    public class XObserver implements LifecycleObserver{
        @SuppressWarnings("all")
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void destroy(){
            onLifecycleDestroyed();
        }
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        owner.getLifecycle().addObserver(new XObserver());
        super.observe(owner, observer);
    }
}
