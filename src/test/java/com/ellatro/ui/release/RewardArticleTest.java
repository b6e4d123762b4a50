package com.ellatro.ui.release;

import static com.ellatro.ui.release.LongArticleTest.stored;
import static com.ellatro.ui.release.LongArticleTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.ui.release.article.EditArticleActivity;
import com.ellatro.ui.web.WebActivity;
import com.ellatro.ui.web.WebSimpleActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** A bounty article of 12.50 yuan (kept as 1250) goes through the editor and the pay step; its order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class RewardArticleTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void bountyArticleIsPublishedWithAnUnpaidOrder() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        user.tap(R.id.publish);
        user.tap("悬赏");
        assertTrue(user.until(() -> user.front() instanceof EditRewardActivity));
        // the bounty terms open from their words
        user.openLink("悬赏协议");
        assertTrue(user.until(() -> user.front() instanceof WebActivity));
        assertTrue(String.valueOf(user.front().getIntent().getExtras()).contains("protocol/reward"));
        user.front().finish();
        user.until(() -> user.front() instanceof EditRewardActivity);
        // 5000 is refused with the same toast as a malformed amount.
        user.type(R.id.price, "5000");
        user.tap("下一步");
        assertEquals("请输入正确的悬赏金额", ShadowToast.getTextOfLatestToast());
        // a lone decimal point is refused the same way
        ShadowToast.reset();
        user.type(R.id.price, ".");
        user.tap("下一步");
        assertEquals("请输入正确的悬赏金额", ShadowToast.getTextOfLatestToast());
        user.type(R.id.price, "12.5");
        user.tap("下一步");
        assertTrue(user.until(() -> user.front() instanceof EditArticleActivity));
        // The 12.5 typed is shown as 12.50.
        user.see("悬赏金额：12.50元");
        user.type(R.id.titleEdit, "悬赏求解储能");
        user.type(R.id.contentEdit, "谁能讲讲储能电池的竞争格局？");
        user.tap("下一步");

        user.see("悬赏关联股票");
        tapRow(user, "文章分类");
        user.tap("问答");
        user.tap("确定");
        user.tap("利益披露");
        user.tap("确定");
        user.tap(R.id.submit);
        user.see("微信支付");
        user.tap("微信支付");
        user.tap("确认支付");

        // stored() declares Exception, so inside the polled condition it is rethrown unchecked.
        assertTrue(user.until(() -> {
            try {
                return !stored("pay_orders", o -> true).isEmpty();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));
        List<JsonObject> stored = stored("articles", a -> a.has("title") && "悬赏求解储能".equals(a.get("title").getAsString()));
        assertEquals(1, stored.size());
        assertEquals(1250, stored.get(0).get("money").getAsInt());
        // A bounty article is stored as type 2, with its amount as 1250 on both the article and
        // the order.
        assertEquals(2, stored.get(0).get("type").getAsInt());
        JsonObject order = stored("pay_orders", o -> true).get(0);
        assertEquals(1250, order.get("money").getAsInt());
        // the pay page hands over to WeChat, which closes it; the order read back unpaid asks to pay again
        assertTrue(user.until(() -> user.front() instanceof WebSimpleActivity));
        WebView web = user.front().findViewById(R.id.webView);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=" + order.get("no").getAsString());
        assertTrue(user.until(() -> user.front() instanceof EditArticleActivity));
        user.see("支付未完成");
    }
}
