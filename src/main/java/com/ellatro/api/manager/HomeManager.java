/*
 * Exposes configuration calls of ConfigApi to the UI, wrapping each API method in a SimpleTrans
 * built in the constructor and observed as LiveData. Push settings are read through mapToRepo and
 * written as six on/off values. Launch banner, advertising, hot notice and keyed config lookups
 * arrive as Resource values through mapToResource, and banner click counting goes through
 * mapToRepo. getDetail, getCategories and getList start a request on each call. The other getters
 * return the transform and depend on refreshStatus, refreshHotNotice, search or setFilter to post
 * the input.
 */
package com.ellatro.api.manager;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;

import app.api.ConfigApi;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.model.AdConfig;
import com.ellatro.model.SplashAd;
import com.ellatro.model.FeatureSwitches;
import com.ellatro.utils.ApiConfig;

import java.util.ArrayList;

public class HomeManager {
    private ConfigApi api;
    private SimpleTrans<Object, FeatureSwitches> statusTrans;
    private SimpleTrans<ArrayList<ObservableBoolean>, Resource<Object>> filterTrans;
    private SimpleTrans<Object, Resource<SplashAd>> categoryTrans;
    private SimpleTrans<String, Resource<String>> keyTrans;
    private SimpleTrans<Object, Resource<AdConfig>> listTrans;
    private SimpleTrans<Object, Resource<String>> hotNoticeTrans;
    private SimpleTrans<String,Object> detailTrans;

    public HomeManager(UIViewModel uiViewModel) {
        api = ApiManager.createApi(uiViewModel.getApplication(), ApiConfig.getApiBase(), ConfigApi.class);
        statusTrans = SimpleTrans.mapToRepo(uiViewModel, o -> loadStatus(o));
        filterTrans = SimpleTrans.mapToResource(uiViewModel, s -> loadFilteredList(s));
        categoryTrans = SimpleTrans.mapToResource(uiViewModel, o -> loadCategories(o));
        keyTrans = SimpleTrans.mapToResource(uiViewModel, s -> loadByKey(s));
        listTrans = SimpleTrans.mapToResource(uiViewModel, o -> loadList(o));
        hotNoticeTrans = SimpleTrans.mapToResource(uiViewModel, o -> loadHotNotice(o));

        detailTrans = SimpleTrans.mapToRepo(uiViewModel, s -> loadDetail(s));

    }

    private LiveData loadStatus(Object o) {
        return api.getPushSettings();
    }

    /**
     * Needs at least six switches, and each of the first six is sent as 1 when set and 0
     * otherwise, in list order. Example: [true, false, true, false, false, true] sends 1, 0, 1, 0,
     * 0, 1.
     */
    private LiveData loadFilteredList(ArrayList<ObservableBoolean> switches) {
        return api.setPushSettings(
                switches.get(0).get() ? 1 : 0, switches.get(1).get() ? 1 : 0, switches.get(2).get() ? 1 : 0, switches.get(3).get() ? 1 : 0, switches.get(4).get() ? 1 : 0, switches.get(5).get() ? 1 : 0);
    }

    private LiveData loadCategories(Object o) {
        return api.getLaunchBanner();
    }

    private LiveData loadByKey(String key) {
        return api.getConfigOne(key);
    }

    private LiveData loadList(Object o) {
        return api.getAdvertise();
    }

    private LiveData loadHotNotice(Object o) {
        // Same endpoint as loadByKey, with the fixed key hot_notice.
        return api.getConfigOne("hot_notice");
    }

    private LiveData loadDetail(String id) {
        return api.incrementLaunchBannerClick(id);
    }

    /**
     * Posts the id on each call, so every call sends one click-increment request.
     */
    public LiveData<Object> getDetail(String id){
        return detailTrans.postAndReturn(id);
    }

    public LiveData<Resource<SplashAd>> getCategories() {
        return categoryTrans.postAndReturn(null);
    }

    public LiveData<Resource<String>> getHotNotice() {
        return hotNoticeTrans;
    }

    public LiveData<Resource<String>> getByKey() {
        return keyTrans;
    }

    public LiveData<FeatureSwitches> getStatus() {
        return statusTrans;
    }

    public LiveData<Resource<AdConfig>> getList() {
        return listTrans.postAndReturn(null);
    }

    public void refreshStatus() {
        statusTrans.postInput(null);
    }

    public void refreshHotNotice() {
        hotNoticeTrans.postInput(null);
    }

    public void search(String key) {
        keyTrans.postInput(key);
    }

    public void setFilter(ArrayList<ObservableBoolean> data) {
        filterTrans.postInput(data);
    }

    public LiveData<Resource<Object>> getFilter() {
        return filterTrans;
    }
}
