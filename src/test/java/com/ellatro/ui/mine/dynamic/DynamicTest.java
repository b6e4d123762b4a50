package com.ellatro.ui.mine.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.ui.article.ArticleDetailActivity;
import com.ellatro.ui.article.ArticleDetailModel;
import com.ellatro.ui.message.NoticesTest;
import com.ellatro.ui.mine.homepage.HomepageTest;
import com.ellatro.ui.product.ProductTest;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** My activity. */
@RunWith(RobolectricTestRunner.class)
public class DynamicTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void myActivity() throws Exception {
        AppUser user = AppUser.start().login("13800000003");
        // his comment under a plan, a post without a title
        StandInServer.addRow("comments", JsonParser.parseString("{\"article_comment_id\": \"50009\", \"article_id\": \"40006\", "
                + "\"user_id\": \"10003\", \"content\": \"同看好。<br>出海<br>订单<br>产能<br>毛利<br>库存<br>价格<br>估值\", \"image_list\": [], "
                + "\"create_time\": \"2026-08-25 10:00:00\"}").getAsJsonObject());
        user.tap("下次再说"); // the upgrade the main screen offers
        // on their pages he collects two articles of others, the second one scrolled to in the feed
        RecyclerView feed = (RecyclerView) AppUser.row(user.see("白酒的估值*")).getParent();
        for (String title : new String[]{"白酒的估值*", "今天半导体放量*"}) {
            user.tap(title);
            assertTrue(user.until(() -> user.front() instanceof ArticleDetailActivity));
            user.tap(R.id.collectButton);
            assertTrue(user.until(() -> ViewModelProviders.of((FragmentActivity) user.front()).get(ArticleDetailModel.class).getArticle().isCollect == 1));
            user.front().finish();
            user.run(800);
            feed.scrollToPosition(2);
        }
        RuntimeEnvironment.setQualifiers("w360dp-h1600dp"); // a tall screen for what opens now: several posts at once
        user.front().startActivity(new Intent(user.front(), DynamicActivity.class));
        user.see("我的动态");
        // The collections tab: those two alone; a row's 取消收藏 takes its article out for good.
        user.see("收藏");
        user.see("今天半导体放量*");
        View row = AppUser.row(user.see("白酒的估值*"));
        assertEquals(2, ((RecyclerView) row.getParent()).getAdapter().getItemCount());
        user.tap(row.findViewById(R.id.selectButton));
        assertTrue(user.until(() -> !HomepageTest.showsText(user, "白酒的估值")));
        user.front().finish();
        user.run(800);
        user.front().startActivity(new Intent(user.front(), DynamicActivity.class));
        user.see("我的动态");
        user.see("今天半导体放量*");
        assertFalse(HomepageTest.showsText(user, "白酒的估值"));
        // The comments tab: the row of that comment names the plan's author, with no title after it.
        user.tab("评论");
        ProductTest.settle(user);
        user.see("@短线小将：");
        // its eight lines show six until 展开 shows them all; the plan's row opens the plan
        NoticesTest.expands(user, "同看好。*");
        user.tap("@短线小将：");
        assertTrue(user.until(() -> user.front() instanceof ArticleDetailActivity));
    }

    /** A collected article the community pins is an ordinary row in 收藏, with 取消收藏; the feed keeps its pin. */
    @Test
    public void pinnedCollection() throws Exception {
        AppUser user = AppUser.start().login("13800000002");
        user.tap("下次再说"); // the upgrade the main screen offers
        user.tap(AppUser.row(user.see("置顶"))); // 储能电池的下一个五年, pinned in the feed
        assertTrue(user.until(() -> user.front() instanceof ArticleDetailActivity));
        user.tap(R.id.collectButton);
        assertTrue(user.until(() -> ViewModelProviders.of((FragmentActivity) user.front()).get(ArticleDetailModel.class).getArticle().isCollect == 1));
        user.front().finish();
        user.run(800);
        user.front().startActivity(new Intent(user.front(), DynamicActivity.class));
        View row = AppUser.row(user.see("储能电池的下一个五年"));
        user.see("研究员老周");
        user.tap(row.findViewById(R.id.selectButton));
        assertTrue(user.until(() -> !HomepageTest.showsText(user, "储能电池的下一个五年")));
        user.front().finish();
        user.run(800);
        user.front().startActivity(new Intent(user.front(), DynamicActivity.class));
        user.see("暂无数据");
        user.front().finish();
        user.run(800);
        user.see("置顶");
    }
}
