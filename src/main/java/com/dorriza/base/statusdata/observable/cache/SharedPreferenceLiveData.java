/*
 * Older, deprecated variant of the JSON-in-SharedPreferences helpers, built on the package-level
 * ListParameterizedType and PrefLiveData. List edits read through getListOrEmpty, which never
 * falls back to a single stored object. Each edit reads the list, changes it and commits it back.
 * observeInt and saveInt handle plain int values, written with apply() instead of JSON.
 */
package com.dorriza.base.statusdata.observable.cache;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * 通过序列化方式，将列表保存在SharedPreference中
 * </>
 */

@Deprecated
public class SharedPreferenceLiveData {

    /**
     * Shared Gson instance; Gson is thread-safe, so concurrent calls may use it.
     */
    private static Gson gson = new Gson();

    /**
     * Private constructor, so the class is only used through its static members.
     */
    private SharedPreferenceLiveData(){

    }

    /**
     * Predicate used by removeMatching and replaceMatching to select items.
     */
    public interface ItemFilter<T>{

        public boolean matches(T data);

    }

    /**
     * Supplies the replacement for each matched item in replaceMatching.
     */
    public interface ItemMapper<T>{

        public T map(T data);

    }



    /**
     * 获取Json的存储的类对象
     * @param sharedPreferences {@link SharedPreferences}
     */
    public static <T> T getObject(SharedPreferences sharedPreferences,String key,Class<T> clazz){
        String json = sharedPreferences.getString(key, null);
        if(json == null){
            return null;
        }
        try{
            return gson.fromJson(json,clazz);
        }catch (JsonSyntaxException ex){
            // Malformed JSON, or JSON that does not fit clazz, returns null.
            return null;
        }
    }

    @Nullable
    public static <T> List<T> getList(SharedPreferences sharedPreferences, String key, Class<T> clazz){
        String json = sharedPreferences.getString(key, null);
        if (json == null) {
            return null;
        }
        try{
            // Resolves to the package-level ListParameterizedType, which gives Gson the element
            // class so items are not deserialized as generic maps.
            Type listType = new ListParameterizedType<>(clazz);
            return gson.fromJson(json,listType);
        }catch (JsonSyntaxException ex){
            return null;
        }
    }

    @NonNull
    public static <T> List<T> getListOrEmpty(SharedPreferences sharedPreferences, String key, Class<T> clazz){
        List<T> list = getList(sharedPreferences, key, clazz);
        // A missing key, bad JSON, a single stored object or a stored JSON null all become a new
        // empty mutable list that the insert methods can add to.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }


    /**
     * 将数据保存到SharedPreferences,数据需要一个序列化的对象
     */
    @SuppressLint("ApplySharedPref")
    @WorkerThread
    public static <T> void saveJson(SharedPreferences sharedPreferences ,String key,T object){
        String json = gson.toJson(object);
        // commit() is synchronous, so these writers are meant to run off the main thread.
        sharedPreferences.edit().putString(key,json).commit();
    }

    @WorkerThread
    public static <T> boolean insertItem(SharedPreferences sharedPreferences, String key, Class<T> clazz, T item, int index) {
        List<T> list = getListOrEmpty(sharedPreferences,key,clazz);
        // Negatives map to size + 1 + index. With 2 items, -1 becomes 2 (append) and -3 becomes 0,
        // while -4 becomes -1 and the insert returns false.
        index = normalizeIndex(index, list.size());
        if (index >= 0 && index <= list.size()) {
            list.add(index, item);
            saveJson(sharedPreferences, key, list);
            return true;
        } else {
            return false;
        }
    }

    @WorkerThread
    public static <T> boolean insertAll(SharedPreferences sharedPreferences, String key, Class<T> clazz, List<T> items, int index) {
        List<T> list = getListOrEmpty(sharedPreferences, key, clazz);
        index = normalizeIndex(index, list.size());
        if (index >= 0 && index <= list.size()) {
            list.addAll(index, items);
            saveJson(sharedPreferences, key, list);
            return true;
        } else {
            return false;
        }
    }


    @WorkerThread
    public static <T> boolean addFirst(SharedPreferences sharedPreferences, String key, Class<T> clazz, T item) {
        return insertItem(sharedPreferences, key, clazz, item, 0);
    }

    @WorkerThread
    public static <T> boolean addLast(SharedPreferences sharedPreferences, String key, Class<T> clazz, T item) {
        // -1 maps to the list size, so the item is appended.
        return insertItem(sharedPreferences, key, clazz, item, -1);
    }


    /**
     * 以LiveData的方式观察一个列表
     */
    public static <T> LiveData<List<T>> observeList(SharedPreferences sharedPreferences, String key, Class<T> clazz){

        return new PrefLiveData<List<T>>(sharedPreferences,key,null) {
            @Override
            protected List<T> load(SharedPreferences preferences, String key, List<T> defaultValue) {
                // Emits getList's result, so a missing key or unreadable JSON is delivered as
                // null.
                return getList(preferences,key,clazz);
            }
        };

    }


    /**
     * 以LiveData的方式观察一个对象
     */
    public static <T> LiveData<T> observeObject(SharedPreferences sharedPreferences, String key, Class<T> clazz){
        return new PrefLiveData<T>(sharedPreferences,key,null) {
            @Override
            protected T load(SharedPreferences preferences, String key, T defaultValue) {
                return getObject(preferences,key,clazz);
            }
        };
    }


    public static LiveData<Integer> observeInt(SharedPreferences sharedPreferences, String key, int defaultValue ){
        // The int default is boxed into the PrefLiveData default and unboxed again for getInt. The
        // key must hold an int, as saveInt writes, because getInt throws ClassCastException for
        // other stored types.
        return new PrefLiveData<Integer>(sharedPreferences,key,defaultValue){
            @Override
            protected Integer load(SharedPreferences preferences, String key, Integer defaultValue) {
                return preferences.getInt(key,defaultValue);
            }
        };
    }

    public static void saveInt(SharedPreferences sharedPreferences,String key,int value){
        // apply() queues the write asynchronously, so this may run on the main thread. Observers
        // from observeInt still see the new value through the change listener.
        sharedPreferences.edit().putInt(key,value).apply();
    }

    @WorkerThread
    public static <T> int removeMatching(SharedPreferences sharedPreferences, String key, Class<T> clazz, ItemFilter<T> filter, int limit) {
        List<T> list = getList(sharedPreferences, key, clazz);
        if (list == null || list.isEmpty()) {
            return 0;
        }
        int removedCount = 0;
        for (Iterator<T> iterator = list.iterator(); iterator.hasNext(); ) {
            T object = iterator.next();
            if (filter.matches(object)) {
                iterator.remove();
                removedCount++;
            }
            // Checked after every element, so a limit of 1 stops right after the first match.
            if (removedCount >= limit) {
                break;
            }
        }
        // Commits only if at least one item was removed.
        if (removedCount > 0) {
            saveJson(sharedPreferences, key,list);
        }
        return removedCount;
    }

    @WorkerThread
    public static <T> int removeAll(SharedPreferences sharedPreferences, String key, Class<T> clazz) {
        // Reads the old list first so its size can be returned. It then stores an empty JSON array
        // even if the key was missing.
        List<T> list = getList(sharedPreferences, key, clazz);
        saveJson(sharedPreferences, key, Collections.emptyList());
        if (list == null ) {
            return 0;
       }
        return list.size();
    }

    @WorkerThread
    public static <T> int replaceMatching(SharedPreferences sharedPreferences, String key, Class<T> clazz, ItemMapper<T> mapper, ItemFilter<T> filter, int limit) {
        List<T> list = getList(sharedPreferences, key, clazz);
        if (list == null || list.isEmpty()) {
            return 0;
        }
        int replacedCount = 0;
        for (int i = 0; i <  list.size(); i++) {
            T object = list.get(i);
            if (filter.matches(object)) {
                // The mapped value replaces the item at the same index, keeping the list size
                // unchanged.
                list.set(i, mapper.map(object));
                replacedCount++;
            }
            if (replacedCount >= limit) {
                break;
            }
        }
        if (replacedCount > 0) {
            saveJson(sharedPreferences, key,list);
        }
        return replacedCount;
    }

    @WorkerThread
    public static <T> int replaceFirstMatching(SharedPreferences sharedPreferences, String key, Class<T> clazz, ItemMapper<T> mapper, ItemFilter<T> filter) {
        return replaceMatching(sharedPreferences, key, clazz, mapper, filter, 1);
    }

    @WorkerThread
    public static <T> int removeFirstMatching(SharedPreferences sharedPreferences, String key, Class<T> clazz, ItemFilter<T> filter) {
        return removeMatching(sharedPreferences, key, clazz, filter, 1);
    }

    private static int normalizeIndex(int index, int size) {
        if (index >= 0) {
            return index;
        } else {
            // Same mapping as size + index + 1: -1 yields size, and -(size + 1) yields 0.
            return size + 1 - -index;
        }
    }


}
