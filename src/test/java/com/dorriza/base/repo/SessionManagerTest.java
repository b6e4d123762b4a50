/*
 * Checks that the session cookie from a login response is sent with the next request. The test
 * server queues two answers: the first carries a SESSION cookie with Max-Age=0 followed by
 * SESSION=abc123, and the second is a plain success. After login the session is saved from the raw
 * response, and the second request must carry the newer cookie.
 */
package com.dorriza.base.repo;

import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.dorriza.base.TestApp;
import com.dorriza.base.TestServer;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import response.ApiResult;
import retrofit2.http.POST;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SessionManagerTest {

    /**
     * Retrofit interface created against the test server's URL. Both calls are POSTs with empty
     * bodies.
     */
    interface UserApi {
        @POST("v1/user/login")
        LiveData<ApiResponse<ApiResult<Object>>> login();

        @POST("v1/user/info")
        LiveData<ApiResponse<ApiResult<Object>>> info();
    }

    @Test
    public void sessionCookieFromLoginIsSentWithLaterRequests() throws Exception {
        SessionManager sessions = ApiManager.getUserRepository(RuntimeEnvironment.getApplication());
        // Clears any stored session first so that hasSession below reflects only this login.
        sessions.clearSession();
        try (TestServer server = new TestServer()) {
            server.reply("{\"code\":0}", "SESSION=deleteMe; Max-Age=0", "SESSION=abc123; Path=/; HttpOnly")
                    .reply("{\"code\":0}");
            UserApi api = ApiManager.createApi(RuntimeEnvironment.getApplication(), server.url(), UserApi.class);

            ApiResponse<ApiResult<Object>> login = TestServer.await(api.login());
            // The cookie is saved by an explicit call with the login's raw response before the
            // next request is made.
            sessions.saveSessionFromResponse(login.rawResponse);
            TestServer.await(api.info());

            assertTrue(sessions.hasSession());
            // Request index 1 is the info call. Its Cookie header must start with abc123, not with
            // the expired value sent before it.
            assertTrue(server.requests.get(1).getFirst("Cookie").startsWith("SESSION=abc123"));
        }
    }
}
