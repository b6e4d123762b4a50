package com.ellatro.ui.message;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.ellatro.AppUser;
import com.ellatro.dev.wxapi.WXEntryActivity;
import com.ellatro.ui.MainActivity;
import com.ellatro.ui.dialog.ProductDialog;
import com.ellatro.ui.dialog.tips.NewTipsDialog;
import com.ellatro.ui.mine.homepage.HomepageActivity;
import com.ellatro.ui.product.article.ProductArticleActivity;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Pushes from the JPush stand-in (tips, a product, notifications opening the message screens) and the app's other entries open their screens. */
@RunWith(RobolectricTestRunner.class)
public class PushEntriesTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** A custom message arriving while the app is in front. */
    private static void received(AppUser user, String form) throws Exception {
        user.app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").setPackage(user.app.getPackageName())
                .putExtra("cn.jpush.android.MESSAGE", form));
        user.run(1000);
    }

    /** The user taps a push notification. */
    private static void opened(AppUser user, String form) throws Exception {
        user.app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(user.app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", new JSONObject().put("form", form).toString()));
        user.run(2000);
    }

    private static void backTo(AppUser user, Class<?> screen) throws Exception {
        while (!screen.isInstance(user.front())) {
            user.front().finish();
            user.run(300);
        }
    }

    @Test
    public void pushesAndLinksOpenTheirScreens() throws Exception {
        AppUser user = AppUser.start();
        user.login("13800000001");
        user.tap("下次再说"); // the upgrade the main screen offers when it starts

        // A tips push shows its dialog at once (the launcher is gone); a notification of likes opens its list
        received(user, new JSONObject().put("type", 22).put("content",
                new JSONObject().put("dialog_id", "d1").put("type", "1").put("name", "新栏目上线").toString()).toString());
        assertTrue(user.until(() -> user.front() instanceof NewTipsDialog));
        user.front().finish();
        user.run(500);
        // A product push shows its dialog; its words put it off or open the product's article
        received(user, new JSONObject().put("type", 23).put("targetId", "61001").put("content", "光伏产业链价格周报已更新").toString());
        assertTrue(user.until(() -> user.front() instanceof ProductDialog));
        user.see("光伏产业链价格周报已更新");
        user.tap("以后再看");
        assertTrue(user.until(() -> user.front() instanceof MainActivity));
        received(user, new JSONObject().put("type", 23).put("targetId", "61002").put("content", "算力租赁的盈利模型已更新").toString());
        assertTrue(user.until(() -> user.front() instanceof ProductDialog));
        user.tap("前往查看");
        assertTrue(user.until(() -> user.front() instanceof ProductArticleActivity));
        backTo(user, MainActivity.class);
        opened(user, "{\"type\":2}");
        assertTrue(user.until(() -> user.front() instanceof LikeMessagesActivity));
        backTo(user, MainActivity.class);
        assertFalse(user.shows("下次再说")); // the push reached the main screen already open, which started no second time
        opened(user, "{\"type\":21}");
        user.see("系统维护通知");
        assertTrue(user.front() instanceof PushNoticeActivity);
        backTo(user, MainActivity.class);
        opened(user, "{\"type\":7,\"targetId\":\"300001\"}");
        assertTrue(user.until(() -> user.front() instanceof MessageActivity));
        backTo(user, MainActivity.class);

        // an article push without its article is ignored
        opened(user, "{\"type\":9,\"targetId\":\"\"}");
        assertTrue(user.front() instanceof MainActivity);

        // a message opened from WeChat carries its JumpInfo through the gate
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        req.message.messageExt = "{\"route\":\"user\",\"id\":\"10003\"}";
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onReq(req);
        assertTrue(user.until(() -> user.front() instanceof HomepageActivity));
        backTo(user, MainActivity.class);

        // a deep link names its page
        user.front().startActivity(new Intent(user.app, MainActivity.class).setData(Uri.parse("ellatro://open?route=user&id=10002")));
        assertTrue(user.until(() -> user.front() instanceof HomepageActivity));
    }
}
