/*
 * Gives a MutableLiveData that posts null when created, so observers receive null.
 */
package com.dorriza.base.utils;

import androidx.lifecycle.MutableLiveData;

public class AbsentLiveData extends MutableLiveData {

    private AbsentLiveData() {
        postValue(null);
    }

    public static <T> MutableLiveData<T> create() {
        return new AbsentLiveData();
    }
}
