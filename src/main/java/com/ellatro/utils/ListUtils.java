/*
 * Offers small list helpers and builders of ready-made paged responses. The paging builders put a
 * PageKey inside a PageData, wrap that in an ApiResponse and set it as the value of a new
 * MutableLiveData, so an observer receives it once active. mockPages fills the page with instances
 * made by reflection in createInstances. copyPublicFields copies same-named public field values
 * from one object into a new instance of another class, also by reflection.
 */
package com.ellatro.utils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import com.dorriza.base.network.api.ApiResponse;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import paging.PageData;
import paging.PageKey;

public class ListUtils {

    /**
     * Returns the first accepted element or null; the function must not return null, since its
     * Boolean result is unboxed.
     */
    public static <G> G find(List<G> list, Function<G, Boolean> function) {
        for (G t : list) {
            if (function.apply(t)) {
                return t;
            }
        }
        return null;
    }

    public static List<String> makeIndexStrings(int count) {
        return generate(count, integer -> intToString(integer));
    }

    /**
     * Applies the function to 0 through count - 1 in order, so makeIndexStrings(3) gives 0, 1, 2
     * as strings; zero or a negative count gives an empty list.
     */
    public static <T> List<T> generate(int count, Function<Integer, T> function) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(function.apply(i));
        }
        return list;
    }

    public static MutableLiveData<ApiResponse<PageData<String>>> mockStringPages() {
        return mockPages(100, String.class);
    }


    public static <T> MutableLiveData<ApiResponse<PageData<T>>> toPageResult(int pageNum, int totalCount, List<T> list) {

        // setValue must run on the main thread, so this and mockPages must be called there.
        MutableLiveData<ApiResponse<PageData<T>>> mutableLiveData = new MutableLiveData<>();
        PageData<T> responseData = new PageData<>();
        PageKey<T> pageKey = new PageKey<>();
        responseData.data = pageKey;
        pageKey.result = list;
        pageKey.pageNo = pageNum;
        // The page size is the length of the given list.
        pageKey.pageSize = list.size();
        responseData.data.totalCount = totalCount;
        mutableLiveData.setValue(new ApiResponse<>(responseData));
        return mutableLiveData;

    }

    public static <T> MutableLiveData<ApiResponse<PageData<T>>> mockPages(int count, Class<T> tClass) {
        MutableLiveData<ApiResponse<PageData<T>>> mutableLiveData = new MutableLiveData<>();
        PageData<T> responseData = new PageData<>();
        PageKey<T> pageKey = new PageKey<>();
        responseData.data = pageKey;
        // All count instances go into this one page, while pageSize is fixed at 10 and totalCount
        // is count.
        pageKey.result = createInstances(count, tClass);
        responseData.data.pageNo = 1;
        responseData.data.pageSize = 10;
        responseData.data.totalCount = count;
        mutableLiveData.setValue(new ApiResponse<PageData<T>>(responseData));
        return mutableLiveData;
    }


    private static String intToString(Integer integer) {
        return integer + "";
    }

    /**
     * Copies each public field of the target class, inherited ones included, from the source's
     * same-named public field; missing fields and null values are skipped, leaving the new
     * instance's default. Returns null if the target cannot be instantiated, and set throws
     * IllegalArgumentException for a value of an incompatible type.
     */
    public static <T> T copyPublicFields(Object object, Class<T> tClass) {

        Class<?> sourceClass = object.getClass();
        Field[] declaredFields = tClass.getFields();
        T copy = null;
        try {
            copy = tClass.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }

        for (Field declaredField : declaredFields) {
            declaredField.setAccessible(true);
            String name = declaredField.getName();
            Field sourceField = null;
            try {
                sourceField = sourceClass.getField(name);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            if (sourceField != null) {
                sourceField.setAccessible(true);
                Object value = null;
                try {
                    value = sourceField.get(object);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                if (copy != null && value != null) {
                    try {
                        declaredField.set(copy, value);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return copy;
    }

    public static <T, G> List<T> map(List<G> list, Function<G, T> function) {
        List<T> result = new ArrayList<>();
        for (G item : list) {
            result.add(function.apply(item));
        }
        return result;
    }

    /**
     * Needs an accessible no-argument constructor; each failed instantiation is printed and
     * skipped, so the list can be shorter than count.
     */
    public static <T> List<T> createInstances(int count, Class<T> tClass) {
        List<T> itemList = new ArrayList<>();
        for (int i = 0; i < count; i++) {

            try {
                itemList.add(tClass.newInstance());
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }

        }
        return itemList;
    }

    public static List<String> randomStrings(int count) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // v lies in [0, 10) and the loop runs while j < v, so the length is v rounded up: 3.2
            // gives four a's, and lengths range from 0 to 10.
            double v = Math.random() * 10;
            StringBuilder stringBuilder = new StringBuilder();
            for (int j = 0; j < v; j++) {
                stringBuilder.append("a");
            }
            list.add(stringBuilder.toString());
        }
        return list;
    }
}
