/*
 * Retrofit endpoints for region lookups: provinces, the cities of one province code, and country
 * calling codes. Provinces and cities both decode into Industry items.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.dorriza.base.network.api.ApiResponse;
import com.ellatro.model.CountryCode;
import com.ellatro.model.Industry;

import java.util.List;

import response.ApiResult;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AreaApi {
    String CONTENT_TYPE = "Content-Type:application/json";

    @POST("v1/area/province")
    LiveData<ApiResponse<ApiResult<List<Industry>>>> listProvinces();

    /**
     * Form-encoded because the province code travels as a field; the two calls without arguments
     * send no form body.
     */
    @POST("v1/area/city")
    @FormUrlEncoded
    LiveData<ApiResponse<ApiResult<List<Industry>>>> listCities(@Field("province_code") String provinceCode);

    @POST("v1/area/country-code")
    LiveData<ApiResponse<ApiResult<List<CountryCode>>>> listCountryCodes();
}
