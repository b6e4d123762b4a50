package com.ellatro.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;


import androidx.navigation.Navigation;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/** Search from the community tab's search button, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void hotWordOpensResults() throws Exception {
        StandInServer.start(0);
        // a red book article with the word
        JsonObject redBook = StandInServer.rows("product_articles").get(0);
        redBook.addProperty("product_article_id", "61009");
        redBook.addProperty("title", "招商银行红宝书点评");
        StandInServer.addRow("product_articles", redBook);
        AppUser user = AppUser.start();
        user.tap(R.id.search);
        assertTrue(user.front() instanceof SearchActivity);
        user.see("公社热门搜索");
        user.see("白酒");
        user.see("新能源");
        // the hot words' 查看更多 unfolds their labels; the word cloud's 分享 offers the share menu
        View hot = (View) user.see("公社热门搜索").getParent();
        int folded = hot.findViewById(R.id.labelLayout).getLayoutParams().height;
        user.tap(hot.findViewById(R.id.more));
        assertNotEquals(folded, hot.findViewById(R.id.labelLayout).getLayoutParams().height);
        user.tap("分享");
        user.see("朋友圈");
        user.tap("取消");
        // and offers it again on a second 分享
        user.tap("分享");
        user.see("朋友圈");
        user.tap("取消");
        // the footer's 意见反馈 opens the feedback post
        user.tap("意见反馈");
        assertTrue(user.until(() -> user.front() instanceof com.ellatro.ui.article.ArticleDetailActivity));
        user.front().finish();
        user.run(800);

        user.tap("新能源");
        assertTrue(user.until(() -> Navigation.findNavController(user.front(), R.id.fl_layout).getCurrentDestination().getId() == R.id.result));
        // 取消 leaves the search
        user.tap("取消");
        assertTrue(user.until(() -> user.front() instanceof MainActivity));
        // a typed word with a red book hit: the hit's 查看更多 opens the red book tab
        user.tap(R.id.search);
        user.type(R.id.edtKeyword, "招商银行");
        user.byId(R.id.edtKeyword).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        user.see("招商银行红宝书点评");
        user.tap("查看更多");
        assertEquals(5, ((androidx.viewpager.widget.ViewPager) user.byId(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void typedWordSuggestsStocksToFollowAndKeepsTheSearchOnItsStockTab() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        user.tap(R.id.search);
        assertTrue(user.front() instanceof SearchActivity);
        // typing suggests the stocks that match; one is followed from there
        user.type(R.id.edtKeyword, "招商");
        user.see("招商银行");
        user.tap("添加");
        user.see("已添加");
        // the enter key searches; the stock tab keeps the results open
        user.byId(R.id.edtKeyword).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(user.until(() -> Navigation.findNavController(user.front(), R.id.fl_layout).getCurrentDestination().getId() == R.id.result));
        user.run(1000);
        user.tab("股票");
        user.run(1000);
        assertTrue(user.front() instanceof SearchActivity);
        // the stock tab lists the stocks found for the word, the one followed marked so
        assertTrue(user.until(() -> user.texts().contains("600036")));
        // the word is kept in the history of the next search
        user.front().finish();
        user.run(800);
        user.tap(R.id.search);
        user.see("历史搜索");
        user.see("招商");
        assertEquals(SearchActivity.class, user.front().getClass());
        // the soft keyboard's action button (an editor action with no key event) searches too
        user.type(R.id.edtKeyword, "招商");
        ((android.widget.TextView) user.byId(R.id.edtKeyword)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        assertTrue(user.until(() -> Navigation.findNavController(user.front(), R.id.fl_layout).getCurrentDestination().getId() == R.id.result));
    }
}
