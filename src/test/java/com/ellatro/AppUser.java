package com.ellatro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellatro.ui.LauncherActivity;
import com.ellatro.ui.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import server.StandInServer;

/**
 * A user of the program in a test: the backend stand-in, App and the manifest's providers, the launcher (consent
 * given beforehand, as a second start has it) and each activity the app starts (a singleTask one already running gets
 * the intent instead), a finished one handing its result back to the one below. Call {@link StandInServer#stop()}
 * after the test. One start a test class: the app's singletons live as long as the JVM, and surefire gives each test
 * class a JVM of its own.
 */
public class AppUser {
    public final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** Starts the program and waits until MainActivity shows. */
    public static AppUser start() throws Exception {
        StandInServer.start(0);
        StandInServer.pointAppHere();
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        AppUser user = new AppUser();
        // a session kept from an earlier test in this JVM is unknown to this stand-in
        com.dorriza.base.network.api.ApiManager.getUserRepository(user.app).clearSession();
        user.app.getSharedPreferences("protocol", 0).edit().putBoolean("isAgreePrivate", true).commit();
        ProviderInfo[] providers = user.app.getPackageManager()
                .getPackageInfo(user.app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        user.stack.add(Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).setClass(user.app, LauncherActivity.class)).setup());
        if (!user.until(() -> user.front() instanceof MainActivity)) {
            throw new AssertionError("MainActivity did not show");
        }
        user.run(500);
        return user;
    }

    /** Logs in with the phone's SMS code through the login screen, from wherever the user is. */
    public AppUser login(String phone) throws Exception {
        front().startActivity(new Intent(front(), com.ellatro.ui.login.LoginActivity.class));
        until(() -> front() instanceof com.ellatro.ui.login.LoginActivity);
        run(1500); // the carrier login's check answers first; the SMS form stays
        type(R.id.phoneEdit, phone);
        tap(R.id.protocolButton);
        tap(R.id.smsCodeText);
        until(() -> StandInServer.sentCode("86" + phone) != null);
        type(R.id.passwordEdit, StandInServer.sentCode("86" + phone));
        tap("登录");
        if (!until(() -> !(front() instanceof com.ellatro.ui.login.LoginActivity))) {
            throw new AssertionError("log-in screen did not close: " + texts());
        }
        return this;
    }

    public Activity front() {
        return stack.get(stack.size() - 1).get();
    }

    /** Lets the app run for ms milliseconds, starting and finishing activities as it asks. */
    public void run(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                stack.get(stack.size() - 1).pause();
                int kept = runningSingleTask(next);
                if (kept >= 0) { // Android closes the activities above it and hands it the intent
                    while (stack.size() > kept + 1) {
                        stack.remove(stack.size() - 1).stop().destroy();
                    }
                    stack.get(kept).newIntent(next).resume();
                } else {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    stack.add(Robolectric.buildActivity(type, next).setup());
                }
            }
            for (int i = stack.size() - 2; i >= 0 && stack.size() > 1; i--) {
                if (stack.get(i).get().isFinishing()) { // finished below the front (the launcher): destroyed as Android does
                    stack.remove(i).stop().destroy();
                }
            }
            while (stack.size() > 1 && front().isFinishing()) {
                ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
                Activity finished = done.get();
                done.pause().stop().destroy();
                shadowOf(front()).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                        shadowOf(finished).getResultIntent());
                stack.get(stack.size() - 1).resume();
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Where the stack holds the activity that the intent starts when the manifest makes it singleTask, else -1. */
    private int runningSingleTask(Intent intent) throws PackageManager.NameNotFoundException {
        if (app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) {
            return -1;
        }
        for (int i = 0; i < stack.size(); i++) {
            if (stack.get(i).get().getClass().getName().equals(intent.getComponent().getClassName())) {
                return i;
            }
        }
        return -1;
    }

    /** Runs the app until done holds (20 s at most); says whether it did. */
    public boolean until(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            run(50);
        }
        return true;
    }

    /** Waits until a shown view's text is (or, with a trailing "*", starts with) text; fails when it doesn't show. */
    public View see(String text) throws Exception {
        View[] found = new View[1];
        if (!until(() -> (found[0] = find(text)) != null)) {
            throw new AssertionError("not shown: " + text + " on " + front().getClass().getSimpleName() + ": " + texts());
        }
        return found[0];
    }

    /** Waits until a view with that id shows; fails when it doesn't. */
    public View see(int id) throws Exception {
        View[] found = new View[1];
        if (!until(() -> (found[0] = byId(id)) != null)) {
            throw new AssertionError("no shown view " + app.getResources().getResourceEntryName(id));
        }
        return found[0];
    }

    public boolean shows(String text) {
        return find(text) != null;
    }

    /** Taps the shown view with that text (or its clickable parent), then lets the app run. */
    public void tap(String text) throws Exception {
        click(see(text));
    }

    public void tap(int id) throws Exception {
        click(see(id));
    }

    /** Taps a view found by the test (or its clickable parent), as a user who sees it does. */
    public void tap(View view) throws Exception {
        click(view);
    }

    /** Touches the link in the shown text (its first clickable span), as a touch on its words does. */
    public void openLink(String text) throws Exception {
        TextView shown = (TextView) see(text);
        ((android.text.Spanned) shown.getText()).getSpans(0, shown.length(), android.text.style.ClickableSpan.class)[0].onClick(shown);
        run(800);
    }

    public void type(int id, String text) throws Exception {
        TextView field = (TextView) see(id);
        field.requestFocus();
        field.setText(text);
        run(200);
    }

    /** The shown view with that id (a hidden one with the same id before it is passed over), topmost window on screen first. */
    public View byId(int id) {
        for (View root : roots()) {
            View found = shownWithId(root, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View shownWithId(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownWithId(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown texts of every window on screen, topmost first. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : roots()) {
            collect(root, out);
        }
        return out;
    }

    /** The stand-in's store (private to it): while a test holds it the stand-in answers nothing, as on a slow network. */
    public static Object standIn() throws ReflectiveOperationException {
        java.lang.reflect.Field store = StandInServer.class.getDeclaredField("store");
        store.setAccessible(true);
        return store.get(null);
    }

    /** The list row (the RecyclerView's child) that holds view. */
    public static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the view or its clickable parent; fails when the user would see nothing there to tap. */
    private void click(View view) throws Exception {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target = target.isClickable() ? target : view;
        if (blank(target)) {
            throw new AssertionError("nothing to see where " + target + " is tapped (" + target.getWidth() + "x"
                    + target.getHeight() + " px, no text, image, background or shown child)");
        }
        target.performClick();
        run(800);
    }

    /** True when a user sees nothing of the view: no size, or no text, image, background or child that shows. */
    private static boolean blank(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return true;
        }
        if (view.getBackground() != null || view instanceof android.widget.CompoundButton) {
            return false;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0 || text.getHint() != null && text.getHint().length() > 0) {
                return false;
            }
            for (android.graphics.drawable.Drawable drawable : text.getCompoundDrawables()) {
                if (drawable != null) {
                    return false;
                }
            }
            return true;
        }
        if (view instanceof android.widget.ImageView) {
            return ((android.widget.ImageView) view).getDrawable() == null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (!blank(((ViewGroup) view).getChildAt(i))) {
                return false;
            }
        }
        return view instanceof ViewGroup;
    }

    private View find(String text) {
        for (View root : roots()) {
            View found = find(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString().trim();
            if (text.endsWith("*") ? shown.startsWith(text.substring(0, text.length() - 1)) : shown.equals(text)) {
                return view;
            }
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

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * The root views of the windows on screen, topmost first: the front activity's, its dialogs' and popups', and
     * windows of no activity. An activity behind the front and its dialogs are not on screen, as on a phone.
     */
    private List<View> roots() {
        List<View> decors = new ArrayList<>();
        for (ActivityController<? extends Activity> started : stack) {
            decors.add(started.get().getWindow().peekDecorView());
        }
        View front = front().getWindow().peekDecorView();
        List<View> out = new ArrayList<>();
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            for (String name : (String[]) global.getClass().getMethod("getViewRootNames").invoke(global)) {
                View root = (View) global.getClass().getMethod("getRootView", String.class).invoke(global, name);
                Context owner = root == null ? null : root.getContext();
                while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                    owner = ((ContextWrapper) owner).getBaseContext();
                }
                if (root != null && root.isShown() && (root == front
                        || !decors.contains(root) && (!(owner instanceof Activity) || owner == front()))) {
                    out.add(0, root);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    /** The share intent that the front screen sent to WeChat. */
    public Intent sentToWeChat() throws Exception {
        Intent[] sent = new Intent[1];
        if (!until(() -> {
            ShadowActivity.IntentForResult next = shadowOf(front()).getNextStartedActivityForResult();
            if (next != null && Intent.ACTION_SEND.equals(next.intent.getAction())) {
                sent[0] = next.intent;
            }
            return sent[0] != null;
        }) || !"com.tencent.mm".equals(sent[0].getPackage())) {
            throw new AssertionError("nothing sent to WeChat: " + sent[0]);
        }
        return sent[0];
    }

    /** The user leaves the app: the front activity is paused and stopped. */
    public void leave() {
        stack.get(stack.size() - 1).pause().stop();
    }

    /** The user comes back to the activity left. */
    public void comeBack() throws Exception {
        stack.get(stack.size() - 1).restart().resume();
        run(300);
    }

    /**
     * Selects MainActivity's bottom tab with that name, as a tap on it does, once it shows.
     */
    public void tab(String name) throws Exception {
        if (!until(() -> selectTab(front().getWindow().getDecorView(), name))) {
            throw new AssertionError("no tab " + name);
        }
        run(800);
    }

    private static boolean selectTab(View view, String name) {
        if (view instanceof com.google.android.material.tabs.TabLayout) {
            com.google.android.material.tabs.TabLayout tabs = (com.google.android.material.tabs.TabLayout) view;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                List<String> texts = new ArrayList<>();
                collect(tabs.getTabAt(i).view, texts);
                if (texts.contains(name)) {
                    tabs.getTabAt(i).select();
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (selectTab(((ViewGroup) view).getChildAt(i), name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Moves the n-th (from 0) shown view pager with that id in the front activity to page, then lets the app run. */
    public void page(int id, int n, int page) throws Exception {
        List<View> found = new ArrayList<>();
        until(() -> {
            found.clear();
            collectShown(front().getWindow().getDecorView(), id, found);
            return found.size() > n;
        });
        if (found.size() <= n) {
            throw new AssertionError("no pager " + n + " on " + front() + ": " + texts());
        }
        ((androidx.viewpager.widget.ViewPager) found.get(n)).setCurrentItem(page, false);
        run(1500);
    }

    private static void collectShown(View view, int id, List<View> out) {
        if (view.getId() == id && view.getGlobalVisibleRect(new Rect())) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectShown(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }
}
