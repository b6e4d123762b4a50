/*
 * Routes Resource updates to optional loading, success and error observers, reporting each result
 * at most once per preceding LOADING. LOADING sets the loadingShown flag, and the first SUCCESS or
 * ERROR after it clears the flag before calling its observer; any further result is dropped until
 * another LOADING arrives.
 */
package com.dorriza.base.statusdata.observer;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.dorriza.base.repo.Resource;

import java.util.Objects;

class StatusChangeObserver<T> implements Observer<Resource<T>> {
    /**
     * Starts false, so a result delivered before any LOADING, such as a LiveData replaying its
     * last value to a newly added observer, is ignored.
     */
    private boolean loadingShown = false;
    private final Observer<Resource<T>> loadingObserver;
    private final Observer<Resource<T>> successObserver;
    private final Observer<Resource<T>> errorObserver;

    public StatusChangeObserver(Observer<Resource<T>> loadingObserver, Observer<Resource<T>> successObserver, Observer<Resource<T>> errorObserver) {
        this.loadingObserver = loadingObserver;
        this.successObserver = successObserver;
        this.errorObserver = errorObserver;
    }

    @Override
    @MainThread
    public void onChanged(@Nullable Resource<T> t) {
        Objects.requireNonNull(t);
        switch (t.getStatus()) {

            case SUCCESS:
                if (loadingShown) {
                    // Cleared even when successObserver is null, so the result is consumed either
                    // way.
                    loadingShown = false;
                    if (successObserver != null) {
                        successObserver.onChanged(t);
                    }
                }
                break;
            case ERROR:
                if (loadingShown) {
                    loadingShown = false;
                    if (errorObserver != null) {
                        errorObserver.onChanged(t);
                    }
                }
                break;
            case LOADING:
                loadingShown = true;
                if (loadingObserver != null) {
                    loadingObserver.onChanged(t);
                }
                break;
        }
    }
}
