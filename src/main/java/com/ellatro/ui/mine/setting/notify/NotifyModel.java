/*
 * Holds six on/off switches for push notification categories, bound to the layout, plus a changed
 * flag. The activity reads that flag to decide whether leaving the screen needs a save prompt.
 * toggleSwitch flips one switch and sets changed. The two managers are public so the activity can
 * load and save the status and read the resulting type set.
 */
package com.ellatro.ui.mine.setting.notify;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;

import app.tracking.ClickEventTracker;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.manager.AccountManager;
import com.ellatro.api.manager.HomeManager;

import java.util.ArrayList;
import java.util.Set;

public class NotifyModel extends UIViewModel {

    /**
     * Six entries, all false until the activity copies in the server status; their order must
     * match the field order in NotifySetActivity.applySettings.
     */
    public ArrayList<ObservableBoolean> switches = new ArrayList<>();
    public boolean changed = false;
    public HomeManager notifyRepository;
    public AccountManager  settingRepository;

    public NotifyModel(Application application) {
        super(application);
        notifyRepository = new HomeManager(this);
        settingRepository = new AccountManager(this);
        switches.add(new ObservableBoolean(false));
        switches.add(new ObservableBoolean(false));
        switches.add(new ObservableBoolean(false));
        switches.add(new ObservableBoolean(false));
        switches.add(new ObservableBoolean(false));
        switches.add(new ObservableBoolean(false));
    }


    public LiveData<Set<String>> getTypesLive() {
        return settingRepository.getPermissions();
    }

    /**
     * Index must be 0 to 5, or get throws IndexOutOfBoundsException, though only after the tracker
     * call has already run.
     */
    public void toggleSwitch(int index) {
        ClickEventTracker.logMinePushSetting(index);
        changed = true;
        ObservableBoolean booleanObservable = switches.get(index);
        booleanObservable.set(!booleanObservable.get());
    }

    @Override
    public ViewState getState() {
        return null;
    }

    @Override
    public void setState(ViewState data) {
    }
}
