package com.ellatro.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorriza.base.BaseApp;
import com.dorriza.base.network.api.ApiResponse;
import com.ellatro.model.UserProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.Headers;
import response.ApiResult;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = UserInfoRepoTest.TestApp.class)
public class UserInfoRepoTest {

    public static class TestApp extends BaseApp {
        @Override
        protected String getBaseUrl() {
            return "http://127.0.0.1/";
        }

        @Override
        protected String getApiUrl() {
            return "http://127.0.0.1/";
        }

        @Override
        public String[] getCookieKey() {
            return new String[0];
        }

        @Override
        protected void initInBackground() {
        }
    }

    @Test
    public void aLoginReplyLogsTheUserInAndLogoutLogsOut() {
        UserInfoRepo repo = new UserInfoRepo((BaseApp) RuntimeEnvironment.getApplication());
        assertFalse(repo.isLoggedIn());

        UserProfile user = new UserProfile();
        user.userId = "u1";
        ApiResult<UserProfile> result = new ApiResult<>();
        result.data = user;
        Response<ApiResult<UserProfile>> reply = Response.success(result,
                Headers.of("Set-Cookie", "SESSION=abc; Path=/; HttpOnly"));
        repo.createLoginCallback(null, true).onResponse(new ApiResponse<>(reply), result);

        assertTrue(repo.isLoggedIn());
        assertEquals("u1", repo.getUserId());
        assertEquals("u1", new UserInfoRepo((BaseApp) RuntimeEnvironment.getApplication()).getUserId());

        repo.logout();
        assertFalse(repo.isLoggedIn());
        assertEquals("", repo.getUserId());
    }
}
