/*
 * Describes the generic type List<E> for a runtime element class, so Gson can turn a JSON array
 * into a list whose items are deserialized as that class.
 */
package com.dorriza.base.statusdata.observable.cache;

import androidx.annotation.NonNull;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

class ListParameterizedType<T> implements ParameterizedType {

    private final Class<T> elementType;

    ListParameterizedType(Class<T> elementType){
        this.elementType = elementType;
    }

    @NonNull
    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{elementType};
    }

    @Override
    public Type getOwnerType() {
        // List is a top-level type, so there is no enclosing owner type.
        return null;
    }

    @NonNull
    @Override
    public Type getRawType() {
        return List.class;
    }
}
