/*
 * Opens user 10003's homepage on a tall screen and opens search from the first title icon. An
 * empty keyword gives a prompt. Searches for "的", then "银行" and then "储能" must each replace the
 * list with only the matching titles; the last search is sent through the keyboard's search action
 * instead of Enter.
 */
package com.ellatro.ui.mine.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.ellatro.AppUser;
import com.ellatro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Searching one user's posts, from his homepage. */
@RunWith(RobolectricTestRunner.class)
public class HomepageSearchTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void searchOneUsersPosts() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        // The qualifiers are set before the homepage opens, so its pages are laid out tall.
        RuntimeEnvironment.setQualifiers("w360dp-h1600dp"); // a tall screen for what opens now: several posts at once
        HomepageTest.openHomepage(user, "10003");
        user.see("简介：新能源产业链研究。");
        HomepageTest.titleIcon(user, 0).performClick();
        assertTrue(user.until(() -> user.front() instanceof SearchActivity));

        // No keyword: a prompt, no search.
        user.byId(R.id.edtKeyword).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Enter with an empty field gives this toast.
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());

        // "的" occurs in both titles, so both must show.
        search(user, "的");
        assertTrue(user.until(() -> HomepageTest.showsText(user, "储能电池的下一个五年") && HomepageTest.showsText(user, "银行股分红测算")));
        search(user, "银行");
        // The earlier match disappearing shows that results are replaced, not appended.
        assertTrue(user.until(() -> HomepageTest.showsText(user, "银行股分红测算") && !HomepageTest.showsText(user, "储能电池的下一个五年")));
        // The soft keyboard's search key, which passes no key event, searches as Enter does.
        user.type(R.id.edtKeyword, "储能");
        ((android.widget.TextView) user.byId(R.id.edtKeyword)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The IME search action must give the same filtering as Enter.
        assertTrue(user.until(() -> HomepageTest.showsText(user, "储能电池的下一个五年") && !HomepageTest.showsText(user, "银行股分红测算")));
    }

    /**
     * Types the keyword, sends only an ACTION_DOWN Enter, then runs for 1000 ms before the caller
     * checks.
     */
    private static void search(AppUser user, String keyword) throws Exception {
        user.type(R.id.edtKeyword, keyword);
        user.byId(R.id.edtKeyword).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        user.run(1000);
    }
}
