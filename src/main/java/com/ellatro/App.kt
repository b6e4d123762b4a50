/*
 * Sets up the app for its main process: crash reporting, token refresh wiring, and an activity
 * lifecycle watcher that reopens LauncherActivity after a long stay in the background. It also
 * fills in BaseApp's init hooks to create notification channels, event tracking, emoji and
 * vibration helpers, Fresco, and third-party SDKs that wait for privacy consent. State shared
 * across these paths includes inLauncher and lastPausedTime, which only the lifecycle callbacks
 * and onCreate touch. It also includes initStarted, guarded by lock so the SDK setup runs once,
 * and pushMessages, a queue that the add and poll methods guard by locking the list itself.
 */
package com.ellatro

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.multidex.MultiDex
import app.tracking.ClickEventTracker
import cn.admobiletop.adsuyi.ADSuyiSdk
import cn.admobiletop.adsuyi.config.ADSuyiInitConfig
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImageTranscoderType
import com.facebook.imagepipeline.core.MemoryChunkType
import com.huawei.agconnect.AGConnectInstance
import com.dorriza.base.BaseApp
import com.dorriza.base.buriedPoint.BuriedPoint
import com.dorriza.base.buriedPoint.EventTracker
import com.dorriza.base.network.api.SessionHandler
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.utils.NotificationHelper
import com.ellatro.api.UserInfoRepo
import com.ellatro.api.manager.TokenInvalidManager
import com.ellatro.model.PushMessage2
import com.ellatro.ui.LauncherActivity
import com.ellatro.ui.message.chat.function.FunPanelController
import com.ellatro.ui.mine.emoji.EmojiSpanHelper
import com.ellatro.utils.ApiConfig
import com.ellatro.utils.CrashReporter
import com.ellatro.utils.VibrateHelper
import com.tencent.smtt.sdk.QbSdk
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import chatfunction.ChatFunctionMarker

class App : BaseApp() {
    /**
     * Null until initInBackground creates it; getvHandler exposes it.
     */
    private var vibrateHelper: VibrateHelper? = null
    @JvmField
    var emojiHandler: EmojiSpanHelper?=null
    private var sharedPreferences: SharedPreferences? = null
    @Volatile
    private var initStarted = false  // 防止重复初始化
    /**
     * While true, the resume check will not start another LauncherActivity; in this file it turns
     * false again only when starting that activity throws.
     */
    var inLauncher = false
    /**
     * Filled from UserInfoRepo the first time an event is tracked while it is empty.
     */
    var userId: String = ""
    /**
     * FIFO queue; addPushMessage appends and pollPushMessage takes from the front, both
     * synchronized on this list.
     */
    val pushMessages: MutableList<PushMessage2> = ArrayList()
    /**
     * Zero means no pause has been recorded since the last resume.
     */
    private var lastPausedTime = 0L
    /**
     * 60 × 60 × 1000 = 3,600,000 ms.
     */
    private val backgroundTimeoutMs = 60 * 60 * 1000L  // 1 小时
    /**
     * Guards the check-and-set of initStarted so two concurrent calls cannot both pass.
     */
    private val lock = Object()

    fun addPushMessage(pushMessage: PushMessage2){
        synchronized(pushMessages) {
            pushMessages.add(pushMessage)
        }
    }

    /**
     * Returns the oldest message, or null when the queue is empty; removeAt(0) shifts the
     * remaining elements.
     */
    fun pollPushMessage():PushMessage2?=
        synchronized(pushMessages) {
            if (pushMessages.isEmpty()) null else pushMessages.removeAt(0)
        }

    /**
     * MultiDex.install runs after super so the base context is attached before secondary dex files
     * load.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
        buildconfigMap["version"] ="1.3.9"
        buildconfigMap["build"] ="2026082816"
    }

    override fun onCreate() {
        super.onCreate()
        // Other processes skip all of this, including the lifecycle watcher and the token refresh
        // listener.
        if (isMainProcess()) {
            com.ellatro.utils.CrashReporter.install(this)
            inLauncher = true
            enabled = true

            // 未同意隐私协议时关闭极光数据采集授权
            if (!isAgreePrivate()) {
                try {
                    JCollectionAuth.setAuth(this, false)
                } catch (e: Exception) {
                    Log.e("TAG", "JCollectionAuth setAuth(false) error: ${e.message}")
                }
            }

            // Every session callback goes to TokenInvalidManager; call!! throws if the handler
            // passes null.
            SessionHandler.setListener { call ->
                TokenInvalidManager.requestRefresh(call!!)
            }
            registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
                override fun onActivityStarted(activity: Activity) {}
                // Attaching on resume and clearing on pause means TokenInvalidManager only holds
                // the BaseActivity that is in the foreground.
                override fun onActivityResumed(activity: Activity) {
                    (activity as? BaseActivity<*>)?.let { TokenInvalidManager.attachActivity(it) }
                    // 在后台停留超过时长后回到前台，重新打开启动页
                    val now = System.currentTimeMillis()
                    // Example: paused at t and resumed at t + 3,700,000 ms, the gap exceeds
                    // 3,600,000, so expired is true; a resume with no recorded pause (0) never
                    // expires.
                    val expired = lastPausedTime != 0L
                            && (now - lastPausedTime) > backgroundTimeoutMs
                    // Cleared on every resume so that the next resume does not measure from the
                    // same pause again.
                    lastPausedTime = 0L
                    // inLauncher is set before startActivity so a quick second resume cannot start
                    // a second launcher.
                    if (expired && !activity.isFinishing && !activity.isDestroyed && !inLauncher) {
                        inLauncher = true
                        try {
                            val intent = Intent(this@App, LauncherActivity::class.java)
                            intent.putExtra("isAd", true)
                            activity.startActivity(intent)
                        } catch (e: Exception) {
                            Log.e("TAG", "start LauncherActivity error: ${e.message}")
                            // Reset so that a later expired resume can try again.
                            inLauncher = false
                        }
                    }
                }
                override fun onActivityPaused(activity: Activity) {
                    (activity as? BaseActivity<*>)?.let { TokenInvalidManager.clearActivity(it) }
                    // Moving between activities also records a pause, but the next resume clears
                    // it, so only time with no activity resumed counts.
                    lastPausedTime = System.currentTimeMillis()
                }
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
        }
    }

    override fun initDiskCache(path: String?) {
        // The path argument is ignored; the directory depends only on ApiConfig.useProdEnv.
        super.initDiskCache(if (ApiConfig.useProdEnv) "/release" else "/debug")
    }
    /**
     * Returns key itself when it is non-null and non-empty, otherwise default; no resource or
     * preference lookup takes place.
     */
    fun getString(key:String?,default:String):String {
        return if (TextUtils.isEmpty(key)) default else key!!
    }

    override fun getH5Path(): String {
        return ApiConfig.getH5Path()
    }

    override fun initExtras() {
        super.initExtras()
        // Channels exist only on API 26+, and notifications must use these same ids to land in
        // them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.createChannel(this, "channel_app", getString(R.string.app_name), getString(R.string.app_name) + "通知，建议开启", NotificationManager.IMPORTANCE_HIGH)
            NotificationHelper.createChannel(this, "channel_user", "用户通知", "用户消息通知，建议开启", NotificationManager.IMPORTANCE_HIGH)
            NotificationHelper.createChannel(this, "channel_session", "私信", "聊天消息通知，建议开启", NotificationManager.IMPORTANCE_HIGH)
        }
    }

    override fun initLibs() {
        // Preferences are opened before super.initLibs runs, and only in the main process.
        if (!isMainProcess())return
        sharedPreferences = getSharedPreferences("jiucai", MODE_PRIVATE)
        super.initLibs()
        // Each event BuriedPoint reports goes to umengBuriedPointEvent; the unchecked cast treats
        // the wildcard map as Map<String, Any>.
        BuriedPoint.init(ClickEventTracker.eventNames, object : EventTracker {
            override fun trackEvent(eventName: String?, params: Map<String, *>?) {
                @Suppress("UNCHECKED_CAST")
                umengBuriedPointEvent(eventName, params as Map<String, Any>?)
            }
        })
    }

    /**
     * super runs in every process; without consent it returns before setting initStarted, so a
     * later call after consent can still run the setup.
     */
    override fun initThreadLib() {
        super.initThreadLib()
        if (!isMainProcess()) return
        if (!isAgreePrivate()) return
        synchronized(lock) {
            if (initStarted) return
            initStarted = true
        }
        // initAgConnect also enables JCollectionAuth before JPush starts, and JPush is posted to
        // the main looper so it runs after the current main-thread work.
        initAgConnect()
        initQb()
        initAd()
        initUMeng()
        Handler(Looper.getMainLooper()).post { initJPush() }
    }

    override fun initInBackground() {
        emojiHandler = EmojiSpanHelper(this)
        vibrateHelper = VibrateHelper.getInstance(this)
        FunPanelController.register(ChatFunctionMarker::class.java)
        // Fresco uses buffer memory chunks and the Java transcoder.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
            .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
            .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER).build())
        initWebViewIfAgreed()
    }

    private fun initWebViewIfAgreed() {
    }

    /**
     * X5 内核初始化回调，不做处理。
     */
    private class TbsPreInitCallback : QbSdk.PreInitCallback {
        override fun onCoreInitFinished() {}
        override fun onViewInitFinished(success: Boolean) {}
    }

    /**
     * Returns early without consent; any exception is logged and swallowed so app startup
     * continues.
     */
    fun initQb() {
        if (!isAgreePrivate()) return
        try {
            // 在 X5 SDK 初始化前调用 disableSensitiveApi()
            QbSdk.disableSensitiveApi()
            val tbsSettings = HashMap<String, Any>()
            tbsSettings["use_speedy_classloader"] = java.lang.Boolean.TRUE
            tbsSettings["use_dexloader_service"] = java.lang.Boolean.TRUE
            QbSdk.initTbsSettings(tbsSettings)
            QbSdk.setDownloadWithoutWifi(true)
            QbSdk.initX5Environment(this, TbsPreInitCallback())
        } catch (e: Exception) {
            Log.e("TAG", "QbSdk init error: ${e.message}", e)
        }
    }

    /**
     * Within this file it is called only from initThreadLib, after the consent check; failures are
     * logged, not rethrown.
     */
    fun initAd() {
        try {
            ADSuyiSdk.getInstance().init(
                this,
                ADSuyiInitConfig.Builder()
                    .appId("YOUR_ADSUYI_APP_ID")
                    .debug(false)
                    .isCanUseSensor(true)
                    .agreePrivacyStrategy(true)
                    .build()
            )
        } catch (e: Exception) {
            Log.e("TAG", "ADSuyi init error: ${e.message}", e)
        }
    }

    private fun initUMeng() {
        try {
            // preInit always runs, but the full init runs only with consent; the page mode and
            // platform settings below sit outside the try, so they run even if init throws.
            UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "")
            Log.e("TAG", "UMenuConfig: preInit")
            if (isAgreePrivate()) {
                UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_APPKEY")
                Log.e("TAG", "UMenuConfig: init")
            }
        } catch (e: Exception) {
            Log.e("TAG", "UMeng init error: ${e.message}", e)
        }
        // 页面自动采集
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET")
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
        PlatformConfig.setWXFileProvider("com.ellatro.fileprovider")
        PlatformConfig.setQQFileProvider("com.ellatro.fileprovider")
        UMConfigure.setLogEnabled(false)
        UMConfigure.setEncryptEnabled(false)
        UMConfigure.setProcessEvent(true)//支持多进程打点
    }

    /**
     * AGConnect 华为 SDK 初始化，并开启 JCollectionAuth 授权
     */
    private fun initAgConnect() {
        try {
            AGConnectInstance.initialize(this)
        } catch (e: Exception) {
            Log.e("TAG", "AGConnectInstance.initialize error: ${e.message}")
        }
        // A separate try means a failure in AGConnect does not stop the authorization step.
        try {
            JCollectionAuth.setAuth(this, true)
        } catch (e: Exception) {
            Log.e("TAG", "JCollectionAuth setAuth(true) error: ${e.message}")
        }
    }

    private fun initJPush() {
        // All four calls share one try, so an exception stops the calls after it.
        try {
            com.jiguang.JiguangSdk.getInstance().init(this)
            JPushInterface.getRegistrationID(this)
            JPushInterface.setDebugMode(false)
            JPushInterface.init(applicationContext)
        } catch (e: Exception) {
            Log.e("TAG", "JPush init error: ${e.message}", e)
        }
    }

    override fun getBaseUrl(): String {
        return ApiConfig.getWebHost()
    }

    override fun getApiUrl(): String {
        return PACKAGE_NAME
    }

    /**
     * Cookie keys are the host list from ApiConfig.
     */
    override fun getCookieKey(): Array<String> {
        return ApiConfig.getHostList()
    }

    fun getvHandler(): VibrateHelper? {
        return vibrateHelper
    }

    fun getProcessName(context: Context?): String? {
        return null
    }
    /**
     * If UserInfoRepo returns an empty id, the lookup repeats on the next event.
     */
    fun umengBuriedPointEvent(eventName: String?, params: Map<String, Any>?) {
        Log.e("TAG", "umengBuriedPointEvent: " + eventName)
        if (TextUtils.isEmpty(userId)) {
            userId = UserInfoRepo.getInstance(this).userId
        }
        // Copying into a new map leaves the caller's map untouched, and userId overwrites any
        // userId key in params.
        val eventParams: MutableMap<String, Any> = HashMap()
        if (params != null) {
            eventParams.putAll(params)
        }
        eventParams["userId"] = userId
        MobclickAgent.onEventObject(this, eventName, eventParams)
    }

    companion object {
        /**
         * onCreate sets this to true in the main process.
         */
        var enabled: Boolean = true
        // 本次进程是否展示开屏广告
        var showAd: Boolean = true
        const val WX_KEY = "YOUR_WX_APP_SECRET"
        const val WX_APP_ID = "YOUR_WX_APP_ID"
        /**
         * Returned by getApiUrl.
         */
        private const val PACKAGE_NAME = "com.ellatro"
    }
}
