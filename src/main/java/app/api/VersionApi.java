/*
 * Checks the app version with a bodyless POST, returning AppVersion wrapped in ApiResult and
 * ApiResponse through LiveData.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.dorriza.base.network.api.ApiResponse;
import response.ApiResult;
import com.ellatro.model.AppVersion;

import org.jetbrains.annotations.NotNull;
import retrofit2.http.POST;

public interface VersionApi {

    /**
     * 版本检查
     */
    @POST("v1/version/check")
    @NotNull
    LiveData<ApiResponse<ApiResult<AppVersion>>> checkVersion();

}
