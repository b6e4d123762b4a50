package com.ellatro.ui.release;

import static com.ellatro.ui.release.LongArticleTest.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.ui.fans.SelectUserActivity;
import com.ellatro.ui.release.article.EditGanderActivity;
import com.ellatro.ui.stock.SelectStockActivity;
import com.ellatro.ui.web.WebActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** A back-garden post, previewed before it is published. */
@RunWith(RobolectricTestRunner.class)
public class GardenPostTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void backGardenPostIsPreviewedAndPublished() throws Exception {
        AppUser user = AppUser.start().login("13800000002");
        user.tap(R.id.publish);
        user.tap("后花园");
        assertTrue(user.until(() -> user.front() instanceof EditGanderActivity));
        user.type(R.id.editTitle, "周末随想");
        user.tap(R.id.submit);
        assertEquals("请输入正文", ShadowToast.getTextOfLatestToast());
        // the body field shows under the title, with room on screen to type in
        assertTrue(user.byId(R.id.content).getGlobalVisibleRect(new Rect()));
        user.type(R.id.content, "今天看了三家储能公司的年报。");
        // the toolbar that shows while the keyboard is up (no keyboard rises here): its link, @ and $ buttons open the
        // link dialog and the user and stock pickers, its picture button first explains the permissions it asks for
        user.front().findViewById(R.id.bottom).setVisibility(View.VISIBLE);
        user.tap(R.id.link);
        user.see("添加链接");
        user.tap("取消");
        user.tap(R.id.call);
        assertTrue(user.until(() -> user.front() instanceof SelectUserActivity));
        user.front().onBackPressed();
        user.tap(R.id.stork);
        assertTrue(user.until(() -> user.front() instanceof SelectStockActivity));
        user.front().onBackPressed();
        user.tap(R.id.photo);
        user.see("权限说明");
        user.tap("取消");

        user.tap("预览");
        assertTrue(user.until(() -> user.front() instanceof PreviewArticleActivity));
        user.see("周末随想");
        // the preview's terms link opens a web page from its words
        user.openLink("悬赏协议");
        assertTrue(user.until(() -> user.front() instanceof WebActivity));
        user.front().finish();
        assertTrue(user.until(() -> user.front() instanceof PreviewArticleActivity));
        user.front().onBackPressed();
        assertTrue(user.until(() -> user.front() instanceof EditGanderActivity));

        user.tap(R.id.submit);
        user.see("发布成功");
        user.see("我知道了");
        List<JsonObject> stored = stored("articles", a -> a.has("title") && "周末随想".equals(a.get("title").getAsString()));
        assertEquals(1, stored.size());
        assertEquals(5, stored.get(0).get("type").getAsInt());
        assertTrue(stored.get(0).get("content").getAsString().contains("三家储能公司"));
        user.tap("我知道了");
        assertTrue(user.until(() -> !(user.front() instanceof EditGanderActivity)));
    }
}
