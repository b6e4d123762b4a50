/*
 * Drives the Mine tab through AppUser, first as a visitor and then logged in. As a visitor, the
 * wallet and both settings views must lead to LoginActivity. After login the test reads the
 * profile name, remark and three counts, then clicks each row of a table and compares the front
 * activity's simple class name. The helpers find views only inside the MineFragment of the front
 * MainActivity, so every click sequence must end with MainActivity back in front.
 */
package com.ellatro.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.ui.MainActivity;
import com.ellatro.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The Mine tab, as a visitor and logged in: profile, counts, and each row opening its screen. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @After
    public void stopServer() {
        // JUnit calls this after every test method, failing ones included.
        StandInServer.stop();
    }

    @Test
    public void mineTabShowsTheProfileAndOpensEachRow() throws Exception {
        AppUser user = AppUser.start();
        user.tab("我的");
        assertEquals("钱包", text(user, R.id.kMineWalletEventId));
        // A visitor's account rows, settings among them (icon and row), open the login page.
        for (int id : new int[] {R.id.kMineWalletEventId, R.id.setting, R.id.kMineSettingsEventId}) {
            mineView(user, id).performClick();
            assertTrue(user.until(() -> user.front() instanceof LoginActivity));
            // The login page must be closed before the next click, because mineView casts the
            // front activity to MainActivity and would throw on a LoginActivity.
            user.front().finish();
            user.run(500);
        }

        user.login("13800000001");
        // The name is polled with until rather than read at once, and remark and counts are read
        // only after it has appeared.
        assertTrue(user.until(() -> "价值猎手".equals(text(user, R.id.name))));
        assertEquals("长期持有，慢慢变富。", text(user, R.id.remark));
        assertEquals("2", count(user, R.id.attention));
        assertEquals("1", count(user, R.id.fans));
        assertEquals("3", count(user, R.id.sendArticle)); // 40002, the back garden's 40005 and bounty 40014

        // Each entry pairs a view id with the expected simple class name. Two pairs of ids share
        // an activity: attention and fans, and the two score rows.
        Object[][] rows = {
                {R.id.kUserHomePageEventId, "HomepageActivity"}, {R.id.attention, "FollowFansActivity"},
                {R.id.fans, "FollowFansActivity"}, {R.id.kMineWorkIntegralEvent, "PowerActivity"},
                {R.id.kMineNutritionalScoreEvent, "PowerActivity"}, {R.id.kMineWalletEventId, "WalletActivity"},
                {R.id.kMinePermissionEventId, "PermissionActivity"}, {R.id.plan, "MyArticleActivity"},
                {R.id.kMineMyCollectionAndTrendsEventId, "DynamicActivity"}, {R.id.kMineInviteEventId, "InvitationActivity"},
                {R.id.kMineDraftBoxEventId, "NewDraftBoxActivity"}, {R.id.kMineBlacklistEventId, "BlackListActivity"},
                {R.id.kMineFeedbackEventId, "ArticleDetailActivity"}, {R.id.kMineAboutUsEventId, "AboutActivity"},
                {R.id.kMineSettingsEventId, "SettingActivity"}, {R.id.message, "MessageActivity"},
                {R.id.order, "OrderActivity"}};
        for (Object[] row : rows) {
            mineView(user, (Integer) row[0]).performClick();
            user.run(800);
            // Only simple names are compared, so the activity classes need not be imported.
            assertEquals(row[1], user.front().getClass().getSimpleName());
            user.front().finish();
            user.run(500);
            // This check keeps the next row's mineView call valid.
            assertTrue(user.front() instanceof MainActivity);
        }
        // the feedback row's post is there to read
        mineView(user, R.id.kMineFeedbackEventId).performClick();
        assertTrue(user.until(() -> user.front().getClass().getSimpleName().equals("ArticleDetailActivity") && user.shows("意见反馈")));
    }

    /**
     * Takes the first MineFragment among the front MainActivity's fragments, failing with
     * AssertionError if there is none; requireView throws if that fragment has no view yet.
     */
    private static android.view.View mineView(AppUser user, int id) {
        for (androidx.fragment.app.Fragment f : ((MainActivity) user.front()).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.requireView().findViewById(id);
            }
        }
        throw new AssertionError("no Mine tab");
    }

    private static String text(AppUser user, int id) {
        return ((TextView) mineView(user, id)).getText().toString();
    }

    private static String count(AppUser user, int id) {
        // The count view must be a LinearLayout whose first child is the number's TextView, e.g.
        // "2" for attention.
        return ((TextView) ((LinearLayout) mineView(user, id)).getChildAt(0)).getText().toString();
    }
}
