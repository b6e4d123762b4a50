/*
 * Sends complaint reports to ComplaintApi.addComplaint through one SimpleTrans pipe. Callers post
 * with submitReport or submitReportWithOriginal and read the outcome from getReportResult.
 */
package com.ellatro.api.manager;

import androidx.lifecycle.LiveData;

import app.api.ComplaintApi;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.network.api.QueryParams;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.utils.ApiConfig;

import java.util.Map;

import response.ApiResult;

public class ReportManager {

    private ComplaintApi feedbackApi;
    private SimpleTrans<Map<String, Object>, Object> reportTrans;

    public ReportManager(UIViewModel repo) {
        feedbackApi = ApiManager.createApi(repo.getApplication(), ApiConfig.getApiBase(), ComplaintApi.class);
        reportTrans = SimpleTrans.mapToRepo(repo, this::sendReport);
    }

    private LiveData<ApiResponse<ApiResult<Object>>> sendReport(Map<String, Object> params) {
        return feedbackApi.addComplaint(params);
    }

    public LiveData<Object> getReportResult() {
        return reportTrans;
    }

    /**
     * Delegates with original set to null.
     */
    public void submitReport(String targetId, int targetType, int type, String context) {
        submitReportWithOriginal(targetId, targetType, type, context, null);
    }

    public void submitReportWithOriginal(String targetId, int targetType, int type, String context, String original) {
        // The context argument is stored under the content key, and original under
        // originalContent.
        Map<String, Object> params = new QueryParams().put("target_id", targetId).put("target_type", targetType).put("type", type).put("content", context).put("originalContent", original).getParams();
        reportTrans.postInput(params);
    }
}
