package com.ellatro.ui.mine;

import static org.junit.Assert.assertTrue;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.ui.mine.AboutActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** M20: the About page, opened from the Mine tab, with its version. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void aboutShowsTheVersion() throws Exception {
        AppUser user = AppUser.start();
        user.tab("我的");
        user.tap(R.id.kMineAboutUsEventId);
        assertTrue(user.front() instanceof AboutActivity);
        user.see("关于我们");
        user.see("V1.3.9");
    }
}
