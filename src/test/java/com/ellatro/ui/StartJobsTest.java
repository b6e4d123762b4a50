/*
 * Checks jobs the app runs around its start, each from an AppUser started against StandInServer.
 * An upgrade dialog's button must queue exactly one DownloadManager request, and a stray
 * download-complete broadcast must change nothing. The default uncaught-exception handler must
 * post a crash row carrying the package and app version. A return from the background must reopen
 * the launcher only after more than an hour away, and only once.
 */
package com.ellatro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;

import com.ellatro.App;
import com.ellatro.AppUser;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

import server.StandInServer;

/** Upgrade check, crash report, relaunch after an hour in the background. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void newerVersionOffersTheDownloadThroughDownloadManager() throws Exception {
        AppUser user = AppUser.start();
        user.see("新版本：V1.4.0");
        user.see("大小：38MB");
        user.see("更新内容：*");
        user.tap("立即更新");
        assertFalse(user.shows("立即更新"));
        assertTrue(user.front() instanceof MainActivity);

        ShadowDownloadManager downloads = shadowOf(user.app.getSystemService(DownloadManager.class));
        // Exactly one request is queued; its id is not known, so ids 0 to 4 are tried until one
        // returns a request.
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = null;
        for (long id = 0; request == null && id < 5; id++) {
            request = downloads.getRequest(id);
        }
        assertEquals(StandInServer.apiBase() + "download/app-1.4.0.apk", shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getDestination().toString().endsWith("/Download/ellatro.apk"));

        // another app's finished download installs nothing
        user.app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 999L));
        // Gives the broadcast time to reach the app; id 999 matches no queued download, so
        // MainActivity stays in front.
        user.run(300);
        assertTrue(user.front() instanceof MainActivity);
    }

    @Test
    public void uncaughtCrashIsReportedToTheServer() throws Exception {
        AppUser user = AppUser.start();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertNotNull(handler);
        // Invoked directly instead of throwing, so the test thread survives and can poll the
        // server for the report.
        handler.uncaughtException(new Thread("worker"), new IllegalStateException("boom in the feed"));
        // The one-slot array lets the polling lambda hand out the matching row, since captured
        // locals must be effectively final.
        JsonObject[] crash = new JsonObject[1];
        assertTrue(user.until(() -> (crash[0] = StandInServer.rows("crashes").stream()
                .filter(c -> c.get("error").getAsString().contains("IllegalStateException: boom in the feed")).findFirst().orElse(null)) != null));
        assertEquals("com.ellatro", crash[0].get("package").getAsString());
        assertEquals("1.3.9", crash[0].get("appVersion").getAsString());
    }

    @Test
    public void comingBackAfterAnHourOpensTheLauncherOnce() throws Exception {
        AppUser user = AppUser.start();
        awayFor(user, Duration.ofMinutes(59));
        assertTrue(user.front() instanceof MainActivity);

        // 59 minutes stayed under the hour; 61 passes it, so the launcher opens with isAd set and
        // then leads back to MainActivity.
        awayFor(user, Duration.ofMinutes(61));
        assertTrue(user.until(() -> user.front() instanceof LauncherActivity));
        assertTrue(user.front().getIntent().getBooleanExtra("isAd", false));
        assertTrue(user.until(() -> user.front() instanceof MainActivity));

        // Only a minute after that relaunch: the launcher is not opened again.
        awayFor(user, Duration.ofMinutes(1));
        assertTrue(user.front() instanceof MainActivity);
    }

    /** The app reads the wall clock, which a test can't move: the pause the app recorded is dated back instead. */
    private static void awayFor(AppUser user, Duration time) throws Exception {
        user.leave();
        Field paused = App.class.getDeclaredField("lastPausedTime");
        paused.setAccessible(true);
        // For example, a pause recorded at T becomes T − 3,660,000 ms for 61 minutes.
        paused.setLong(user.app, paused.getLong(user.app) - time.toMillis());
        user.comeBack();
    }
}
