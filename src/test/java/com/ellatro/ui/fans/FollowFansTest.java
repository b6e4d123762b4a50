/*
 * Drives the follows list against StandInServer. The logged-in user's own homepage is opened, and
 * its follow count opens FollowFansActivity. Each row is found by nickname and checked through its
 * follow button. The test then makes one follow special, cancels another, and checks both tabs.
 * Last, it opens the fans page of the same profile.
 */
package com.ellatro.ui.fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.ui.mine.homepage.HomepageTest;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.mine.homepage.HomepageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The follows and fans lists: follow, unfollow, special follow. */
@RunWith(RobolectricTestRunner.class)
public class FollowFansTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** The follow button of the row that shows this nickname. */
    private static TextView followOf(AppUser user, String nickname) throws Exception {
        // Climbs from the view showing the nickname through its parents until one holds a tvFollow
        // view, so the button returned belongs to that row and not to a neighbour; the row must
        // have such an ancestor.
        View row = user.see(nickname);
        while (row.findViewById(R.id.tvFollow) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.tvFollow);
    }

    @Test
    public void followsAndFans() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        UserProfile me = new UserProfile();
        me.userId = "10001";
        user.front().startActivity(new Intent(user.front(), HomepageActivity.class).putExtra(HomepageActivity.EXTRA_USER, me));
        // The homepage shows the follow count and its label on two lines; this user follows the
        // two people checked below, so the text is the count 2, a line break, then the label.
        user.tap("2\n关注");
        assertTrue(user.until(() -> user.front() instanceof FollowFansActivity));
        assertEquals("互相关注", followOf(user, "短线小将").getText().toString());
        assertEquals("特别关注", followOf(user, "研究员老周").getText().toString());

        // The special tab lists only the special follow.
        user.tap(R.id.followSTab);
        assertTrue(user.until(() -> HomepageTest.showsText(user, "研究员老周") && !HomepageTest.showsText(user, "短线小将")));
        user.tap(R.id.followTab);

        // Special follow for one, unfollow the other; the stand-in keeps both.
        followOf(user, "短线小将").performClick();
        // The click opens a menu, so the looper runs first to let it show before its option is
        // tapped by its text.
        user.run(500);
        user.tap("特别关注");
        user.tap("我知道了");
        followOf(user, "研究员老周").performClick();
        user.run(500);
        user.tap("取消关注");
        user.tap(R.id.followSTab);
        assertTrue(user.until(() -> HomepageTest.showsText(user, "短线小将") && !HomepageTest.showsText(user, "研究员老周")));
        user.tap(R.id.followTab);
        user.run(1000);
        assertEquals("特别关注", followOf(user, "短线小将").getText().toString());
        assertFalse(HomepageTest.showsText(user, "研究员老周"));

        // My fans, as the Mine tab's fans row opens them.
        user.front().startActivity(new Intent(user.front(), FollowFansActivity.class).putExtras(FollowFansActivity.obtainBundle(0, me)));
        user.see("我的粉丝");
        user.see("短线小将");
    }
}
