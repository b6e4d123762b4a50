package com.ellatro.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.ui.mine.invitation.InvitationActivity;
import com.ellatro.ui.mine.permission.PermissionActivity;
import com.ellatro.ui.mine.powerAndIntegral.IntegralDetailsActivity;
import com.ellatro.ui.mine.powerAndIntegral.PowerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/** Invite friends (rule, invited users), the read permission page, work points and integral details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InviteTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void inviteInfoPermissionAndPoints() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        user.tab("我的");
        user.tap(R.id.kMineInviteEventId);
        assertTrue(user.front() instanceof InvitationActivity);
        user.see("每邀请一位好友注册*");
        user.see("短线小将");
        user.see("研究员老周");
        // its share menu (share actions only: the article actions have no article here) sends the invite link to
        // WeChat, as a link or on the share card's image
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(user.app.getPackageManager()).installPackage(weChat);
        user.tap("立即邀请");
        user.see("转图");
        assertFalse(user.shows("复制链接") || user.shows("举报"));
        user.tap("微信");
        assertTrue(user.sentToWeChat().getStringExtra(Intent.EXTRA_TEXT).endsWith("/h5/invite?userId=10001"));
        user.tap("立即邀请");
        user.tap("转图");
        assertEquals("image/*", user.sentToWeChat().getType());
        user.front().finish();
        user.run(500);

        user.tap(R.id.kMinePermissionEventId);
        assertTrue(user.front() instanceof PermissionActivity);
        user.see("我的权限");
        // the box says how more read days are had, and its button invites
        user.see("每邀请一位好友注册，可获得不受限阅读天数");
        // the article page's route line (如何获得工分, its 工分 a link) is not offered here: the page has no handler for it
        assertFalse(user.shows("如何获得工分"));
        user.tap("邀请好友");
        assertTrue(user.until(() -> user.front() instanceof InvitationActivity));
        user.front().finish();
        user.until(() -> user.front() instanceof PermissionActivity);
        user.front().finish();
        user.run(500);

        user.tap(R.id.kMineWorkIntegralEvent);
        assertTrue(user.front() instanceof PowerActivity);
        user.see("120.00");
        assertFalse(user.shows("如何获得工分"));
        user.tap("积分明细");
        assertTrue(user.front() instanceof IntegralDetailsActivity);
        user.see("注册奖励");
        user.see("邀请好友奖励");
        user.see("+10.00");
    }
}
