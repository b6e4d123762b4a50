package com.ellatro.ui.dialog.articleComment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.ui.article.ArticleDetailActivity;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** C5: a comment on an article from its page's bottom bar, with an @user, stored by the server and shown in the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ArticleCommentTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void commentIsSentStoredAndShown() throws Exception {
        AppUser user = AppUser.start();
        user.see("今天半导体放量*");
        user.run(3000);
        user.login("13800000001");
        user.tap("今天半导体放量*");
        assertTrue(user.until(() -> user.front() instanceof ArticleDetailActivity));
        user.see("短线小将");
        user.tap(R.id.commentButton);
        assertTrue(user.until(() -> user.byId(R.id.edt_content) != null));
        // an empty comment is refused and nothing is sent
        user.tap(R.id.submit);
        assertEquals("请输入评论", ShadowToast.getTextOfLatestToast());
        user.type(R.id.edt_content, "放量是好事 @价值猎手 怎么看");
        user.tap(R.id.submit);
        assertTrue(user.until(() -> comments("40003").stream().anyMatch(c -> c.contains("放量是好事"))));
        // the reloaded list shows it under the article
        RecyclerView list = ((ArticleDetailActivity) user.front()).getRecyclerView();
        assertTrue(user.until(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return user.shows("放量是好事*");
        }));
        // the @user is told
        assertTrue(StandInServer.rows("notices").toString(), StandInServer.rows("notices").stream()
                .anyMatch(n -> "at".equals(n.has("kind") ? n.get("kind").getAsString() : null)));
    }

    private static List<String> comments(String articleId) {
        return StandInServer.rows("comments").stream().filter(c -> articleId.equals(c.get("article_id").getAsString()))
                .map(c -> c.get("content").getAsString()).collect(Collectors.toList());
    }
}
