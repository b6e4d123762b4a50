package com.ellatro.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ellatro.R;
import com.ellatro.api.UserInfoRepo;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** A1: log in with phone and SMS code on the login screen, end to end through the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void smsCodeFromTheServerLogsIn() throws Exception {
        StandInServer.start(0);
        StandInServer.pointAppHere();
        RuntimeEnvironment.getApplication().getSharedPreferences("protocol", 0).edit().putBoolean("isAgreePrivate", true).commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        EditText phone = login.findViewById(R.id.phoneEdit);
        phone.setText("13800000001");
        login.findViewById(R.id.protocolButton).performClick();
        login.findViewById(R.id.smsCodeText).performClick();
        assertTrue(until(() -> StandInServer.sentCode("8613800000001") != null));

        ((EditText) login.findViewById(R.id.passwordEdit)).setText(StandInServer.sentCode("8613800000001"));
        ((ViewGroup) phone.getParent()).getChildAt(12).performClick(); // loginText
        assertTrue(until(login::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertNotNull(UserInfoRepo.getInstance(login).getUserId());
    }

    static boolean until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
