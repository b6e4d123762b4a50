/*
 * View model for the launch screen that keeps the selected tab index, starting at 0, and a
 * HomeManager created with this model; getState returns null and setState ignores its argument.
 */
package com.ellatro.ui;

import android.app.Application;

import androidx.databinding.ObservableInt;

import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.manager.HomeManager;
import com.ellatro.model.AdConfig;
import com.ellatro.model.SplashAd;

public class LauncherModel extends UIViewModel {

    public ObservableInt tabIndex = new ObservableInt(0);

    HomeManager launcherManager;

    SplashAd launchConfig;

    AdConfig adConfig;

    public LauncherModel(Application application) {
        super(application);
        launcherManager = new HomeManager(this);
    }
    
    @Override
    public ViewState getState() {
        return null;
    }

    @Override
    public void setState(ViewState data) {

    }

}
