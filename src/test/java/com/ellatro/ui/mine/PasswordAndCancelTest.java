/*
 * Logs in, opens settings from the Mine tab, and takes the password screen through four attempts:
 * a new password that is too short, a wrong old one, a good change, and a second change that only
 * works with the new password. It then applies to cancel the account. Outcomes are read from the
 * latest toast through ShadowToast and from which activity is in front.
 */
package com.ellatro.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.SharedPreferences;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.api.UserInfoRepo;
import com.ellatro.ui.dialog.UpgradleDialog;
import com.ellatro.ui.mine.setting.ChangeTextSizeActivity;
import com.ellatro.ui.mine.setting.SettingActivity;
import com.ellatro.ui.mine.setting.notify.NotifySetActivity;
import com.ellatro.ui.mine.setting.setPassword.SetPasswordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Set or change the password, cancel the account. */
@RunWith(RobolectricTestRunner.class)
public class PasswordAndCancelTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /**
     * Logs in with a fixed number, taps the settings row on the Mine tab, and asserts that
     * SettingActivity is in front before handing the user back.
     */
    private static AppUser openSettings() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        user.tab("我的");
        user.tap(R.id.kMineSettingsEventId);
        assertTrue(user.front() instanceof SettingActivity);
        return user;
    }

    /** Change the password; a short one and a wrong old one are refused. Cancel the account. */
    @Test
    public void changePasswordThenCancelAccount() throws Exception {
        AppUser user = openSettings();
        user.tap(R.id.passwordView);
        assertTrue(user.front() instanceof SetPasswordActivity);
        user.see("修改登录密码");
        user.type(R.id.oldPassword, "a1234567");
        // "b12" has three characters, so it is refused by the 8 to 12 length rule shown in the
        // toast, and the screen stays open.
        user.type(R.id.newPasswordText, "b12");
        user.type(R.id.verifyNewPasswordText, "b12");
        user.tap("确定");
        assertEquals("请输入8到12位的新密码", ShadowToast.getTextOfLatestToast());
        assertTrue(user.front() instanceof SetPasswordActivity);

        // The new password is valid here, so staying on SetPasswordActivity after the wait is what
        // shows that the old password was rejected.
        user.type(R.id.oldPassword, "wrong999");
        user.type(R.id.newPasswordText, "b1234567");
        user.type(R.id.verifyNewPasswordText, "b1234567");
        user.tap("确定");
        user.run(1000);
        assertTrue(user.front() instanceof SetPasswordActivity);

        // Only the old field is retyped; the new and verify fields still hold "b1234567" from the
        // attempt before.
        user.type(R.id.oldPassword, "a1234567");
        user.tap("确定");
        assertTrue(user.until(() -> user.front() instanceof SettingActivity));
        assertEquals("设置密码成功", ShadowToast.getTextOfLatestToast());

        // The new password is the one the server now checks.
        user.tap(R.id.passwordView);
        // The change back to SettingActivity succeeds only if "b1234567" is accepted as the old
        // password.
        user.type(R.id.oldPassword, "b1234567");
        user.type(R.id.newPasswordText, "c1234567");
        user.type(R.id.verifyNewPasswordText, "c1234567");
        user.tap("确定");
        assertTrue(user.until(() -> user.front() instanceof SettingActivity));

        user.tap(R.id.securityCenterView);
        user.tap("注销账号");
        user.tap("申请注销");
        // The first apply, with an empty reason, is refused with this toast.
        assertEquals("请输入注销原因", ShadowToast.getTextOfLatestToast());
        user.type(R.id.reason, "不再使用");
        user.tap("申请注销");
        // Success is detected by UserInfoRepo's user id becoming empty, and only then is the toast
        // checked.
        assertTrue(user.until(() -> UserInfoRepo.getInstance(user.app).getUserId().isEmpty()));
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
    }
}
