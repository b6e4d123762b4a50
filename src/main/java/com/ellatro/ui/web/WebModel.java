/*
 * Holds one mutable WebState of url, title and text zoom for the web screens, and gives access to
 * the current user id through UserInfoRepo. Screens change the fields directly on the object that
 * getState returns.
 */
package com.ellatro.ui.web;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.UserInfoRepo;

public class WebModel extends UIViewModel {
    private UserInfoRepo apiClient;


    public WebModel(@NonNull Application application) {
        super(application);
        apiClient = UserInfoRepo.getInstance(application);
    }


    public static class WebState extends ViewState{
        public String url;
        public String title;
        public int textZoom;
    }

    private WebState state = new WebState();


    @Override
    public void setState(ViewState state) {
        // The argument must be a WebState, because any other ViewState makes this cast throw
        // ClassCastException.
        this.state = (WebState) state;
    }

    public String getUserId() {
        return apiClient.getUserId();
    }


    @Override
    public WebState getState() {
        return state;
    }

}
