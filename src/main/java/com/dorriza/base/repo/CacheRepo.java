package com.dorriza.base.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorriza.base.BaseApp;
import com.dorriza.base.utils.DiskLruCacheHelper;

/**
 * One object of type T (the logged-in user's data) kept in the app's disk cache under
 * getCacheKey(), with a LiveData of it. Logged in means a session cookie is stored.
 */
public abstract class CacheRepo<T> {

    /**
     * The raw cache entry of this repo: save writes a JSON text under getCacheKey().
     */
    public class Store {
        public void save(String json) {
            cache.putString(getCacheKey(), json);
        }
    }

    protected final Store store = new Store();
    private final BaseApp application;
    private final DiskLruCacheHelper cache;
    private final MutableLiveData<T> dataLiveData = new MutableLiveData<>();

    public CacheRepo(BaseApp application) {
        this.application = application;
        this.cache = application.getDiskCache();
    }

    protected abstract Class<T> getDataClass();

    protected abstract String getCacheKey();

    public T getData() {
        return cache.getObject(getCacheKey(), getDataClass());
    }

    public void saveData(T data) {
        cache.putObject(getCacheKey(), data);
        dataLiveData.postValue(data);
    }

    public void saveUser(T data) {
        saveData(data);
    }

    public boolean isLoggedIn() {
        return SessionManager.getInstance(application).hasSession();
    }

    /**
     * The data as saved from now on, starting with the cached copy.
     */
    public LiveData<T> getUserInfoLiveData() {
        if (dataLiveData.getValue() == null) {
            dataLiveData.setValue(getData());
        }
        return dataLiveData;
    }

    /**
     * Forgets the data and the session.
     */
    public void logout() {
        try {
            cache.remove(getCacheKey());
        } catch (java.io.IOException ignored) {
        }
        SessionManager.getInstance(application).clearSession();
        dataLiveData.postValue(null);
    }
}
