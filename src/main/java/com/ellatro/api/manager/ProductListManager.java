/*
 * Builds the paged product-order query and hands back whatever LiveData listProductOrders yields,
 * without a SimpleTrans, so each caller observes its own call's result.
 */
package com.ellatro.api.manager;

import androidx.lifecycle.LiveData;

import app.api.ProductOrderApi;

import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.model.ProductOrder;
import com.ellatro.utils.ApiConfig;

import java.util.HashMap;
import java.util.Map;

import paging.PageData;

public class ProductListManager {

    private ProductOrderApi api;

    public ProductListManager(UIViewModel viewModel) {
        api = ApiManager.createApi(viewModel.getApplication(), ApiConfig.getApiBase(), ProductOrderApi.class);
    }


    /**
     * Pages hold 10 rows. currentPage is sent unchanged as start, and state is sent as status.
     * product_id is always 1.
     */
    public LiveData<ApiResponse<PageData<ProductOrder>>> loadProductList(int currentPage,int state) {
        Map<String,Object> param = new HashMap<>();
        param.put("product_id", 1);
        param.put("start", currentPage);
        param.put("limit", 10);
        param.put("status",state);
        return api.listProductOrders(param);
    }

    public ProductOrderApi getApi() {
        return api;
    }
}
