package com.ellatro.ui.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ellatro.AppUser;
import com.ellatro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Report an article from its page's more popup, with a reason of one's own. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ArticleReportTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void reportWithOwnReasonIsSubmitted() throws Exception {
        AppUser user = AppUser.start();
        user.see("今天半导体放量*");
        user.run(3000);
        user.login("13800000001");
        user.tap("今天半导体放量*");
        assertTrue(user.until(() -> user.front() instanceof ArticleDetailActivity));
        user.see("短线小将");
        user.tap(R.id.moreIcon);
        user.see("朋友圈");
        user.tap("举报");
        // the reasons stand on the popup's own background, not over the page's texts
        assertNotNull(((View) user.see("垃圾广告").getParent()).getBackground());
        user.tap("其他");
        // an empty reason is refused
        user.tap("提交");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        user.type(R.id.contentEdit, "标题与内容不符");
        user.tap("提交");
        assertTrue(user.until(() -> "投诉成功".equals(ShadowToast.getTextOfLatestToast())));
    }
}
