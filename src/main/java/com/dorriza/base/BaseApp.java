/*
 * Abstract application base that splits startup by process. Secondary processes only give WebView
 * its own data directory. The main process does more, in this order: it loads the consent
 * preferences, creates the AppExecutor, queues the subclass's background init and registers the
 * foreground tracker, then opens the disk cache, runs the extras hook and checks consent before
 * the WebView step. Subclasses supply the base and API URLs, cookie keys and background init, and
 * may override the H5 path and the empty-list layout; the executor, disk cache and visibility
 * state are then shared through getters.
 */
package com.dorriza.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.multidex.MultiDexApplication;

import com.dorriza.base.ui.activies.BuglyUpgradeBaseActivity;
import com.dorriza.base.utils.DiskCacheUtils;
import com.dorriza.base.utils.DiskLruCacheHelper;
import com.dorriza.base.utils.ProcessUtils;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

import java.io.File;
import java.util.HashMap;

public abstract class BaseApp extends MultiDexApplication {

    private final ForegroundTracker foregroundTracker = new ForegroundTracker();
    private static boolean latestToastPending;
    private AppExecutor appExecutor;

    public HashMap<String, String> buildconfigMap = new HashMap<>();

    private SharedPreferences protocolPrefs;

    private DiskLruCacheHelper diskCache;
    private WebView webView;

    abstract protected String getBaseUrl();

    abstract protected String getApiUrl();

    abstract public String[] getCookieKey();

    protected String getH5Path() {
        return "";
    }

    /**
     * With the default empty H5 path this returns the base URL unchanged.
     */
    public String getH5Url() {
        return getBaseUrl() + getH5Path();
    }

    public AppExecutor getAppExecutor() {
        return appExecutor;
    }

    public DiskLruCacheHelper getDiskCache() {
        return diskCache;
    }

    public WebView getWebView() {
        return webView;
    }

    public int getListEmptyLayout() {
        return R.layout.view_item_empty;
    }

    /**
     * Android names an app's default process after its package, so any other process, such as one
     * declared with a colon-suffixed name, counts as secondary.
     */
    protected final boolean isMainProcess() {
        String processName = ProcessUtils.getProcessName(this);
        return getPackageName().equals(processName);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Other processes only set the WebView data-directory suffix and return before any other
        // setup, so protocolPrefs, appExecutor and diskCache stay null there. Methods that read
        // them work only in the main process.
        if (!isMainProcess()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                webViewSetPath();
            }
            return;
        }
        protocolPrefs = getSharedPreferences("protocol", Context.MODE_PRIVATE);
        initCoreLibs();
        initThreadLib();
    }

    abstract protected void initInBackground();

    public void initThreadLib() {
    }

    private void initCoreLibs() {
        initLibs();
        initDiskCache(null);
        initExtras();
        initWebViewIfAgreed();
    }

    protected void initExtras() {
    }

    public void initLibs() {
        appExecutor = new AppExecutor();
        // initInBackground runs on the single background thread and may overlap the rest of
        // onCreate, so it cannot count on the disk cache or the WebView step having finished.
        appExecutor.getBackgroundExecutor().execute(this::initInBackground);
        // Registered only on the main-process path, so isForeground elsewhere reads a tracker with
        // a zero count and reports false.
        registerActivityLifecycleCallbacks(foregroundTracker);
    }

    public boolean isForeground() {
        return foregroundTracker.hasVisibleActivity();
    }

    public boolean isBackground() {
        return !isForeground();
    }

    public boolean isAgreePrivate() {
        // Either of the two stored flags counts as consent; a missing key reads as false, so a
        // fresh install reports no consent.
        return protocolPrefs.getBoolean("isAgreePrivate", false) || protocolPrefs.getBoolean("isAgreePrivate1", false);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    public void webViewSetPath() {
        String processName = ProcessUtils.getProcessName(this);
        // In the main process nothing is set. Any other process gets a suffix equal to its own
        // name, because from Android P processes cannot share one WebView data directory, and the
        // suffix must be set before that process creates a WebView.
        if (!getPackageName().equals(processName)) {
            WebView.setDataDirectorySuffix(processName);
        }
    }

    public void initDiskCache(String tag) {
        String cacheTag = TextUtils.isEmpty(tag) ? "" : tag;
        // The tag is appended straight after the files directory with no separator: with files
        // directory F, a null or empty tag gives F/disk_cache and tag "_a" gives F_a/disk_cache.
        String cachePath = getFilesDir().getAbsoluteFile() + cacheTag + "/disk_cache";
        // Each call replaces the previous diskCache reference; the app's version code is passed in
        // as the cache version.
        diskCache = DiskLruCacheHelper.create(new File(cachePath), DiskCacheUtils.getVersionCode(this));
    }


    @Deprecated
    protected Integer getUpgradeLayoutId() {
        return null;
    }

    @Deprecated
    protected Class<? extends BuglyUpgradeBaseActivity> getUpgradeActivityClass() {
        return null;
    }

    @Deprecated
    private void initBugly() {
        Integer upgradeLayoutId = getUpgradeLayoutId();
        Class upgradeActivityClass = getUpgradeActivityClass();
        Beta.autoCheckUpgrade = true;
        Beta.upgradeCheckPeriod = 60 * 1000;
        Beta.canShowApkInfo = true;
        Beta.initDelay = 2 * 1000;

        new BuglyStrategy().setDeviceID(Build.BRAND + ":" + Build.PRODUCT);
        if (upgradeLayoutId != null) {
            Beta.upgradeDialogLayoutId = upgradeLayoutId;
        }
        if (upgradeActivityClass != null) {
            Beta.upgradeListener = (ret, strategy1, isManual, isSilence) -> this.onBuglyUpgradeCheck(upgradeActivityClass, ret, strategy1, isManual, isSilence);
            Beta.upgradeStateListener = new UpgradeStateListener() {
                @Override
                public void onUpgrading(boolean isManual) {

                }

                @Override
                public void onDownloadCompleted(boolean b) {

                }

                @Override
                public void onUpgradeSuccess(boolean isManual) {

                }

                @Override
                public void onUpgradeFailed(boolean b) {

                }

                @Override
                public void onUpgradeNoVersion(boolean b) {

                }
            };
        }
    }

    private void initWebViewIfAgreed() {
        if (isAgreePrivate() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            webViewSetPath();
        }
    }

    private void onBuglyUpgradeCheck(Class activityClass, int code, UpgradeInfo upgradeInfo, boolean isManual, boolean isSilence) {
        // A non-null UpgradeInfo means a newer build is offered and opens the given upgrade
        // activity. Otherwise the toast appears only while latestToastPending is set, and clearing
        // the flag limits it to one toast.
        if (upgradeInfo != null) {
            BuglyUpgradeBaseActivity.openUpgrade(this, activityClass);
        } else if (latestToastPending) {
            Toast.makeText(this, "已是最新版本了", Toast.LENGTH_LONG).show();
            latestToastPending = false;
        }
    }
}
