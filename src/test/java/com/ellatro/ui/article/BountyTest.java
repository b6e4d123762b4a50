package com.ellatro.ui.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.ui.web.WebActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The author of a bounty (工分) gives it out among two comments: the points reach each commenter, and the bounty ends. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BountyTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void bountyIsGivenOutAmongComments() throws Exception {
        AppUser user = AppUser.start();
        user.see("今天半导体放量*");
        user.run(3000);
        user.login("13800000001");
        // the bounty was asked in the back garden, whose tab lies past the screen's edge
        assertTrue(tapShown(user.front().getWindow().getDecorView(), "后花园"));
        assertTrue(user.until(() -> tapShown(user.front().getWindow().getDecorView(), "悬赏：储能电池谁的成本最低？")));
        assertTrue(user.until(() -> user.front() instanceof ArticleDetailActivity));
        user.see("价值猎手");
        assertTrue(user.until(() -> user.texts().contains("100工分")));
        RecyclerView list = ((ArticleDetailActivity) user.front()).getRecyclerView();

        // while it is open, its terms open from their link and 回答 answers it
        user.openLink("悬赏协议");
        assertTrue(user.until(() -> user.front() instanceof WebActivity));
        assertTrue(String.valueOf(user.front().getIntent().getExtras()).contains("protocol/reward"));
        user.front().finish();
        assertTrue(user.until(() -> user.front() instanceof ArticleDetailActivity));
        user.tap("回答");
        user.type(R.id.edt_content, "还要看循环寿命");
        user.tap(R.id.submit);
        assertTrue(user.until(() -> StandInServer.rows("comments").stream().anyMatch(c -> "40014".equals(c.get("article_id").getAsString())
                && c.get("content").getAsString().contains("还要看循环寿命"))));

        // 60 of the 100 to the first comment: its author's points rise and the row shows them
        rewardIcon(user, list, "宁德的储能电芯*").performClick();
        user.run(800);
        user.see("剩余悬赏金额 ¥100.00");
        user.type(R.id.moneyInput, "60");
        user.tap("确定");
        assertTrue(user.until(() -> row("comments", "article_comment_id", "50007").has("offer_money")));
        assertEquals(6000, row("comments", "article_comment_id", "50007").get("offer_money").getAsInt());
        assertEquals(100.0, row("users", "user_id", "10002").get("integral").getAsDouble(), 0.001);
        user.see("悬赏 60.00 积分");

        // more than the 40 left is refused before it is sent; 40 goes to the second comment
        rewardIcon(user, list, "比亚迪刀片电池*").performClick();
        user.run(800);
        user.see("剩余悬赏金额 ¥40.00");
        user.type(R.id.moneyInput, "50");
        user.tap("确定");
        assertEquals("剩余悬赏金额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(row("comments", "article_comment_id", "50008").has("offer_money"));
        user.type(R.id.moneyInput, "40");
        user.tap("确定");
        assertTrue(user.until(() -> row("comments", "article_comment_id", "50008").has("offer_money")));
        assertEquals(340.0, row("users", "user_id", "10003").get("integral").getAsDouble(), 0.001);

        // all is given: the bounty says so and no comment offers the reward any more
        list.scrollToPosition(0);
        assertTrue(user.until(() -> user.texts().stream().anyMatch(t -> t.startsWith("2 位回答者共获得悬赏金 100工分 ，奖金分配完毕"))));
        assertEquals(null, rewardIcon(user, list, "宁德的储能电芯*"));
    }

    /** The shown reward icon of the comment row whose text starts so, scrolled to the top of the list; null if it has none. */
    private static View rewardIcon(AppUser user, RecyclerView list, String text) throws Exception {
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(p, 0);
            user.run(300);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(p);
            if (holder != null && has(holder.itemView, text.substring(0, text.length() - 1))) {
                ArrayList<View> icons = new ArrayList<>();
                holder.itemView.findViewsWithText(icons, "分配奖金", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
                return icons.isEmpty() || !icons.get(0).isShown() ? null : icons.get(0);
            }
        }
        throw new AssertionError("no comment " + text);
    }

    private static boolean tapShown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tapShown(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean has(View view, String start) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(start)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (has(((ViewGroup) view).getChildAt(i), start)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject row(String table, String key, String id) {
        return StandInServer.rows(table).stream().filter(r -> id.equals(r.get(key).getAsString())).findFirst().orElse(null);
    }
}
