package com.ellatro.ui.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.ui.release.article.EditArticleActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Drafts: two long-text drafts kept in Room and on the server, one reopened from the draft box. */
@RunWith(RobolectricTestRunner.class)
public class LongArticleDraftTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void savedDraftIsKeptLocallyAndOnTheServerAndReopensFromTheDraftBox() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        // Each pass opens a new editor from the publish button, types a title and a body of title
        // plus 的正文, and leaves through 取消 then 保存草稿.
        for (String title : new String[]{"第一篇草稿", "第二篇草稿"}) {
            user.tap(R.id.publish);
            user.tap("长文");
            assertTrue(user.until(() -> user.front() instanceof EditArticleActivity));
            user.type(R.id.titleEdit, title);
            user.type(R.id.contentEdit, title + "的正文");
            user.tap("取消");
            user.tap("保存草稿");
            assertTrue(user.until(() -> !(user.front() instanceof EditArticleActivity)));
        }
        // the editor saves a draft in the background, on the phone and then on the server
        assertTrue(user.until(() -> StandInServer.rows("drafts").stream()
                .filter(d -> d.has("content") && d.get("content").getAsString().contains("篇草稿的正文")).count() == 2));
        // Reads the Room table straight through its open helper; ordering by id puts the first
        // saved draft first. The try block closes the cursor.
        try (android.database.Cursor local = com.ellatro.db.AppDatabase.getInstance(user.app).getOpenHelper()
                .getReadableDatabase().query("select title from DraftArticle order by id")) {
            assertEquals(2, local.getCount());
            local.moveToFirst();
            assertEquals("第一篇草稿", local.getString(0));
        }

        // The draft box needs the logged-in user's id as its "userId" extra.
        user.front().startActivity(new Intent(user.front(), com.ellatro.ui.mine.drafxBox.NewDraftBoxActivity.class)
                .putExtra("userId", com.ellatro.api.UserInfoRepo.getInstance(user.app).getUserId()));
        user.see("第一篇草稿");
        user.tap("第二篇草稿");
        assertTrue(user.until(() -> user.front() instanceof EditArticleActivity));
        // Polls until the reopened draft's title fills the editor's title field.
        assertTrue(user.until(() -> "第二篇草稿".equals(((android.widget.TextView) user.byId(R.id.titleEdit)).getText().toString())));
        user.see("第二篇草稿的正文");
    }

}
