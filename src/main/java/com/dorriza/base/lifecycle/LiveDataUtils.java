/*
 * Helpers that run a LiveDataFunc. applyOrAbsent returns AbsentLiveData.create() for a null input
 * instead of calling createLiveData, and applyDirect forwards straight to applyInput.
 */
package com.dorriza.base.lifecycle;

import androidx.lifecycle.LiveData;

import com.dorriza.base.utils.AbsentLiveData;

public final class LiveDataUtils {

    public static <I, O> LiveData<O> applyOrAbsent(LiveDataFunc<I, O> func, I input) {
        if (input == null) {
            return AbsentLiveData.create();
        }
        return func.createLiveData(input);
    }

    public static <I, O> Object applyDirect(LiveDataFunc<I, O> func, I input) {
        return func.applyInput(input);
    }

}
