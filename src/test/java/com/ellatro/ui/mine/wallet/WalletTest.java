/*
 * Opens the wallet, then the withdraw page handed its balance, and checks that the page rejects an
 * empty amount and an amount above the balance by showing toasts. A withdrawal of 5 is then
 * confirmed, and the wallet must show the reduced balance and the new record.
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

/** Wallet records and balance, a withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /**
     * Waits for the balance to appear before tapping withdraw, then waits until the withdraw
     * activity is in front.
     */
    private static void openWithdraw(AppUser user) throws Exception {
        user.front().startActivity(new Intent(user.front(), WalletActivity.class));
        user.see("¥12.00"); // the balance that the withdraw page is handed
        user.tap("提现");
        assertTrue(user.until(() -> user.front() instanceof WithdrawActivity));
    }

    @Test
    public void walletAndWithdraw() throws Exception {
        AppUser user = AppUser.start().login("13800000003");
        openWithdraw(user);
        user.see("可提现余额：¥12.00");

        // Nothing typed, then more than the balance: both refused here.
        user.tap(R.id.withdraw);
        assertEquals("最低提现金额不可少于1元", ShadowToast.getTextOfLatestToast());
        user.type(R.id.balance, "20");
        user.tap(R.id.withdraw);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());

        user.type(R.id.balance, "5");
        user.tap(R.id.withdraw);
        user.tap("确定");
        assertTrue(user.until(() -> user.front() instanceof WalletActivity));
        // 12.00 minus the 5 withdrawn leaves 7.00, shown once the app is back on the wallet.
        user.see("¥7.00");
        user.see("文章打赏收入（通过）");
        user.see("提现申请*");
        user.see("-¥5.00");
    }
}
