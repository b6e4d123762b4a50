package com.ellatro.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ellatro.AppUser;
import com.ellatro.api.UserInfoRepo;
import com.ellatro.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Log in with phone and SMS code on the login screen, end to end through the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void smsCodeFromTheServerLogsIn() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        assertTrue(user.front() instanceof MainActivity);
        assertEquals("10001", UserInfoRepo.getInstance(user.app).getUserId());
    }
}
