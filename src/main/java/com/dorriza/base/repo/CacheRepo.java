package com.dorriza.base.repo;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorriza.base.BaseApp;
import com.dorriza.base.statusdata.observable.cache.SharedPreferenceDao;

/**
 * Keeps the logged-in user's data: the object, as JSON in the "cache_repo" preferences under
 * getCacheKey(), and the session cookie in the SessionManager (store). Logged in means both are
 * there; logout clears both. getUserLiveData() follows every change.
 */
public abstract class CacheRepo<T> {
    protected final BaseApp application;
    protected final SessionManager store;
    private final SharedPreferences preferences;
    private final MutableLiveData<T> liveData = new MutableLiveData<>();

    public CacheRepo(BaseApp application) {
        this.application = application;
        this.store = SessionManager.getInstance(application);
        this.preferences = application.getSharedPreferences("cache_repo", Context.MODE_PRIVATE);
        liveData.postValue(getData());
    }

    protected abstract Class<T> getDataClass();

    protected abstract String getCacheKey();

    public T getData() {
        return SharedPreferenceDao.getObject(preferences, getCacheKey(), getDataClass());
    }

    public void saveData(T data) {
        SharedPreferenceDao.save(preferences, getCacheKey(), data);
        liveData.postValue(data);
    }

    public boolean isLoggedIn() {
        return store.hasSession() && getData() != null;
    }

    public void logout() {
        store.clearSession();
        preferences.edit().remove(getCacheKey()).commit();
        liveData.postValue(null);
    }

    public LiveData<T> getUserLiveData() {
        return liveData;
    }
}
