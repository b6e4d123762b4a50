/*
 * Drives the app's first start under Robolectric against StandInServer. The launcher shows a
 * consent dialog. Agreeing stores the consent flag, turns JCollectionAuth on and lets the launcher
 * run its banner step until it starts MainActivity, whose fragment manager must then hold the five
 * tab fragments. Refusing must finish the launcher with nothing started and no consent stored, and
 * a consent already stored keeps the dialog away on the next start. The main looper is driven by
 * hand, so each wait pairs a real sleep with idled virtual time.
 */
package com.ellatro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.jiguang.api.utils.JCollectionAuth;

import com.ellatro.App;
import com.ellatro.R;
import com.ellatro.ui.dialog.ConfirmationDialog;
import com.ellatro.ui.action.ActionFragment;
import com.ellatro.ui.community.CommunityFragment;
import com.ellatro.ui.investment.InvestmentFragment;
import com.ellatro.ui.mine.MineFragment;
import com.ellatro.ui.util.UtilFragment;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** App, the launcher's privacy dialog (agree, refuse), the strategy and splash steps (server banner), MainActivity's five tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Stops the server after every test, so each test starts and seeds its own.
     */
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void consentLeadsFromTheLauncherToTheFiveTabs() throws Exception {
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16)); // a 60 Hz display: a frame each 16 ms
        StandInServer.start(0);
        StandInServer.pointAppHere();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        // as the system does with the manifest's providers: androidx.startup starts WorkManager
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.ellatro.androidx-startup");

        // setup() runs create, start and resume, so the consent dialog is already showing when
        // getLatestDialog reads it.
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull(consent);
        assertFalse(JCollectionAuth.getAuth(app)); // no SDK collection before consent
        // find returns null when no view shows exactly this text, and the click would then throw.
        find(consent.getWindow().getDecorView(), "同意").performClick();
        assertTrue(app.getSharedPreferences("protocol", 0).getBoolean("isAgreePrivate", false));
        assertTrue(JCollectionAuth.getAuth(app));

        Intent next = null;
        boolean banner = false;
        // Polls for at most 300 rounds. Each round sleeps 20 ms of real time for work off the main
        // thread and idles the main looper by 50 ms of virtual time, so the launcher gets up to 15
        // s of its own clock and about 6 s of wall time.
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The skip view is sampled every round and the results OR-ed, because the banner may
            // be gone by the time MainActivity's intent is seen.
            banner |= launcher.get().findViewById(R.id.skip).isShown();
            // getNextStartedActivity takes the intent off Robolectric's queue, so the loop ends on
            // the first start and next keeps it.
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(next);
        assertTrue("the stand-in's launch banner showed with its skip button", banner);
        // The launch banner is also kept in the protocol preferences, and it must contain 75001.
        assertTrue(app.getSharedPreferences("protocol", 0).getString("banner", "").contains("75001"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric only records the start, so the captured intent is replayed into a new
        // MainActivity here.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Set<Class<?>> tabs = new HashSet<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            tabs.add(f.getClass());
        }
        // containsAll rather than equality lets other fragments sit in the manager, and the set's
        // text becomes the failure message.
        assertTrue(tabs.toString(), tabs.containsAll(Set.of(ActionFragment.class, UtilFragment.class,
                CommunityFragment.class, InvestmentFragment.class, MineFragment.class)));
    }

    @Test
    public void refusingClosesTheLauncherWithTheSdksOff() throws Exception {
        StandInServer.start(0);
        StandInServer.pointAppHere();
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.ellatro.androidx-startup");
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意").performClick();
        // A fixed 100 rounds rather than a condition, because the checks below are about things
        // that must not happen; the app simply gets time to do them.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(launcher.get().isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(app.getSharedPreferences("protocol", 0).contains("isAgreePrivate"));
        assertFalse(JCollectionAuth.getAuth(app));
        assertFalse(app.getSharedPreferences("jpush", 0).getAll().containsKey("registration_id"));

        // once agreed, a later start asks no more
        app.getSharedPreferences("protocol", 0).edit().putBoolean("isAgreePrivate", true).commit();
        // commit() writes synchronously, so this second launcher already reads the flag, and no
        // ConfirmationDialog fragment may be added.
        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        for (Fragment f : again.getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof ConfirmationDialog);
        }
    }

    /** The ad settings' request fails on a first start, with no banner kept from before: the launcher still opens the main screen. */
    @Test
    public void aFailedAdRequestStillLeadsToTheMainScreen() throws Exception {
        StandInServer.start(0);
        // Reads StandInServer's private static route table by reflection (get(null), since it is
        // static) and drops the ad settings route, so that request fails.
        java.lang.reflect.Field table = StandInServer.class.getDeclaredField("table");
        table.setAccessible(true);
        ((java.util.Map<?, ?>) table.get(null)).remove("v1/config/advertise");
        // Turns the ad step on, so the launcher asks for the ad settings that now fail.
        App.Companion.setShowAd(true);
        com.ellatro.AppUser.start(); // fails when MainActivity does not show
    }

    /**
     * Depth-first search for the first view, in child order, whose TextView text equals the given
     * text exactly (contentEquals); null when none matches.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
