/*
 * Keeps the private settings as three observables bound to the layout; getState returns null and
 * setState ignores its input, so no ViewState is used.
 */
package com.ellatro.ui.release;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dorriza.base.viewmodel.UIViewModel;

public class PrivateModel extends UIViewModel {
    public PrivateModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public ViewState getState() {
        return null;
    }

    @Override
    public void setState(ViewState data) {

    }

    public ObservableBoolean fanCanSee = new ObservableBoolean(false);
    /**
     * PrivateSettingActivity resets num to this text on empty input, and its onSubmit turns this
     * text into 0.
     */
    public ObservableField<String> num = new ObservableField<>("不设置");
    public ObservableBoolean copyLimit = new ObservableBoolean(false);
}
