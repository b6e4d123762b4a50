package com.ellatro.ui.message;

import static com.ellatro.ui.message.NoticesTest.call;
import static com.ellatro.ui.message.NoticesTest.openMessageCentre;
import static com.ellatro.ui.message.NoticesTest.otherUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.ui.message.chat.NewChatActivity;
import com.ellatro.ui.mine.homepage.HomepageActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import server.StandInServer;

/** Private-message sessions, and a chat with a user (text, emoji, a message arriving by push, block, report). */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private static List<String> sent(String from) {
        return StandInServer.rows("messages").stream().filter(m -> from.equals(m.get("from_user_id").getAsString()))
                .map(m -> m.get("content").getAsString()).collect(Collectors.toList());
    }

    /** Draws the front window once, as the display's next frame does (this host draws none by itself). */
    private static void drawFrame(AppUser user) throws Exception {
        android.view.View decor = user.front().getWindow().getDecorView();
        decor.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888)));
        user.run(300);
    }

    @Test
    public void sessionsAndChat() throws Exception {
        AppUser user = AppUser.start();
        String[] other = otherUser();
        call("v1/user/session/send", "{\"to_user_id\":\"10001\",\"type\":0,\"content\":\"明天一起看盘？\"}", other);
        user.login("13800000001");

        // From the user's homepage (a link to it): 私信 opens the chat with its session's history
        user.front().startActivity(new Intent(user.app, com.ellatro.ui.MainActivity.class)
                .setData(android.net.Uri.parse("ellatro://open?route=user&id=10002")));
        assertTrue(user.until(() -> user.front() instanceof HomepageActivity));
        user.run(1500);
        user.tap("私信");
        assertTrue(user.until(() -> user.front() instanceof NewChatActivity));
        user.see("明天一起看盘？");
        NoticesTest.backTo(user, com.ellatro.ui.MainActivity.class);

        // The session shows under 私信 and opens the chat with its history
        openMessageCentre(user);
        user.tap("私信");
        user.see("短线小将");
        user.tap("明天一起看盘？");
        assertTrue(user.until(() -> user.front() instanceof NewChatActivity));
        user.see("明天一起看盘？");

        // Blank text is refused; a text and an emoji are sent and stored
        user.type(R.id.content, "   ");
        user.tap(R.id.send);
        assertEquals("不能发送空白消息", ShadowToast.getTextOfLatestToast());
        user.type(R.id.content, "好的，九点见");
        user.tap(R.id.send);
        user.see("好的，九点见");
        assertTrue(user.until(() -> sent("10001").contains("好的，九点见")));
        user.tap(R.id.face);
        user.run(800);
        user.tap("[smile]");
        user.tap(R.id.send);
        assertTrue(user.until(() -> sent("10001").contains("[smile]")));
        ((androidx.activity.ComponentActivity) user.front()).getOnBackPressedDispatcher().onBackPressed(); // closes the emoji panel
        user.run(800);
        // an image picked from the function panel is uploaded to OSS and sent as an image message
        org.robolectric.Shadows.shadowOf(user.app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        java.io.File png = new java.io.File(user.app.getCacheDir(), "pick.png");
        try (java.io.OutputStream o = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(android.graphics.Color.BLUE);
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o);
        }
        user.tap(R.id.add);
        drawFrame(user); // the panel pager scrolls to its picture page in computeScroll, which a drawn frame calls
        user.tap("图片");
        org.robolectric.shadows.ShadowActivity picker = org.robolectric.Shadows.shadowOf(user.front());
        Intent pick = picker.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        picker.receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(png)));
        assertTrue(user.until(() -> StandInServer.rows("messages").stream().anyMatch(m -> m.get("type").getAsInt() == 1
                && m.get("content").getAsString().startsWith("http"))));
        user.run(1000);

        // a message from the other side arrives by push (type 7, its session) and shows
        String session = StandInServer.rows("chat_sessions").get(0).get("user_session_id").getAsString();
        call("v1/user/session/send", "{\"to_user_id\":\"10001\",\"type\":0,\"content\":\"收到\"}", other);
        user.app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").setPackage(user.app.getPackageName())
                .putExtra("cn.jpush.android.MESSAGE", new JSONObject().put("type", 7).put("targetId", session).toString()));
        ((androidx.recyclerview.widget.RecyclerView) user.byId(R.id.recyclerView)).scrollToPosition(0);
        user.see("收到");
        // an image from the other side is reported with a long press
        call("v1/user/session/send", "{\"to_user_id\":\"10001\",\"type\":1,\"content\":\"http://127.0.0.1:" + StandInServer.ossPort()
                + "/seed/avatar-red.png\"}", other);
        user.app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").setPackage(user.app.getPackageName())
                .putExtra("cn.jpush.android.MESSAGE", new JSONObject().put("type", 7).put("targetId", session).toString()));
        user.until(() -> user.byId(R.id.msgImage) != null);
        user.byId(R.id.msgImage).performLongClick();
        user.run(800);
        user.tap(R.id.reason1);
        user.see("投诉成功");
        assertTrue(StandInServer.rows("complaints").stream().anyMatch(c -> "10002".equals(c.get("target_id").getAsString())));
        user.tap("确定");

        // block: the more menu blocks the user, the stand-in keeps it and sending is refused
        user.tap(R.id.moreButton);
        user.tap("拉黑");
        user.tap("拉黑");
        assertTrue(user.until(() -> androidx.lifecycle.ViewModelProviders.of((androidx.fragment.app.FragmentActivity) user.front())
                .get(com.ellatro.ui.message.chat.ChatModel.class).getState().userInfo.blockType == 1)); // the chat reloads its user once blocked
        assertTrue(call("v1/user/session/send", "{\"to_user_id\":\"10001\",\"type\":0,\"content\":\"在吗\"}", other).contains("20013"));
        user.type(R.id.content, "还在吗");
        user.tap(R.id.send);
        assertEquals("你已经拉黑对方了，无法发送消息", ShadowToast.getTextOfLatestToast());
        assertTrue(!sent("10001").contains("还在吗"));

        // back in the list, the session is deleted
        user.front().finish();
        user.run(1500);
        user.tap(R.id.delete);
        user.tap("删除");
        assertTrue(user.until(() -> !user.shows("删除"))); // the row and its delete button are gone
    }
}
