/*
 * Adapts an observer of plain values to Resource updates by passing each resource's data, null
 * included, to the wrapped delegate.
 */
package com.dorriza.base.statusdata.observer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.dorriza.base.repo.Resource;

import java.util.Objects;

class DataObserver<T> implements Observer<Resource<T>> {
    @NonNull
    private final Observer<T> delegate;

    DataObserver(@NonNull Observer<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onChanged(@Nullable Resource<T> t) {
        // A null resource fails fast with NullPointerException.
        Objects.requireNonNull(t);
        delegate.onChanged(t.getData());
    }
}
