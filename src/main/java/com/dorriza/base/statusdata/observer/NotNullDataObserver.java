/*
 * Unwraps each Resource update and forwards its data only when present, so updates without data
 * produce no callback.
 */
package com.dorriza.base.statusdata.observer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.dorriza.base.repo.Resource;

import java.util.Objects;

class NotNullDataObserver<T> implements Observer<Resource<T>> {
    @NonNull
    private final NonNullObserver<T> callback;

    NotNullDataObserver(@NonNull NonNullObserver<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(@Nullable Resource<T> t) {
        Objects.requireNonNull(t);
        T data = t.getData();
        // A skipped update leaves the callback's last received value in place.
        if (data != null) {
            this.callback.onChanged(data);
        }
    }
}
