/*
 * Runs the login screen and funnels its login routes into one exit. initContent2 binds the layout
 * to LoginModel and observes its login, WeChat-bind, one-tap and password results; a success from
 * any of them calls finishLogin, which saves the user, sets the push alias, syncs cookies, returns
 * RESULT_OK and finishes. Certain failure flags instead open RegisterActivity under request code
 * 100, and onActivityResult treats an OK for that code as a finished login. ClickHandler turns
 * layout clicks into model calls. onStart clears the push alias and tags that finishLogin sets
 * again.
 */
package com.ellatro.ui.login

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.dorriza.base.buriedPoint.BuriedPoint
import com.dorriza.base.network.api.QueryParams
import com.dorriza.base.repo.Status
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.utils.CookieUtils
import com.dorriza.base.utils.CountdownButtonHelper
import com.dorriza.umeng.metaData
import com.dorriza.umeng.login.SingleLogin
import com.dorriza.umeng.login.UmengLoginHelper
import com.jiguang.JiguangSdk
import com.ellatro.App
import com.ellatro.R
import com.ellatro.databinding.ActivityLoginBinding
import com.ellatro.model.CountryCode
import com.ellatro.model.UserProfile
import com.ellatro.ui.login.cityCodeChoose.CityCodeChooseActivity
import com.ellatro.ui.login.forget.ForgetActivity
import com.ellatro.ui.login.register.RegisterActivity
import com.ellatro.utils.WebNavigator
import com.ellatro.utils.WechatLoginHelper
import com.ellatro.utils.setProtocolText
import java.lang.ref.SoftReference

class LoginActivity : BaseActivity<LoginModel>() {
    private var binding: ActivityLoginBinding? = null
    /**
     * Assigned only in obtainViewModel; initContent2 and the handlers dereference it with !!, so
     * they rely on obtainViewModel having run first.
     */
    private var viewModel: LoginModel? = null
    private var countdownButton: CountdownButtonHelper? = null
    private var thirdPartyLogin: WechatLoginHelper? = null
    private var protocolPrefs: SharedPreferences? = null

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }

        @JvmStatic
        fun startForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, LoginActivity::class.java), requestCode)
        }
    }

    override fun getTitleText(): String? {
        return null
    }

    override fun initContent2(parent: ViewGroup, savedInstanceState: Bundle?) {
        protocolPrefs = getSharedPreferences("protocol", MODE_PRIVATE)
        // The one-tap login page and its result observer are registered before the layout is
        // inflated.
        initUmengLogin()

        // This entry animation is mirrored by the exit animation in finish.
        overridePendingTransition(R.anim.popup_bottom_in, R.anim.push_alpha)
        binding = inflateBinding(parent, R.layout.activity_login)
        binding?.setLoginModel(viewModel)
        binding?.stateHolder = viewModel!!.loginMode
        binding?.loginCallback = ClickHandler(this)
        thirdPartyLogin = WechatLoginHelper(this)
        // The callback receives the second value of the tapped pair, so "service" opens the
        // service rule and any other key, here "private", opens the privacy rule.
        setProtocolText(
            binding!!.protocol1Text,
            getString(R.string.loginProtocol),
            resources.getColor(R.color.colorPrimary),
            false,
            { key -> if (key == "service") WebNavigator.openServiceRule(this, viewModel) else WebNavigator.openPrivacyRule(this, viewModel) },
            Pair(getString(R.string.serviceProtocolText), "service"),
            Pair(getString(R.string.privateProtocol), "private")
        )
        // State 1 means the verification code is being sent
        countdownButton = CountdownButtonHelper(binding!!.smsCodeText, "login", "发送中（%d）") { state, _ ->
            binding!!.setSmsState(state == 1)
        }
        // The countdown starts only when sending the SMS code succeeds; null, loading and error
        // emissions leave the button untouched.
        viewModel!!.observeSendCode().observe(this) {
            resource ->
            if (resource == null)
                return@observe
            if (resource.status == Status.SUCCESS) {
                countdownButton!!.start()
            }
        }

        // The WeChat result goes to the model, whose handleWechatResult feeds the bind result
        // observed below, while the raw data stays in resultData for the register fallback.
        thirdPartyLogin!!.getResultLiveData().observe(this) { wechatUserInfo ->
            viewModel!!.handleWechatResult(wechatUserInfo)
        }
        viewModel!!.observeWechatBind().observe(this) { r ->
            if (r == null) return@observe
            // LOADING shows the spinner and returns early; every other status hides it before
            // branching.
            if (r.status == Status.LOADING) {
                showLoading()
                return@observe
            }
            hideLoading()
            if (r.status == Status.SUCCESS) {
                // The flag is set before finishLogin, so it is already true when saveUser runs.
                viewModel!!.isWechatLogin = true
                finishLogin(r.data!!)
                hideLoading()
            } else if (r.status == Status.ERROR) {
                hideLoading()
                // On ERROR with flag 20006, the WeChat avatar, gender, nickname, open_id and
                // union_id are serialized to JSON under "param" and sent to RegisterActivity with
                // request code 100.
                if (r.flags == 20006) {
                   toPageForResult(RegisterActivity::class.java, Bundle().also {
                       it.putString("param", Gson().toJson(QueryParams()
                           .put("avatar", WechatLoginHelper.getIconUrl(thirdPartyLogin!!.resultData))
                           .put("gender", WechatLoginHelper.getGender(thirdPartyLogin!!.resultData))
                           .put("nickname", WechatLoginHelper.getUserName(thirdPartyLogin!!.resultData))
                           .put("open_id", WechatLoginHelper.getOpenId(thirdPartyLogin!!.resultData))
                           .put("union_id", WechatLoginHelper.getUnionId(thirdPartyLogin!!.resultData))
                           .params
                       )
                       )
                   }, 100)
                }
            }
        }
        viewModel!!.observeLoginResult().observe(this) { r ->
            if (r == null) return@observe
            // A non-success with flag 20001 opens RegisterActivity with the typed phone as the
            // "phone" extra; other failures are not handled here.
            if (r.status == Status.SUCCESS) finishLogin(r.data!!) else if (r.flags == 20001) {
                toPageForResult(RegisterActivity::class.java, Bundle().apply {
                    this.putString("phone", binding?.phoneEdit?.text.toString())
                }, 100)
            }
        }
        // Fed by submitThirdPartyLogin from the one-tap callback in initUmengLogin; only SUCCESS
        // is acted on.
        viewModel!!.observeThirdPartyLogin().observe(this) { r ->
            if (r.status == Status.SUCCESS) finishLogin(r.data!!)
        }
        // Any non-null profile counts as a finished password login; there is no status to check.
        viewModel!!.observePasswordLogin().observe(this) { data ->
            if (data == null) {
                return@observe
            }

            finishLogin(data)
        }
    }

    override fun finish(){
        // Every exit, including the back key, onCancel and finishLogin, passes through here, so
        // sign-in is reported each time.
        viewModel!!.reportSignIn()
        super.finish()
        overridePendingTransition(R.anim.push_alpha, R.anim.popup_bottom_out)
    }

    /**
     * Saves the user, binds push with the user id, syncs auth cookies, marks the result OK, stops
     * the SMS countdown and sends the tracking event before finishing.
     */
    private fun finishLogin(user: UserProfile) {
        (baseApplication as App).initThreadLib()
        viewModel!!.saveUser(user)
        bindPushAlias(user.userId)
        CookieUtils.syncAuthCookies(this)
        setResult(Activity.RESULT_OK)
        countdownButton!!.stop()
        BuriedPoint.tracker.send(R.id.__register)
        finish()
    }

    private fun bindPushAlias(userId: String) {
        //绑定极光推送别名
        JiguangSdk.getInstance().setAlias(2, userId)

        //极光推送 设置标签
        viewModel!!.historyAccounts.observe(this) {
            // Tags are refreshed on every emission of historyAccounts while this activity observes
            // it, not just once.
            JPushTagsUpdater.updateTags(it)
        }

    }

    /**
     * Configures the one-tap login page while this activity's lifecycle lasts, then starts
     * UmengLoginHelper and reads each result Bundle by its "type" and "code".
     */
    fun initUmengLogin() {
        SingleLogin.bindToLifecycle(this) { login, helper ->
            helper?.let {

                // BackButtonStyler wires the layout's back view to close the one-tap page.
                with(login) { it.addXmlLayoutConfig(R.layout.activity_single_login, BackButtonStyler) }
                with(login) { it.configureAuthUI(LoginAuthUiConfigurer(this@LoginActivity)) }

                it.setUIClickListener { code, _, _ ->
                    if (code == "700001") {
                        runOnUiThread {
                            SingleLogin.quitLoginPage()
                        }
                    }
                }

            }
        }
        UmengLoginHelper().startLogin(this, true)
            .observe(this) {
                val type = it.getString("type")
                when (type) {
                    "umeng" -> {
                        if (it.getString("code") == "600000") {// 一键登录回调
                            // A missing UMENG_APPKEY becomes an empty string, and token and
                            // verifyId default to empty, so submitThirdPartyLogin always gets
                            // non-null strings.
                            val key = this.metaData.getString("UMENG_APPKEY") ?: ""
                            val token = it.getString("token", "")
                            val verifyId = it.getString("verifyId", "")
                            viewModel?.submitThirdPartyLogin(key, token, verifyId)

                        }
                    }
                }
            }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Request 100 covers the Register and Forget pages, including the WeChat register
            // path; an OK from them syncs cookies and finishes this activity with OK too.
            if (requestCode == 100) {
                CookieUtils.syncAuthCookies(this)
                setResult(Activity.RESULT_OK)
                finish()
            }
            if (data != null) {
                // Request 1000 is the country picker: its countryCode extra is parsed as
                // CountryCode JSON and its code is stored in the model state.
                if (requestCode == 1000) {
                    Gson().fromJson(data.getStringExtra("countryCode"), CountryCode::class.java).let {
                        viewModel!!.state.countryCode.set(it.code)
                    }
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key always goes through finish, so reportSignIn and the exit animation run, and
        // the event is consumed.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStart() {
        super.onStart()
        //清除推送别名
        JiguangSdk.getInstance().setAlias(3, "")

        //清除推送标签
        JiguangSdk.getInstance().setTags(4, HashSet())
    }

    override fun obtainViewModel(): LoginModel {
        return ViewModelProviders.of(this).get(LoginModel::class.java).also {
            viewModel = it
        }
    }

    class ClickHandler(activity: LoginActivity) {
        /**
         * Each handler dereferences this reference with !!, so it assumes the activity is still
         * reachable.
         */
        private val activityRef = SoftReference(activity)

        fun onAgreementToggled(view: View?, changed: Boolean) {
            val activity = activityRef.get()!!
            val viewModel = activity.viewModel!!
            // agreementChecked receives the negation of the passed flag, and then the app's thread
            // library is initialized.
            viewModel.agreementChecked.set(!changed)

            (activityRef.get()!!.baseApplication as App).initThreadLib()
        }

        fun onUserAgreementClick(view: View?) {
            WebNavigator.openPrivacyRule(activityRef.get(), activityRef.get()!!.viewModel)
        }

        fun onServiceAgreementClick(view: View?) {
            WebNavigator.openServiceRule(activityRef.get(), activityRef.get()!!.viewModel)
        }

        fun onLoginClick(view: View?) {
            // Sends an SMS code; the countdown starts from the observer in initContent2 once
            // sending succeeds.
            activityRef.get()!!
                .viewModel!!.sendSmsCode()
        }

        fun onQuickLoginClick(view: View?) {
            // The result arrives through observeLoginResult in initContent2.
            activityRef.get()!!.viewModel!!.login()
        }

        fun onThirdPartyLoginClick(view: View?) {
            val activity = activityRef.get()!!
            // WeChat login is blocked with a toast until the agreement is checked; only then are
            // the tracking event and the WeChat flow started.
            if (!activity.viewModel!!.agreementChecked.get()) {
                activity.showToast("请阅读并勾选同意下方协议")
                return
            }
            BuriedPoint.tracker.send(R.id.kLogInThirdPartyEventId)
            activityRef.get()!!.thirdPartyLogin!!.login()
        }

        fun onCountryCodeClick(view: View?) {
            // The picked code returns through onActivityResult under request code 1000.
            activityRef.get()!!.toPageForResult(CityCodeChooseActivity::class.java, 1000)
        }

        fun onForgetClick(view: View?) {
            val bundle = Bundle()
            val activity = activityRef.get()!!
            bundle.putString("phone", activity.binding!!.phoneEdit.text.toString())
            bundle.putString("countryCode", activity.viewModel!!.state.countryCode.get())
            // Request code 100 lets an OK result from ForgetActivity finish this login as well.
            activity.toPageForResult(ForgetActivity::class.java, bundle, 100)
        }

        fun onRegisterClick(view: View?) {
            val bundle = Bundle()
            val activity = activityRef.get()!!
            bundle.putString("phone", activity.binding!!.phoneEdit.text.toString())
            bundle.putString("countryCode", activity.viewModel!!.state.countryCode.get())
            // Same extras as onForgetClick, with RegisterActivity as the target.
            activity.toPageForResult(RegisterActivity::class.java, bundle, 100)
        }

        fun onCancel(view: View?) {
            activityRef.get()!!.finish()
        }
    }
}
