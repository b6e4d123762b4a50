/*
 * Exercises the settings hub in one test: the vibrate switch mirrored in the "com.ellatro"
 * preferences, clearing the cache to "0.00k", an update check that shows UpgradleDialog, and
 * sharing through the share board with the download link. It ends with the text size, whose chosen
 * scale must be stored and restored when the screen reopens.
 */
package com.ellatro.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.AbsListView;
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

/** The settings hub (opened from the Mine tab) and the text size. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private static AppUser openSettings() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        user.tab("我的");
        user.tap(R.id.kMineSettingsEventId);
        assertTrue(user.front() instanceof SettingActivity);
        return user;
    }

    /** Vibrate switch, clear cache, version check, share app; the text size kept. */
    @Test
    public void settingsHubAndTextSize() throws Exception {
        AppUser user = openSettings();
        SharedPreferences prefs = user.app.getSharedPreferences("com.ellatro", 0);
        Switch vibrate = (Switch) user.byId(R.id.switchButton);
        // The starting value is read first, so the test holds whichever value the preferences
        // start with; the tap must invert both the stored value and the switch.
        boolean before = prefs.getBoolean("vibrate", false);
        user.tap(R.id.switchButton);
        assertEquals(!before, prefs.getBoolean("vibrate", false));
        assertEquals(!before, vibrate.isChecked());

        TextView cacheSize = (TextView) ((FrameLayout) user.byId(R.id.wipeCacheView)).getChildAt(1);
        // Requiring a nonzero size first keeps the check after clearing from passing trivially.
        assertNotEquals("0.00k", cacheSize.getText().toString());
        user.tap(R.id.wipeCacheView);
        user.tap("确定");
        assertEquals("0.00k", cacheSize.getText().toString());

        user.tap(R.id.checkUpdateView);
        // Passes once any fragment of the front activity is an UpgradleDialog.
        assertTrue(user.until(() -> ((FragmentActivity) user.front()).getSupportFragmentManager().getFragments()
                .stream().anyMatch(f -> f instanceof UpgradleDialog)));

        // The share path needs the storage permission and the package named below to be installed,
        // both set through Robolectric shadows.
        shadowOf(user.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(user.app.getPackageManager()).installPackage(weChat);
        user.tap("分享");
        user.see("微信朋友圈");
        // the board is a list: pick 微信 as a tap on its row does; WeChat is handed the app's download link
        View item = user.see("微信");
        // Climbs from the label to the direct child of the AbsListView, whose position is what
        // performItemClick needs.
        while (!(item.getParent() instanceof AbsListView)) {
            item = (View) item.getParent();
        }
        ((AbsListView) item.getParent()).performItemClick(item, ((AbsListView) item.getParent()).getPositionForView(item), 0);
        Intent sent = user.sentToWeChat();
        // The text handed over must contain the download path.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("/jystock-app/download-app"));

        user.tap(R.id.fontSizeView);
        assertTrue(user.front() instanceof ChangeTextSizeActivity);
        ((SeekBar) user.byId(R.id.bar)).setProgress(100);
        user.run(300);
        // Setting the bar to 100 must store a textScale of 1.4 in the preferences named after the
        // package, within 0.001.
        assertEquals(1.4f, user.app.getSharedPreferences(user.app.getPackageName(), 0).getFloat("textScale", 1f), 0.001f);
        user.front().finish();
        user.run(300);
        user.tap(R.id.fontSizeView);
        // The reopened screen shows 100 again, read back from the stored scale.
        assertEquals(100, ((SeekBar) user.byId(R.id.bar)).getProgress());
    }

}
