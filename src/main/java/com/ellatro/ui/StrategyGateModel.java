/*
 * View model with no state of its own: getState returns null and setState discards its argument.
 */
package com.ellatro.ui;

import android.app.Application;

import com.dorriza.base.viewmodel.UIViewModel;

public class StrategyGateModel extends UIViewModel {
    public StrategyGateModel(Application application) {
        super(application);
    }

    @Override
    public UIViewModel.ViewState getState() {
        return null;
    }

    @Override
    public void setState(UIViewModel.ViewState state) {

    }
}
