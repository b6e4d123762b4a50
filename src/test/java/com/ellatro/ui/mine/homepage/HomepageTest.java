package com.ellatro.ui.mine.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.components.HomepageRightView;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.message.chat.NewChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** A user's homepage: profile, posts, medal, gift points, follow, chat, block. */
@RunWith(RobolectricTestRunner.class)
public class HomepageTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Opens a homepage as MainActivity's user route and the article pages do: a profile holding only the id. */
    static void openHomepage(AppUser user, String userId) throws Exception {
        UserProfile profile = new UserProfile();
        profile.userId = userId;
        user.front().startActivity(new Intent(user.front(), HomepageActivity.class).putExtra(HomepageActivity.EXTRA_USER, profile));
        user.run(500);
    }

    /** The icons of the homepage's title bar: 0 search, 1 more, 2 share. */
    static View titleIcon(AppUser user, int index) {
        ViewGroup right = (ViewGroup) find(user.front().getWindow().getDecorView(), HomepageRightView.class);
        return ((ViewGroup) right.getChildAt(0)).getChildAt(index);
    }

    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether the front activity shows, on screen, a text containing part. */
    public static boolean showsText(AppUser user, String part) {
        return showsText(user.front().getWindow().getDecorView(), part);
    }

    private static boolean showsText(View view, String part) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) return false;
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(part)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), part)) return true;
            }
        }
        return false;
    }

    @Test
    public void userHomepage() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        String screen = RuntimeEnvironment.getQualifiers();
        RuntimeEnvironment.setQualifiers("w360dp-h1600dp"); // a tall screen for what opens now: several posts at once
        openHomepage(user, "10003");
        user.see("简介：新能源产业链研究。");
        user.see("IP属地：深圳");
        user.see("1\n粉丝");
        assertTrue(user.until(() -> showsText(user, "储能电池的下一个五年") && showsText(user, "银行股分红测算")));
        RuntimeEnvironment.setQualifiers(screen);

        // Gift points: an empty amount or a lone decimal point keeps the dialog open; 5 points go to him.
        user.tap("赠送工分");
        user.tap("确定");
        assertNotNull(user.byId(R.id.edit));
        user.type(R.id.edit, ".");
        user.tap("确定");
        assertNotNull(user.byId(R.id.edit));
        user.type(R.id.edit, "5");
        user.tap("确定");
        user.see("305*");

        // Special follow back to a normal follow, then no follow at all.
        user.tap(R.id.followButton);
        user.tap("转为普通关注");
        user.tap("我知道了");
        user.see("已关注");
        user.tap(R.id.followButton);
        user.tap("取消关注");
        user.see("关注");
        // The stand-in keeps it: opened again, he has no fan.
        user.front().finish();
        user.run(300);
        openHomepage(user, "10003");
        user.see("0\n粉丝");
        assertEquals("关注", ((android.widget.TextView) user.byId(R.id.followButton)).getText().toString());

        // His medal shows; the message button opens the chat.
        assertTrue(user.until(() -> showsText(user, "年度作者")));
        user.tap("私信");
        assertTrue(user.until(() -> user.front() instanceof NewChatActivity));
        user.front().finish();
        assertTrue(user.until(() -> user.front() instanceof HomepageActivity));

        // Block him: his posts hide and a message can't be sent.
        titleIcon(user, 1).performClick();
        user.run(500);
        user.tap("拉黑");
        user.tap("拉黑");
        user.see("取消拉黑");
        assertTrue(user.until(() -> user.front().findViewById(R.id.viewPager).getVisibility() == View.GONE));
        user.tap("私信");
        assertEquals("你已经拉黑对方了，无法发送消息", ShadowToast.getTextOfLatestToast());
    }

    /** A homepage tab with no posts shows the ordinary empty view: only a banned user's reads 该账号已被封禁. */
    @Test
    public void emptyTabs() throws Exception {
        AppUser user = AppUser.start().login("13900000044");
        user.tap("下次再说"); // the upgrade the main screen offers
        // a new user's own homepage, from Mine
        user.tab("我的");
        user.tap(R.id.kUserHomePageEventId); // 个人主页
        assertTrue(user.until(() -> user.front() instanceof HomepageActivity));
        user.see("暂无数据");
        // a seeded user's tab that holds no posts
        openHomepage(user, "10002");
        user.tap("直播");
        user.see("暂无数据");
    }
}
