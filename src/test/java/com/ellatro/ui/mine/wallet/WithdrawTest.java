/*
 * Starts a withdrawal of 10 from a balance of 50 for a user with no bound WeChat account. The
 * withdraw page asks the user to bind one, and the bind button ends in a toast.
 */
package com.ellatro.ui.mine.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ellatro.AppUser;
import com.ellatro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Withdrawing without a bound WeChat account: the bind path. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private static void openWithdraw(AppUser user) throws Exception {
        user.front().startActivity(new Intent(user.front(), WalletActivity.class));
        user.see("¥50.00"); // the balance that the withdraw page is handed
        user.tap("提现");
        // until polls, because the activity switch can happen after the tap returns.
        assertTrue(user.until(() -> user.front() instanceof WithdrawActivity));
    }

    @Test
    public void withdrawAsksToBindWechat() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        openWithdraw(user);
        user.see("可提现余额：¥50.00");
        user.type(R.id.balance, "10");
        user.tap(R.id.withdraw);
        user.see("请绑定微信");
        user.tap("绑定");
        // The toast is awaited with until instead of being read right away, because it may appear
        // after the tap returns.
        assertTrue(user.until(() -> "WeChat isn't install".equals(ShadowToast.getTextOfLatestToast())));
    }
}
