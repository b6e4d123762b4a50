/*
 * Drives night mode through its three entry points with the main screen open underneath. First,
 * explicit broadcasts to DarkReceiver under the dark-mode action set AppCompatDelegate's default
 * mode, while a different action leaves it alone. Then the settings screen opens the style screen,
 * where night mode and the scheduled mode are picked by clicking their labels. The scheduled mode
 * takes a time range from the wheel dialog, which is saved to the "jiucai" prefs and enqueued as
 * two unique works. The helpers all work on real views: find searches by text, click climbs to a
 * clickable ancestor, dialogView returns the showing dialog's window, and idle advances the paused
 * main looper.
 */
package com.ellatro.ui.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.contrarywind.view.WheelView;
import com.ellatro.AppUser;
import com.ellatro.DarkReceiver;
import com.ellatro.R;
import com.ellatro.utils.ApiConfig;
import com.ellatro.work.NightWorker;
import com.ellatro.work.NoNightWorker;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

/**
 * Night mode from the settings: night, then scheduled with a time range (WorkManager), and the DarkReceiver switch,
 * with the main screen open below. A mode change recreates every activity.
 */
@RunWith(RobolectricTestRunner.class)
public class NightModeTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void nightScheduledRangeAndDarkBroadcast() throws Exception {
        // the system's switch while the main screen is open: each mode change recreates it
        AppUser user = AppUser.start();
        Application app = user.app;
        // setClass makes the broadcast explicit, so it reaches DarkReceiver directly, and "type"
        // true asks for night; the idle afterwards lets the receiver and the activity recreation
        // run before the mode is read.
        app.sendBroadcast(new Intent(ApiConfig.getDarkModeKey(app)).setClass(app, DarkReceiver.class).putExtra("type", true));
        idle(300);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        app.sendBroadcast(new Intent(ApiConfig.getDarkModeKey(app)).setClass(app, DarkReceiver.class).putExtra("type", false));
        idle(300);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // another action leaves the mode alone
        app.sendBroadcast(new Intent("com.ellatro.OTHER").setClass(app, DarkReceiver.class).putExtra("type", true));
        idle(300);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        settings.get().findViewById(R.id.themeModeView).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SetStyleActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<SetStyleActivity> style = Robolectric.buildActivity(SetStyleActivity.class, next).setup();
        SharedPreferences prefs = app.getSharedPreferences("jiucai", 0);

        click(style, "夜间模式");
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, prefs.getInt("StyleType", 0));

        click(style, "智能模式");
        // a range over midnight whose end is still ahead (an hour or more from now) holds now: night
        Calendar now = Calendar.getInstance();
        // Half-hour slot of the current time, 0 to 47; at 14:45 it is 14 * 2 + 45 / 30 = 29.
        int slot = now.get(Calendar.HOUR_OF_DAY) * 2 + now.get(Calendar.MINUTE) / 30;
        click(style, "时间段");
        View range = dialogView(style.get());
        ((WheelView) range.findViewById(R.id.wheel1)).setCurrentItem((slot + 3) % 48);
        ((WheelView) range.findViewById(R.id.wheel2)).setCurrentItem((slot + 2) % 48);
        // With slot 29 the start wheel stood at 32 (16:00) and the end wheel at 31 (15:30), so the
        // range wraps past midnight and contains the current time; the % 48 keeps late hours in
        // range, for example slot 46 gives a start of 1 and an end of 0.
        find(range, "确定").performClick();
        idle(300);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        click(style, "时间段");
        View wheels = dialogView(style.get());
        WheelView start = wheels.findViewById(R.id.wheel1);
        WheelView end = wheels.findViewById(R.id.wheel2);
        // one day of half-hour slots: 00:00 ... 23:30, no 24:00
        assertEquals(48, start.getDisplayedValues().length);
        // Index 47 is the last slot, which confirms the wheel has 48 entries spaced half an hour
        // apart.
        assertEquals("23:30", start.getDisplayedValues()[47]);
        // Item 44 is 44 / 2 = 22:00 and item 14 is 07:00, which is the range the summary text and
        // the two prefs are then checked against.
        start.setCurrentItem(44);
        end.setCurrentItem(14);
        find(wheels, "确定").performClick();
        idle(300);
        assertNotNull(find(style.get().getWindow().getDecorView(), "22:00至07:00"));
        assertEquals("22:00", prefs.getString("startTime", null));
        assertEquals("07:00", prefs.getString("endTime", null));
        WorkManager work = WorkManager.getInstance(app);
        // Each of the two unique names must hold exactly one enqueued request, tagged with its own
        // worker's class name.
        assertWork(work.getWorkInfosForUniqueWork("startNight").get(), NightWorker.class);
        assertWork(work.getWorkInfosForUniqueWork("endNight").get(), NoNightWorker.class);

        // back out of the settings to the main screen; recreated by the switch to the other mode, it puts the saved
        // schedule's mode back (a second recreation), and the screens it replaces start nothing more
        style.pause().stop().destroy();
        settings.pause().stop().destroy();
        // The broadcast asks for the opposite of the current mode, so a change, and with it a
        // recreation of the main screen, is guaranteed whichever mode the schedule left in place.
        boolean night = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES;
        app.sendBroadcast(new Intent(ApiConfig.getDarkModeKey(app)).setClass(app, DarkReceiver.class).putExtra("type", !night));
        idle(300);
        // Passes only if the main screen is still in front and shows its community tab after the
        // recreations.
        user.see("社区");
    }

    /**
     * Looks up the label anywhere in the screen's window and fails, naming the text, if it is
     * absent. It then walks up the parents until it reaches a clickable view, because a label is
     * usually inside a clickable row. The 500 ms idle lets any resulting mode change and
     * recreation finish.
     */
    private static void click(ActivityController<? extends Activity> screen, String text) throws Exception {
        View view = find(screen.get().getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(500);
    }

    /**
     * Returns the first DialogFragment in the activity that has a live dialog; if none is found,
     * it fails the test with an AssertionError rather than returning null.
     */
    private static View dialogView(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog");
    }

    /**
     * Moves time forward in 20 ms steps, so 300 ms takes 15 steps. Each step sleeps for real,
     * giving other threads time to run, and then advances the main looper by the same amount.
     */
    private static void idle(long ms) throws Exception {
        for (long t = 0; t < ms; t += 20) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals the
     * given string, or null. contentEquals compares against any CharSequence, so styled text also
     * matches.
     */
    private static View find(View view, String text) {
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

    /**
     * Checks the list for one unique work: exactly one entry, in the ENQUEUED state, and tagged
     * with the worker's class name.
     */
    private static void assertWork(List<WorkInfo> infos, Class<?> worker) {
        assertEquals(1, infos.size());
        assertEquals(WorkInfo.State.ENQUEUED, infos.get(0).getState());
        assertTrue(infos.get(0).getTags().contains(worker.getName()));
    }
}
