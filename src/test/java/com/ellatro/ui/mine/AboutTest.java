package com.ellatro.ui.mine;

import static org.junit.Assert.assertTrue;


import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.ui.mine.AboutActivity;
import com.ellatro.ui.web.WebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The About page, opened from the Mine tab, with its version and its terms links. */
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
        // each terms link opens its terms, as a touch on the link's words does
        for (String[] terms : new String[][] {{"服务协议", "protocol/service"}, {"隐私政策", "protocol/privacy"}}) {
            user.openLink(terms[0]);
            assertTrue(user.until(() -> user.front() instanceof WebActivity));
            assertTrue(String.valueOf(user.front().getIntent().getExtras()).contains(terms[1]));
            user.front().finish();
            user.until(() -> user.front() instanceof AboutActivity);
        }
    }
}
