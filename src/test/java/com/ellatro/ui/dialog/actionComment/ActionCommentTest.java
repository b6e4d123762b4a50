package com.ellatro.ui.dialog.actionComment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.ui.MainActivity;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** A movement item's comment button (movements tab, a field's list) opens its comment sheet, where a comment is sent and listed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ActionCommentTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void movementItemIsCommented() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        user.page(R.id.pager, 0, 0);
        user.page(R.id.view_pager, 0, 2);
        View row = AppUser.row(user.see("比亚迪"));
        row.findViewById(R.id.commentText).performClick();
        assertTrue(user.until(() -> user.front() instanceof ActionCommentActivity));
        user.see("八月销量数据出来了吗？");

        user.tap(R.id.comment);
        assertTrue(user.until(() -> user.byId(R.id.edt_content) != null));
        // an empty comment is refused
        user.tap(R.id.submit);
        assertEquals("请输入评论", ShadowToast.getTextOfLatestToast());
        user.type(R.id.edt_content, "比亚迪的异动跟销量有关");
        user.tap(R.id.submit);
        assertTrue(user.until(() -> StandInServer.rows("comments").stream()
                .anyMatch(c -> "40012".equals(c.get("article_id").getAsString()) && c.get("content").getAsString().contains("比亚迪的异动跟销量有关"))));
        // the sheet's list shows the new comment with the earlier one
        user.see("比亚迪的异动跟销量有关");

        user.tap(R.id.close);
        assertTrue(user.until(() -> user.front() instanceof MainActivity));
    }
}
