package com.ellatro.ui.investment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.ui.MainActivity;
import com.ellatro.ui.mine.order.OrderActivity;
import com.ellatro.ui.product.ProWebActivity;
import com.ellatro.ui.product.ProductTest;
import com.ellatro.ui.web.WebSimpleActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Subscribing to investment research (packages, invite code, an order that stays unpaid), my orders listing it. */
@RunWith(RobolectricTestRunner.class)
public class InvestmentTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private static JsonObject order(String productId) {
        return StandInServer.rows("product_orders").stream()
                .filter(o -> "10002".equals(o.get("user_id").getAsString()) && productId.equals(o.get("product_id").getAsString()))
                .findFirst().orElseThrow(() -> new AssertionError("no " + productId + " order"));
    }

    @Test
    public void subscribeLeavesAnUnpaidOrderThatMyOrdersList() throws Exception {
        AppUser user = AppUser.start().login("13800000002");
        user.tab("投资");
        ProductTest.settle(user);
        user.tap(R.id.imgImage);
        // the packages, in the app's units
        user.see("投研月卡");
        user.see("投研年卡");
        user.see("¥99.00/月*");
        user.see("¥999.00/年*");
        user.tap("投研年卡");
        user.see("¥999.0");

        // nothing filled in, then a wrong invite code: both refused; a friend's code lowers the price
        user.tap(R.id.submit);
        assertEquals("请填写真实姓名", ShadowToast.getTextOfLatestToast());
        user.type(R.id.inviteCode, "NOPE");
        user.tap("使用");
        assertTrue(user.until(() -> "邀请码无效".equals(ShadowToast.getTextOfLatestToast())));
        user.type(R.id.inviteCode, "HUNTER");
        user.tap("使用");
        user.see("-¥0.10");
        user.see("¥998.9");

        user.type(R.id.nameValue, "张三");
        user.type(R.id.companyValue, "某基金");
        user.type(R.id.positionValue, "研究员");
        user.tap(R.id.submit);
        assertTrue(user.until(() -> user.front() instanceof WebSimpleActivity));
        JsonObject order = order("investment");
        assertTrue(user.front().getIntent().getStringExtra("url").contains("h5/pay?order_id=" + order.get("product_order_id").getAsString()));
        assertEquals("投研年卡", order.get("title").getAsString());
        assertEquals(99890, order.get("final_money").getAsInt());
        // back from the pay page: the order is not paid, and the form says so
        user.front().finish();
        assertTrue(user.until(() -> user.front() instanceof MainActivity));
        assertTrue(user.until(() -> ShadowToast.showedToast("支付未完成")));
        assertEquals(1, order("investment").get("status").getAsInt());
        // Submitting the form again opens one pay page, for its new order
        user.tap(R.id.submit);
        assertTrue(user.until(() -> user.front() instanceof WebSimpleActivity));
        user.front().finish();
        assertTrue(user.until(() -> user.front() instanceof MainActivity));
        user.tap("关闭");

        // a red book order too, from the community's product bar
        user.tab("社区");
        ProductTest.settle(user);
        user.tab("红宝书");
        ProductTest.settle(user);
        user.tap("以后再看");
        user.tap("购买");
        assertTrue(user.until(() -> user.front() instanceof ProWebActivity));
        user.front().finish();
        assertTrue(user.until(() -> user.front() instanceof MainActivity));

        // My orders: the newest listed, unpaid
        openMyOrders(user);
        user.see("投研年卡");
        user.see("红宝书");
        assertTrue(user.texts().contains("998.90"));
        assertEquals(2, user.texts().stream().filter("您的订单未支付完成"::equals).count());
        // paying the newest (red book) order again opens the pay page of that order
        user.tap("重新支付");
        assertTrue(user.until(() -> user.front() instanceof ProWebActivity));
        WebView pay = user.front().findViewById(R.id.content);
        String redBook = order("1").get("product_order_id").getAsString();
        assertTrue(user.until(() -> String.valueOf(shadowOf(pay).getLastLoadedUrl()).endsWith("order_id=" + redBook)));
        assertEquals(1, order("1").get("status").getAsInt());
    }

    /** Mine → 我的订单. */
    private static void openMyOrders(AppUser user) throws Exception {
        user.tab("我的");
        ProductTest.settle(user);
        android.view.View orders = ((MainActivity) user.front()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.ellatro.ui.mine.MineFragment).findFirst().get().requireView().findViewById(R.id.order);
        orders.requestRectangleOnScreen(new android.graphics.Rect(0, 0, orders.getWidth(), orders.getHeight()), true); // below this small window
        user.tap("我的订单");
        assertTrue(user.until(() -> user.front() instanceof OrderActivity));
    }

    @Test
    public void subscriberInvitesFromMyOrders() throws Exception {
        StandInServer.start(0);
        // a subscription in effect (paid elsewhere): My orders offers its invite dialog
        StandInServer.addRow("product_orders", JsonParser.parseString("{\"product_order_id\": \"63101\", \"user_id\": \"10001\", "
                + "\"product_id\": \"investment\", \"title\": \"投研年卡\", \"money\": 99900, \"status\": 4, \"source_id\": \"63101\", "
                + "\"end_time\": \"2099-08-01 10:00:00\", \"extra\": \"{\\\"user_name\\\": \\\"张三\\\"}\"}").getAsJsonObject());
        AppUser user = AppUser.start().login("13800000001");
        openMyOrders(user);
        user.tap("邀请好友");
        // the dialog's tip, its copy of the invite text (the code and the discount) and its close
        user.tap(R.id.flag);
        user.see("被邀请用户如果退款，会被扣回相应兑换券");
        user.tap("复制");
        String copied = ((android.content.ClipboardManager) user.app.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.startsWith("示例AI邀请码：HUNTER") && copied.contains("立享0.10元特惠"));
        user.tap(R.id.close);
        assertFalse(user.shows("复制"));
    }
}
