package com.ellatro.ui.mine.myArticle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ellatro.AppUser;
import com.ellatro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** My posts: pin, delete. */
@RunWith(RobolectricTestRunner.class)
public class MyArticleTest {

    private static final String LIQUOR = "白酒的估值已经回到合理区间，继续持有。*";
    private static final String GARDEN = "本周调仓*";
    /** A tall screen, so that several posts show at once. */
    private static final String TALL = "w360dp-h1600dp";

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Height on screen of the shown text (a trailing * matches a prefix), -1 when not on screen. */
    private static int indexOf(AppUser user, String text) {
        if (!user.shows(text)) return -1;
        int[] at = new int[2];
        try {
            user.see(text).getLocationOnScreen(at);
        } catch (Exception e) {
            return -1;
        }
        return at[1];
    }

    /** Taps the "more" icon of the row showing this text, as a user opens its pin / delete menu. */
    private static void longPress(AppUser user, String text) throws Exception {
        View row = user.see(text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        user.tap(moreIcon(row));
    }

    /** The row's plain icon with a click listener (the avatar is a ShapeableImageView). */
    private static View moreIcon(View view) {
        if (view instanceof android.widget.ImageView && !(view instanceof com.google.android.material.imageview.ShapeableImageView)
                && view.isShown() && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = moreIcon(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void myPostsPinDeleteAndPlans() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        String screen = RuntimeEnvironment.getQualifiers();
        RuntimeEnvironment.setQualifiers(TALL);
        // As the Mine tab's "全部" row opens it.
        user.front().startActivity(new Intent(user.front(), MyArticleActivity.class).putExtra("position", 0));
        assertTrue(user.until(() -> indexOf(user, LIQUOR) >= 0 && indexOf(user, GARDEN) >= 0));
        assertTrue(indexOf(user, LIQUOR) < indexOf(user, GARDEN));

        // Pin the older post: it comes first.
        longPress(user, GARDEN);
        user.tap("置顶");
        assertTrue(user.until(() -> indexOf(user, GARDEN) >= 0 && indexOf(user, GARDEN) < indexOf(user, LIQUOR)));

        // Delete, first cancelled, then confirmed (on the usual screen: every open list drops the post).
        RuntimeEnvironment.setQualifiers(screen);
        longPress(user, GARDEN);
        user.tap("删除");
        user.tap("取消");
        assertTrue(indexOf(user, GARDEN) >= 0);
        longPress(user, GARDEN);
        user.tap("删除");
        user.tap("删除");
        assertTrue(user.until(() -> indexOf(user, GARDEN) < 0));
        user.front().finish();
        user.run(300);
        RuntimeEnvironment.setQualifiers(TALL);
        user.front().startActivity(new Intent(user.front(), MyArticleActivity.class).putExtra("position", 0));
        assertTrue(user.until(() -> user.front() instanceof MyArticleActivity && indexOf(user, LIQUOR) >= 0));
        assertEquals(-1, indexOf(user, GARDEN));

    }
}
