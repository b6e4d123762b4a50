package com.ellatro.ui.follow;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.ui.MainActivity;
import com.ellatro.ui.stock.SelectStockActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/** The community's follow tab lists followed users' and followed stocks' articles; stocks are added through the picker and removed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FollowFeedTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** The texts of the follow pager's current page. */
    private static List<String> feed(AppUser user) {
        ViewPager pager = (ViewPager) user.byId(R.id.view_pager);
        List<String> out = new ArrayList<>();
        for (int i = 0; pager != null && i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                texts(pager.getChildAt(i), out);
            }
        }
        return out;
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString().trim());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void followedUsersAndStocksFeedsAndStockList() throws Exception {
        AppUser user = AppUser.start();
        user.see("今天半导体放量*");
        user.run(3000);
        user.login("13800000001");
        user.tap("关注");
        // 13800000001 follows 短线小将 and 研究员老周: their articles, not the user's own
        assertTrue(user.until(() -> feed(user).contains("今天半导体放量，@价值猎手 怎么看？") && feed(user).contains("研究员老周")));
        assertFalse(feed(user).contains("价值猎手"));

        // the stock page: articles on 贵州茅台 and 宁德时代, the stocks followed
        user.tap(R.id.followStockTab);
        assertTrue(user.until(() -> feed(user).contains("贵州茅台")));
        assertFalse(feed(user).contains("比亚迪"));
        user.tap(R.id.followStockTab);
        user.see("贵州茅台");
        user.see("宁德时代");

        // add 比亚迪 through the stock picker, which comes back with it
        user.tap("+ 添加");
        assertTrue(user.until(() -> user.front() instanceof SelectStockActivity));
        user.type(R.id.edtKeyword, "比亚");
        user.see("002594");
        user.tap("添加");
        assertTrue(user.until(() -> user.front() instanceof MainActivity));
        user.see("比亚迪");
        assertTrue(user.until(() -> feed(user).contains("比亚迪突破前高，看多一周。")));

        // remove 贵州茅台 in edit mode: its articles leave the feed
        user.tap("编辑");
        user.tap(R.id.deleteButton);
        assertTrue(user.until(() -> !user.shows("600519")));
        assertTrue(user.until(() -> !feed(user).contains("贵州茅台") && feed(user).contains("比亚迪突破前高，看多一周。")));
    }
}
