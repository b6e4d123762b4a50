/*
 * Retrofit call-adapter factory that handles only methods returning LiveData<ApiResponse<T>>. Any
 * other raw return type gives null, so Retrofit tries the next factory. LiveData of another type,
 * or an unparameterized ApiResponse, throws IllegalArgumentException. The inner T is passed to
 * LiveDataCallAdapter as the body type.
 */
package com.dorriza.base.network.api;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class LiveDataCallAdapterFactory extends CallAdapter.Factory {


    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (CallAdapter.Factory.getRawType(returnType) != LiveData.class) {
            return null;
        }
        Type responseType = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) returnType);
        Class<?> rawObservableType = CallAdapter.Factory.getRawType(responseType);
        if (rawObservableType != ApiResponse.class) {
            throw new IllegalArgumentException("type must be a resource");
        }
        if (!(responseType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                    "resource must be parameterized");
        }
        Type bodyType = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) responseType);
        return new LiveDataCallAdapter<>(bodyType);
    }
}
