package com.ellatro.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.ui.login.LoginActivity;
import com.ellatro.ui.util.notice.AnnouncementActivity;
import com.ellatro.ui.util.timeline.TimeLineDetailActivity;
import com.ellatro.ui.util.timeline.TimelineEstateActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import server.StandInServer;

/** The movements tab and the tools tab, from the program's start through the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ToolsJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** The view with that id in the list row that shows text. */
    private static View inRow(AppUser user, String text, int id) throws Exception {
        return AppUser.row(user.see(text)).findViewById(id);
    }

    @Test
    public void movementsShowDiagramAndFieldListsAndLike() throws Exception {
        AppUser user = AppUser.start();
        user.page(R.id.pager, 0, 0);
        user.see("8月27日异动解析");
        user.see("异动图*"); // the selected tab reads 异动图·0 once ActionFragment marks it selected
        user.page(R.id.view_pager, 0, 2);
        user.see("比亚迪");
        user.see("宁德时代");
        user.see("+2.1%");
        // the stock line's texts (name, code, price, change, time) stand apart
        android.view.ViewGroup line = (android.view.ViewGroup) inRow(user, "比亚迪", R.id.nameText).getParent();
        View before = null;
        for (int i = 0; i < line.getChildCount(); i++) {
            View text = line.getChildAt(i);
            if (text.isShown()) {
                assertTrue("room after " + (before == null ? null : ((android.widget.TextView) before).getText()), before == null || text.getLeft() > before.getRight());
                before = text;
            }
        }
        // a like before log-in leads to the log-in screen
        inRow(user, "比亚迪", R.id.likeText).performClick();
        user.run(800);
        assertTrue(user.front() instanceof LoginActivity);
        user.front().finish();
        user.run(500);
        user.login("13800000001");
        inRow(user, "比亚迪", R.id.likeText).performClick();
        user.until(() -> "1".equals(((android.widget.TextView) inRowQuiet(user, "比亚迪", R.id.likeText)).getText().toString()));
        assertEquals("1", ((android.widget.TextView) inRow(user, "比亚迪", R.id.likeText)).getText().toString());
    }

    /** The date row steps a day back and forth between the seeded days and back to today; the list's sort row sorts it. */
    @Test
    public void movementsStepDaysAndSort() throws Exception {
        AppUser user = AppUser.start();
        user.page(R.id.pager, 0, 0);
        user.see("8月27日异动解析");
        // a date before the first day with movements shows the first
        user.tap(R.id.dateIcon);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateDate(2026, Calendar.AUGUST, 25);
        user.tap(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // the date row's own arrows (the timeline's page, beside it, has its own left and right)
        View dateRow = (View) user.see("8月26日异动解析").getParent();
        user.see("高股息*");
        user.tap(dateRow.findViewById(R.id.right));
        user.tap(dateRow.findViewById(R.id.right));
        user.see("8月27日异动解析");
        assertTrue(user.until(() -> !user.shows("高股息*")));
        user.tap(dateRow.findViewById(R.id.left));
        user.see("高股息*");
        user.tap("回到今天");
        user.see("8月27日异动解析");
        // each sort reorders: 最新价 lowest first, 涨跌幅 largest then smallest first, 涨停时间 earliest then latest first
        user.page(R.id.view_pager, 0, 2);
        user.tap("最新价");
        assertTrue(user.until(() -> above(user, "宁德时代", "比亚迪")));
        user.tap("涨跌幅");
        assertTrue(user.until(() -> above(user, "比亚迪", "宁德时代")));
        user.tap("涨跌幅");
        assertTrue(user.until(() -> above(user, "宁德时代", "比亚迪")));
        user.tap("涨停时间");
        assertTrue(user.until(() -> above(user, "比亚迪", "宁德时代")));
        user.tap("涨停时间");
        assertTrue(user.until(() -> above(user, "宁德时代", "比亚迪")));
    }

    /** A day the backend has no movement fields for: the movements tab shows its date row, no field tab, and the app goes on. */
    @Test
    public void movementsWithNoFields() throws Exception {
        StandInServer.start(0);
        Object store = AppUser.standIn();
        java.lang.reflect.Method table = store.getClass().getDeclaredMethod("table", String.class);
        table.setAccessible(true);
        synchronized (store) {
            ((java.util.List<?>) table.invoke(store, "action_fields")).clear();
        }
        AppUser user = AppUser.start();
        user.page(R.id.pager, 0, 0);
        user.see(R.id.dateIcon);
        assertTrue(!user.shows("异动图*"));
    }

    /** Whether the shown text first stands above the shown text second. */
    private static boolean above(AppUser user, String first, String second) {
        int[] a = new int[2];
        int[] b = new int[2];
        if (!user.shows(first) || !user.shows(second)) {
            return false;
        }
        try {
            user.see(first).getLocationOnScreen(a);
            user.see(second).getLocationOnScreen(b);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return a[1] < b[1];
    }

    private static View inRowQuiet(AppUser user, String text, int id) {
        try {
            return inRow(user, text, id);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void announcementsListFilterAndDetail() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        user.page(R.id.pager, 0, 1);
        user.page(R.id.pager, 1, 0);
        // the filter popup opens with the page; its search fills the list
        user.tap("搜索公告");
        user.see("关于签订日常经营重大合同的公告");
        user.see("2026 年半年度报告");
        // a start after the end is refused
        user.page(R.id.pager, 1, 1);
        user.page(R.id.pager, 1, 0);
        ((android.widget.TextView) user.byId(R.id.startTimeText)).setText("2026/09/01");
        ((android.widget.TextView) user.byId(R.id.endTimeText)).setText("2026/08/01");
        user.tap(R.id.search);
        assertEquals("请选择正确的日期", ShadowToast.getTextOfLatestToast());
        user.run(500);
        user.page(R.id.pager, 1, 1);
        user.page(R.id.pager, 1, 0);
        user.type(R.id.titleInput, "合同");
        user.tap(R.id.search);
        assertTrue(user.until(() -> !user.shows("2026 年半年度报告")));
        user.tap("关于签订日常经营重大合同的公告");
        assertTrue(user.front() instanceof AnnouncementActivity);
        user.see("关于签订日常经营重大合同的公告");
        user.see("08-26 18:00"); // published at 18:00 on 2026-08-26
        // its PDF row opens the document
        user.tap(R.id.attach);
        assertTrue(user.until(() -> user.front() instanceof com.ellatro.ui.web.WebSimpleActivity));
    }

    @Test
    public void investorQuestionsListAndDetail() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        user.page(R.id.pager, 0, 1);
        user.page(R.id.pager, 1, 1);
        user.tap("搜索互动");
        user.see("公司固态电池的量产时间表？");
        assertTrue(user.texts().contains("新产线的设备到位情况？"));
        // a second search's word replaces the first one's in the word list the question's page gets
        for (String company : new String[] {"宁德", "宁德时代"}) {
            user.page(R.id.pager, 1, 0);
            user.page(R.id.pager, 1, 1);
            user.type(R.id.contentInput, company);
            user.tap(R.id.search);
        }
        // a start after the end is refused
        user.page(R.id.pager, 1, 0);
        user.page(R.id.pager, 1, 1);
        ((android.widget.TextView) user.byId(R.id.startTimeText)).setText("2026/09/01");
        ((android.widget.TextView) user.byId(R.id.endTimeText)).setText("2026/08/01");
        user.tap(R.id.search);
        assertEquals("请选择正确的日期", ShadowToast.getTextOfLatestToast());
        user.tap("公司固态电池的量产时间表？");
        assertTrue(user.front() instanceof com.ellatro.ui.util.interaction.InteractionActivity);
        assertTrue(!java.util.Arrays.asList(user.front().getIntent().getStringArrayExtra("keyword")).contains("宁德"));
        user.see("公司正按计划推进，具体以公告为准。*");
    }

    @Test
    public void industryLibraryListAndDetail() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        user.page(R.id.pager, 0, 1);
        user.page(R.id.pager, 1, 2);
        user.see("固态电池*");
        user.see("先进封装*");
        user.tap("先进封装*");
        assertTrue(user.front() instanceof com.ellatro.ui.util.estate.EstateDetailActivity);
        user.see("先进封装");
        user.see("Chiplet 与 2.5D 封装的产能与设备需求。*");
    }

    @Test
    public void timelineByDayDetailAndTag() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        user.page(R.id.pager, 0, 1);
        user.page(R.id.pager, 1, 3);
        // back to today: from the month before, the title reads this month again; from the year before, this year
        View backToday = user.see("回到今天");
        View left = ((View) backToday.getParent().getParent()).findViewById(R.id.left);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        String month = String.format("%d年%02d月", year, Calendar.getInstance().get(Calendar.MONTH) + 1);
        user.see(month);
        user.tap(left);
        assertTrue(user.until(() -> !user.shows(month)));
        user.tap(backToday);
        user.see(month);
        // from another month through 年: 回到今天 and back to 月 show this month, with no events the empty-list words
        user.tap(left);
        user.tap(R.id.dateFilter);
        user.tap(backToday);
        user.tap(R.id.dateFilter);
        user.see(month);
        user.see("当前日期暂无事件*");
        // the year of the seeded events, all grades
        user.tap(R.id.dateFilter);
        user.tap(left);
        user.see((year - 1) + "年");
        user.tap(backToday);
        user.see(year + "年");
        for (int y = year; y > 2026; y--) {
            user.tap(left);
        }
        user.tap(R.id.gradeFilter);
        user.see("[火][火][火] 固态电池中试线投产*");
        user.see("2026-08-20*");
        assertTrue(user.texts().contains("2026-08-15 Sat"));
        assertTrue(user.texts().stream().anyMatch(t -> t.startsWith("先进封装产能扩张")));
        assertTrue(!user.shows("当前日期暂无事件*"));
        // a theme tag opens the theme's industries
        android.widget.TextView title = (android.widget.TextView) user.see("[火][火][火] 固态电池中试线投产*");
        android.text.Spanned text = (android.text.Spanned) title.getText();
        text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(title);
        user.run(1500);
        assertTrue(user.front() instanceof TimelineEstateActivity);
        user.see("#新能源");
        user.front().finish();
        user.run(1000);
        // the search bar's clear button empties the word
        user.tap(R.id.searchIcon);
        user.type(R.id.keywordInput, "封装");
        user.tap(R.id.delete);
        assertEquals("", ((android.widget.TextView) user.byId(R.id.keywordInput)).getText().toString());
        user.tap("取消");
        user.tap("赞 0*");
        assertTrue(user.front() instanceof TimeLineDetailActivity);
        // the event page: like and step in its header, its search opens, steps to the next and previous match and
        // closes, and forward and comment go to the article page
        user.tap("有用 0");
        user.see("有用 1");
        user.tap("无用*");
        assertTrue(user.until(() -> user.shows("有用 0")));
        user.tap("搜索");
        user.type(R.id.keywordInput, "固态");
        android.webkit.WebView web = (android.webkit.WebView) user.byId(R.id.webView);
        user.tap(R.id.down);
        assertEquals("javascript:searchNext()", org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
        user.tap(R.id.up);
        assertEquals("javascript:searchPreV()", org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
        user.tap("取消");
        assertEquals(null, user.byId(R.id.keywordInput));
        assertEquals("javascript:searchCancel()", org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
        user.tap(R.id.shareButton);
        assertTrue(user.until(() -> user.front() instanceof com.ellatro.ui.article.ArticleDetailActivity));
        // there the forward box is open, and a forward sent from it is stored
        assertEquals("正在转发文章", ((android.widget.TextView) user.see(R.id.edt_content)).getHint().toString());
        user.type(R.id.edt_content, "中试线转发一下");
        user.tap(R.id.submit);
        assertTrue(user.until(() -> StandInServer.rows("articles").stream().anyMatch(a -> a.toString().contains("中试线转发一下"))));
        user.front().finish();
        user.run(800);
        user.tap(R.id.commentButton);
        assertTrue(user.until(() -> user.front() instanceof com.ellatro.ui.article.ArticleDetailActivity));
        // a comment there and a like on the event page show in the timeline's row when it loads again (core events)
        user.type(R.id.edt_content, "良率如何？");
        user.tap(R.id.submit);
        assertTrue(user.until(() -> StandInServer.rows("comments").stream().anyMatch(c -> c.toString().contains("良率如何"))));
        user.front().finish();
        user.tap("有用 0");
        user.see("有用 1");
        user.front().finish();
        // the returned event's counts are patched into the list first; a toggle sent before that load ends is dropped
        user.see("赞 1  评论 1*");
        user.tap(R.id.gradeFilter);
        user.see("赞 1  评论 1*");
        assertTrue(user.until(() -> user.texts().stream().noneMatch(t -> t.startsWith("先进封装产能扩张"))));
    }
}
