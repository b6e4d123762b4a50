/*
 * Gives the document reader screen a view model that keeps no state: getState returns null and
 * setState ignores its argument.
 */
package com.ellatro.ui.article;

import android.app.Application;

import com.dorriza.base.viewmodel.UIViewModel;

public class OfficeReaderModel extends UIViewModel {

    public OfficeReaderModel(Application application) {
        super(application);
    }

    @Override
    public ViewState getState() {
        return null;
    }

    @Override
    public void setState(ViewState viewState) {

    }
}
