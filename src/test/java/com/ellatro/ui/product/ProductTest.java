package com.ellatro.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.ui.MainActivity;
import com.ellatro.ui.product.article.ProductArticleActivity;
import com.ellatro.ui.product.list.ProductFreeReadActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/** The red book page in the community tab, free trial read, a product article, buying it through H5 (stays unpaid). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProductTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private static String html(AppUser user) {
        WebView web = user.front().findViewById(R.id.webView);
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void redBookListsArticlesOpensThemAndBuyingLeavesItLocked() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        user.tab("红宝书");
        settle(user);
        // the pushed article is offered in a dialog
        user.see("从单卡收益看行业回报。");
        user.tap("以后再看");
        // The product's header, its articles (the paid one marked locked) and the bottom bar
        user.see("每日产业链精读");
        user.see("光伏产业链价格周报");
        user.see("算力租赁的盈利模型");
        assertEquals(1, user.texts().stream().filter("未解锁"::equals).count());
        user.see("试读");
        // the header opens to the product's introduction and closes again
        user.tap("展开");
        user.see("收起");
        user.tap("收起");
        user.see("展开");
        // the pager rebuilds the page when the user comes back from two columns away: one list, one pay page for 购买
        for (String column : new String[]{"广场", "精选", "红宝书"}) {
            user.tab(column);
            settle(user);
        }
        user.see("算力租赁的盈利模型");
        assertEquals(1, user.texts().stream().filter("算力租赁的盈利模型"::equals).count());
        user.tap("购买");
        assertTrue(user.until(() -> user.front() instanceof ProWebActivity && !StandInServer.rows("product_orders").isEmpty()));
        user.front().finish();
        assertTrue(user.until(() -> user.front() instanceof MainActivity));
        assertEquals(1, StandInServer.rows("product_orders").size());

        // A locked article shows its summary only, with the watermark script and the unlock button
        user.tap("算力租赁的盈利模型");
        assertTrue(user.until(() -> user.front() instanceof ProductArticleActivity && user.texts().contains("解锁全文")));
        assertTrue(user.until(() -> html(user).contains("NewWaterMark.js")));
        assertFalse(html(user).contains("回收期约 2.5 年"));

        // Unlocking opens the H5 pay page for this user's new order, which the stand-in leaves unpaid
        user.tap(R.id.openLock);
        assertTrue(user.until(() -> user.front() instanceof ProWebActivity));
        WebView pay = user.front().findViewById(R.id.content);
        assertTrue(user.until(() -> String.valueOf(shadowOf(pay).getLastLoadedUrl()).contains("h5/pay?order_id=")));
        assertTrue(StandInServer.rows("product_orders").stream().anyMatch(o -> "10001".equals(o.get("user_id").getAsString())
                && "1".equals(o.get("product_id").getAsString()) && o.get("status").getAsInt() == 1));
        ((androidx.activity.ComponentActivity) user.front()).getOnBackPressedDispatcher().onBackPressed();
        assertTrue(user.until(() -> user.front() instanceof ProductArticleActivity && user.texts().contains("解锁全文")));
        user.front().finish();
        assertTrue(user.until(() -> user.front() instanceof MainActivity));
        assertEquals(1, user.texts().stream().filter("未解锁"::equals).count());

        // A free article shows in full, with no unlock button
        user.tap("光伏产业链价格周报");
        assertTrue(user.until(() -> user.front() instanceof ProductArticleActivity));
        assertTrue(user.until(() -> html(user).contains("组件排产环比提升")));
        assertFalse(user.texts().contains("解锁全文"));
        user.front().finish();
        assertTrue(user.until(() -> user.front() instanceof MainActivity));

        // The trial read lists the free article only
        user.tap("试读");
        assertTrue(user.until(() -> user.front() instanceof ProductFreeReadActivity));
        user.see("免费试读");
        user.see("光伏产业链价格周报");
        assertTrue(shownIn(user.front().getWindow().getDecorView(), "光伏产业链价格周报"));
        assertFalse(shownIn(user.front().getWindow().getDecorView(), "算力租赁的盈利模型"));
    }

    private static boolean shownIn(android.view.View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shownIn(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Ends the pagers' page change as the next drawn frame does (tab() selects; the scroll itself runs in draw). */
    public static void settle(AppUser user) throws Exception {
        settle(user.front().getWindow().getDecorView());
        user.run(300);
    }

    private static void settle(android.view.View view) {
        if (view instanceof androidx.viewpager.widget.ViewPager) {
            view.computeScroll();
            view.computeScroll();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                settle(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
    }
}
