/*
 * Drives a comment thread end to end against StandInServer as a logged-in user. From an article's
 * comment list it opens CommentDetailActivity, then checks likes, steps, replies and deletions
 * both on screen and in the server's comments rows. It also checks that a failed comment share is
 * not counted and that sharing the article raises its forward count. A second test seeds ten
 * replies so the thread spans two pages, and checks that an empty next page keeps the rows already
 * shown. Row views are reached through their data binding, which is fetched by reflection.
 */
package com.ellatro.ui.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.databinding.ViewItemCommentBinding;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** A comment's thread, opened from its article: like, step, reply, delete the reply, share the comment as an image. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommentThreadTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void likeStepReplyDeleteAndShareInAThread() throws Exception {
        AppUser user = AppUser.start();
        user.see("今天半导体放量*");
        user.run(3000);
        user.login("13800000001");
        user.tap("白酒的估值*");
        assertTrue(user.until(() -> user.front() instanceof ArticleDetailActivity));
        user.see("价值猎手");
        RecyclerView list = ((ArticleDetailActivity) user.front()).getRecyclerView();
        // Scrolls to the last row on every poll, because comments arrive after the page opens and
        // the list keeps growing.
        assertTrue(user.until(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return user.shows("库存消化到哪一步了？");
        }));
        // rows bound again leave no pre-draw listener behind
        int listeners = preDrawListeners(list);
        for (int i = 0; i < 3; i++) {
            list.getAdapter().notifyDataSetChanged();
            user.run(200);
        }
        assertTrue(preDrawListeners(list) <= listeners);
        user.tap("共1条回复");
        assertTrue(user.until(() -> user.front() instanceof CommentDetailActivity));
        user.see("评论详情");
        ListView thread = user.front().findViewById(R.id.lvList);
        assertTrue(user.until(() -> shows(user, thread, "看中秋的动销。")));

        // like, then step on the comment: the server answers which it was and the counts follow
        TextView like = (TextView) user.byId(R.id.tvLike);
        // The comment starts with no likes, so the tap must move the count to exactly 1.
        assertEquals("0", like.getText().toString());
        user.tap(R.id.tvLike);
        assertTrue(user.until(() -> "1".equals(like.getText().toString())));
        user.tap(R.id.tvStep);
        assertTrue(user.until(() -> "1".equals(((TextView) user.byId(R.id.tvStep)).getText().toString())));

        // reply: an empty reply is refused, a written one is stored under the comment and listed
        user.tap("写回复…");
        assertTrue(user.until(() -> user.byId(R.id.edt_content) != null));
        // The first submit goes out with nothing typed and must stop at the toast.
        user.tap(R.id.submit);
        assertEquals("请输入评论", ShadowToast.getTextOfLatestToast());
        user.type(R.id.edt_content, "渠道库存已经不高");
        user.tap(R.id.submit);
        assertTrue(user.until(() -> reply("渠道库存已经不高") != null));
        // The reply is stored with reply_comment_id 50005, the same id the second test's seeded
        // replies use for this thread's comment.
        assertEquals("50005", reply("渠道库存已经不高").get("reply_comment_id").getAsString());
        assertTrue(user.until(() -> shows(user, thread, "渠道库存已经不高")));

        // delete the reply from its row's more popup: gone from the server and the thread
        View row = null;
        // Scans only the rows the ListView has laid out. With several matches the last one wins,
        // and with none row stays null.
        for (int i = 0; i < thread.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            texts(thread.getChildAt(i), texts);
            if (texts.stream().anyMatch(t -> t.contains("渠道库存已经不高"))) {
                row = thread.getChildAt(i);
            }
        }
        // ViewDataBinding.getBinding is static and not public, so it is called by reflection with
        // a null receiver to get the row's generated binding and its more view.
        Method binding = ViewDataBinding.class.getDeclaredMethod("getBinding", View.class);
        binding.setAccessible(true);
        user.tap(((ViewItemCommentBinding) binding.invoke(null, row)).more);
        user.tap("删除");
        // A deleted reply keeps its row with a deleted field, so reply() still finds it here.
        assertTrue(user.until(() -> reply("渠道库存已经不高").has("deleted")));
        assertTrue(user.until(() -> !shows(user, thread, "渠道库存已经不高")));

        // share the comment as an image to WeChat, which is not installed here: the share reports an error
        ShadowLog.clear();
        user.tap(R.id.iv_more);
        user.tap("微信");
        assertTrue(user.until(() -> ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.startsWith("onError"))));
        // A missing forward_count counts as 0, since the failed share must not have been counted.
        assertEquals(0, reply("库存消化到哪一步了？").has("forward_count") ? reply("库存消化到哪一步了？").get("forward_count").getAsInt() : 0);

        // Sharing the article tells the server first, which counts it
        user.front().finish();
        assertTrue(user.until(() -> user.front() instanceof ArticleDetailActivity));
        user.tap(R.id.moreIcon);
        user.tap("朋友圈");
        // Article 40002 is the one these comments belong to; its forward_out_count must reach
        // exactly 1.
        assertTrue(user.until(() -> StandInServer.rows("articles").stream()
                .anyMatch(a -> "40002".equals(a.get("article_id").getAsString()) && a.has("forward_out_count")
                        && a.get("forward_out_count").getAsInt() == 1)));
    }

    /** A thread of two pages: one reply deleted on the first, the next page comes back empty, and the shown replies stay. */
    @Test
    public void repliesStayWhenTheNextPageComesBackEmpty() throws Exception {
        AppUser user = AppUser.start();
        // Ten replies by user 10001 to comment 50005. Together with the one reply already there,
        // the link reads 共11条回复.
        for (int i = 1; i <= 10; i++) {
            StandInServer.addRow("comments", ownReply(String.valueOf(50100 + i), "补充第" + i + "条"));
        }
        user.see("今天半导体放量*");
        user.run(3000);
        user.login("13800000001");
        user.tap("白酒的估值*");
        assertTrue(user.until(() -> user.front() instanceof ArticleDetailActivity));
        RecyclerView list = ((ArticleDetailActivity) user.front()).getRecyclerView();
        assertTrue(user.until(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return user.shows("共11条回复");
        }));
        user.tap("共11条回复");
        assertTrue(user.until(() -> user.front() instanceof CommentDetailActivity));
        ListView thread = user.front().findViewById(R.id.lvList);
        assertTrue(user.until(() -> shows(user, thread, "补充第9条")));

        // the user deletes one of their replies on the first page: the server now holds one page
        user.tap(((ViewItemCommentBinding) rowBinding(thread, "补充第9条")).more);
        user.tap("删除");
        assertTrue(user.until(() -> reply("补充第9条").has("deleted")));
        assertTrue(user.until(() -> !shows(user, thread, "补充第9条")));

        // scrolling to the end asks for the next page, which comes back empty: the replies shown stay
        synchronized (AppUser.standIn()) {
            assertTrue(user.until(() -> {
                thread.smoothScrollToPosition(thread.getCount() - 1);
                // A footer on the list marks the next page as being loaded.
                return thread.getFooterViewsCount() > 0;
            }));
        }
        // Once the footer is gone the empty page has been handled, and a first-page reply must
        // still be listed.
        assertTrue(user.until(() -> thread.getFooterViewsCount() == 0));
        assertTrue(shows(user, thread, "补充第8条"));
    }

    /**
     * Reads the view tree observer's private pre-draw listener list by reflection and asks its
     * size the same way. The list is held as a plain Object, and null counts as zero listeners.
     */
    private static int preDrawListeners(View view) throws Exception {
        Field field = ViewTreeObserver.class.getDeclaredField("mOnPreDrawListeners");
        field.setAccessible(true);
        Object listeners = field.get(view.getViewTreeObserver());
        if (listeners == null) {
            return 0;
        }
        Method size = listeners.getClass().getDeclaredMethod("size");
        size.setAccessible(true);
        return (int) size.invoke(listeners);
    }

    /**
     * Returns the binding of the first laid-out row that has a TextView containing text; throws
     * AssertionError when no row matches.
     */
    private static ViewDataBinding rowBinding(ListView thread, String text) throws Exception {
        for (int i = 0; i < thread.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            texts(thread.getChildAt(i), texts);
            if (texts.stream().anyMatch(t -> t.contains(text))) {
                Method binding = ViewDataBinding.class.getDeclaredMethod("getBinding", View.class);
                binding.setAccessible(true);
                return (ViewDataBinding) binding.invoke(null, thread.getChildAt(i));
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Builds a reply row by user 10001 to comment 50005 on article 40002 (whose author is 10003),
     * with no images and a fixed creation time.
     */
    private static JsonObject ownReply(String id, String content) {
        JsonObject r = new JsonObject();
        r.addProperty("article_comment_id", id);
        r.addProperty("article_id", "40002");
        r.addProperty("user_id", "10001");
        r.addProperty("content", content);
        r.addProperty("reply_comment_id", "50005");
        r.addProperty("reply_id", "50005");
        r.addProperty("reply_user_id", "10003");
        r.add("image_list", new JsonArray());
        r.addProperty("create_time", "2026-08-26 17:00:00");
        return r;
    }

    /** Whether the thread shows text, scrolled to its end. */
    private static boolean shows(AppUser user, ListView thread, String text) {
        // Selects the last row, then checks every text on the screen, not only the thread's texts.
        thread.setSelection(thread.getCount() - 1);
        return user.texts().stream().anyMatch(t -> t.contains(text));
    }

    /**
     * Collects the text of every TextView under view, depth-first and in child order, including
     * views that are not shown.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Returns the first comments row whose content contains the text, or null. Because it uses
     * contains, a longer content also matches.
     */
    private static JsonObject reply(String content) {
        return StandInServer.rows("comments").stream().filter(c -> c.get("content").getAsString().contains(content))
                .findFirst().orElse(null);
    }
}
