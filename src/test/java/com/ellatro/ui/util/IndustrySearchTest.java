package com.ellatro.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.ui.util.estate.AddEstateActivity;
import com.ellatro.ui.util.estate.EstateDetailActivity;
import com.ellatro.ui.util.industry.AiIndustryDetailActivity;
import com.ellatro.ui.util.industry.IndustryHistoryActivity;
import com.ellatro.ui.util.industry.IndustrySearchActivity;
import com.ellatro.ui.util.timeline.AddTimeLineActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/** The industry and AI industry-chain search; save / share image and add an industry, add an event, with images. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class IndustrySearchTest {

    @After
    public void stopServer() throws Exception {
        StandInServer.stop();
        // FileProvider keeps its roots for the process, but each test here gets directories of its own
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** The tools tab's page (announcements 0, Q&A 1, industry library 2, timeline 3). */
    private static void tools(AppUser user, int page) throws Exception {
        // As WebPagesTest's pager helper shows, the first pager with this id is the main tab bar,
        // where item 1 is the tools tab, and the second is the tools tab's own pages.
        user.page(R.id.pager, 0, 1);
        user.page(R.id.pager, 1, page);
    }

    /** Opens the picture dialog and picks a small picture through its album choice, as the system picker would return it. */
    private static void pickPicture(AppUser user) throws Exception {
        // Both permissions are granted before the dialog opens, so any check it makes passes
        // without a prompt.
        shadowOf(user.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        user.tap("上传图片");
        user.tap("从相册选择");
        // A real 8x8 PNG is written to the cache directory so the Uri handed back points at a file
        // the app can open and upload.
        File picked = new File(user.app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity front = user.front();
        // Each getNextStartedActivityForResult call removes the intent it returns, so the loop
        // discards earlier requests until the document picker's; it ends with null if none was
        // made.
        ShadowActivity.IntentForResult asked = shadowOf(front).getNextStartedActivityForResult();
        while (asked != null && !Intent.ACTION_OPEN_DOCUMENT.equals(asked.intent.getAction())) {
            asked = shadowOf(front).getNextStartedActivityForResult();
        }
        assertNotNull("no document picker asked for", asked);
        // This delivers RESULT_OK with the file's Uri as data, as the system picker would; the run
        // afterwards gives the app time to handle the picture.
        shadowOf(front).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        user.run(800);
    }

    private static List<JsonObject> stored(String table, java.util.function.Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : StandInServer.rows(table)) {
            if (which.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    @Test
    public void industrySearchKeepsHistoryAndOpensTheAiChainWithItsStocks() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        tools(user, 2);
        user.tap(R.id.searchIcon);
        assertTrue(user.front() instanceof IndustryHistoryActivity);
        user.type(R.id.input, "电池");
        user.tap(R.id.search);
        assertTrue(user.until(() -> user.front() instanceof IndustrySearchActivity));
        user.see("固态电池*");
        // frontTexts limits this to the results window, so the same text on the screens below
        // cannot mask a wrongly shown entry.
        assertFalse(frontTexts(user).contains("先进封装@用户贡献"));
        // the keyword stays in the history; its label searches again
        user.front().finish();
        user.run(800);
        // The input still holds 電池's word after returning, so it is emptied first; otherwise the
        // tap could hit the input instead of the history label.
        user.type(R.id.input, "");
        user.tap("电池");
        assertTrue(user.until(() -> user.front() instanceof IndustrySearchActivity));
        user.tap(R.id.aiTab);
        user.see("新能源车");
        user.see("动力电池");
        user.tap("新能源车");
        assertTrue(user.until(() -> user.front() instanceof AiIndustryDetailActivity));
        // the chain's levels; "all" first with the whole chain's stocks
        user.see("全部");
        user.see("比亚迪");
        user.tap("动力电池");
        user.see("宁德时代");
        // Picking a level narrows the list, so a stock shown only under 全部 must be gone from the
        // front window.
        assertFalse(frontTexts(user).contains("比亚迪"));
        // a stock marked as wrongly listed counts the mark
        fakeMark(user, "宁德时代").performClick();
        // The mark is looked up again on every poll because the row may be rebound after the
        // click; its second child holds the count, which goes from empty or 0 to 1.
        assertTrue(user.until(() -> "1".equals(((TextView) ((ViewGroup) fakeMark(user, "宁德时代")).getChildAt(1)).getText().toString())));
    }

    /** The shown texts of the front activity's window (the screens below it are left out). */
    private static List<String> frontTexts(AppUser user) {
        List<String> out = new ArrayList<>();
        texts(user.front().getWindow().getDecorView(), out);
        return out;
    }

    private static void texts(View view, List<String> out) {
        // A hidden view is skipped together with its whole subtree, even if some children are set
        // visible.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The wrongly-listed mark of the stock row that shows name. */
    private static View fakeMark(AppUser user, String name) {
        // findText is only walked when the text is known to show; otherwise the result is null,
        // and so is the mark.
        View row = user.texts().contains(name) ? findText(user.front().getWindow().getDecorView(), name) : null;
        // Climbing stops at the view whose parent is the RecyclerView, which is the list row, so
        // the mark is looked up only within that row.
        while (row != null && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row == null ? null : row.findViewById(R.id.layout_fake);
    }

    private static View findText(View view, String text) {
        // contentEquals compares characters, so styled or spanned text matches too; the first
        // match in depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void industryDetailSavesAndSharesItsImage() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        tools(user, 2);
        user.tap("固态电池*");
        assertTrue(user.front() instanceof EstateDetailActivity);
        user.see("固态电池");
        shadowOf(user.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Counting inserts beforehand means the later check only passes on a new insert made by
        // the save.
        int before = shadowOf(user.app.getContentResolver()).getInsertStatements().size();
        user.tap("保存图片");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(user.until(() -> shadowOf(user.app.getContentResolver()).getInsertStatements().size() > before));

        // A package with this name is registered so the share path finds it installed and sends
        // its intent there.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(user.app.getPackageManager()).installPackage(weChat);
        user.tap("分享");
        user.tap("分享图片");
        Intent sent = user.sentToWeChat();
        assertEquals("image/*", sent.getType());
        assertNotNull(sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void anIndustryIsAddedWithItsPicture() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        tools(user, 2);
        user.tap("+ 添加产品");
        assertTrue(user.front() instanceof AddEstateActivity);
        user.tap("提交");
        // Submitting with every field empty is refused with a toast naming the industry field.
        assertEquals("请输入产业", ShadowToast.getTextOfLatestToast());
        user.type(R.id.estateEdit, "钠电池");
        user.type(R.id.stockEdit, "宁德时代");
        user.type(R.id.bothEdit, "钠离子电池的材料与量产。");
        pickPicture(user);
        user.tap("提交");
        assertTrue(user.until(() -> !(user.front() instanceof AddEstateActivity)));
        // Exactly one stored industry with the new title shows that the submit was sent once.
        List<JsonObject> added = stored("industries", i -> "钠电池".equals(i.get("title").getAsString()));
        assertEquals(1, added.size());
        assertEquals("宁德时代", added.get(0).get("keyword").getAsString());
        assertEquals("钠离子电池的材料与量产。", added.get(0).get("description").getAsString());
        assertTrue(added.get(0).get("imgs").getAsString(),
                added.get(0).get("imgs").getAsString().startsWith("http://127.0.0.1:" + StandInServer.ossPort()));
    }

    @Test
    public void anEventIsAddedWithItsPicture() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        tools(user, 3);
        user.tap(R.id.publish);
        assertTrue(user.front() instanceof AddTimeLineActivity);
        user.type(R.id.titleEdit, "钠电池量产线投产");
        user.tap("发布");
        assertEquals("请选择事件日期", ShadowToast.getTextOfLatestToast());
        // A refused publish leaves the button enabled, so the same button can be tapped again once
        // the date is set.
        assertTrue(user.see("发布").isEnabled());
        user.tap(R.id.dateEdit);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from 0, so 7 is August; the field then reads 2026-08-28.
        picker.updateDate(2026, 7, 28);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        user.run(500);
        user.see("2026-08-28");
        user.type(R.id.descEdit, "首条产线年产能 5GWh。");
        pickPicture(user);
        user.tap("发布");
        assertTrue(user.until(() -> !(user.front() instanceof AddTimeLineActivity)));
        List<JsonObject> added = stored("timelines", e -> "钠电池量产线投产".equals(e.get("title").getAsString()));
        assertEquals(1, added.size());
        // The stored row keeps the event's date and picture source in a nested timeline object,
        // not at the top level.
        JsonObject event = added.get(0).getAsJsonObject("timeline");
        assertEquals("2026-08-28", event.get("date").getAsString());
        assertTrue(event.get("source").getAsString().startsWith("http://127.0.0.1:" + StandInServer.ossPort()));
    }
}
