/*
 * Tests how ApiResponse maps envelope codes and HTTP status to errors. It also checks that an
 * expired token leads to one session confirmation and one retried request.
 */
package com.dorriza.base.network.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.dorriza.base.TestApp;
import com.dorriza.base.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.network.error.ApiError;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import response.ApiResult;
import retrofit2.Response;
import retrofit2.http.POST;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ApiResponseTest {

    interface TestApi {
        @POST("v1/test")
        LiveData<ApiResponse<ApiResult<String>>> call();
    }

    /**
     * Builds an envelope with only code set and msg as "m" plus the code, for example m110.
     */
    private static ApiResult<String> envelope(int code) {
        ApiResult<String> result = new ApiResult<>();
        result.code = code;
        result.msg = "m" + code;
        return result;
    }

    @Test
    public void envelopeAndHttpCodes() {
        assertTrue(new ApiResponse<>(Response.success(envelope(0))).isSuccess());

        // Code 1 is a login error, separate from the token-expired case.
        ApiResponse<ApiResult<String>> notLoggedIn = new ApiResponse<>(Response.success(envelope(1)));
        assertEquals(ApiError.ErrorType.NOLOGIN, notLoggedIn.getError().getType());
        assertFalse(notLoggedIn.isTokenExpired());

        ApiResponse<ApiResult<String>> expired = new ApiResponse<>(Response.success(envelope(110)));
        assertTrue(expired.isTokenExpired());
        assertEquals(ApiError.ErrorType.BUSINESS, expired.getError().getType());
        assertEquals(110, expired.getError().getCode());

        // An HTTP 500 with an empty body is classed as an HTTP error without any envelope.
        ApiResponse<ApiResult<String>> http = new ApiResponse<>(Response.<ApiResult<String>>error(500,
                ResponseBody.create(MediaType.get("text/plain"), "")));
        assertEquals(ApiError.ErrorType.HTTP, http.getError().getType());
    }

    @Test
    public void expiredTokenIsRetriedOnceTheSessionIsConfirmed() throws Exception {
        try (TestServer server = new TestServer()) {
            // Replies are used in order: the first call sees code 110, and the retry gets data
            // fresh.
            server.reply("{\"code\":110,\"msg\":\"token expired\"}")
                    .reply("{\"code\":0,\"msg\":\"\",\"data\":\"fresh\"}");
            int[] confirmations = {0};
            // The listener confirms straight away and counts how often it was asked.
            SessionHandler.setListener(callback -> {
                confirmations[0]++;
                callback.onConfirm();
            });

            TestApi api = ApiManager.createApi(RuntimeEnvironment.getApplication(), server.url(), TestApi.class);
            ApiResponse<ApiResult<String>> response = TestServer.await(api.call());

            assertTrue(response.isSuccess());
            assertEquals("fresh", response.body.getData());
            assertEquals(1, confirmations[0]);
            // Two requests reach the server: the original and exactly one retry.
            assertEquals(2, server.requests.size());
        } finally {
            // The listener is static, so it is cleared even when an assertion fails, which keeps
            // it out of other tests.
            SessionHandler.setListener(null);
        }
    }
}
