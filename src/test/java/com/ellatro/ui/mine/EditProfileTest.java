/*
 * Edits the signed-in user's profile end to end. The test reaches the editor through the Mine tab
 * and settings, checks the loaded fields, and sees a too-long nickname refused. It then feeds a
 * picked PNG straight into the editor's result handler, saves, and checks the repository's profile
 * and a reopened editor. A second test opens the editor for a newly registered user and touches
 * the avatar.
 */
package com.ellatro.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.api.UserInfoRepo;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.mine.info.EditUserInfoActivity;
import com.ellatro.ui.mine.setting.SettingActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Edit the profile: avatar picked and uploaded to the stand-in's OSS, nickname and intro saved and shown again. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void profileIsSavedAndShownAgain() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        user.tab("我的");
        user.tap(R.id.kMineSettingsEventId);
        user.tap(R.id.profileView);
        assertTrue(user.front() instanceof EditUserInfoActivity);
        // Faction and investment style are polled with until, while name, gender and city are read
        // straight after, once the first poll has passed.
        assertTrue(user.until(() -> "基本面派".equals(text(user, R.id.faction))));
        assertEquals("价值猎手", text(user, R.id.userName));
        assertEquals("男", text(user, R.id.gender));
        assertEquals("北京,北京市", text(user, R.id.city));
        assertTrue(user.until(() -> "价值投资".equals(text(user, R.id.investStyle))));

        // A nickname over 20 bytes is refused.
        user.type(R.id.userName, "一二三四五六七八九十十一");
        user.tap("保存");
        assertEquals("昵称长度超20个字符，请检查", ShadowToast.getTextOfLatestToast());

        user.type(R.id.userName, "价值猎人");
        user.type(R.id.remark, "只买看得懂的公司。");

        // With both permissions granted, tapping the avatar goes on to its picker instead of
        // asking for them.
        shadowOf(user.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        user.tap(R.id.avatar);
        File picked = new File(user.app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity edit = user.front();
        // No picker app answers under Robolectric, so reflection calls the editor's declared
        // onActivityResult with the same file URI a picker would return.
        java.lang.reflect.Method result = EditUserInfoActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        // The request code and RESULT_OK must be ones this handler acts on, or the avatar is never
        // uploaded.
        result.invoke(edit, 0x111, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        user.tap("保存");
        // Saving asks for confirmation; the editor closes back to SettingActivity only after 确定.
        user.tap("确定");
        assertTrue(user.until(() -> user.front() instanceof SettingActivity));
        UserProfile saved = UserInfoRepo.getInstance(user.app).getData();
        assertEquals("价值猎人", saved.nickname);
        assertEquals("只买看得懂的公司。", saved.profile);
        assertTrue(saved.avatar, saved.avatar.startsWith("http://127.0.0.1:" + StandInServer.ossPort()));

        // Reopening loads the editor afresh, so the saved nickname and remark must come back from
        // storage, not from the earlier screen.
        user.tap(R.id.profileView);
        assertTrue(user.until(() -> "价值猎人".equals(text(user, R.id.userName))));
        assertEquals("只买看得懂的公司。", text(user, R.id.remark));
    }

    /** A new user (the SMS log-in registers him) set no avatar: the editor shows the stand-in's default one to touch. */
    @Test
    public void userWithoutAvatarSeesTheDefaultOne() throws Exception {
        AppUser user = AppUser.start().login("13900000012");
        user.tab("我的");
        user.tap(R.id.kMineSettingsEventId);
        user.tap(R.id.profileView);
        assertTrue(user.until(() -> user.front() instanceof EditUserInfoActivity));
        // This test has no assertion: it passes as long as touching the default avatar throws
        // nothing.
        user.tap(R.id.avatar);
    }

    private static String text(AppUser user, int id) {
        return ((android.widget.TextView) user.byId(id)).getText().toString();
    }
}
