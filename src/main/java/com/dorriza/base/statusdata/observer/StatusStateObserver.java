/*
 * Routes every Resource update to the loading, success or error observer matching its status,
 * keeping no state between calls. Unlike StatusChangeObserver, a result that LiveData delivers
 * again, for example when an observer becomes active again, reaches its observer again; a null
 * observer simply mutes that status.
 */
package com.dorriza.base.statusdata.observer;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.dorriza.base.repo.Resource;

import java.util.Objects;

class StatusStateObserver<T> implements Observer<Resource<T>> {

    private final Observer<Resource<T>> loadingObserver;
    private final Observer<Resource<T>> successObserver;
    private final Observer<Resource<T>> errorObserver;

    StatusStateObserver(Observer<Resource<T>> loadingObserver, Observer<Resource<T>> successObserver, Observer<Resource<T>> errorObserver) {
        this.loadingObserver = loadingObserver;
        this.successObserver = successObserver;
        this.errorObserver = errorObserver;
    }

    @Override
    public void onChanged(@Nullable Resource<T> t) {
        // A null resource throws NullPointerException before the status switch.
        Objects.requireNonNull(t);
        switch (t.getStatus()) {

            case SUCCESS:
                if (successObserver != null) {
                    successObserver.onChanged(t);
                }
                break;
            case ERROR:
                if (errorObserver != null) {
                    errorObserver.onChanged(t);
                }
                break;
            case LOADING:
                if (loadingObserver != null) {
                    loadingObserver.onChanged(t);
                }
                break;
        }
    }
}
