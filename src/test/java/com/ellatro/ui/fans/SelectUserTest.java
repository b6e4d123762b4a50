package com.ellatro.ui.fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.model.UserProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Picking a user to @, as the editors and the comment dialog ask for it; the pick goes back. */
@RunWith(RobolectricTestRunner.class)
public class SelectUserTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void pickUserToMention() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        // As the editors and the comment dialog ask for it: follows first, search while typing.
        Intent ask = new Intent(user.front(), SelectUserActivity.class)
                .putExtra(SelectUserActivity.EXTRA_AUTO_LOAD_FOLLOW, true).putExtra(SelectUserActivity.EXTRA_ASSOCIATE, true);
        user.front().startActivityForResult(ask, 4370);
        assertTrue(user.until(() -> user.front() instanceof SelectUserActivity));
        Activity picker = user.front();
        user.see("短线小将");
        user.see("研究员老周");

        // Enter without a word: a prompt.
        user.byId(R.id.edtKeyword).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        user.type(R.id.edtKeyword, "社区");
        user.run(1000);
        user.tap("社区公告");
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("10004", ((UserProfile) shadowOf(picker).getResultIntent().getSerializableExtra("user")).userId);
    }
}
