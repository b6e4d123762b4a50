package com.ellatro.ui.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.ui.MainActivity;
import com.ellatro.utils.PollingTimer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import server.StandInServer;

/**
 * Reading an article: a paid article stays locked and says so until the reader pays its points (too few points are
 * refused), a read-limited article counts down to the end of its limit once the day's read-limited articles are used,
 * a copy-limited article refuses copying, the page's in-page search opens, searches and closes, and an article without
 * comments shows that in its comment area.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ArticleUnlockTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void paidArticleUnlocksWithPointsReadLimitCountsDownCopyLimitRefused() throws Exception {
        StandInServer.start(0);
        // 90 minutes old: a 24-hour read limit has 22 h 30 min left
        String created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() - 90 * 60_000L));
        for (int i = 4; i >= 1; i--) {
            StandInServer.addRow("articles", article("4010" + i, "受限文章" + i, "read_limit", 24, created));
        }
        StandInServer.addRow("articles", article("40092", "不可复制的调研纪要", "copy_limit", 1, created));
        StandInServer.addRow("articles", article("40091", "券商研报精选（付费）", "read_integral", 100, created));
        AppUser user = AppUser.start().login("13800000002");

        // a paid article above the reader's 40 points: locked, and paying is refused with the balance kept
        open(user, "券商研报精选（付费）");
        user.see("阅读需 100.00 积分");
        user.see("本文需要积分才能阅读");
        assertFalse(html(user).contains("结论"));
        user.tap("积分解锁");
        user.see("确认支付100.00工分解锁文章吗？");
        user.tap("确定");
        assertTrue(user.until(() -> ShadowToast.showedToast("积分不足")));
        user.see("阅读需 100.00 积分");
        assertEquals(40, balance("10002"));
        back(user);

        // the seed's paid article at 10 points: locked until paid, then shown; the points move to the author
        open(user, "银行股分红测算（付费）");
        user.see("阅读需 10.00 积分");
        assertNull(user.byId(R.id.webView));
        user.tap("积分解锁");
        user.tap("确定");
        assertTrue(user.until(() -> !user.shows("阅读需 10.00 积分") && user.byId(R.id.webView) != null));
        assertFalse(user.shows("本文需要积分才能阅读"));
        assertEquals(30, balance("10002"));
        assertEquals(310, balance("10003"));
        assertTrue(StandInServer.rows("integral").stream().anyMatch(r -> "10002".equals(r.get("user_id").getAsString())
                && r.get("integral").getAsDouble() == -10 && "40004".equals(r.get("article_id").getAsString())));
        back(user);

        // a copy-limited article: a long press on its text is refused with a word
        open(user, "不可复制的调研纪要");
        assertTrue(user.until(() -> html(user).contains("结论")));
        longPress(user);
        assertTrue(user.until(() -> "该文章禁止复制".equals(ShadowToast.getTextOfLatestToast())));
        // in-page search from the more popup: the typed word is searched in the page, 取消 closes the bar
        user.tap(R.id.moreIcon);
        user.tap("搜索");
        user.type(R.id.keywordInput, "调研");
        user.byId(R.id.keywordInput).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(user.until(() -> "javascript:searchNext()".equals(shadowOf(webView(user)).getLastLoadedUrl())));
        // the bar's previous and next buttons step through the matches
        ViewGroup bar = (ViewGroup) user.byId(R.id.keywordInput).getParent();
        user.tap(bar.getChildAt(3));
        assertEquals("javascript:searchPreV()", shadowOf(webView(user)).getLastLoadedUrl());
        user.tap(bar.getChildAt(4));
        assertEquals("javascript:searchNext()", shadowOf(webView(user)).getLastLoadedUrl());
        user.tap("取消");
        assertNull(user.byId(R.id.keywordInput));
        assertEquals("javascript:searchCancel()", shadowOf(webView(user)).getLastLoadedUrl());
        // it has no comments yet: its comment area says so
        ((RecyclerView) user.byId(R.id.recyclerView)).scrollToPosition(1);
        user.see("还没有评论，快来抢沙发吧");
        back(user);

        // read-limited articles: the day's three open in full, the fourth is locked with the time left of its limit
        for (int i = 1; i <= 3; i++) {
            open(user, "受限文章" + i);
            assertTrue(user.until(() -> html(user).contains("结论")));
            assertFalse(user.texts().stream().anyMatch(t -> t.startsWith("本文为受限文")));
            back(user);
        }
        open(user, "受限文章4");
        assertTrue(user.until(() -> user.texts().stream().anyMatch(t -> t.matches("本文为受限文，您暂无阅读权限。等待 22小时(29|28)分钟后，可解除受限。"))));
        user.see("分享文章");
        user.see("邀请好友");
        assertFalse(html(user).contains("结论"));
        longPress(user);
        assertTrue(user.until(() -> "文章阅读受限期间内无法对文章进行操作".equals(ShadowToast.getTextOfLatestToast())));
        // opened from a link that carries only its id, it refuses copying just the same
        ArticleDetailActivity first = (ArticleDetailActivity) user.front();
        first.onDetail("40104");
        assertTrue(user.until(() -> user.front() != first && user.texts().stream().anyMatch(t -> t.startsWith("本文为受限文"))));
        ShadowToast.reset();
        longPress(user);
        assertTrue(user.until(() -> "文章阅读受限期间内无法对文章进行操作".equals(ShadowToast.getTextOfLatestToast())));
        user.front().finish();
        assertTrue(user.until(() -> user.front() == first));
        // closing the pages ends their once-a-minute polling
        back(user);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Field timer = PollingTimer.class.getDeclaredField("handler");
        timer.setAccessible(true);
        assertFalse(((Handler) timer.get(PollingTimer.getInstance())).hasMessages(1));
    }

    /** An article by 研究员老周 of the app's long-text type (1; a type 0 page refuses copying without a word). */
    private static JsonObject article(String id, String title, String limitKey, int limit, String created) {
        JsonObject a = JsonParser.parseString("{\"user_id\": \"10003\", \"type\": 1, \"category_ids\": [\"98\"], \"stock_ids\": [], "
                + "\"image_list\": [], \"verify\": 1, \"content\": \"<p>本周券商板块放量上涨，成交额创下阶段新高，两融余额同步回升，"
                + "行业景气度有望延续，经纪与自营业务弹性最大。</p><p>结论：维持行业推荐评级。</p>\"}").getAsJsonObject();
        a.addProperty("article_id", id);
        a.addProperty("title", title);
        a.addProperty(limitKey, limit);
        a.addProperty("create_time", created);
        a.addProperty("update_time", created);
        return a;
    }

    private static int balance(String userId) {
        return StandInServer.rows("users").stream().filter(u -> userId.equals(u.get("user_id").getAsString()))
                .findFirst().get().get("integral").getAsInt();
    }

    /** Opens an article from the community feed, scrolling the feed to its row. */
    private static void open(AppUser user, String title) throws Exception {
        assertTrue(user.until(() -> user.front() instanceof MainActivity));
        RecyclerView feed = feedOf(user.front().getWindow().getDecorView());
        TextView row = null;
        for (int i = 0; row == null && i < feed.getAdapter().getItemCount(); i++) {
            feed.scrollToPosition(i);
            user.run(100);
            row = containing(feed, title);
        }
        assertTrue("no row " + title + " in " + user.texts(), row != null);
        View target = row;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        assertTrue(user.until(() -> user.front() instanceof ArticleDetailActivity));
        user.see(title);
    }

    private static void back(AppUser user) throws Exception {
        user.front().finish();
        assertTrue(user.until(() -> user.front() instanceof MainActivity));
    }

    private static RecyclerView feedOf(View view) {
        if (view instanceof RecyclerView && view.isShown() && containing(view, "研究员老周") != null) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = feedOf(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView containing(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = containing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A long press on the article's text (the WebView hands performLongClick to its engine, which is absent here). */
    private static void longPress(AppUser user) throws Exception {
        shadowOf(webView(user)).getOnLongClickListener().onLongClick(webView(user));
        user.run(300);
    }

    private static ArticleDetailWebView webView(AppUser user) {
        return user.front().findViewById(R.id.webView);
    }

    private static String html(AppUser user) {
        return shadowOf(webView(user)).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(webView(user)).getLastLoadDataWithBaseURL().data;
    }
}
