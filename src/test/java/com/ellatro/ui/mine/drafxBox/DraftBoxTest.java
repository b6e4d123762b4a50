package com.ellatro.ui.mine.drafxBox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dorriza.base.ui.activies.BaseActivity;
import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.db.AppDatabase;
import com.ellatro.ui.release.article.EditGanderActivity;

import java.util.Collections;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import entity.Article;
import entity.ArticleDraft;
import server.StandInServer;

/** The draft box: the server's drafts and those kept on the phone, opened in their editor, deleted. */
@RunWith(RobolectricTestRunner.class)
public class DraftBoxTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Taps the delete word of the row showing this title. */
    private static void delete(AppUser user, String title) throws Exception {
        View row = user.see(title);
        while (row.findViewById(R.id.delete) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.delete).performClick();
        user.run(500);
        user.tap("确定");
    }

    private static ArticleDraft local(String title, int type) {
        ArticleDraft draft = new ArticleDraft();
        draft.article = new Article();
        draft.article.userId = "10001";
        draft.article.title = title;
        draft.article.content = "<p>" + title + "</p>";
        draft.article.type = type;
        draft.article.updateTime = new Date();
        draft.tabs = Collections.emptyList();
        return draft;
    }

    @Test
    public void serverAndLocalDrafts() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        // A back-garden post saved once as a draft from its editor, which keeps it on the phone and on the server.
        user.tap(R.id.publish);
        user.tap("后花园");
        assertTrue(user.until(() -> user.front() instanceof EditGanderActivity));
        user.type(R.id.editTitle, "后花园草稿");
        user.type(R.id.content, "周末的持仓复盘");
        user.front().onBackPressed();
        user.tap("保存草稿");
        assertTrue(user.until(() -> !(user.front() instanceof EditGanderActivity)));
        // A long text kept only on the phone, as the editors' Room table holds it.
        Thread insert = new Thread(() -> AppDatabase.getInstance(user.app).draftArticleDao().insertDraftArticle(local("本地长文草稿", 0)));
        insert.start();
        insert.join();

        user.front().startActivity(new Intent(user.front(), NewDraftBoxActivity.class));
        user.see("光伏草稿");
        user.see("本地长文草稿");
        user.see("后花园草稿");
        assertEquals(1, user.texts().stream().filter("后花园草稿"::equals).count());

        // The back-garden draft opens in the back-garden editor.
        user.tap("后花园草稿");
        assertTrue(user.until(() -> user.front() instanceof EditGanderActivity));
        user.see("发布动态");
        user.front().finish();
        user.run(300);

        // One from the stand-in, the saved one from both: gone, also when the box is opened again.
        delete(user, "光伏草稿");
        delete(user, "后花园草稿");
        assertTrue(user.until(() -> !user.shows("光伏草稿") && !user.shows("后花园草稿")));
        user.front().finish();
        user.run(300);
        user.front().startActivity(new Intent(user.front(), NewDraftBoxActivity.class));
        user.see("本地长文草稿");
        assertFalse(user.shows("光伏草稿"));
        assertFalse(user.shows("后花园草稿"));

        // Clearing all takes the phone's drafts too, also when the box is opened again.
        user.tap(((BaseActivity<?>) user.front()).getNavBar().getRightView());
        user.tap("确定");
        assertTrue(user.until(() -> !user.shows("本地长文草稿")));
        user.front().finish();
        user.run(300);
        user.front().startActivity(new Intent(user.front(), NewDraftBoxActivity.class));
        user.run(2000);
        assertFalse(user.shows("本地长文草稿"));
    }
}
