/*
 * Runs the launch screen: it asks for privacy consent, checks authorization, then shows either an
 * SDK splash ad or a server-configured banner with a skip countdown, and finally opens
 * MainActivity. The launch flow starts only after both consent is stored and the auth check has
 * passed; whichever of the two completes last calls startLaunchFlow. Banner and SDK ad configs are
 * cached as JSON in the "protocol" preferences, and a cached banner also sets a timeout for the
 * next launch. Several exits compete to leave the screen (countdown end, skip, ad close, timeout),
 * and the shared launchFinished flag together with goToMainIfAgreed's consent check limits which
 * of them navigate.
 */
package com.ellatro.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import cn.admobiletop.adsuyi.ad.ADSuyiSplashAd
import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo
import cn.admobiletop.adsuyi.ad.entity.ADSuyiAdSize
import cn.admobiletop.adsuyi.ad.entity.ADSuyiExtraParams
import cn.admobiletop.adsuyi.ad.error.ADSuyiError
import cn.admobiletop.adsuyi.ad.listener.ADSuyiSplashAdListener
import com.bumptech.glide.Glide
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.delegateActivityNavBar
import com.dorriza.base.databinding.ActivityBaseBinding
import com.dorriza.base.ktx.append2
import com.dorriza.base.ktx.makeClickable
import com.dorriza.base.repo.Status
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.umeng.gson
import com.ellatro.App
import com.ellatro.R
import com.ellatro.api.manager.DynamicAuthManager
import com.dorriza.base.utils.DensityUtils
import com.ellatro.databinding.ActivityLauncherBinding
import com.ellatro.model.AdConfig
import com.ellatro.model.SplashAd
import com.ellatro.ui.dialog.ConfirmationDialog
import com.ellatro.utils.WebNavigator
import com.ellatro.work.NightModeScheduler
import kotlinx.coroutines.launch

class LauncherActivity : BaseActivity<LauncherModel>() {

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance. It is reset in initContent2
         * and set to true once a path leaves toward the main page, so later callbacks that check
         * it do nothing.
         */
        var launchFinished = false
    }

    /**
     * Holds the consent flag "isAgreePrivate" and the cached "banner" and "sdkAd" JSON strings.
     */
    val protocolSpf: SharedPreferences by lazy {
        getSharedPreferences("protocol", Context.MODE_PRIVATE)
    }

    private val navBarDelegate = delegateActivityNavBar { }

    private val viewModel: LauncherModel by lazy { ViewModelProviders.of(this).get(LauncherModel::class.java) }
    private var countDownTimer: CountDownTimer? = null
    var binding: ActivityLauncherBinding? = null
    private var privacyDialog: ConfirmationDialog? = null
    /**
     * True when the intent carried the extra "isAd". In that case navigateToMain only closes this
     * screen instead of opening MainActivity.
     */
    private var fromAdIntent = false
    /**
     * Set in requestDynamicAuthStrategy and read by the dialog's confirm handler, so the flow
     * never starts before auth has passed.
     */
    private var authPassed = false
    private var splashAd: ADSuyiSplashAd? = null
    /**
     * Set when the SDK ad reports exposure or when a banner is shown. The timeout message
     * navigates only while this is still false.
     */
    private var adExposed = false

    /**
     * The default argument is read at each call, so every caller sees the currently stored
     * consent. Without consent nothing happens and the screen waits for the dialog.
     */
    private fun goToMainIfAgreed(isAgreePrivate: Boolean = protocolSpf.getBoolean("isAgreePrivate", false)) {
        if (isAgreePrivate) {
            navigateToMain()
        }
    }

    /**
     * Has three outcomes. An ad-intent launch just finishes. When this activity is not the task
     * root, it marks the launch done and finishes without starting MainActivity. Otherwise it
     * passes target and type, both possibly null, to MainActivity as extras.
     */
    private fun navigateToMain(target: String? = null, targetType: String? = null) {
        if (fromAdIntent) {
            // 从广告进入时直接关闭，不再打开主页
            finish()
            return
        }
        if (!isTaskRoot) {
            launchFinished = true
            finish()
            return
        }
        launchFinished = true
        toPage(MainActivity::class.java,
            bundleOf(
                "target" to target,
                "type" to targetType
            ))
        finish()
    }

    override fun getTitleText(): String? {
        return null
    }


    override fun initContent2(parent: ViewGroup, savedInstanceState: Bundle?) {
        binding = inflateBinding(parent, R.layout.activity_launcher)

        // Forces light mode before the launch views are shown.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // 记住是不是从广告进来的
        fromAdIntent = intent.getBooleanExtra("isAd", false)

        NightModeScheduler(this).scheduleNightWork()
        binding?.setLauncherModel(viewModel)
        // Must be reset here because the flag is static and may still be true from an earlier
        // launch.
        launchFinished = false

        binding?.jumpDetailsText?.setOnClickListener {
            onBannerClick(it)
        }
        binding?.skipText?.setOnClickListener {
            onSkipClick(it)
        }

        // Builds the consent text with two clickable spans that open the service terms page and
        // the privacy policy page.
        val remark = "请你务必审慎阅读、充分理解\"服务协议\"和“隐私政策\"各条款，包括但不限于:\n为了向你提供内容分享等服务,我们需要收集你的设备信息、操作日志等个人信息。你可以在\"设置\"中查看、变更、删除个人信息并管理你的授权。\n你可阅读"
            .append2(getString(R.string.serviceProtocolText).makeClickable {
                WebNavigator.openServiceRule(this, viewModel)
            })
            .append2("和")
            .append2((getString(R.string.app_name) + "隐私政策").makeClickable {
                WebNavigator.openPrivacyRule(this, viewModel)
            })
            .append2("了解详细信息。如你同意，请点击同意开始接受我们的服务。")

        privacyDialog = ConfirmationDialog.newInstance()
                .also {
                    it.remarkGravity = Gravity.LEFT
                }
                .setTitle("服务协议和隐私政策")
                .setCancelText("不同意")
                .setSubmitText("同意")
                .setRemark(remark)
                .setListener(object : ConfirmationDialog.ActionListener {
                    // Stores consent and only then calls initThreadLib. If auth already passed,
                    // the flow starts here; otherwise requestDynamicAuthStrategy starts it when
                    // auth succeeds.
                    override fun onConfirm() {
                        protocolSpf.edit { putBoolean("isAgreePrivate", true) }
                        Log.e("private", "onSubmit: ${protocolSpf.getBoolean("isAgreePrivate", false)}")
                        baseApplication.initThreadLib()
                        privacyDialog?.dismiss()
                        if (authPassed) {
                            startLaunchFlow()
                        }
                    }

                    // Refusing closes the screen, and App.showAd is set to true before finishing.
                    override fun onDismiss() {
                        App.showAd = true
                        finish()
                    }
                })
        val isAgreePrivate = protocolSpf.getBoolean("isAgreePrivate", false)
        Log.e("private", "onSubmit: $isAgreePrivate")
        // Users who already agreed see no dialog.
        if (!isAgreePrivate) {
            privacyDialog?.showDialog(supportFragmentManager)
        }

        // 不论用户是否同意隐私协议，都先刷新授权策略
        requestDynamicAuthStrategy()
    }

    /**
     * 创建跳过按钮的倒计时
     */
    fun getDownTimer(time: Long) {
        // Only creates the timer; callers must start it, as showBannerAd does.
        countDownTimer = SkipCountDownTimer(time, this)
    }

    override fun initStatusBar(binding: ActivityBaseBinding?) {
        super.initStatusBar(binding)
        // Hides the bar supplied by navBarDelegate after the base status bar setup.
        nBar.hideBar()
    }

    /**
     * Cancelling the countdown and dropping pending handler messages keeps either of them from
     * navigating after destruction. The SDK ad is also released, and the application's inLauncher
     * flag is cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        timeoutHandler.removeCallbacksAndMessages(null)
        splashAd?.release()
        (application as App).inLauncher = false
    }

    override fun obtainViewModel(): LauncherModel {
        return viewModel
    }

    val nBar: Bar by navBarDelegate

    /**
     * Ticks once per second; it updates the skip label and performs the final navigation.
     */
    class SkipCountDownTimer(millisInFuture: Long, val activity: LauncherActivity) : CountDownTimer(millisInFuture, 1000) {
        override fun onFinish() {
            // The flag check keeps this from navigating a second time when onTick already reached
            // zero.
            if (!launchFinished) {
                launchFinished = true
                activity.goToMainIfAgreed()
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            // Uses integer division, so 3999 ms left shows 3, while 999 ms gives 0 and takes the
            // else branch.
            val seconds = millisUntilFinished / 1000

            if (seconds > 0) {
                // The label may have been hidden by showSplashAd, so it is made visible again on
                // the first counting tick.
                if (activity.binding?.skipText?.visibility == View.GONE) {
                    activity.binding?.skipText?.visibility = View.VISIBLE
                }
                activity.binding?.skipText?.text = activity.resources.getString(R.string.skip_button, seconds)
            } else {
                activity.binding?.skipText?.text = activity.resources.getString(R.string.skip_button, 0)
                if (!launchFinished) {
                    launchFinished = true
                    activity.goToMainIfAgreed()
                }
                // Stops further ticks. The launchFinished guard above already prevents a second
                // navigation.
                cancel()
            }
        }

    }

    /**
     * Disabling the view stops repeated taps. Setting the flag before navigating makes the timer
     * and ad callbacks skip their own navigation.
     */
    private fun onSkipClick(view: View) {
        countDownTimer?.cancel()
        view.isEnabled = false
        launchFinished = true
        goToMainIfAgreed()
    }

    private fun onBannerClick(view: View) {
        // The detail result is observed but ignored.
        viewModel.launchConfig?.launchBannerId?.let {
            viewModel.launcherManager.getDetail(it)
                .observe(this) { }
        }
        view.isEnabled = false

        // Uses the banner's target and targetType, or two nulls when there is no config. Unlike
        // goToMainIfAgreed, navigateToMain does not check consent.
        val (target, type) = viewModel.launchConfig
            ?.let { it.target to it.targetType }
            ?: (null to null)
        navigateToMain(target, type)
        launchFinished = true
        countDownTimer?.cancel()
    }

    private fun requestDynamicAuthStrategy() {
        // Runs in lifecycleScope, so it ends with the activity. On success it records the pass and
        // starts the flow if consent is already stored; otherwise onConfirm starts it later. On
        // failure the screen closes.
        lifecycleScope.launch {
            val passed = DynamicAuthManager.refreshWithRetry(this@LauncherActivity)
            if (passed) {
                authPassed = true
                if (protocolSpf.getBoolean("isAgreePrivate", false)) {
                    startLaunchFlow()
                }
            } else {
                finish()
            }
        }
    }

    private fun applySdkAdConfig(config: AdConfig) {
        // Only enable == 1 selects the SDK splash; any other value falls back to the banner.
        if (config.enable == 1) {
            showSplashAd()
        } else {
            fetchBannerThenShow()
        }
    }

    private fun showSplashAd() {
        // Without consent the SDK ad is never loaded, and the banner path is used instead.
        if (!protocolSpf.getBoolean("isAgreePrivate", false)) {
            fetchBannerThenShow()
            return
        }
        // Hides the banner views so only the SDK container is visible.
        binding?.adImage?.visibility = View.GONE
        binding?.jumpDetailsText?.visibility = View.GONE
        binding?.skipText?.visibility = View.GONE
        // The ad is full screen width and screen height minus 130 dp. For example, a 1080x2340 px
        // screen at density 3 gives 2340 − 390 = 1950, so 1080x1950 px.
        val extraParams = ADSuyiExtraParams.Builder()
            .adSize(ADSuyiAdSize(DensityUtils.getScreenWidth(), DensityUtils.getScreenHeight() -DensityUtils.dpIntToPx(130)))
            .build()

        // The ad is created once per activity; later calls find it set and do nothing.
        if (splashAd == null) {
            val adContainer = binding!!.sdkAdLayout
            val ad = ADSuyiSplashAd(this, adContainer)
            ad.setLocalExtraParams(extraParams)
            ad.setListener(object : ADSuyiSplashAdListener {
                override fun onADTick(millisUntilFinished: Long) {
                    Log.e("JcAd", "onADTick: $millisUntilFinished")
                    // The SDK countdown reaching 0 leads to main unless another path already
                    // finished.
                    if (millisUntilFinished == 0L) {
                        if (!launchFinished) goToMainIfAgreed()
                    }
                }

                override fun onAdClick(info: ADSuyiAdInfo?) {
                }

                override fun onAdClose(info: ADSuyiAdInfo?) {
                    Log.e("JcAd", "onAdClose: $info")
                    if (!launchFinished) goToMainIfAgreed()
                    ad.release()
                }

                override fun onAdExpose(info: ADSuyiAdInfo?) {
                    adExposed = true
                }

                // A failed SDK ad falls back to the server banner.
                override fun onAdFailed(error: ADSuyiError?) {
                    Log.e("JcAd", "onAdFailed: ${error?.error}")
                    fetchBannerThenShow()
                }

                override fun onAdReceive(info: ADSuyiAdInfo?) {
                    Log.e("JcAd", "onAdReceive: $info")
                    // The ad is displayed only after it is received; loadOnly below just fetches
                    // it.
                    ad.showSplash()
                }

                override fun onAdSkip(info: ADSuyiAdInfo?) {
                    Log.e("JcAd", "onAdSkip: ")
                    if (!launchFinished) goToMainIfAgreed()
                }

                override fun onReward(info: ADSuyiAdInfo?) {
                    Log.e("JcAd", "onReward: $info")
                }

            })
            ad.loadOnly("splash-ad-position-id")
            splashAd = ad
        }
    }

    /**
     * Uses a launchConfig already set, for example from the cache in startLaunchFlow; otherwise it
     * fetches one. Success with null data, or an error, goes straight to main.
     */
    private fun fetchBannerThenShow() {
        if (viewModel.launchConfig != null) {
            showBannerAd()
            return
        }
        viewModel.launcherManager.getCategories()
            .observe(this) {
                when (it.status) {
                    Status.SUCCESS -> {
                        // Clearing App.showAd makes any later startLaunchFlow in this process skip
                        // ads and go to main after 500 ms.
                        App.showAd = false
                        if (it.data == null) {
                            goToMainIfAgreed()
                            return@observe
                        }
                        viewModel.launchConfig = it.data
                        showBannerAd()
                        // The fresh config is cached for the next launch after it is shown.
                        protocolSpf.edit { putString("banner", gson.toJson(viewModel.launchConfig)) }
                    }

                    Status.ERROR -> goToMainIfAgreed()
                    Status.LOADING -> {}
                }
            }
    }

    private fun showBannerAd() {
        val config = viewModel.launchConfig ?: run {
            goToMainIfAgreed()
            return
        }
        // Marking the banner as exposed keeps the timeout posted in startLaunchFlow from cutting
        // it short.
        adExposed = true

        binding?.skipText?.visibility = View.VISIBLE
        binding?.adImage?.visibility = View.VISIBLE
        binding?.jumpDetailsText?.visibility = View.VISIBLE
        Glide.with(this).load(config.image).into(binding!!.adImage)
        // config.time is in milliseconds, the same unit used for the timeout delay. The extra
        // second means 3000 gives a 4000 ms countdown.
        getDownTimer(config.time + 1000L)
        countDownTimer?.start()
    }

    private fun observeSdkAdConfig() {
        // A null config or an error falls back to the banner; otherwise the config is applied and
        // then cached.
        viewModel.launcherManager.getList()
            .observe(this) {
                when (it.status) {
                    Status.SUCCESS -> {
                        val config = it.data
                        if (config == null) {
                            fetchBannerThenShow()
                            return@observe
                        }
                        viewModel.adConfig = config
                        applySdkAdConfig(config)
                        protocolSpf.edit { putString("sdkAd", gson.toJson(viewModel.adConfig)) }
                    }

                    Status.ERROR -> fetchBannerThenShow()
                    Status.LOADING -> {}
                }
            }
    }

    private fun observeBannerResponse() {
        // Only refreshes the cached banner JSON for the next launch. The current display uses the
        // copy loaded in startLaunchFlow or fetched by fetchBannerThenShow.
        viewModel.launcherManager.getCategories()
            .observe(this) {
                when (it.status) {
                    Status.SUCCESS -> {
                        protocolSpf.edit { putString("banner", gson.toJson(it.data)) }
                    }

                    Status.ERROR -> {}
                    Status.LOADING -> {}
                }
            }
    }

    /**
     * Both callers check consent and auth first. The cached banner becomes launchConfig; when
     * there is none, no timeout is posted.
     */
    private fun startLaunchFlow() {
        val model: SplashAd? = gson.fromJson(protocolSpf.getString("banner", ""), SplashAd::class.java)
        observeBannerResponse()
        viewModel.launchConfig = model
        viewModel.launchConfig?.let {
            // For example, a cached time of 3000 posts message 1 after 3 s. If no ad or banner has
            // been exposed by then, the handler navigates.
            timeoutHandler.sendEmptyMessageDelayed(1, it.time.toLong())
        }
        // When showAd is false, ads are skipped and the screen moves on after 500 ms with the skip
        // label hidden.
        if (App.showAd) {
            observeSdkAdConfig()
        } else {
            binding?.root?.postDelayed({
                goToMainIfAgreed()
            }, 500)
            binding?.skipText?.visibility = View.GONE
        }
    }

    /**
     * Handles only message 1, posted by startLaunchFlow. Returning true marks every message as
     * handled.
     */
    private val timeoutHandler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            1 -> {
                if (!adExposed) {
                    goToMainIfAgreed()
                }
            }
        }
        true
    }
}
