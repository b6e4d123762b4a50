/*
 * Callback that NotNullDataObserver invokes only with non-null resource data.
 */
package com.dorriza.base.statusdata.observer;

import androidx.annotation.NonNull;

public interface NonNullObserver<T> {
    void onChanged(@NonNull T t);
}
