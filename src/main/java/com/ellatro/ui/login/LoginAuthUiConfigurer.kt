/*
 * Styles the login authorization page through a UMAuthUIConfig builder, taking the package name,
 * strings and colors from the given LoginActivity.
 */
package com.ellatro.ui.login

import com.ellatro.R
import com.ellatro.utils.ApiConfig
import com.umeng.umverify.view.UMAuthUIConfig

class LoginAuthUiConfigurer(private val activity: LoginActivity) : (UMAuthUIConfig.Builder) -> Unit {
    fun configure(builder: UMAuthUIConfig.Builder) {
        // The setters chain, so each one returns the builder. The number, slogan and
        // switch-account texts share R.color.color2, and the offsets are fixed values. Both
        // agreement titles wrap the app name in 《》 and take their URLs from ApiConfig.
        builder.setNavHidden(true)
            .setPackageName(activity.getPackageName())
            .setStatusBarHidden(true)
            .setNumberColor(activity.getResources().getColor(R.color.color2))
            .setNumFieldOffsetY_B(260)
            .setSloganTextColor(activity.getResources().getColor(R.color.color2))
            .setSloganTextSize(15)
            .setSloganOffsetY_B(320)
            .setLogBtnHeight(43)
            .setLogBtnTextSize(15)
            .setLogBtnOffsetY_B(200)
            .setSwitchAccText(activity.getString(R.string.switch_other_account))
            .setSwitchAccTextColor(activity.getResources().getColor(R.color.color2))
            .setSwitchAccTextSize(12)
            .setSwitchOffsetY_B(150)
            .setAppPrivacyOne("《" + activity.getString(R.string.app_name) + "服务协议》", ApiConfig.getServiceProtocolUrl())
            .setAppPrivacyTwo("《" + activity.getString(R.string.app_name) + "隐私政策》", ApiConfig.getPrivacyProtocolUrl())
    }

    /**
     * Forwards to configure, so the instance can be passed wherever a function taking the builder
     * is expected.
     */
    override fun invoke(builder: UMAuthUIConfig.Builder) = configure(builder)
}
