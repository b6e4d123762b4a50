package com.ellatro.ui.action.diagram;

import android.app.Application;

import com.dorriza.base.viewmodel.UIViewModel;

import annotation.Nullable2;

public final class DiagramModel extends UIViewModel {
    public DiagramModel(@Nullable2 Application application) {
        super(application);
    }

    @Override
    public void setState(@Nullable2 ViewState state) {

    }

    @Override
    public @Nullable2 ViewState getState() {
        return null;
    }
}
