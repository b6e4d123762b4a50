/*
 * Subclasses UIViewModel with no state of its own: setState discards its argument and getState
 * always returns null.
 */
package com.ellatro.ui.action.diagram;

import android.app.Application;

import com.dorriza.base.viewmodel.UIViewModel;

import org.jetbrains.annotations.Nullable;

public final class DiagramModel extends UIViewModel {
    public DiagramModel(@Nullable Application application) {
        super(application);
    }

    @Override
    public void setState(@Nullable ViewState state) {

    }

    @Override
    public @Nullable ViewState getState() {
        return null;
    }
}
