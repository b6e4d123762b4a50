/*
 * Fetches protocol content by URL through an API client built on ApiConfig's protocol URL, using
 * two pipelines that both call the same fetchUrl endpoint. getProtocol posts a URL and returns its
 * result wrapped in a Resource. setProtocolUrl feeds the second pipeline, whose String output
 * getProtocolUrl exposes.
 */
package com.ellatro.api.manager;

import androidx.lifecycle.LiveData;

import app.api.DynamicUrlApi;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.utils.ApiConfig;

public class ProtocolManager {
    private DynamicUrlApi protocolApi;
    private SimpleTrans<String, Resource<String>> protocolTrans;
    private SimpleTrans<String, String> protocolUrlTrans;

    public ProtocolManager(UIViewModel viewModel) {
        protocolApi = ApiManager.createApi(viewModel.getBaseApp(), ApiConfig.getProtocolUrl(), DynamicUrlApi.class);
        protocolTrans= SimpleTrans.mapToResource(viewModel,protocol->{
            return fetchProtocol(protocol);
        });
        // Its output type is a plain String rather than a Resource, unlike protocolTrans.
        protocolUrlTrans=SimpleTrans.mapToRepo(viewModel,url->{
            return fetchProtocolUrl(url);
        });
    }

    private LiveData fetchProtocol(String url) {
        return protocolApi.fetchUrl(url);
    }

    private LiveData fetchProtocolUrl(String url) {
        return protocolApi.fetchUrl(url);
    }

    /**
     * Each call posts a new URL to the same protocolTrans.
     */
    public LiveData<Resource<String>> getProtocol(String url) {
        return protocolTrans.postAndReturn(url);
    }
    public LiveData<String> getProtocolUrl() {
        return protocolUrlTrans;
    }
    public void setProtocolUrl(String url) {
        protocolUrlTrans.postInput(url);
    }
}
