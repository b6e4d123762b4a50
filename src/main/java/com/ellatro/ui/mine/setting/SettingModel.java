/*
 * Backs the settings screen: it loads the saved night-mode style and the text scale, builds 48
 * half-hour time labels, and shows the disk cache size as a formatted string. Start and end
 * pickers work in two steps. The caller sets selectedStart or selectedEnd, then calls
 * requestStartTimes or requestEndTimes. The matching SimpleTrans emits the index of that label
 * paired with the whole timeSlots list. Text scale changes go through setTextScale into a
 * SimpleTrans that saves the value to the package-named preferences and emits what was stored.
 */
package com.ellatro.ui.mine.setting;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.Pair;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorriza.base.BaseApp;
import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.utils.DiskLruCacheHelper;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.UserInfoRepo;
import com.ellatro.api.manager.AccountManager;
import com.ellatro.model.UserProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SettingModel extends UIViewModel {
    /**
     * Preference key for the text scale float; reads fall back to 1f when it is absent.
     */
    public static final String TEXT_SCALE = "textScale";
    public ObservableField<String> versionText = new ObservableField<>();
    public ObservableField<String> cacheSize = new ObservableField<>();
    public MutableLiveData<Integer> styleType = new MutableLiveData<>();
    private SettingViewState viewState = new SettingViewState();
    public ObservableField<String> subtitle = new ObservableField<>();
    /**
     * Filled once in the constructor with "HH:mm" labels; every index sent to the pickers points
     * into this list.
     */
    List<String> timeSlots = new ArrayList<>();

    /**
     * Matched with equals against timeSlots, so it must use the exact label form, e.g. "08:30",
     * not "8:30".
     */
    String selectedStart;
    String selectedEnd;
    private SharedPreferences prefs;
    private UserInfoRepo userInfoRepo;
    private DiskLruCacheHelper diskCache;
    AccountManager settingRepository;
    /**
     * The posted input is ignored; each post yields (index of selectedStart, timeSlots) as read at
     * that moment.
     */
    private SimpleTrans<Object, Pair<Integer, List<String>>> startTimesTrans;
    private SimpleTrans<Object, Pair<Integer, List<String>>> endTimesTrans;
    private SimpleTrans<Float, Float> textScaleTrans;

    public static class SettingViewState extends UIViewModel.ViewState {
        public UserProfile userInfo;
    }

    public SettingModel(Application app) {
        super(app);
        SharedPreferences jiucai = app.getSharedPreferences("jiucai", Context.MODE_PRIVATE);
        // Style type comes from the "jiucai" preferences and defaults to MODE_NIGHT_NO when
        // nothing was saved.
        int type = jiucai.getInt("StyleType", AppCompatDelegate.MODE_NIGHT_NO);
        styleType.setValue(type);

        AppCompatDelegate.getDefaultNightMode();
        timeSlots.clear();
        // Half-hour time labels of one day ("00:00", "00:30", ... "23:30")
        for (int i = 0; i < 48; i++) {
            String label;
            // The hour is i / 2, padded to two digits below 10; e.g. i = 19 gives "09:", and odd i
            // adds "30", making "09:30".
            if (i / 2 < 10) {
                label = "0" + (i / 2) + ":";
            } else {
                label = (i / 2) + ":";
            }
            if (i % 2 == 0) {
                label += "00";
            } else {
                label += "30";
            }
            timeSlots.add(label);
        }
        prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
        userInfoRepo = UserInfoRepo.getInstance(app);
        settingRepository = new AccountManager(this);
        versionText.set(String.format(Locale.getDefault(), "V%s", "1.3.9"));
        // The Application must be a BaseApp, or this cast throws ClassCastException.
        diskCache = ((BaseApp) app).getDiskCache();
        startTimesTrans = SimpleTrans.mapSync(o -> findStartIndexPair(o));
        endTimesTrans = SimpleTrans.mapSync((o -> findEndIndexPair(o)));
        // Computed once here so cacheSize already has text before any clear.
        updateCacheSize();
        textScaleTrans = SimpleTrans.mapSync(f -> saveTextScale(f));
    }

    private Pair findStartIndexPair(Object o) {
        Log.e("TAG", "start: "+selectedStart);
        // Stays 0, i.e. "00:00", when selectedStart is null or matches no label.
        int index = 0;
        for (int i = 0; i < timeSlots.size(); i++) {
            String item = timeSlots.get(i);
            if (item.equals(selectedStart)) {
                index = i;
                break;
            }
        }
        return new Pair(index, timeSlots);
    }

    private Pair findEndIndexPair(Object o) {
        Log.e("TAG", "end: "+selectedEnd);
        int index = 0;
        for (int i = 0; i < timeSlots.size(); i++) {
            String item = timeSlots.get(i);
            if (item.equals(selectedEnd)) {
                index = i;
                break;
            }
        }
        return new Pair(index, timeSlots);
    }

    /**
     * apply() updates the in-memory preferences at once, so the following getFloat already returns
     * the new value even before the disk write ends.
     */
    private Float saveTextScale(Float f) {
        prefs.edit().putFloat(TEXT_SCALE, f).apply();
        return prefs.getFloat(TEXT_SCALE, 1f);
    }

    @Override
    public SettingViewState getState() {
        return viewState;
    }

    @Override
    public void setState(UIViewModel.ViewState data) {
        viewState = (SettingViewState) data;
    }

    public LiveData<UserProfile> getUserInfoLive() {
        return userInfoRepo.getUserLiveData();
    }

    public float getTextScale() {
        return prefs.getFloat(TEXT_SCALE, 1f);
    }

    public void setTextScale(float textScale) {
        textScaleTrans.postInput(textScale);
    }

    public LiveData<Float> getTextScaleLive() {
        return textScaleTrans;
    }

    public void clearCache() {
        diskCache.delete();
        updateCacheSize();
    }

    public void setStyleType(int type) {
        styleType.setValue(type);
    }

    public void updateCacheSize() {
        // Bytes are divided by 1024 until the value drops below 1024; e.g. 5,242,880 bytes gives
        // 5120k, then 5.00M. At 1024G or more, cacheSize is left unchanged.
        long size = diskCache.size();
        float value = size * 1.0f / 1024;
        if (value < 1024) {
            cacheSize.set(String.format(Locale.getDefault(), "%.2fk", value));
        } else {
            value /= 1024;
            if (value < 1024) {
                cacheSize.set(String.format(Locale.getDefault(), "%.2fM", value));
            } else {
                value /= 1024;
                if (value < 1024) {
                    cacheSize.set(String.format(Locale.getDefault(), "%.2fG", value));
                }
            }
        }
        // Logs the value in the last unit reached, not in bytes.
        Log.e("TAG", "computeCacheSize: " + value);
    }

    public LiveData<Pair<Integer, List<String>>> getStartTimesLive() {
        return startTimesTrans;
    }

    public LiveData<Pair<Integer, List<String>>> getEndTimesLive() {
        return endTimesTrans;
    }

    /**
     * MODE_NIGHT_YES and MODE_NIGHT_NO get their own labels; any other value, e.g.
     * MODE_NIGHT_FOLLOW_SYSTEM, gets the third label.
     */
    public String getStyleName(int styleType) {
        if (styleType == AppCompatDelegate.MODE_NIGHT_YES) {
            return "夜间模式";
        } else if (styleType == AppCompatDelegate.MODE_NIGHT_NO) {
            return "日间模式";
        }
        return "智能模式";
    }

    public void requestEndTimes() {
        // A null input is enough because the mapping reads selectedEnd, not its input.
        endTimesTrans.postInput(null);
    }

    public void requestStartTimes() {
        startTimesTrans.postInput(null);
    }
}
