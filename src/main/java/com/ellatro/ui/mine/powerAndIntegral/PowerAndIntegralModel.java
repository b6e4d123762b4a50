/*
 * Holds the state shared by the power and integral screens. loadExtras turns launch extras into
 * PowerState and the formatted integralText. fetchPoints picks a protocol name from the type, and
 * loadDetails pages integral records through the user API. The user API comes from an
 * AccountManager built on this model, and a ProtocolManager supplies the URL that getPowerTitle
 * exposes.
 */
package com.ellatro.ui.mine.powerAndIntegral;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import app.api.UserApi;

import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.manager.AccountManager;
import com.ellatro.api.manager.ProtocolManager;
import com.ellatro.model.IntegralRecord;

import java.util.Locale;

import paging.PageData;

public class PowerAndIntegralModel extends UIViewModel {
    private UserApi repository;
    private ProtocolManager pointsManager;
    private PowerState state = new PowerState();
    public ObservableField<String> integralText = new ObservableField<>();


    public PowerAndIntegralModel(@NonNull Application application) {
        super(application);
        AccountManager manager = new AccountManager(this);
        pointsManager = new ProtocolManager(this);
        repository = manager.getUserApi();
    }

    @Override
    public void setState(ViewState state) {
        // The cast requires any state passed in to be a PowerState; another ViewState subtype
        // throws ClassCastException.
        this.state = (PowerState) state;
    }

    public LiveData<ApiResponse<PageData<IntegralRecord>>> loadDetails(int page) {
        // Page size is fixed at 15 records.
        return repository.getIntegralPage(page, 15);
    }

    public LiveData<String> getPowerTitle() {
        return pointsManager.getProtocolUrl();
    }

    @Override
    public PowerAndIntegralModel.PowerState getState() {
        return this.state;
    }

    public void loadExtras(Bundle bundle) {
        // Bundle.getInt gives 0 when the key is absent, and 0 takes the nutrient branch.
        state.type = bundle.getInt("type");
        if (state.type == 1) {
            state.integral = bundle.getDouble("integral");
            // The integral is shown with two decimals in the device locale, while level rounds it
            // to a whole number. For example, 12.5 shows "12.50" and gives level 13.
            integralText.set(String.format(Locale.getDefault(), "%.2f", state.integral));
            state.level = (int) (Math.round(state.integral));
        } else {
            state.energy = bundle.getInt("energy");
            integralText.set(String.valueOf(state.energy));
            state.level = state.energy;
        }
    }



    public void fetchPoints() {
        // Type 1 uses the work-points protocol; every other type uses nutrients.
        String protocol = state.type == 1 ? "work-points" : "nutrients";

        pointsManager.setProtocolUrl(protocol);
    }

    /**
     * type decides whether integral or energy is meaningful; level is the whole number shown on
     * the progress bar.
     */
    public static class PowerState extends ViewState {
        public int type;
        public double integral;//积分
        public int energy;//养分
        public int level;
    }
}
