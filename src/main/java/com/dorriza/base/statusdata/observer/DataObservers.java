/*
 * Static factory that builds Resource observers from simpler callbacks, so callers choose which
 * updates reach them. The data variants unwrap the payload, with or without null filtering. The
 * status variants split updates by LOADING, SUCCESS and ERROR: those built on StatusChangeObserver
 * report a result only after a LOADING seen by the same instance, while those built on
 * StatusStateObserver report every matching status.
 */
package com.dorriza.base.statusdata.observer;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.dorriza.base.repo.Resource;

public class DataObservers {
    /**
     * Private constructor, so the class is used through its static methods.
     */
    private DataObservers() {
    }

    /**
     * 参数 Resource 的 data 不为空时才回调
     */
    public static <T> Observer<Resource<T>> forNonNull(NonNullObserver<T> observer) {
        return new NotNullDataObserver<>(observer);
    }

    public static <T> Observer<Resource<T>> forData(Observer<T> observer) {
        return new DataObserver<>(observer);
    }

    /**
     * 所有状态
     */
    public static <T> Observer<Resource<T>> forAllStates(Observer<Resource<T>> loadingObserver, Observer<Resource<T>> SuccessObserver, Observer<Resource<T>> ErrorObserver) {
        return new StatusChangeObserver<>(loadingObserver, SuccessObserver, ErrorObserver);
    }

    @NonNull
    public static <T> Observer<Resource<T>> forError(Observer<Resource<T>> observer) {
        // Null in the other slots makes the observer ignore those statuses.
        return new StatusChangeObserver<>(null,null,observer);
    }
    @NonNull
    public static <T> Observer<Resource<T>> forSuccess(Observer<Resource<T>> observer) {
        return new StatusChangeObserver<>(null,observer,null);
    }
    public static <T> Observer<Resource<T>> forSuccessAndError(Observer<Resource<T>> observer) {
        // One observer serves both outcomes, so it must read getStatus to tell success from error.
        return new StatusChangeObserver<>(null,observer,observer);
    }


    /**
     * 执行请求时，就直接回调。即使不是第一次回调也会继续回调
     */
    @NonNull
    public static <T> Observer<Resource<T>> forErrorState(Observer<Resource<T>> observer) {
        return new StatusStateObserver<>(null,null,observer);
    }

    public static <T> Observer<Resource<T>> forSuccessAndErrorState(Observer<Resource<T>> observer) {
        return new StatusStateObserver<>(null,observer,observer);
    }

    @NonNull
    public static <T> Observer<Resource<T>> forSuccessState(Observer<Resource<T>> observer) {
        return new StatusStateObserver<>(null,observer,null);
    }
}
