package com.ellatro.utils;

/**
 * It has a single method, so it can be passed as a lambda.
 */
public interface StringCallback {
    void onResult(@n2.d_2 String str);
}
