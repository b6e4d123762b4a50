/*
 * Logs a user in from the feed, opens an article's comment dialog from its bottom bar, and sends a
 * comment of eight lines with an @user and one of two picked pictures. The album pick is answered
 * by handing the front activity a result Intent that carries PNG files written to the cache
 * directory. The server's comments and notices rows then show what was stored: the one uploaded
 * picture on the server's OSS port, a reply linked through reply_id, and an "at" notice. row and
 * hasDefaultAvatar read the shown comment row through its data binding to check its picture, its
 * avatar and the six-line fold.
 */
package com.ellatro.ui.dialog.articleComment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.databinding.ViewItemCommentBinding;
import com.ellatro.ui.article.ArticleDetailActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** A comment on an article from its page's bottom bar, with an @user and a picture, stored by the server and shown in the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ArticleCommentTest {

    /**
     * JUnit runs this after the test even when an assertion fails, so the server never carries
     * into the next test.
     */
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void commentIsSentStoredAndShown() throws Exception {
        AppUser user = AppUser.start();
        user.see("今天半导体放量*");
        user.run(3000);
        user.login("13900000039");
        user.tap("今天半导体放量*");
        assertTrue(user.until(() -> user.front() instanceof ArticleDetailActivity));
        user.see("短线小将");
        user.tap(R.id.commentButton);
        assertTrue(user.until(() -> user.byId(R.id.edt_content) != null));
        // an empty comment is refused and nothing is sent
        user.tap(R.id.submit);
        assertEquals("请输入评论", ShadowToast.getTextOfLatestToast());
        // The text has eight lines, more than the six a collapsed row shows, so the 展开 link is
        // there to tap later.
        user.type(R.id.edt_content, "放量是好事 @价值猎手 怎么看\n成交额\n换手率\n北向资金\n两融余额\n板块轮动\n龙头走势\n情绪周期");
        // two pictures from the album (the first icon of the dialog's tool row); one is removed again before sending
        shadowOf(user.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ((ViewGroup) user.byId(R.id.andForward).getParent()).getChildAt(0).performClick();
        user.run(800);
        // Builds the picker's result: the first file starts the ClipData and the second is added
        // to it, so the result carries both URIs in its clip data and sets no data Uri.
        Intent picked = new Intent();
        for (String name : new String[] {"chart1.png", "chart2.png"}) {
            File png = new File(user.app.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(png)) {
                // An 8x8 bitmap written as a PNG makes each file a real, decodable image.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            if (picked.getClipData() == null) {
                picked.setClipData(ClipData.newRawUri(name, Uri.fromFile(png)));
            } else {
                picked.getClipData().addItem(new ClipData.Item(Uri.fromFile(png)));
            }
        }
        // Takes the Intent the dialog started for a result; receiveResult then delivers picked
        // back to the activity, matched by that same Intent.
        ShadowActivity.IntentForResult asked = shadowOf(user.front()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        shadowOf(user.front()).receiveResult(asked.intent, Activity.RESULT_OK, picked);
        user.run(800);
        RecyclerView picks = (RecyclerView) user.byId(R.id.images);
        // Two pictures give two rows; deleting the second row leaves one, and only that one is
        // uploaded when the comment is sent.
        assertEquals(2, picks.getChildCount());
        user.tap(picks.getChildAt(1).findViewById(R.id.deleteView));
        assertEquals(1, picks.getChildCount());
        user.tap(R.id.submit);
        assertTrue(user.until(() -> StandInServer.rows("comments").stream().anyMatch(c -> c.get("content").getAsString().contains("放量是好事")
                && c.get("image_list").getAsJsonArray().size() == 1
                && c.get("image_list").toString().contains("http://127.0.0.1:" + StandInServer.ossPort()))));
        // the reloaded list shows it under the article, with its one picture
        RecyclerView list = ((ArticleDetailActivity) user.front()).getRecyclerView();
        // Scrolls to the last item on every retry, because the reloaded list can grow between
        // tries and a row becomes a view only once it is laid out.
        assertTrue(user.until(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return user.shows("放量是好事*");
        }));
        ViewItemCommentBinding comment = row(user, "放量是好事*");
        assertTrue(user.until(() -> comment.image.isShown() && comment.image.getDrawable() != null));
        // the new user, who set no avatar, has his own in his row: the stand-in's default, not another commenter's
        assertTrue(user.until(() -> hasDefaultAvatar(comment)));
        // its eight lines show six until 展开 shows them all
        assertEquals(6, comment.content.getMaxLines());
        user.tap(comment.allComment);
        // Finds the row again from its text instead of reusing comment, so the checks read
        // whatever row shows the comment after the tap.
        ViewItemCommentBinding expanded = row(user, "放量是好事*");
        assertTrue(expanded.content.getMaxLines() > 6);
        assertFalse(expanded.allComment.isShown());
        assertTrue(user.until(() -> hasDefaultAvatar(expanded)));
        // 回复 in its row answers it
        user.tap(row(user, "放量是好事*").commentButton);
        user.type(R.id.edt_content, "同意");
        user.tap(R.id.submit);
        // Takes the stored first comment so that its article_comment_id can be matched against the
        // reply's reply_id, compared as JSON values.
        JsonObject posted = StandInServer.rows("comments").stream().filter(c -> c.get("content").getAsString().contains("放量是好事")).findFirst().get();
        assertTrue(user.until(() -> StandInServer.rows("comments").stream().anyMatch(c -> c.get("content").getAsString().contains("同意")
                && posted.get("article_comment_id").equals(c.get("reply_id")))));
        // the @user is told
        assertTrue(StandInServer.rows("notices").toString(), StandInServer.rows("notices").stream()
                .anyMatch(n -> "at".equals(n.has("kind") ? n.get("kind").getAsString() : null)));
    }

    /** The binding of the comment row that shows text. */
    private static ViewItemCommentBinding row(AppUser user, String text) throws Exception {
        // getBinding is a static method that is not public, so it is opened by reflection and
        // called with a null receiver. The loop climbs from the text's view to the first ancestor
        // that has a binding, which is the comment row. If no ancestor has one, the loop reaches
        // the top view, whose parent is not a View, and the cast throws.
        Method binding = ViewDataBinding.class.getDeclaredMethod("getBinding", View.class);
        binding.setAccessible(true);
        View row = user.see(text);
        while (binding.invoke(null, row) == null) {
            row = (View) row.getParent();
        }
        return (ViewItemCommentBinding) binding.invoke(null, row);
    }

    /** Whether the row's avatar shows the stand-in's default avatar (a solid 3CB478 square). */
    private static boolean hasDefaultAvatar(ViewItemCommentBinding row) {
        // A drawable that is not yet a BitmapDrawable, such as one still loading, gives false, so
        // the calling until tries again. Otherwise the top-left pixel must be exactly opaque
        // 3CB478.
        return row.avatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) row.avatar.getDrawable()).getBitmap().getPixel(0, 0) == 0xFF3CB478;
    }

    private static List<String> comments(String articleId) {
        return StandInServer.rows("comments").stream().filter(c -> articleId.equals(c.get("article_id").getAsString()))
                .map(c -> c.get("content").getAsString()).collect(Collectors.toList());
    }
}
