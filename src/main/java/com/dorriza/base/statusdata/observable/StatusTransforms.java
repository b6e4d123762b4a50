package com.dorriza.base.statusdata.observable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dorriza.base.repo.Resource;

public class StatusTransforms {
    private StatusTransforms() {
    }

    /**
     * Method used to create an instance of {@link LiveData} and set status data
     * of which on every emission of {@code source} {@code LiveData}.
     */
    public static <T> LiveData<Resource<T>> asStatusData(final LiveData<T> source) {
        // Emits LOADING with null data first, then wraps every value of source as SUCCESS. ERROR
        // is never emitted.
        return new MediatorLiveData<Resource<T>>() {
            {
                setValue(Resource.loading(null));
                addSource(source, this::postSuccess);
            }

            private void postSuccess(T o) {
                setValue(Resource.success(o));
            }
        };
    }
}
