/*
 * Publishes a trade plan from the plan page. An attempt without a stock is refused by a toast,
 * then a stock is picked in the stock search, and a logic text and an opinion are entered. After
 * publishing, exactly one stored plan article must start with that text and carry the picked
 * stock, and dismissing the notice must leave the edit screen.
 */
package com.ellatro.ui.plan;

import static com.ellatro.ui.release.LongArticleTest.stored;
import static com.ellatro.ui.release.LongArticleTest.tapListRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.ui.stock.SelectStockActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** A trade plan published from the plan page's publish button, with a stock picked and an opinion. */
@RunWith(RobolectricTestRunner.class)
public class PlanPublishTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void planIsPublishedFromThePlanPage() throws Exception {
        AppUser user = AppUser.start().login("13800000003");
        com.ellatro.ui.release.LongArticleTest.tapScrolled(user, "计划");
        user.tap(R.id.publish);
        assertTrue(user.until(() -> user.front() instanceof PlanEditActivity));
        user.tap("发布");
        // Publishing before a stock is picked is refused with a toast and stays on the edit
        // screen.
        assertEquals("请选择股票", ShadowToast.getTextOfLatestToast());

        user.tap("+ 添加股票");
        assertTrue(user.until(() -> user.front() instanceof SelectStockActivity));
        user.type(R.id.edtKeyword, "招商");
        // The search for the keyword lists the bank, and tapping its row returns to the edit
        // screen with the stock picked.
        tapListRow(user, "招商银行");
        assertTrue(user.until(() -> user.front() instanceof PlanEditActivity));
        user.see("招商银行");
        user.type(R.id.etLogic, "息差企稳，分红率稳定，逢低布局。");
        user.tap(R.id.layoutOpinion);
        user.tap("乐观");
        assertEquals("乐观", ((android.widget.TextView) user.byId(R.id.tvOpinionValue)).getText().toString());
        user.tap(R.id.tvPublish);
        user.see("我知道了");

        // Finds articles that carry a plan and whose content starts with the typed logic; exactly
        // one must exist, so a double publish would also fail.
        List<JsonObject> plans = stored("articles", a -> a.has("article_plan") && a.get("content").getAsString().startsWith("息差企稳"));
        assertEquals(1, plans.size());
        assertEquals("20004", plans.get(0).getAsJsonArray("stock_ids").get(0).getAsString());
        user.tap("我知道了");
        assertTrue(user.until(() -> !(user.front() instanceof PlanEditActivity)));
    }
}
