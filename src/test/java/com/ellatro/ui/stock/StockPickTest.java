package com.ellatro.ui.stock;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ellatro.AppUser;
import com.ellatro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import server.StandInServer;

/** A stock picked and added in SelectStockActivity comes back to the screen that asked for it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StockPickTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theAnnouncementFilterAddsThePickedStockToItsStocks() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        user.page(R.id.pager, 0, 1);
        user.page(R.id.pager, 1, 1);
        user.page(R.id.pager, 1, 0);
        // the announcement filter opens with the page; its stock field opens the followed stocks
        user.see("搜索公告");
        user.tap(R.id.stock);
        RecyclerView stocks = (RecyclerView) user.byId(R.id.rv_stock);
        assertTrue(user.until(() -> stocks.getChildCount() > 0));
        stocks.getChildAt(stocks.getChildCount() - 1).performClick();
        assertTrue(user.until(() -> user.front() instanceof SelectStockActivity));
        user.type(R.id.edtKeyword, "招商");
        user.see("招商银行");
        // with the add button shown, the row's add button picks it
        user.tap("添加");
        assertTrue(user.until(() -> !(user.front() instanceof SelectStockActivity)));
        // the picked stock is followed and shows among the filter's stocks
        assertTrue(user.until(() -> shows(stocks, "招商银行")));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
