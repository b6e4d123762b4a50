/*
 * Fetches country codes through AreaApi and reshapes the list before the picker sees it. Each code
 * gets a one-character initial for grouping, and codes flagged as hot are copied into an extra '#'
 * section. cityTrans runs fetchCities when getCities posts an input, and the input itself is
 * ignored.
 */
package com.ellatro.ui.login.cityCodeChoose;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.api.AreaApi;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.model.CountryCode;
import com.ellatro.utils.ApiConfig;

import java.util.ArrayList;
import java.util.List;

import response.ApiResult;

public class CityCodeChooseModel extends UIViewModel {
    private CityCodeChooseState state = new CityCodeChooseState();
    private SimpleTrans<Object, List<CountryCode>> cityTrans;

    public CityCodeChooseModel(Application application) {
        super(application);
        AreaApi areaApi = ApiManager.createApi(application, ApiConfig.getApiBase(), AreaApi.class);
        cityTrans = SimpleTrans.mapToRepo(this, input -> fetchCities(areaApi, input));
    }

    private static LiveData fetchCities(AreaApi areaApi, Object input) {
        return Transformations.map(areaApi.listCountryCodes(), listApiResponse -> sortCities(listApiResponse));
    }

    /**
     * Works on the response in place: the list inside body.data is changed and the same response
     * object is returned. A null response, body or data passes through unchanged.
     */
    private static ApiResponse<ApiResult<List<CountryCode>>> sortCities(ApiResponse<ApiResult<List<CountryCode>>> listApiResponse) {
        if (listApiResponse == null || listApiResponse.body == null || listApiResponse.body.data == null) {
            return listApiResponse;
        }
        List<CountryCode> result = listApiResponse.body.data;
        List<CountryCode> hotCity = new ArrayList<>();
        for (CountryCode code : result) {
            // Hot entries are copies with initial '#', so a hot code appears both in its letter
            // section and in the '#' section. The copies are appended after the loop rather than
            // inserted while iterating.
            if (code.isHot == 1) {
                CountryCode hot = new CountryCode();
                hot.code = code.code;
                hot.countryCodeId = code.countryCodeId;
                hot.engName = code.engName;
                hot.name = code.name;
                hot.initial = '#';
                hotCity.add(hot);
            }
            // A code without an English name also falls into '#'; otherwise "Brazil" gets initial
            // 'B'.
            if (TextUtils.isEmpty(code.engName)) {
                code.initial = '#';
            } else {
                code.initial = code.engName.substring(0, 1).toCharArray()[0];
            }
        }
        result.addAll(hotCity);
        return listApiResponse;
    }

    @Override
    public void setState(UIViewModel.ViewState state) {
        this.state = (CityCodeChooseState) state;
    }

    public LiveData<List<CountryCode>> getCities() {
        return cityTrans.postAndReturn(null);
    }

    @Override
    public CityCodeChooseState getState() {
        return state;
    }

    public static class CityCodeChooseState extends UIViewModel.ViewState {
    }
}
