/*
 * LiveData that mirrors one SharedPreferences key, with a subclass supplying load() to turn the
 * stored entry into a value. The value is reloaded whenever the LiveData gains an active observer.
 * While observed, it is reloaded again on each change to that key. The change listener is
 * registered only while an observer is active.
 */
package com.dorriza.base.statusdata.observable.cache;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import java.util.Objects;

abstract class PrefLiveData<T> extends LiveData<T> {

    private SharedPreferences preferences;
    private String key;
    private T defaultValue;


    public PrefLiveData(SharedPreferences preferences, String key,T defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    protected abstract T load(SharedPreferences preferences, String key , T defaultValue);

    /**
     * Kept in a field because SharedPreferences holds its listeners only weakly; without a strong
     * reference the callbacks could stop arriving.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener changeListener = this::onPreferenceChanged;

    private void onPreferenceChanged(SharedPreferences preferences, String changeKey) {
        // Objects.equals also copes with a null changeKey, which then simply does not match.
        if(Objects.equals(changeKey, key)){
            setValue(load(this.preferences, key,defaultValue));
        }
    }

    @Override
    protected void onActive() {
        super.onActive();
        setValue(load(preferences, key,defaultValue));
        preferences.registerOnSharedPreferenceChangeListener(changeListener);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        preferences.unregisterOnSharedPreferenceChangeListener(changeListener);

    }
}
