/*
 * Drives a payment flow for a view model whose state is a PayState. submitPay or startPay posts an
 * (order id, channel) pair through payTrans to the pay endpoint, and queryPayInfo asks for an
 * order's info through payInfoTrans. Their results are observed through getPayResult and
 * getPayInfoResult. The caller then feeds outcomes back through onPayStatusChanged,
 * dispatchPayResult and onPayResult, which write into the shared PayState and notify the optional
 * PayListener.
 */
package com.ellatro.api.manager;

import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.LiveData;

import app.api.PayOrderApi;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import response.ApiResult;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.model.MwebLink;
import com.ellatro.model.PayOrder;
import com.ellatro.model.PayState;
import com.ellatro.utils.ApiConfig;

public class PayManager {

    /**
     * Kept so later callbacks can reach the view model's state, which they cast to PayState.
     */
    private UIViewModel viewModel;
    private PayOrderApi api;
    private PayListener listener;
    private SimpleTrans<Pair<String, Integer>, Resource<MwebLink>> payTrans;
    private SimpleTrans<String, PayOrder> payInfoTrans;

    public PayManager(UIViewModel viewModel){
        this.viewModel=viewModel;
        api = ApiManager.createApi(viewModel.getApplication(), ApiConfig.getApiBase(), PayOrderApi.class);
        payTrans = SimpleTrans.mapToResource(viewModel,this::requestPay);
        payInfoTrans = SimpleTrans.mapToRepo(viewModel, this::requestPayInfo);
    }

    private LiveData<ApiResponse<ApiResult<MwebLink>>> requestPay(Pair<String, Integer> pair){
        return  api.pay(pair.first,pair.second);
    }

    private LiveData<ApiResponse<ApiResult<PayOrder>>>  requestPayInfo(String orderId) {
       return  api.info(orderId);
    }

    public interface PayListener {
        void onPaid();
        void onCancelled();
        void onPayResult();
    }

    public void setListener(PayListener listener) {
        this.listener = listener;
    }



    /**
     * payStatus 1 calls onPaid and 2 calls onCancelled; any other value is only logged. A null
     * order is ignored, and so is a missing listener.
     */
    public void onPayStatusChanged(PayOrder order) {
        if (order == null) return;

        if (order.payStatus==1) {
            if (listener != null) {
                listener.onPaid();
            }
        } else if (order.payStatus==2) {
            if (listener != null) {
                listener.onCancelled();
            }
        }else {
            Log.e("========", "状态异常");
        }
    }
    public LiveData<PayOrder> getPayInfoResult() {
        return payInfoTrans;
    }

    public LiveData<Resource<MwebLink>> getPayResult() {
        return payTrans;
    }

    /**
     * Only result 0 resets the PayState; any other value leaves it as it is. The view model's
     * state must be a PayState, or the cast throws.
     */
    public void onPayResult(int result) {
        PayState state = (PayState) viewModel.getState();
        if (result == 0) {
            state.reset();
        }
    }

    /**
     * Sends the same request as submitPay, but returns the LiveData from postAndReturn so the
     * caller can observe it directly.
     */
    public LiveData<Resource<MwebLink>>  startPay(String payOrderId, int channel){
        return payTrans.postAndReturn(new Pair<>(payOrderId, channel));
    }

    /**
     * Statuses 1 and 3 report a cancel. Statuses 2 and 4 store the returned link in
     * PayState.payData and call onPayResult, but only when data is present. Other statuses do
     * nothing. result must be non-null for 2 and 4.
     */
    public void dispatchPayResult(int status, Resource<MwebLink> result) {
        Resource<MwebLink> target = result;
        switch (status) {
            case 1:
                if (listener != null) {
                    listener.onCancelled();
                }
                return;
            case 2:
                if (target.getData() != null) {
                    ((PayState) viewModel.getState()).payData = target.getData();
                    if (listener != null) {
                        listener.onPayResult();
                    }
                }
                return;
            case 3:
                if (listener != null) {
                    listener.onCancelled();
                }
                break;
            case 4:
                if (target.getData() != null) {
                    ((PayState) viewModel.getState()).payData = target.getData();
                    if (listener != null) {
                        listener.onPayResult();
                    }
                }
                break;

        }
    }

    public void submitPay(String payOrderId, int channel) {
        payTrans.postInput(new Pair<>(payOrderId, channel));
    }

    public void queryPayInfo(String payOrderId) {
        payInfoTrans.postInput(payOrderId);
    }

}
