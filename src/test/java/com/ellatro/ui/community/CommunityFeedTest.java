package com.ellatro.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.ui.MainActivity;
import com.ellatro.ui.article.ArticleDetailActivity;
import com.ellatro.ui.article.ArticleDetailModel;
import com.ellatro.ui.dialog.TipsDialog;
import com.ellatro.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/** The community feed, the server's tips dialog, reading an article and reacting to it, from the program's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommunityFeedTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void feedListsArticlesOnceLikesFromARowAndOpensOne() throws Exception {
        AppUser user = AppUser.start();
        // the column tabs from the server's config, then the stand-in's articles, each text once
        user.see("精选");
        user.see("广场");
        user.see("短线小将");
        user.see("贵州茅台");
        assertEquals(1, count(user, "白酒的估值已经回到合理区间"));
        assertEquals(1, count(user, "今天半导体放量"));
        assertFalse(user.texts().toString(), user.texts().stream().anyMatch(t -> t.startsWith("@null")));
        // the bottom tab bar lies within the window
        View bottomBar = (View) user.front().findViewById(R.id.publish).getParent();
        Rect shown = new Rect();
        assertTrue(bottomBar.getGlobalVisibleRect(shown) && shown.height() == bottomBar.getHeight());
        // The server's tips dialog shows, and its id is kept so that it shows only once
        assertTrue(user.until(() -> tipsDialogs(((FragmentActivity) user.front()).getSupportFragmentManager()) == 1));
        assertTrue(user.app.getSharedPreferences("project", 0).getStringSet("tipsDialogIds", Set.of()).contains("76001"));
        // the feed's hot notice closes from its close; the 牛股逻辑大赛 entry searches for the contest
        user.tap(((View) user.see("今日热议：新能源板块").getParent()).findViewById(R.id.close));
        assertFalse(user.shows("今日热议：新能源板块"));
        user.tap(R.id.temp);
        assertTrue(user.until(() -> user.front() instanceof com.ellatro.ui.search.SearchActivity));
        user.see("牛股逻辑大赛");
        user.front().finish();
        user.run(800);
        // a visitor who opens an article is sent to log in first
        user.tap("白酒的估值*");
        assertTrue(user.front() instanceof LoginActivity);
        user.front().finish();
        user.run(500);
        assertTrue(user.front() instanceof MainActivity);

        user.login("13800000001");
        TextView like = likeOf(user, "今天半导体放量*");
        assertEquals("0", like.getText().toString());
        like.performClick();
        assertTrue(user.until(() -> "1".equals(like.getText().toString())));
        // the other rows keep their counts
        assertEquals("0", likeOf(user, "白酒的估值*").getText().toString());

        // The article's page shows it, and collecting it is stored and shown
        user.tap(containing(user, "储能电池的下一个五年").getText().toString().trim());
        assertTrue(user.until(() -> user.front() instanceof ArticleDetailActivity));
        user.see("储能电池的下一个五年");
        user.see("研究员老周");
        // a long text: its title once, and its body is what the page's web view loads
        assertEquals(1, count(user, "储能电池的下一个五年"));
        assertTrue(user.until(() -> body(user).contains("储能装机量保持高增长")));
        // its stock chips, and no quoted article on an article that quotes none
        assertTrue(user.texts().toString(), user.texts().contains("宁德时代") && user.texts().contains("比亚迪"));
        assertFalse(user.texts().stream().anyMatch(t -> t.startsWith("@null")));
        // a stock chip (below the article's text) opens the stock's search page with its data
        withText(user.front().getWindow().getDecorView(), "宁德时代").performClick();
        assertTrue(user.until(() -> user.front() instanceof com.ellatro.ui.search.SearchActivity));
        user.see("300750");
        user.front().finish();
        user.run(800);
        // the author's avatar in the header opens the author's homepage
        ((ViewGroup) user.byId(R.id.iv_avatar)).getChildAt(0).performClick();
        assertTrue(user.until(() -> user.front() instanceof com.ellatro.ui.mine.homepage.HomepageActivity));
        user.front().finish();
        user.run(800);
        user.tap(R.id.collectButton);
        assertTrue(user.until(() -> ViewModelProviders.of((FragmentActivity) user.front())
                .get(ArticleDetailModel.class).getArticle().isCollect == 1));
    }

    /** The HTML the article page's web view last loaded. */
    private static String body(AppUser user) {
        android.webkit.WebView web = (android.webkit.WebView) user.byId(R.id.webView);
        return web == null || shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static int tipsDialogs(FragmentManager manager) {
        int found = 0;
        for (Fragment fragment : manager.getFragments()) {
            found += (fragment instanceof TipsDialog ? 1 : 0) + tipsDialogs(fragment.getChildFragmentManager());
        }
        return found;
    }

    /** How many text views on the screen's visible part show a text with that start. */
    private static long count(AppUser user, String prefix) {
        List<TextView> out = new ArrayList<>();
        visible(user.front().getWindow().getDecorView(), out);
        return out.stream().filter(t -> t.getText().toString().startsWith(prefix)).count();
    }

    /** The visible text view whose text contains part. */
    private static TextView containing(AppUser user, String part) {
        List<TextView> out = new ArrayList<>();
        visible(user.front().getWindow().getDecorView(), out);
        return out.stream().filter(t -> t.getText().toString().contains(part)).findFirst().orElseThrow();
    }

    private static void visible(View view, List<TextView> out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visible(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The like count of the row that shows text: the third of the row's bottom bar, beside collect. */
    private static TextView likeOf(AppUser user, String text) throws Exception {
        View view = user.see(text);
        while (view.findViewById(R.id.collect) == null) {
            view = (View) view.getParent();
        }
        return (TextView) ((ViewGroup) view.findViewById(R.id.collect).getParent()).getChildAt(2);
    }
}
