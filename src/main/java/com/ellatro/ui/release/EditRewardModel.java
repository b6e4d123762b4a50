/*
 * Holds the reward screen's state as one RewardState: the type, user id and draft that
 * EditRewardActivity fills from its intent and reads back on submit.
 */
package com.ellatro.ui.release;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.model.DraftArticle;

public class EditRewardModel extends UIViewModel {
    private RewardState state = new RewardState();

    public EditRewardModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void setState(ViewState data) {
        // The cast means a ViewState of another subclass throws ClassCastException.
        state = (RewardState) data;
    }

    @Override
    public RewardState getState() {
        return state;
    }

    public static class RewardState extends ViewState {
        public int type;
        public String userId;
        public DraftArticle draft;
    }
}
