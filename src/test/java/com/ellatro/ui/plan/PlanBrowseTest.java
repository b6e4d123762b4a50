/*
 * Exercises the community's plan tab against StandInServer. It covers filters, a saved sort order,
 * stock search, and the actions on a plan row, and checks each server-side result through
 * StandInServer rows or the store's private maps. The second test fills in more plans so the
 * strong-logic list needs a second page, then checks that changing the filter starts again from
 * the first page. Rows are found from their text and screen order from each view's y position, and
 * most steps are followed by timed runs or until polls so the app can reply.
 */
package com.ellatro.ui.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.ui.article.RewardActivity;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The plan tab of the community: list, filter, sort (kept), search, and a plan's comments, like, collect, step, deal result, forward and tip. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlanBrowseTest {

    /**
     * Each plan's content text is the key used to find that plan's row on screen.
     */
    private static final String BYD = "比亚迪突破前高，看多一周。";
    private static final String LIQUOR = "中秋备货在即，白酒需求回暖，逢低买入。";
    private static final String WEAK = "短线超涨，减仓。";

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void plansAreListedSortedSearchedAndActedOn() throws Exception {
        AppUser user = AppUser.start().login("13800000002");
        com.ellatro.ui.release.LongArticleTest.tapScrolled(user, "计划");
        // the tab selects the plan page; without frames drawn here its smooth scroll doesn't move the pager
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) user.byId(R.id.viewPager);
        // Going to page 3 before page 4 makes the second call a real page change even if the pager
        // already stood on page 4; false skips the smooth scroll.
        pager.setCurrentItem(3, false);
        pager.setCurrentItem(4, false);
        user.run(1500);
        // newest first, strong-logic plans only; "all" adds the short one
        user.see(LIQUOR);
        // A smaller y on screen means higher in the list, so LIQUOR is listed above BYD.
        assertTrue(top(user, LIQUOR) < top(user, BYD));
        assertFalse(user.shows(WEAK));
        user.tap(R.id.tvFilterAll);
        user.see(WEAK);
        user.tap(R.id.layoutStrongLogic);
        assertTrue(user.until(() -> !user.shows(WEAK)));

        // the default order picked in the settings is saved and applied
        user.tap(R.id.ivSetting);
        user.tap(R.id.articleHot);
        user.tap(R.id.submit);
        assertTrue(user.until(() -> user.shows(BYD) && user.shows(LIQUOR) && top(user, BYD) < top(user, LIQUOR)));
        // The chosen order is saved in the store's remarks map under this key.
        assertEquals("article_hot", remarks().get("order_by:10002"));

        // search by stock name
        user.tap(R.id.layoutSearchType);
        user.tap("股票");
        assertEquals("股票", ((TextView) user.byId(R.id.tvSearchType)).getText().toString());
        // search types the words and presses Enter on the field, then runs 1.5 s so the results
        // can load.
        search(user, "茅台");
        assertTrue(user.until(() -> user.shows(LIQUOR) && !user.shows(BYD)));
        // An empty search brings the unfiltered list back, so BYD shows again.
        search(user, "");
        user.see(BYD);

        // open a plan's comments; comment (an empty one is refused)
        tapInRow(user, BYD, R.id.tvExpand);
        user.see("出海节奏值得跟踪。");
        tapInRow(user, BYD, R.id.layoutComment);
        assertTrue(user.until(() -> user.byId(R.id.edt_content) != null));
        user.tap(R.id.submit);
        assertEquals("请输入评论", ShadowToast.getTextOfLatestToast());
        user.type(R.id.edt_content, "回踩不破就加仓");
        user.tap(R.id.submit);
        // The comment must be stored against article 40006, the id of the BYD plan, as the second
        // test's lookup also shows.
        assertTrue(user.until(() -> StandInServer.rows("comments").stream()
                .anyMatch(c -> "40006".equals(c.get("article_id").getAsString()) && c.get("content").getAsString().contains("回踩不破就加仓"))));

        tapInRow(user, BYD, R.id.tvExpand);

        // like, then collect and step through "more"
        tapInRow(user, LIQUOR, R.id.layoutLike);
        // marks maps a key made of the action, type and article id to the set of user ids;
        // getOrDefault covers the moment before any mark exists.
        assertTrue(user.until(() -> marks().getOrDefault("like:article:40009", Set.of()).contains("10002")));
        tapInRow(user, LIQUOR, R.id.layoutMore);
        user.tap("收藏");
        tapInRow(user, LIQUOR, R.id.layoutMore);
        // The step entry's label includes its current count, which is 0 here.
        user.tap("点踩 0");
        assertTrue(user.until(() -> marks().getOrDefault("collect:article:40009", Set.of()).contains("10002")
                && marks().getOrDefault("step:article:40009", Set.of()).contains("10002")));

        // the author sets the deal result
        withText(row(user, LIQUOR), "进行中").performClick();
        user.run(800);
        user.tap("已达成");
        // The result field of the plan stored with the article turns to 1 once the choice is
        // accepted.
        assertTrue(user.until(() -> plan("40009").get("result").getAsInt() == 1));
        assertTrue(user.until(() -> withText(row(user, LIQUOR), "已达成") != null));

        // forward to the community
        tapInRow(user, LIQUOR, R.id.layoutForward);
        user.tap("转发到社区");
        assertTrue(user.until(() -> user.byId(R.id.edt_content) != null));
        user.type(R.id.edt_content, "转发一个计划");
        user.tap(R.id.submit);
        // Forwarding creates a new article that points back to plan 40009 through
        // source_article_id.
        assertTrue(user.until(() -> StandInServer.rows("articles").stream()
                .anyMatch(a -> a.has("source_article_id") && "40009".equals(a.get("source_article_id").getAsString()))));

        // tip the author: the reward screen opens (payment stays unpaid)
        tapInRow(user, LIQUOR, R.id.layoutShare);
        assertTrue(user.until(() -> user.front() instanceof RewardActivity));
    }

    @Test
    public void anotherFilterAfterASecondPageListsItsOwnFirstPage() throws Exception {
        AppUser user = AppUser.start();
        // fifteen older strong-logic plans: the strong-logic list takes two pages of ten
        JsonObject byd = StandInServer.rows("articles").stream().filter(a -> "40006".equals(a.get("article_id").getAsString()))
                .findFirst().get();
        // Copies BYD fifteen times with ids 49001 to 49015 and earlier creation times, so copy 1
        // is the oldest. Along with the plans already there, the strong-logic list then needs more
        // than one page of ten.
        for (int i = 1; i <= 15; i++) {
            JsonObject older = byd.deepCopy();
            String id = String.valueOf(49000 + i);
            older.addProperty("article_id", id);
            older.addProperty("content", "较早的计划" + i + "。");
            older.addProperty("create_time", String.format("2026-07-%02d 10:00:00", i));
            older.addProperty("update_time", String.format("2026-07-%02d 10:00:00", i));
            older.getAsJsonObject("article_plan").addProperty("article_plan_id", String.valueOf(49100 + i));
            older.getAsJsonObject("article_plan").addProperty("article_id", id);
            StandInServer.addRow("articles", older);
        }
        user.login("13800000002");
        com.ellatro.ui.release.LongArticleTest.tapScrolled(user, "计划");
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) user.byId(R.id.viewPager);
        pager.setCurrentItem(3, false);
        pager.setCurrentItem(4, false);
        user.run(1500);
        // the list was loaded at start: "all" and back to strong logic reload it with the added plans
        user.tap(R.id.tvFilterAll);
        user.see(WEAK);
        user.tap(R.id.layoutStrongLogic);
        assertTrue(user.until(() -> !user.shows(WEAK)));
        // scrolled to its end, the list loads its second page with the oldest plan
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) AppUser.row(user.see(LIQUOR)).getParent();
        // Each poll scrolls down another 1000 px until the oldest copy shows, which can only
        // happen after the second page has loaded.
        assertTrue(user.until(() -> {
            list.scrollBy(0, 1000);
            return user.shows("较早的计划1。");
        }));
        // "all" lists all plans from the newest, the short-term one first
        user.tap(R.id.tvFilterAll);
        // Each poll scrolls back to the top; WEAK showing there means the "all" list started from
        // its own first page.
        assertTrue(user.until(() -> {
            list.scrollToPosition(0);
            return user.shows(WEAK);
        }));
    }

    private static void search(AppUser user, String words) throws Exception {
        user.type(R.id.etSearch, words);
        user.byId(R.id.etSearch).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        user.run(1500);
    }

    /**
     * Screen y of the view showing the text. It rethrows failures unchecked so it can be called
     * inside the until conditions.
     */
    private static int top(AppUser user, String text) {
        int[] at = new int[2];
        try {
            user.see(text).getLocationOnScreen(at);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return at[1];
    }

    /** The list row showing text. */
    private static View row(AppUser user, String text) {
        try {
            return AppUser.row(user.see(text));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Looks up the id only inside the row showing the text, since every row holds views with the
     * same ids.
     */
    private static View inRow(AppUser user, String text, int id) {
        return row(user, text).findViewById(id);
    }

    /**
     * Clicks the view and then runs 800 ms so the resulting menu, screen or request can settle.
     */
    private static void tapInRow(AppUser user, String text, int id) throws Exception {
        inRow(user, text, id).performClick();
        user.run(800);
    }

    /**
     * Unlike a contains check, this needs the whole label to match; it returns the first match
     * depth-first, or null.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the plan object of the first stored article with this id; get() throws if there is
     * none.
     */
    private static JsonObject plan(String articleId) {
        return StandInServer.rows("articles").stream().filter(a -> articleId.equals(a.get("article_id").getAsString()))
                .findFirst().get().getAsJsonObject("article_plan");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Set<String>> marks() {
        return (Map<String, Set<String>>) storeField("marks");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> remarks() {
        return (Map<String, String>) storeField("remarks");
    }

    /**
     * Reads a private field of the object from AppUser.standIn() by reflection while holding that
     * object's lock. The lock covers only the read; the map returned is the live object, not a
     * copy.
     */
    private static Object storeField(String name) {
        try {
            Object store = AppUser.standIn();
            Field f = store.getClass().getDeclaredField(name);
            f.setAccessible(true);
            synchronized (store) {
                return f.get(store);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
