/*
 * Stores objects and lists in SharedPreferences as Gson JSON strings under a key. Each list edit
 * reads the whole list, changes it in memory and writes it back with a synchronous commit. Reads
 * return null when the key is missing or its JSON does not parse, while getAsList falls back to
 * wrapping a single stored object in a list. observeList and observeObject build the nested
 * PrefLiveData so a key can be watched. The nested ListParameterizedType tells Gson the List<T>
 * type.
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

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * <p>
 * 通过序列化方式，将列表保存在SharedPreference中
 * </>
 */

public class SharedPreferenceDao {

    /**
     * One Gson instance is shared by every call; Gson instances are thread-safe, so worker-thread
     * calls may use it concurrently.
     */
    private static Gson gson = new Gson();

    /**
     * Predicate that removeMatching and replaceMatching use to pick list items.
     */
    public interface ItemFilter<T>{

        public boolean matches(T data);

    }

    /**
     * Produces the value stored in place of each matched item in replaceMatching.
     */
    public interface ItemMapper<T>{

        public T map(T data);

    }



    /**
     * 获取Json的存储的类对象
     * @param sharedPreferences {@link SharedPreferences}
     */
    @Nullable
    public static <T> T getObject(SharedPreferences sharedPreferences, String key, Class<T> clazz){
        // A null default separates a missing key from a stored string.
        String json = sharedPreferences.getString(key, null);
        if(json == null){
            return null;
        }
        try{
            return gson.fromJson(json,clazz);
        }catch (JsonSyntaxException ex){
            // Malformed JSON, or JSON whose shape does not fit clazz, yields null instead of an
            // exception.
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
            // Gson needs the full List<T> type to build items as clazz rather than generic maps. A
            // stored JSON object instead of an array throws JsonSyntaxException here, so null is
            // returned.
            Type listType = new ListParameterizedType<>(clazz);
            return gson.fromJson(json,listType);
        }catch (JsonSyntaxException ex){
            return null;
        }
    }

    @NonNull
    public static <T> List<T> getAsList(SharedPreferences sharedPreferences, String key, Class<T> clazz){
        // Example: a stored "[{...},{...}]" gives two items. A stored "{...}" fails as a list, so
        // getObject reads it and a one-item list results. A missing or unreadable key gives an
        // empty list. The result is a mutable list, so the insert methods can add to it.
        List<T> list = getList(sharedPreferences, key, clazz);
        if(list == null){
            //获取单持对象数据
            list = new ArrayList<>();
            T object = getObject(sharedPreferences,key,clazz);
            if(object != null){
                list.add(object);
            }
        }
        return list;
    }


    /**
     * Member copy of the package-level ListParameterizedType; as a member class it is the one
     * getList in this class resolves to.
     */
    static class ListParameterizedType<T> implements ParameterizedType{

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
            return null;
        }

        @NonNull
        @Override
        public Type getRawType() {
            return List.class;
        }
    }

    /**
     * Same behaviour as the package-level PrefLiveData; observeList and observeObject in this
     * class resolve to this nested copy.
     */
    abstract static class PrefLiveData<T> extends LiveData<T> {

        private SharedPreferences preferences;
        private String key;
        private T defaultValue;


        PrefLiveData(SharedPreferences preferences, String key, T defaultValue) {
            this.preferences = preferences;
            this.key = key;
            this.defaultValue = defaultValue;
        }

        protected abstract T load(SharedPreferences preferences, String key, T defaultValue);

        private SharedPreferences.OnSharedPreferenceChangeListener changeListener = this::onPreferenceChanged;

        private void onPreferenceChanged(SharedPreferences preferences, String changeKey) {
            if (Objects.equals(changeKey, key)) {
                setValue(load(this.preferences, key, defaultValue));
            }
        }

        @Override
        protected void onActive() {
            super.onActive();
            // Reloading on activation lets an observer see changes made while it was inactive,
            // since the listener is unregistered during that time.
            setValue(load(preferences, key, defaultValue));
            preferences.registerOnSharedPreferenceChangeListener(changeListener);
        }

        @Override
        protected void onInactive() {
            super.onInactive();
            preferences.unregisterOnSharedPreferenceChangeListener(changeListener);
        }
    }

    /**
     * 将数据保存到SharedPreferences,数据需要一个序列化的对象
     */
    @SuppressLint("ApplySharedPref")
    @WorkerThread
    public static <T> void saveJson(SharedPreferences sharedPreferences ,String key,T object){
        String json = gson.toJson(object);
        // commit() blocks until the write is done, which is why the writers here are marked for a
        // worker thread.
        sharedPreferences.edit().putString(key,json).commit();
    }

    @WorkerThread
    public static <T> boolean insertItem(SharedPreferences sharedPreferences, String key, Class<T> clazz, T item, int index) {
        List<T> list = getAsList(sharedPreferences,key,clazz);
        // Negative indexes count from the end. With 3 items, -1 becomes 3 (append), -2 becomes 2,
        // -4 becomes 0, and -5 becomes -1, which the range check rejects. An index of 5 is
        // rejected too because it exceeds the size.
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
        List<T> list = getAsList(sharedPreferences, key, clazz);
        index = normalizeIndex(index, list.size());
        if (index >= 0 && index <= list.size()) {
            // The new items keep their order and start at the normalized index.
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
        // -1 normalizes to the current size, so the item goes after the last one.
        return insertItem(sharedPreferences, key, clazz, item, -1);
    }


    /**
     * 以LiveData的方式观察一个列表
     */
    @NonNull
    public static <T> LiveData<List<T>> observeList(SharedPreferences sharedPreferences, String key, Class<T> clazz){

        // load uses getList rather than getAsList, so a missing key, bad JSON or a single stored
        // object is emitted as null; the null default is not consulted.
        return new PrefLiveData<List<T>>(sharedPreferences,key,null) {
            @Override
            protected List<T> load(SharedPreferences preferences, String key, List<T> defaultValue) {
                return getList(preferences,key,clazz);
            }
        };

    }


    /**
     * 以LiveData的方式观察一个对象
     */
    @NonNull
    public static <T> LiveData<T> observeObject(SharedPreferences sharedPreferences, String key, Class<T> clazz){
        return new PrefLiveData<T>(sharedPreferences,key,null) {
            @Override
            protected T load(SharedPreferences preferences, String key, T defaultValue) {
                // Emits null when the key is missing or its JSON does not fit clazz.
                return getObject(preferences,key,clazz);
            }
        };
    }


    @WorkerThread
    public static <T> void save(SharedPreferences sharedPreferences, String key ,T object){
        saveJson(sharedPreferences,key,object);
    }

    @WorkerThread
    public static <T> int removeMatching(SharedPreferences sharedPreferences, String key, Class<T> clazz, ItemFilter<T> filter, int limit) {
        // Uses getList, so a key holding a single object rather than an array reads as null and 0
        // is returned without writing.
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
            // The limit is checked after every element, so a limit of 1 ends the loop right after
            // the first match.
            if (removedCount >= limit) {
                break;
            }
        }
        // Writes only when something was removed, so a call with no matches costs no commit.
        if (removedCount > 0) {
            saveJson(sharedPreferences, key,list);
        }
        return removedCount;
    }

    @WorkerThread
    public static <T> int removeAllMatching(SharedPreferences sharedPreferences, String key, Class<T> clazz, ItemFilter<T> filter) {
        // Integer.MAX_VALUE acts as no limit, so matches are removed through the end of the list.
        return removeMatching(sharedPreferences, key, clazz, filter, Integer.MAX_VALUE);
    }


    @WorkerThread
    public static <T> int removeAll(SharedPreferences sharedPreferences, String key, Class<T> clazz) {
        // The old list is read before being overwritten so its size can be returned.
        List<T> list = getList(sharedPreferences, key, clazz);
        // Stores "[]" even when the key was missing or held unreadable JSON.
        saveJson(sharedPreferences, key, Collections.emptyList());
        if (list == null || list.isEmpty()) {
            return 0;
        } else {
            return list.size();
        }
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
                // The mapper's result is set at the same index, so positions and list size stay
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
    public static <T> int replaceAllMatching(SharedPreferences sharedPreferences, String key, Class<T> clazz, ItemMapper<T> mapper, ItemFilter<T> filter) {
        return replaceMatching(sharedPreferences, key, clazz, mapper, filter, Integer.MAX_VALUE);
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
            // Computes size + index + 1 for negatives: -1 gives size (the end), and -(size + 1)
            // gives 0. Anything further left comes out negative, and the callers then return
            // false.
            return size - -index + 1;
        }
    }


}
