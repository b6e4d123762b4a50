package com.ellatro.ui.search;

import static org.junit.Assert.assertTrue;


import androidx.navigation.Navigation;

import com.ellatro.AppUser;
import com.ellatro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/** F1: search from the community tab's search button, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void hotWordOpensResults() throws Exception {
        AppUser user = AppUser.start();
        user.tap(R.id.search);
        assertTrue(user.front() instanceof SearchActivity);
        user.see("公社热门搜索");
        user.see("白酒");
        user.see("新能源");

        user.tap("新能源");
        assertTrue(user.until(() -> Navigation.findNavController(user.front(), R.id.fl_layout).getCurrentDestination().getId() == R.id.result));
    }
}
