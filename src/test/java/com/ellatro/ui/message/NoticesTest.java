package com.ellatro.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.ui.article.ArticleDetailActivity;
import com.ellatro.ui.article.CommentDetailActivity;
import com.ellatro.ui.mine.powerAndIntegral.IntegralDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.StandInServer;

/** The message centre and its notice lists show what other users did, and a row opens its target. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Another user's call to the stand-in, on that user's cookie. */
    static String call(String route, String json, String[] cookie) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.apiBase() + "jystock-app/api/" + route).openConnection();
        c.setRequestMethod("POST");
        if (cookie[0] != null) {
            c.setRequestProperty("Cookie", cookie[0]);
        }
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        String set = c.getHeaderField("Set-Cookie");
        if (set != null) {
            cookie[0] = set.split(";")[0];
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Logs user 13800000002 (短线小将) in beside the app; returns its cookie holder. */
    static String[] otherUser() throws Exception {
        String[] cookie = {null};
        call("v1/user/login", "{\"phone\":\"13800000002\",\"country_code\":\"+86\",\"password\":\"a1234567\"}", cookie);
        return cookie;
    }

    /** The Mine tab's message icon (the other tabs have views of that id too). */
    static void openMessageCentre(AppUser user) throws Exception {
        user.tab("我的");
        View icon = find(user.front().getWindow().getDecorView());
        icon.performClick();
        assertTrue(user.until(() -> user.front() instanceof MessageActivity));
        user.run(1500);
    }

    private static View find(View v) {
        if (v.getId() == R.id.message && v instanceof ImageView && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Taps the list row holding that text, as a finger does on it. */
    static void tapRow(AppUser user, String text) throws Exception {
        RecyclerView list = user.front() instanceof MessageActivity ? (RecyclerView) user.byId(R.id.list) : null;
        for (int i = 0; list != null && !user.shows(text) && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i); // the centre's rows below the screen, as a finger scrolls to them
            user.run(200);
        }
        AppUser.row(user.see(text)).performClick();
        user.run(1500);
    }

    static void backTo(AppUser user, Class<?> screen) throws Exception {
        while (!screen.isInstance(user.front())) {
            user.front().finish();
            user.run(500);
        }
    }

    /** The shown long comment (text, or its start with "*") shows six lines until its 展开 shows them all. */
    public static void expands(AppUser user, String text) throws Exception {
        assertEquals(6, ((TextView) user.see(text)).getMaxLines());
        user.tap("展开");
        assertFalse(user.shows("展开"));
        assertEquals(Integer.MAX_VALUE, ((TextView) user.see(text)).getMaxLines());
    }

    @Test
    public void noticesShowWhatOthersDidAndOpenTheirTargets() throws Exception {
        AppUser user = AppUser.start();
        // user 2 replies to, @-mentions, likes user 1's post and gives user 1 points
        String[] other = otherUser();
        call("v2/article/comment/add", "{\"article_id\":\"40002\",\"content\":\"估值回落了，同意<br>1<br>2<br>3<br>4<br>5<br>6<br>7\"}", other);
        call("v2/article/comment/add", "{\"article_id\":\"40003\",\"content\":\"@价值猎手 看看这个<br>1<br>2<br>3<br>4<br>5<br>6<br>7\"}", other);
        call("v1/article/like", "{\"article_id\":\"40002\",\"status\":1}", other);
        call("v1/user/integral/gift", "{\"target_id\":\"10001\",\"integral\":5}", other);
        user.login("13800000001");

        // The centre lists each kind with its unread count
        openMessageCentre(user);
        user.see("评论回复");
        user.see("@我的");
        // 8 unread: the reply, two mentions, the like, the gift, and the system, broadcast and emergency notices for all
        assertTrue(user.until(() -> "8".equals(((android.widget.TextView) user.byId(R.id.tvNoticeCount)).getText().toString())));

        // The reply shows and its row opens the article
        tapRow(user, "评论回复");
        assertTrue(user.front() instanceof CommentMessagesActivity);
        // its eight lines show six until 展开 shows them all
        expands(user, "估值回落了，同意*");
        user.tap("估值回落了，同意*");
        assertTrue(user.until(() -> user.front() instanceof CommentDetailActivity));
        backTo(user, CommentMessagesActivity.class);
        user.tap("价值猎手：白酒的估值已经回到合理区间，继续持有。");
        assertTrue(user.until(() -> user.front() instanceof ArticleDetailActivity));
        backTo(user, MessageActivity.class);

        // The mention in a comment and the seed's mention in a post
        tapRow(user, "@我的");
        assertTrue(user.front() instanceof AtMeMessagesActivity);
        user.see("@价值猎手 看看这个*");
        user.see("今天半导体放量，@价值猎手 怎么看？*");
        expands(user, "@价值猎手 看看这个*");
        // the post's row shows its text once, and its author with the post's time (not the account's)
        assertEquals(1, user.texts().stream().filter(t -> t.startsWith("今天半导体放量")).count());
        user.see("2026-08-26 15:05:00");
        tapRow(user, "@价值猎手 看看这个*");
        assertTrue(user.until(() -> user.front() instanceof CommentDetailActivity));
        backTo(user, AtMeMessagesActivity.class);
        tapRow(user, "今天半导体放量，@价值猎手 怎么看？*");
        assertTrue(user.until(() -> user.front() instanceof ArticleDetailActivity));
        backTo(user, MessageActivity.class);

        // The points gift; its row opens the points record
        tapRow(user, "收益");
        assertTrue(user.front() instanceof IncomeNoticeActivity);
        user.see("短线小将赠送了你5*");
        user.see("收益 5.0工分");
        tapRow(user, "短线小将赠送了你5*");
        assertTrue(user.until(() -> user.front() instanceof IntegralDetailsActivity));
        backTo(user, MessageActivity.class);

        // The system notice opens its article
        tapRow(user, "系统通知");
        assertTrue(user.front() instanceof SystemNoticeActivity);
        tapRow(user, "欢迎加入*");
        assertTrue(user.until(() -> user.front() instanceof ArticleDetailActivity));
        backTo(user, MessageActivity.class);

        // The broadcast opens its article
        tapRow(user, "广播");
        assertTrue(user.front() instanceof BroadCastNoticeActivity);
        tapRow(user, "精选文章*");
        assertTrue(user.until(() -> user.front() instanceof ArticleDetailActivity));
        backTo(user, MessageActivity.class);

        // All read clears the count
        user.tap("全部已读");
        assertTrue(user.until(() -> user.byId(R.id.tvNoticeCount) == null));
    }
}
