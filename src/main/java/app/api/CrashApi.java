/*
 * Uploads a crash report body and returns a plain Call with a raw ResponseBody, which the caller
 * must execute or enqueue.
 */
package app.api;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CrashApi {

    @POST("v1/config/crash")
    @NotNull
    Call<ResponseBody> reportCrash(@Body @NotNull CrashReportBody body);
}
