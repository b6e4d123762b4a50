/*
 * Blocks two seeded users from their homepages, opens the blacklist, and checks that both are
 * listed. It then unblocks one through its row's tvFollow view and confirms that only the other
 * remains on screen.
 */
package com.ellatro.ui.mine.blackList;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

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

/** The blacklist: users blocked from their homepage listed, one unblocked. */
@RunWith(RobolectricTestRunner.class)
public class BlackListTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /**
     * Opens HomepageActivity with a profile holding only the id, and waits for the name before
     * using the menu.
     */
    private static void block(AppUser user, String userId, String name) throws Exception {
        UserProfile profile = new UserProfile();
        profile.userId = userId;
        user.front().startActivity(new Intent(user.front(), HomepageActivity.class).putExtra(HomepageActivity.EXTRA_USER, profile));
        assertTrue(user.until(() -> user.front() instanceof HomepageActivity));
        user.see(name);
        // The title bar's "more" icon, then 拉黑 and its confirmation.
        moreIcon(user.front().getWindow().getDecorView()).performClick();
        user.run(500);
        user.tap("拉黑");
        // The first tap is the menu item and the second is its confirmation; "取消拉黑" appearing
        // shows the block took effect.
        user.tap("拉黑");
        user.see("取消拉黑");
        // Closes the homepage so the next block starts from the activity below it.
        user.front().finish();
        user.run(300);
    }

    /**
     * Searches depth first for the first HomepageRightView and returns the second child of its
     * first child. It returns null if none is found, which makes the caller's performClick throw.
     */
    private static View moreIcon(View view) {
        if (view instanceof com.ellatro.components.HomepageRightView) {
            return ((android.view.ViewGroup) ((android.view.ViewGroup) view).getChildAt(0)).getChildAt(1);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = moreIcon(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void blockedUsersListedAndUnblocked() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        block(user, "10002", "短线小将");
        block(user, "10003", "研究员老周");

        user.front().startActivity(new Intent(user.front(), BlackListActivity.class));
        user.see("黑名单");
        user.see("短线小将");
        user.see("研究员老周");

        View row = user.see("短线小将");
        // Climbs from the name until an ancestor contains tvFollow, which is that user's row.
        while (row.findViewById(R.id.tvFollow) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tvFollow).performClick();
        user.see("您已成功取消拉黑该用户");
        user.tap("确定");
        // showsText counts only visible views, so the removed row must actually have left the
        // screen.
        assertTrue(user.until(() -> HomepageTest.showsText(user, "研究员老周") && !HomepageTest.showsText(user, "短线小将")));
    }
}
