/*
 * Drives the app from its start through login, an article and its tip screen, checking the terms
 * link, the amount limits, an order request that gets no answer, the stored order and the return
 * from the pay page. AppUser performs each tap and typed entry and waits with until and run, while
 * StandInServer serves the article and keeps the order in its pay_orders rows, which the test
 * reads afterwards. The test relies on helpers: tapBelowFold reaches the tip button and loading
 * watches the wait dialog.
 */
package com.ellatro.ui.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.ui.web.WebActivity;
import com.ellatro.ui.web.WebSimpleActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Tip an article's author a custom amount; the order is made, the pay page hands over to WeChat, and it stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RewardTipTest {

    /**
     * JUnit runs this after the test even when an assertion fails, so the server never carries
     * into the next test.
     */
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void tipOrderIsMadeAndShownUnpaid() throws Exception {
        AppUser user = AppUser.start();
        user.see("今天半导体放量*");
        user.run(3000);
        user.login("13800000001");
        user.tap("今天半导体放量*");
        assertTrue(user.until(() -> user.front() instanceof ArticleDetailActivity));
        user.see("短线小将");
        // the tip button sits below the article's text; tap it as a scroll down would show it
        assertTrue(tapBelowFold(user.front().getWindow().getDecorView(), "打赏"));
        user.run(800);
        assertTrue(user.until(() -> user.front() instanceof RewardActivity));
        user.see("8元/工分");
        user.see("288元/工分");
        // the tip's terms open from their link
        user.openLink("打赏协议");
        assertTrue(user.until(() -> user.front() instanceof WebActivity));
        assertTrue(String.valueOf(user.front().getIntent().getExtras()).contains("protocol/"));
        user.front().finish();
        assertTrue(user.until(() -> user.front() instanceof RewardActivity));
        // more than the largest amount is refused
        GridView amounts = user.front().findViewById(R.id.gv_money);
        // Clicks the grid's sixth cell at position 5, as a tap on it would, before an amount is
        // typed into moneyInput.
        amounts.performItemClick(amounts.getChildAt(5), 5, 5);
        user.run(800);
        user.type(R.id.moneyInput, "500");
        user.tap("确定");
        // 500 is above 288, the largest amount listed, so the range message shows; the 12.5 typed
        // next is accepted and shown.
        assertEquals("请输入1-288元/工分", ShadowToast.getTextOfLatestToast());
        user.type(R.id.moneyInput, "12.5");
        user.tap("确定");
        user.see("12.5元/工分");
        // on a slow network the order's request times out and no order comes: the button still pays
        synchronized (AppUser.standIn()) {
            user.tap("立即打赏");
            assertTrue(user.until(() -> loading(user) != null));
            assertTrue(user.until(() -> loading(user) == null));
        }
        user.tap("立即打赏");
        assertTrue(user.until(() -> user.front() instanceof WebSimpleActivity));
        JsonObject order = StandInServer.rows("pay_orders").get(0);
        // The 12.5 typed above is stored as 1250, the amount in hundredths.
        assertEquals(1250, order.get("money").getAsInt());
        assertEquals("40003", order.get("target_id").getAsString());
        assertEquals(2, order.get("pay_type").getAsInt());
        // the pay page hands over to WeChat, which closes it
        WebView web = user.front().findViewById(R.id.webView);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=" + order.get("no").getAsString());
        assertTrue(user.until(() -> user.front() instanceof RewardActivity));
        user.see("支付未完成");
    }

    /**
     * Searches depth first from view for a shown TextView whose whole text equals text, climbs to
     * its first clickable ancestor (or the topmost view if none is), and returns that view's
     * performClick result. It stops at the first match, and returns false when none is found.
     * isShown checks only the visibility of the view and its parents, so a view scrolled below the
     * visible part still matches.
     */
    static boolean tapBelowFold(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            return target.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapBelowFold(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the fragment tagged "loading" in the front activity, or null; the cast fails if the
     * front activity is not a FragmentActivity.
     */
    private static Object loading(AppUser user) {
        return ((androidx.fragment.app.FragmentActivity) user.front()).getSupportFragmentManager().findFragmentByTag("loading");
    }
}
