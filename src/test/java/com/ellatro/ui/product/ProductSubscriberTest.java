package com.ellatro.ui.product;

import static org.junit.Assert.assertTrue;

import com.ellatro.AppUser;
import com.ellatro.ui.mine.order.OrderActivity;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/** For a subscriber: the red book page counts the days left to his order's end, and renewing opens his orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProductSubscriberTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void subscriberIsToldTheDaysLeftAndRenews() throws Exception {
        AppUser user = AppUser.start();
        // a red book order paid elsewhere (the stand-in never marks an order paid), ending in 15 days
        String end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() + 15 * 86_400_000L));
        StandInServer.addRow("product_orders", JsonParser.parseString("{\"product_order_id\": \"63102\", \"user_id\": \"10002\", "
                + "\"product_id\": \"1\", \"title\": \"红宝书\", \"money\": 19900, \"status\": 4, \"source_id\": \"63102\", \"end_time\": \"" + end + "\"}").getAsJsonObject());
        user.login("13800000002");
        user.tab("红宝书");
        ProductTest.settle(user);
        user.see("您的订单距离到期还剩15天");
        user.tap("立即续签");
        assertTrue(user.until(() -> user.front() instanceof OrderActivity));
    }
}
