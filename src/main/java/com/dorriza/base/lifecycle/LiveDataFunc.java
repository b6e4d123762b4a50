/*
 * A Function from input to LiveData, with createLiveData and applyInput as extra entry points.
 */
package com.dorriza.base.lifecycle;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

public interface LiveDataFunc<I, O> extends Function<I, LiveData<O>> {
    LiveData<O> createLiveData(I input);

    LiveData<O> applyInput(I input);

    @Override
    LiveData<O> apply(I input);
}
