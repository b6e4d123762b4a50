/*
 * Supplies the token request for UploadOSSModel from a StsApi created once in the constructor
 * against the app's API base URL. The class stays abstract, so a subclass must provide the rest.
 */
package com.ellatro.components;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.ellatro.utils.ApiConfig;

import app.api.StsApi;
import oss.StsToken;
import response.ApiResult;

/**
 * An UploadOSSModel that asks the app's server (v1/sts/token) for its STS token.
 */
public abstract class UploadOSSDefaultModel extends UploadOSSModel {
    private final StsApi stsApi;

    public UploadOSSDefaultModel(Application application) {
        super(application);
        stsApi = ApiManager.createApi(application, ApiConfig.getApiBase(), StsApi.class);
    }

    @Override
    protected LiveData<ApiResponse<ApiResult<StsToken>>> createRequest() {
        return stsApi.getStsToken();
    }
}
