package app.api;

import androidx.lifecycle.LiveData;

import com.dorriza.base.network.api.Resource;
import com.ellatro.model.AppVersion;

import org.jetbrains.annotations.NotNull;
import response.ApiResponse;
import retrofit2.http.POST;

public interface VersionApi {

    /**
     * 版本检查
     */
    @POST("v1/version/check")
    @NotNull
    LiveData<Resource<ApiResponse<AppVersion>>> checkVersion();

}
