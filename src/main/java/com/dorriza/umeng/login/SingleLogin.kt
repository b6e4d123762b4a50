/*
 * Runs a one-tap phone-number login through UMVerifyHelper as a process-wide singleton. A screen
 * calls loginWithActivity or loginWithFragment, which stores the token callback with its lifecycle
 * owner. It then creates the helper (secret from manifest meta-data, page acceleration started)
 * and/or calls requestToken, which runs the config body registered by bindToLifecycle before
 * asking for the token. The SDK answers through TokenResultListener, which parses the JSON into
 * UMTokenRet, acts on some codes via dispatchTokenCode and hands the result and verify id to the
 * stored callback. The extension functions build view, XML and UI configs on a helper, such as the
 * one the config body receives.
 */
package com.dorriza.umeng.login

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.gson.reflect.TypeToken
import com.dorriza.umeng.gson
import com.dorriza.umeng.metaData
import com.dorriza.umeng.observeLifecycle
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.umeng.umverify.view.UMAbstractPnsViewDelegate
import com.umeng.umverify.view.UMAuthRegisterViewConfig
import com.umeng.umverify.view.UMAuthRegisterXmlConfig
import com.umeng.umverify.view.UMAuthUIConfig
import java.lang.ref.SoftReference
import java.lang.reflect.ParameterizedType

object SingleLogin {
    //是否加速
    private var isAccelerated = false

    //配置实现类
    private var configBody: ((SingleLogin, UMVerifyHelper?) -> Unit)? = null

    //回调实现类
    private var tokenCallback: ((Pair<UMTokenRet?, String>) -> Unit)? = null

    //回调所属的生命周期
    private var callbackOwner: LifecycleOwner? = null

    /**
     * 注册lifecycle
     */
    @JvmStatic
    fun bindToLifecycle(
        owner: LifecycleOwner,
        configBody: (SingleLogin, UMVerifyHelper?) -> Unit
    ) {
        // Only one config body is held, and a later bind replaces it. The owner's ON_DESTROY sets
        // it back to null while it is still the one held.
        this.configBody = configBody
        //注册 UiConfigBody清理
        owner.observeLifecycle { source, event ->
            if (event == Lifecycle.Event.ON_DESTROY && SingleLogin.configBody === configBody) {
                SingleLogin.configBody = null
            }
        }
    }

    /**
     * Holds the helper created last. Every SDK call goes through get(), so when the reference is
     * unset or its referent has been collected, the call is skipped rather than failing.
     */
    private var cachedHelperRef: SoftReference<UMVerifyHelper>? = null


    /**
     * A null result or null code returns early; codes not listed, as well as 600001 and 600024, do
     * nothing.
     */
    private fun dispatchTokenCode(ret: UMTokenRet?) {
        //获取返回码
        val returnCode = ret?.code ?: return
        when (returnCode) {
            "600001" -> {
            }
            //code-600015，隐藏验证loading
            "600015" -> cachedHelperRef?.get()?.hideLoginLoading()
            "600024" -> {
            }
            //code-700000，关闭登录页
            "700000" -> quitLoginPage()
        }
    }

    //创建Helper
    private fun createHelper(context: Context) {

        // Both listeners keep this context, used later for getVerifyId and for the requestToken
        // that follows pre-login success.
        val tokenResultListener = TokenResultListener(context)
        val preLoginResultListener = PreLoginResultListener(context)

        val umVerifyHelper =
            UMVerifyHelper.getInstance(
                context,
                tokenResultListener
            )

        // Replaces any earlier reference, so every later call acts on this helper.
        cachedHelperRef = SoftReference(umVerifyHelper)

        cachedHelperRef?.get()?.let {
            val securityKey = context.metaData.getString("umengVerifySecret") ?: ""
            it.setAuthSDKInfo(
                securityKey
            )
            // The pre-login outcome arrives at preLoginResultListener; in accelerated mode its
            // success is what triggers the token request.
            it.accelerateLoginPage(300000, preLoginResultListener)
            it.setLoggerEnable(true)
        }
    }

    private fun startLogin(
        activity: FragmentActivity? = null,
        fragment: Fragment? = null,
        context: Context,
        callback: (Pair<UMTokenRet?, String>) -> Unit
    ) {
        tokenCallback = callback
        // If both are given, the activity wins. A new login overwrites the callback and owner of
        // any earlier one.
        callbackOwner = activity ?: fragment
        //绑定生命周期
        activity?.let {
            // Each login adds another observer, but the handler clears only when the destroyed
            // source is still the current owner, so an older screen's destroy leaves a newer
            // callback in place.
            it.observeLifecycle(ClearActivityCallbackOnDestroy)
        }
        fragment?.let {
            it.observeLifecycle(ClearFragmentCallbackOnDestroy)
        }

        // With acceleration on, the first login only creates the helper, and its pre-login success
        // then calls requestToken. Later logins reuse the cached reference and request a token at
        // once. With acceleration off, a new helper is created on every call and a token is
        // requested at once.
        if (isAccelerated) {
            if (cachedHelperRef == null) {
                createHelper(context)
            } else {
                requestToken(context)
            }
        } else {
            createHelper(context)
            requestToken(context)
        }
    }

    private object ClearActivityCallbackOnDestroy : (LifecycleOwner, Lifecycle.Event) -> Unit {
        override fun invoke(
            source: LifecycleOwner,
            event: Lifecycle.Event
        ) {
            if (event == Lifecycle.Event.ON_DESTROY && source === callbackOwner) {
                tokenCallback = null
                callbackOwner = null
            }
        }
    }

    private object ClearFragmentCallbackOnDestroy : (LifecycleOwner, Lifecycle.Event) -> Unit {
        override fun invoke(
            source: LifecycleOwner,
            event: Lifecycle.Event
        ) {
            if (event == Lifecycle.Event.ON_DESTROY && source === callbackOwner) {
                tokenCallback = null
                callbackOwner = null
            }
        }
    }


    /**
     * 登录-Fragment
     *
     * @param tokenCallBack (Pair<UMTokenRet?, String>) -> Unit
     */
    fun loginWithFragment(
        fragment: Fragment,
        tokenCallBack: ((Pair<UMTokenRet?, String>) -> Unit)
    ) {
        // requireContext throws IllegalStateException when the fragment is not attached, so the
        // login must start while it is.
        val context = fragment.requireContext()
        startLogin(fragment = fragment, context = context, callback = tokenCallBack)
    }

    /**
     * 登录-Activity
     *
     * @param tokenCallBack (Pair<UMTokenRet?, String>) -> Unit
     */
    fun loginWithActivity(
        activity: FragmentActivity,
        tokenCallBack: ((Pair<UMTokenRet?, String>) -> Unit)
    ) {
        startLogin(activity = activity, context = activity, callback = tokenCallBack)
    }


    //关闭登录
    fun quitLoginPage() {
        // Loading is hidden before the page closes; both steps are no-ops without a live helper.
        hideLoading()
        cachedHelperRef?.get()?.quitLoginPage()
    }

    //隐藏loading
    fun hideLoading() {
        cachedHelperRef?.get()?.hideLoginLoading()
    }

    ///释放资源
    fun releaseListeners() {
        // Each step re-reads the reference, so a helper collected partway through turns the
        // remaining calls into no-ops.
        cachedHelperRef?.get()?.setAuthListener(
            null
        )
        cachedHelperRef?.get()?.setUIClickListener(
            null
        )
        cachedHelperRef?.get()?.removeAuthRegisterViewConfig()
        cachedHelperRef?.get()?.removeAuthRegisterXmlConfig()
        cachedHelperRef?.get()?.releasePreLoginResultListener()
    }

    //设置是否加速
    fun setAccelerate(accelerate: Boolean = true) {
        // Only read by startLogin and the pre-login listener, so a change applies from the next
        // login or pre-login result.
        isAccelerated = accelerate
    }

    /**
     * The config body runs after the environment check and before getLoginToken, so the UI and
     * views it registers are in place when the token page opens. The timeout defaults to 5000 and
     * is passed straight to getLoginToken.
     */
    fun requestToken(context: Context, timeout: Int = 5000) {
        cachedHelperRef?.get()?.checkEnvAvailable(2)
        configBody?.invoke(this, cachedHelperRef?.get())
        cachedHelperRef?.get()?.getLoginToken(context, timeout)
    }

    //创建TokenResultListener
    private class TokenResultListener(private val context: Context) : UMTokenResultListener {
        /**
         * TypeToken subclasses that capture UMTokenRet; the success and failure paths each use
         * their own.
         */
        class SuccessTokenRetType : TypeToken<UMTokenRet>()
        class FailedTokenRetType : TypeToken<UMTokenRet>()

        override fun onTokenSuccess(resultJson: String?) {
            val gson = com.dorriza.umeng.gson

            val tokenRet: UMTokenRet? =
                if (resultJson == null) null else {
                    // UMTokenRet is not generic, so the token's type is a plain Class and the cast
                    // gives null. The null check then sends parsing to fromJson with
                    // UMTokenRet::class.java.
                    val type = (SuccessTokenRetType().type as? ParameterizedType)
                    if (type?.actualTypeArguments?.isEmpty() != false) {
                        gson.fromJson(
                            resultJson,
                            UMTokenRet::class.java
                        )
                    } else gson.fromJson(
                        resultJson,
                        type
                    )
                }

            /**
             * Code-driven page actions run before the caller's callback sees the result. Without a
             * live helper the verify id falls back to an empty string.
             */
            dispatchTokenCode(tokenRet)

            val verifyId = cachedHelperRef?.get()?.getVerifyId(context) ?: ""

            tokenCallback?.invoke(tokenRet to verifyId)

            when (tokenRet?.code) {
                "600000" -> {
                    // 成功
                }
                else -> {
                    // 失败
                }
            }
        }

        override fun onTokenFailed(resultJson: String?) {
            val gson = com.dorriza.umeng.gson
            val tokenRet: UMTokenRet? = if (resultJson == null) null else {
                val type = (FailedTokenRetType().type as? ParameterizedType)
                if (type?.actualTypeArguments?.isEmpty() != false) {
                    gson.fromJson(
                        resultJson,
                        UMTokenRet::class.java
                    )
                } else gson.fromJson(
                    resultJson,
                    type
                )
            }

            val verifyId = cachedHelperRef?.get()?.getVerifyId(context) ?: ""

            // On failure the page is closed, and the callback still receives the parsed result
            // (null when the JSON was null) with the verify id.
            dispatchTokenCode(tokenRet)
            cachedHelperRef?.get()?.quitLoginPage()
            tokenCallback?.invoke(tokenRet to verifyId)
        }
    }

    //创建PreLoginResultListener
    private class PreLoginResultListener(private val context: Context) :
        UMPreLoginResultListener {
        /**
         * Only in accelerated mode does pre-login success request a token; this is how the first
         * accelerated login, which only created the helper, reaches requestToken. Pre-login
         * failure is ignored.
         */
        override fun onTokenSuccess(p0: String?) {
            //预登录成功回调
            if (isAccelerated) requestToken(context)
        }

        override fun onTokenFailed(p0: String?, p1: String?) {
        }
    }


    /**
     * 注册alone视图配置
     *
     * @param configName configName
     * @param config config
     * @receiver UMVerifyHelper
     */
    fun UMVerifyHelper.addViewConfig(
        configName: String,
        config: (UMAuthRegisterViewConfig.Builder) -> Unit
    ) {
        // The caller's lambda fills a fresh builder, whose result is registered under configName.
        val magicBuilder = UMAuthRegisterViewConfig.Builder()
        config(magicBuilder)
        this.addAuthRegistViewConfig(configName, magicBuilder.build())
    }

    /**
     * 添加XML布局，可在View对象创建完成之后做一些自定义操作
     *
     * @param layoutId 布局id
     * @param onViewCreated 可在View对象创建完成之后做一些自定义操作
     * @receiver UMVerifyHelper
     */
    fun UMVerifyHelper.addXmlLayoutConfig(
        @LayoutRes layoutId: Int,
        onViewCreated: ((View?) -> Unit)? = null
    ) {
        // The delegate forwards the SDK's view-created hook to onViewCreated; with null it does
        // nothing.
        val delegate = ViewCreatedDelegate(onViewCreated)
        this.addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig.Builder().setLayout(layoutId, delegate).build())
    }

    /**
     * 配置授权页UI
     *
     * @param config config
     * @receiver UMVerifyHelper
     */
    fun UMVerifyHelper.configureAuthUI(config: (UMAuthUIConfig.Builder) -> Unit) {
        // The caller fills the builder, and create() produces the config that replaces the
        // helper's auth UI settings.
        val builder = UMAuthUIConfig.Builder()
        config(builder)
        this.setAuthUIConfig(builder.create())
    }

    private class ViewCreatedDelegate(private val onViewCreated: ((View?) -> Unit)?) :
        UMAbstractPnsViewDelegate() {
        override fun onViewCreated(view: View?) {
            onViewCreated?.invoke(view)
        }
    }


}
