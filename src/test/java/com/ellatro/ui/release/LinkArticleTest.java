package com.ellatro.ui.release;

import static com.ellatro.ui.release.LongArticleTest.stored;
import static com.ellatro.ui.release.LongArticleTest.tapListRow;
import static com.ellatro.ui.release.LongArticleTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.ui.article.ArticleDetailActivity;
import com.ellatro.ui.mine.myArticle.MyArticleActivity;
import com.ellatro.ui.release.resources.ResourcesActivity;
import com.ellatro.ui.stock.SelectStockActivity;
import com.ellatro.ui.web.WebSimpleActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * A link article; the link's title comes from the server; its reading permission is set on the permission
 * page. Then a file article, its document picked through the upload slot, uploaded and published; its article
 * page's attachment opens the document.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkArticleTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** From the stock picker that the tag row's "+" opened: a stock, the category 研报 and the disclosure. */
    private static void pickStockCategoryAndDisclosure(AppUser user) throws Exception {
        // Must be called right after the tag row's "+" was tapped; it waits for the picker before
        // typing.
        assertTrue(user.until(() -> user.front() instanceof SelectStockActivity));
        // A partial name filters the picker's list; tapListRow then clicks the 比亚迪 row as a touch
        // would, which leads back to the editor.
        user.type(R.id.edtKeyword, "比亚");
        tapListRow(user, "比亚迪");
        assertTrue(user.until(() -> user.front() instanceof ResourcesActivity));
        // tapRow clicks the area laid over the 文章分类 row, which opens the category choice where 研报
        // is picked and confirmed.
        tapRow(user, "文章分类");
        user.tap("研报");
        user.tap("确定");
        // tapScrolled is used because the disclosure row can sit below the visible part of the
        // page; it climbs from the text to its nearest clickable parent.
        LongArticleTest.tapScrolled(user, "利益披露");
        user.tap("确定");
    }

    /** Touches the upload slot, which opens the system's document picker; it answers with the file. */
    private static void pickDocument(AppUser user, File file) throws Exception {
        user.tap("上传文档");
        // The slot can start more than one activity for result, so the loop drains the queue until
        // it meets the ACTION_CHOOSER intent; it ends with null if the queue runs out first.
        ShadowActivity.IntentForResult asked;
        do {
            asked = shadowOf(user.front()).getNextStartedActivityForResult();
        } while (asked != null && !Intent.ACTION_CHOOSER.equals(asked.intent.getAction()));
        // A missing chooser fails here with a message instead of a NullPointerException in the
        // next call.
        assertNotNull("no document picker asked for", asked);
        // Answers the chooser with RESULT_OK and a content URI under the app's FileProvider
        // authority; getUriForFile throws unless the file lies in a path that provider exposes,
        // which is why the file is written to the cache dir.
        shadowOf(user.front()).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().setData(FileProvider.getUriForFile(user.app, "com.ellatro.fileprovider", file)));
        // The picked file's name must then show in the slot.
        user.see(file.getName());
    }

    @Test
    public void linkArticleTakesTheServersTitleAndFileArticleIsPublished() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        user.tap(R.id.publish);
        user.tap("链接");
        assertTrue(user.until(() -> user.front() instanceof ResourcesActivity));
        // With no stock tag chosen yet, submitting is refused with the stock-tag toast before the
        // content is checked at all.
        user.tap(R.id.submit);
        assertEquals("请选择股票标签", ShadowToast.getTextOfLatestToast());

        ((ViewGroup) user.byId(R.id.linkLayout)).getChildAt(0).performClick();
        user.run(800);
        // shortening the link shows the clear button, which empties the field
        user.type(R.id.linkInput, "https://research.example.com/report/77");
        user.type(R.id.linkInput, "https://research.example.com/report/7");
        // The shorter link made the clear button show; tapping it must leave the field empty.
        user.tap(R.id.delete);
        assertEquals("", ((TextView) user.byId(R.id.linkInput)).getText().toString());
        user.type(R.id.linkInput, "https://research.example.com/report/7");
        // Pasting sends the link to the server, which answers with a title; the wait polls until
        // the title field holds the host, "research.example.com" for this URL.
        user.tap(R.id.paste);
        assertTrue(user.until(() -> "research.example.com".equals(((TextView) user.byId(R.id.textInput)).getText().toString())));
        user.tap("确定");
        user.see("research.example.com");

        user.tap("+");
        pickStockCategoryAndDisclosure(user);
        tapRow(user, "阅读权限");
        assertTrue(user.until(() -> user.front() instanceof PrivateSettingActivity));
        // Turns on the fans limit and sets the reading cost to 5; these come back below as
        // fans_limit 1 and read_integral 5.
        user.tap(R.id.fansLimitSwitch);
        user.tap(R.id.workIntegralLimitText);
        user.type(R.id.edit, "5");
        user.tap("确定");
        user.see("5");
        user.tap("确定");
        assertTrue(user.until(() -> user.front() instanceof ResourcesActivity));
        user.tap(R.id.submit);
        // Now that a stock is tagged, the next check in line, the empty content, is the one that
        // refuses the submit.
        assertEquals("请输入文章内容", ShadowToast.getTextOfLatestToast());
        user.type(R.id.content, "一份关于储能的研究报告：A<B，且B>C。");
        user.tap(R.id.submit);
        user.see("我知道了");

        // The filter checks has("title") first, because get("title") returns null on a row without
        // one.
        List<JsonObject> stored = stored("articles", a -> a.has("title") && "research.example.com".equals(a.get("title").getAsString()));
        assertEquals(1, stored.size());
        // A link article is stored as type 3, the file article below as type 4.
        assertEquals(3, stored.get(0).get("type").getAsInt());
        // angle brackets typed in the text stay text in the page
        assertTrue(Html.fromHtml(stored.get(0).get("content").getAsString()).toString().contains("A<B，且B>C"));
        assertEquals("20003", stored.get(0).getAsJsonArray("stock_ids").get(0).getAsString());
        assertEquals(1, stored.get(0).get("fans_limit").getAsInt());
        assertEquals(5f, stored.get(0).get("read_integral").getAsFloat(), 0f);
        // The link itself is kept in attach_list, not in the content.
        assertTrue(stored.get(0).get("attach_list").toString().contains("https://research.example.com/report/7"));
        user.tap("我知道了");
        assertTrue(user.until(() -> !(user.front() instanceof ResourcesActivity)));

        user.tap(R.id.publish);
        user.tap("文档");
        assertTrue(user.until(() -> user.front() instanceof ResourcesActivity));
        user.type(R.id.editTitle, "储能年度报告");
        user.type(R.id.content, "储能行业的年度研究报告。");
        // A few bytes starting with a PDF header are enough for the slot to take the file as a
        // PDF.
        File pdf = new File(user.app.getCacheDir(), "report.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 储能".getBytes(StandardCharsets.UTF_8));
        pickDocument(user, pdf);
        // its row shows the PDF icon; its delete icon takes it off, and it is picked again
        View row = (View) user.see("report.pdf").getParent();
        // The cast and getBitmap fail unless the icon is a loaded bitmap drawable.
        assertNotNull(((BitmapDrawable) ((ImageView) row.findViewById(R.id.imageView)).getDrawable()).getBitmap());
        user.tap(row.findViewById(R.id.deleteView));
        assertFalse(user.shows("report.pdf"));
        pickDocument(user, pdf);
        // With the file row added, the tag row's "+" can be pushed out of sight, hence
        // tapScrolled.
        LongArticleTest.tapScrolled(user, "+");
        pickStockCategoryAndDisclosure(user);
        user.tap(R.id.submit);
        user.see("我知道了");

        stored = stored("articles", a -> a.has("title") && "储能年度报告".equals(a.get("title").getAsString()));
        assertEquals(1, stored.size());
        assertEquals(4, stored.get(0).get("type").getAsInt());
        assertTrue(stored.get(0).get("attach_list").toString().contains("http://127.0.0.1:" + StandInServer.ossPort()));

        // The article page's attachment row opens the document (the web viewer, X5 having no core here)
        user.tap("我知道了");
        // my posts, as the Mine tab's 全部 row opens them
        user.front().startActivity(new Intent(user.front(), MyArticleActivity.class).putExtra("position", 0));
        user.tap("储能年度报告");
        assertTrue(user.until(() -> user.front() instanceof ArticleDetailActivity));
        user.tap("report.pdf");
        assertTrue(user.until(() -> user.front() instanceof WebSimpleActivity));
        // The web viewer gets the document through its "url" extra, which must still end in .pdf.
        assertTrue(user.front().getIntent().getStringExtra("url").endsWith(".pdf"));
    }
}
