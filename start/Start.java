/*
 * The program's start (README "Start"; run by `mvn -B -q -Pstart test`, not by the normal build).
 * Robolectric is the phone here and JUnit only its host: this starts the backend stand-in, creates the
 * app's own Application, launches the launcher activity as the home screen would, taps "同意" on the
 * privacy dialog if it shows, follows each activity the app starts, and once the main screen shows a
 * filled list prints the screen's visible texts and writes a screenshot (native graphics).
 *
 * Between runs target/start/shared_prefs is the app's kept data, as a phone keeps it: copied into the
 * app's data dir before the Application is created (hence the lazy Application) and back after the run.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.QueuedWork;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import com.ellatro.ui.LauncherActivity;
import com.ellatro.ui.MainActivity;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    static final String AGREE = "同意";
    static final File OUT = new File("target/start");
    static final long LIMIT_MS = 30_000;

    @Test
    public void run() throws Exception {
        File kept = new File(OUT, "shared_prefs");
        // the app's data dir, made now under the name Robolectric gives it when it creates the Application
        File data = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.ellatro-dataDir").toFile();
        File prefs = new File(data, "shared_prefs");
        copy(kept, prefs);
        // one address from run to run, as a phone's server has: the kept preferences hold URLs of it
        int port = StandInServer.start(Integer.getInteger("stub.server.port", 8765));
        StandInServer.pointAppHere();
        say("stand-in server on 127.0.0.1:" + port + (kept.isDirectory() ? ", kept preferences from " + kept : ", first run"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            say("application " + app.getClass().getName());
            if (!app.getDataDir().equals(data)) {
                throw new IllegalStateException("data dir is " + app.getDataDir() + ", not " + data);
            }
            // a phone's process start creates the manifest's content providers (androidx.startup starts
            // WorkManager in one); Robolectric leaves that out, so it is done here, after App.onCreate
            PackageInfo pkg = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
            for (ProviderInfo provider : pkg.providers == null ? new ProviderInfo[0] : pkg.providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
            // frames come at the wall clock's pace, as a phone's vsync does (step() advances the clock),
            // not at once whenever one is asked for: endless animations would never let the looper idle
            ShadowChoreographer.setPaused(true);
            ActivityController<? extends Activity> screen = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, LauncherActivity.class));
            boolean tapped = false;
            long end = System.currentTimeMillis() + LIMIT_MS;
            List<String> seen = null;
            long quiet = 0;   // since when the main screen's texts have stayed the same
            boolean done = false;
            while (!done && System.currentTimeMillis() < end) {
                step();
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (!tapped && dialog != null && dialog.isShowing()) {
                    View agree = find(dialog.getWindow().getDecorView(), AGREE);
                    if (agree != null) {
                        say("dialog: " + String.join(" | ", texts(dialog.getWindow().getDecorView())));
                        say("tap \"" + AGREE + "\"");
                        agree.performClick();
                        tapped = true;
                    }
                }
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null) {
                    ActivityController<? extends Activity> before = screen;
                    before.pause();
                    screen = launch(next);
                    before.stop();
                    if (before.get().isFinishing()) {
                        before.destroy();
                    }
                }
                if (screen.get() instanceof MainActivity) {
                    View decor = screen.get().getWindow().getDecorView();
                    List<String> now = texts(decor);
                    if (!now.equals(seen)) {
                        seen = now;
                        quiet = System.currentTimeMillis();
                    }
                    done = listShown(decor) && System.currentTimeMillis() - quiet >= 1500;
                }
            }
            Activity shown = screen.get();
            View decor = shown.getWindow().getDecorView();
            say("screen: " + shown.getClass().getName());
            for (String text : texts(decor)) {
                System.out.println("  " + text);
            }
            File png = new File(OUT, "screen.png");
            screenshot(decor, png);
            say("screenshot: " + png + " (" + decor.getWidth() + "x" + decor.getHeight() + ")");
            screen.pause().stop();
            step();
            if (!done) {
                throw new AssertionError("no settled screen with a filled list on MainActivity within " + LIMIT_MS / 1000 + " s");
            }
        } finally {
            QueuedWork.waitToFinish();
            copy(prefs, kept);
            say("kept preferences: " + kept);
            StandInServer.stop();
        }
    }

    static ActivityController<? extends Activity> launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        say("start " + type.getName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Lets the main looper's clock follow the wall clock, as on a phone: timers and delayed posts fire. */
    static void step() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static boolean onScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    static boolean listShown(View view) {
        if (view instanceof RecyclerView && onScreen(view) && ((ViewGroup) view).getChildCount() > 0) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (listShown(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    static View find(View view, String text) {
        if (view instanceof TextView && onScreen(view) && text.contentEquals(((TextView) view).getText())) {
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

    /** The texts a user sees, in view-tree order (an empty field shows its hint). */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    static void collect(View view, List<String> out) {
        if (!onScreen(view)) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim().replaceAll("\\s*\n\\s*", " / "));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static void screenshot(View decor, File png) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void copy(File from, File to) throws Exception {
        File[] files = from.listFiles();
        if (files == null) {
            return;
        }
        to.mkdirs();
        for (File f : files) {
            Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void say(String line) {
        System.out.println("start: " + line);
    }
}
