package com.ellatro.ui.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Html;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.ui.release.article.EditArticleActivity;
import com.ellatro.ui.release.article.EditArticleFragment;
import com.ellatro.ui.stock.SelectStockActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** A long-text article with an inline image, two stock tags, a category and a disclosure, published and shown in the feed. */
@RunWith(RobolectricTestRunner.class)
public class LongArticleTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void longTextArticleIsPublishedWithItsImageAndTags() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        user.tap(R.id.publish);
        user.tap("长文");
        assertTrue(user.until(() -> user.front() instanceof EditArticleActivity));
        user.type(R.id.titleEdit, "长文发布测试");
        user.type(R.id.contentEdit, "太短");
        user.tap("下一步");
        // The body "太短" is refused with a toast about its current length.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("当前正文长度"));

        // 40 repeats of a 10-character sentence plus the 9-character probe make 409 characters,
        // enough to pass the check "太短" failed.
        user.type(R.id.contentEdit, "储能行业的长期逻辑。".repeat(40) + "A<B，且B>C。");
        File image = new File(user.app.getCacheDir(), "inline.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Writes an 8 by 8 PNG into the cache dir to serve as the inline image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the file URI to the fragment's onActivityResult with request code 100, bypassing
        // any real picker; editor() finds the fragment.
        editor(user).onActivityResult(100, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        user.tap("下一步");

        user.see("股票标签*");
        user.tap(R.id.submit);
        assertEquals("请选择股票标签", ShadowToast.getTextOfLatestToast());
        user.tap("+");
        assertTrue(user.until(() -> user.front() instanceof SelectStockActivity));
        user.type(R.id.edtKeyword, "宁德");
        tapListRow(user, "宁德时代");
        assertTrue(user.until(() -> user.front() instanceof EditArticleActivity));
        user.see("宁德时代");
        // the "+" after the first tag adds a second
        user.tap("+");
        assertTrue(user.until(() -> user.front() instanceof SelectStockActivity));
        user.type(R.id.edtKeyword, "比亚");
        tapListRow(user, "比亚迪");
        assertTrue(user.until(() -> user.front() instanceof EditArticleActivity));
        user.see("比亚迪");
        tapRow(user, "文章分类");
        user.tap("长文");
        user.tap("确定");
        user.tap("利益披露");
        user.tap("确定");
        user.tap(R.id.submit);
        user.see("我知道了");

        List<JsonObject> stored = stored("articles", a -> a.has("title") && "长文发布测试".equals(a.get("title").getAsString()));
        assertEquals(1, stored.size());
        JsonObject article = stored.get(0);
        assertTrue(article.get("content").getAsString().contains("http://127.0.0.1:" + StandInServer.ossPort()));
        // angle brackets typed in the text stay text in the page
        assertTrue(Html.fromHtml(article.get("content").getAsString()).toString().contains("A<B，且B>C"));
        // Tags are stored in the order picked: 宁德时代 as 20002, then 比亚迪 as 20003.
        assertEquals("20002", article.getAsJsonArray("stock_ids").get(0).getAsString());
        assertEquals("20003", article.getAsJsonArray("stock_ids").get(1).getAsString());
        // The category 长文 is stored as id 98.
        assertEquals("98", article.getAsJsonArray("category_ids").get(0).getAsString());
        user.tap("我知道了");
        assertTrue(user.until(() -> !(user.front() instanceof EditArticleActivity)));
    }

    /** Taps a settings row: the click area laid over the row that shows this text. */
    public static void tapRow(AppUser user, String text) throws Exception {
        // The text must be shown; the search walks up from it to the nearest FrameLayout, the
        // row's container.
        android.view.View view = shown(user.front().getWindow().getDecorView(), text);
        while (!(view instanceof android.widget.FrameLayout)) {
            view = (android.view.View) view.getParent();
        }
        android.widget.FrameLayout row = (android.widget.FrameLayout) view;
        // The row's last child is the area laid over it, so the click goes to that child; this
        // relies on the row keeping that child order.
        row.getChildAt(row.getChildCount() - 1).performClick();
        user.run(800);
    }

    /** Taps the shown view with this text (or its clickable parent), also where it is scrolled out of sight. */
    public static void tapScrolled(AppUser user, String text) throws Exception {
        android.view.View view = shown(user.front().getWindow().getDecorView(), text);
        // Climbs to the nearest clickable ancestor, which may be the text view itself;
        // performClick does not need the view to be on screen.
        while (!view.isClickable()) {
            view = (android.view.View) view.getParent();
        }
        view.performClick();
        user.run(800);
    }

    /**
     * Depth-first search that returns the first shown TextView whose whole text equals the given
     * one; a view that is not shown ends the search of its subtree.
     */
    private static android.view.View shown(android.view.View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = shown(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row of a ListView that shows this text, as a touch on the row does. */
    public static void tapListRow(AppUser user, String text) throws Exception {
        // see() gives the view showing the text.
        android.view.View row = user.see(text);
        // Climbs until the parent is the AdapterView, so that row is the list item itself and not
        // a view inside it.
        while (!(row.getParent() instanceof android.widget.AdapterView)) {
            row = (android.view.View) row.getParent();
        }
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
        // The position comes from the list, so performItemClick calls the item listener with the
        // same position and id a real touch would.
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        user.run(800);
    }

    /**
     * The editor fragment is the primary navigation fragment inside the nav host nav_host_article.
     */
    static EditArticleFragment editor(AppUser user) {
        Fragment host = ((FragmentActivity) user.front()).getSupportFragmentManager().findFragmentById(R.id.nav_host_article);
        return (EditArticleFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** What the stand-in stored in a table. */
    @SuppressWarnings("unchecked")
    public static List<JsonObject> stored(String table, Predicate<JsonObject> p) throws Exception {
        // standIn() returns the store, whose private where(String, Predicate) is called by
        // reflection.
        Object store = AppUser.standIn();
        Method where = store.getClass().getDeclaredMethod("where", String.class, Predicate.class);
        where.setAccessible(true);
        // Synchronizes on the store so the read does not interleave with any code that locks the
        // same object.
        synchronized (store) {
            return (List<JsonObject>) where.invoke(store, table, p);
        }
    }
}
