package com.ellatro.api.manager;

import androidx.lifecycle.LiveData;

import app.api.PushApi;

import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.repo.CenterRepository;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.utils.ApiConfig;

/**
 * Fetches the content a push or system notice points at (its targetId and type) through
 * PushApi; WebNavigator shows the returned page.
 */
public class TargetStatusManager {
    private final PushApi pushApi;
    private final UIViewModel viewModel;

    public TargetStatusManager(UIViewModel viewModel) {
        this.viewModel = viewModel;
        pushApi = ApiManager.createApi(viewModel.getBaseApp(), ApiConfig.getApiBase(), PushApi.class);
    }

    public LiveData<Resource<String>> fetchTargetStatus(String targetId, int type) {
        return CenterRepository.loadResource(pushApi.pushToTarget(targetId, type), viewModel);
    }
}
