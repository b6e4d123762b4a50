/*
 * View model with no state of its own: getState returns null and setState ignores its argument.
 */
package com.ellatro.ui.stock;

import android.app.Application;

import com.dorriza.base.viewmodel.UIViewModel;

public class StockListModel extends UIViewModel {
    public StockListModel(Application application) {
        super(application);
    }

    @Override
    public ViewState getState() {
        return null;
    }

    @Override
    public void setState(ViewState data) {

    }
}
