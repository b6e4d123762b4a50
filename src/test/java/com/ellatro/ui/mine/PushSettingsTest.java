/*
 * Opens the push screen from settings and waits for the saved flags to load. It flips the switches
 * at indexes 1 and 5, saves, then reopens the screen. It checks that those two are now off while 0
 * and 2 stay on. switchOf finds each switch by its position among the siblings of the submit
 * button, so the checks depend on the row order in the layout.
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

/** Push settings. */
@RunWith(RobolectricTestRunner.class)
public class PushSettingsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private static AppUser openSettings() throws Exception {
        // Logs in, taps the settings row on the Mine tab, and asserts SettingActivity is in front.
        AppUser user = AppUser.start().login("13800000001");
        user.tab("我的");
        user.tap(R.id.kMineSettingsEventId);
        assertTrue(user.front() instanceof SettingActivity);
        return user;
    }

    /** Six push flags saved through v1/config/setPush and read back on the next visit. */
    @Test
    public void pushFlagsAreSavedAndReadBack() throws Exception {
        AppUser user = openSettings();
        user.tap(R.id.pushView);
        assertTrue(user.front() instanceof NotifySetActivity);
        user.see("私信");
        Switch like = switchOf(user, 1);
        Switch system = switchOf(user, 5);
        // Waiting for switch 1 to read on before clicking keeps the clicks from acting on values
        // that the loaded flags would then overwrite.
        assertTrue(user.until(like::isChecked)); // the flags the server keeps are loaded
        like.performClick();
        system.performClick();
        user.tap("保存");
        assertTrue(user.until(() -> user.front() instanceof SettingActivity));

        user.tap(R.id.pushView);
        user.see("私信");
        // On the second visit, switch 0 reading on marks the load, so 1 and 5 reading off comes
        // from the server's saved state.
        assertTrue(user.until(switchOf(user, 0)::isChecked));
        assertFalse(switchOf(user, 1).isChecked());
        assertFalse(switchOf(user, 5).isChecked());
        assertTrue(switchOf(user, 0).isChecked());
        assertTrue(switchOf(user, 2).isChecked());
    }

    /**
     * The rows are the children of the submit button's parent; each row is a FrameLayout whose
     * second child is the Switch. The switch is looked up afresh on every call, after a 300 ms
     * run, so views from an earlier visit are never reused.
     */
    private static Switch switchOf(AppUser user, int index) throws Exception {
        user.run(300);
        android.view.ViewGroup rows = (android.view.ViewGroup) user.front().findViewById(R.id.submit).getParent();
        return (Switch) ((FrameLayout) rows.getChildAt(index)).getChildAt(1);
    }

}
