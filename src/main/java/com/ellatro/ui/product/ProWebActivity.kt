/*
 * Shows a server-provided web page in a WebView for the order action passed in the intent extras,
 * and returns RESULT_OK when the user leaves from a finishing page. The static starters put title,
 * type, userId and orderId into the intent. initContent2 copies these into ProWebModel, installs
 * the WebView clients, the back handler and a JavaScript bridge, then calls observeRequestUrl,
 * which loads the URL the model produces and records it as the start URL. A page's file-chooser
 * callback waits in filePathCallback until imageResult answers it, either from the picture picker
 * or from onResultReceived. Every link goes through handleUrl, and every resource request is
 * logged through logs.
 */
package com.ellatro.ui.product

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.dorriza.base.buriedPoint.BuriedPoint
import com.dorriza.base.ui.activies.BaseActivity
import com.ellatro.R
import com.ellatro.components.pictureSelect.PicSourceOptions
import com.ellatro.components.pictureSelect.launchPicSelectFromActivity
import com.ellatro.databinding.ActivityProductWebBinding
import com.ellatro.model.LogPrinter

class ProWebActivity: BaseActivity<ProWebModel>() {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, title: String, type: String, userId: String, orderId: String? = null) {
            val intent = Intent(context, ProWebActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("type", type)
            intent.putExtra("userId", userId)
            // A null orderId is still stored as an extra, and initContent2 turns it into an empty
            // string.
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }

        @JvmStatic
        @JvmOverloads
        fun startForResult(fragment: Fragment, title: String, type: String, userId: String, orderId: String? = null) {
            val intent = Intent(fragment.requireContext(), ProWebActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("type", type)
            intent.putExtra("userId", userId)
            intent.putExtra("orderId", orderId)
            // Request code 100 goes through the fragment, so the RESULT_OK set by finishWithResult
            // arrives in that fragment's result callback.
            fragment.startActivityForResult(intent, 100)
        }

        /**
         * Used only for the non-image system chooser and matched again in onResultReceived.
         */
        private const val FILE_CHOOSER_REQUEST_CODE = 0x112
    }

    override fun getTitleText() = intent.getStringExtra("title") ?: ""

    /**
     * Lazy, so obtainViewModel and initContent2 share the same provider-held instance.
     */
    val model: ProWebModel by lazy { ViewModelProviders.of(this)[ProWebModel::class.java] }

    override fun obtainViewModel(): ProWebModel = model

    override fun onResultReceived(requestCode: Int, data: Intent) {
        super.onResultReceived(requestCode, data)
        // Other request codes are ignored here; a null data.data makes imageResult answer the page
        // with null.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            val uri = data.data
            imageResult(uri)
        }
    }

    var web: WebView? = null
    /**
     * Built on the first image chooser, after model.chooserMimeType is set, so the permissions
     * follow that chooser's type; because lazy runs once, later choosers reuse these options.
     */
    private val picker by lazy {
        launchPicSelectFromActivity {
            permissions = PicSourceOptions.getMediaTypes(model.chooserMimeType)
            enableFlagOne()
            this@ProWebActivity.observeUri {
                imageResult(it)
            }
        }
    }

    /**
     * Holds at most one pending page callback, and imageResult clears it before answering, so no
     * callback is answered twice.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    override fun initContent2(parent: ViewGroup, savedInstanceState: Bundle?) {
        val binding: ActivityProductWebBinding = inflateBinding(parent, R.layout.activity_product_web)
        // Missing extras become empty strings, and an unknown action matches none of the tracking
        // events below.
        model.action = intent.getStringExtra("type") ?: ""
        model.userId = intent.getStringExtra("userId") ?: ""
        model.orderId = intent.getStringExtra("orderId") ?: ""

        val webView = binding.content
        web = webView
        when (model.action) {
            "getSignUrl" -> BuriedPoint.send(-1, "Event_Order_SignNow")
            "getReSignUrl" -> BuriedPoint.send(-1, "Event_Order_ContinueSign")
            "getPayUrl" -> BuriedPoint.send(-1, "Event_RedBook_Purchase")
            "getContinuePayUrl" -> BuriedPoint.send(-1, "Event_Order_ContinuePay")
        }
        webView.webChromeClient = object : WebChromeClient() {
            // Returning true commits this activity to calling the callback eventually,
            // through imageResult or the catch below; otherwise the page gets no answer.
            override fun onShowFileChooser(webView: WebView?, callback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
                //此处调用图片选择器

                filePathCallback = callback
                val intent = fileChooserParams.createIntent()
                val title = fileChooserParams.title
                val type = intent.type ?: ""
                model.chooserMimeType = type
                if (type.contains("image")) {
                    picker()
                } else {
                    try {
                        startActivityForResult(Intent.createChooser(intent, title), FILE_CHOOSER_REQUEST_CODE)
                    } catch (e: Exception) {
                        // With no app able to handle the chooser, the page is answered with null
                        // at once instead of waiting forever.
                        filePathCallback?.onReceiveValue(null)
                        filePathCallback = null
                    }
                }
                return true  //返回true 告诉系统我们自己接管。
            }
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if(url!=null){
                    val title = view?.title ?: ""
                    // An empty title is contained in every URL, so a blank title or one equal to
                    // the URL leaves the intent title in the bar.
                    if (!url.contains(title)) {
                        navBar.setTitle(view?.title)
                    }
                }

            }

            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {
                logRequest(request)
                // Returning the default response, after logging, lets the WebView fetch the
                // resource itself.
                return super.shouldInterceptRequest(view, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // A null URL becomes "", which handleUrl answers with false, so the WebView loads
                // it normally.
                return handleUrl(view, request.url?.toString() ?: "")
            }
        }

        val back = interceptBackPressedWithOwner(this) {
            val currentUrl = webView.url ?: ""
            val startUrl = model.url

            Log.e("TAG", "back: $currentUrl")
            when {
                // Reaching the first URL from observeRequestUrl means there is no earlier page of
                // this flow to go back to.
                currentUrl == startUrl ->finishWithResult(this)
                currentUrl.contains("leekRisks2/previewPdf.html") &&
                        currentUrl.contains("leekRisks2/agreements.html")-> observeRequestUrl()
                // Result pages and the hosted cashier pages close the screen with RESULT_OK
                // instead of stepping back through the payment history.
                currentUrl.contains("paymentResultJC.html") -> finishWithResult(this)
                currentUrl.contains("leekRisks2/signSuc.html") -> finishWithResult(this)
                currentUrl.startsWith("https://mcashier.test.95516.com/mobile/zh_CN/index.action") -> finishWithResult(this)
                currentUrl.startsWith("https://mobileclientgw.alipaydev.com/cashier/mobilepay.htm") -> finishWithResult(this)
                else -> webView.goBack()
            }
        }

        // Only the message "close" is acted on. JavaScript interface methods are called on a
        // WebView background thread, so back(true) is posted to the UI thread.
        webView.addJavascriptInterface(JsBridge(callback = {
            if (it == "close") {
                runOnUiThread {
                    back(true)
                }
            }
        }), "android")
        WebView.setWebContentsDebuggingEnabled(false)
        // Starts the first load and sets model.url, which the back handler compares against.
        observeRequestUrl()
    }

    private fun finishWithResult(callback: OnBackPressedCallback) {
        // Disabling first matters: otherwise onBackPressed would hand the event back to this same
        // callback instead of finishing.
        callback.isEnabled = false
        setResult(Activity.RESULT_OK)
        onBackPressed()
    }

    /**
     * 加载链接
     */
    fun observeRequestUrl() {
        // A null LiveData loads nothing. Each call adds a new observer tied to this activity.
        val load = model.load()
        load?.observe(this) {
            if (it != null && it.data != null) {
                // flags 0 with data loads the page and makes it the start URL. Null data with
                // flags 9 finishes without a result. Any other combination is ignored.
                if (it.flags == 0) {
                    Log.e("TAG", "requestUrlAndLoad: ${it.flags} -- ${it.data}")
                    web?.loadUrl(it.data.toString())
                    model.url = it.data.toString()
                    Log.e("TAG", "onCreateContentView: \n ${it.data}")

                }
            } else if (it != null && it.flags == 9) {
                finish()
            }
        }

    }

    /**
     * 选择图片结果
     */
    fun imageResult(uri: Uri?) {
        // With no pending callback, a late picker result is dropped.
        val filePathCallback = this.filePathCallback ?: return
        this.filePathCallback = null
        if (uri != null) {
            filePathCallback.onReceiveValue(arrayOf(uri))
        } else {
            filePathCallback.onReceiveValue(null)
        }
    }

    /**
     * Per-activity flag, so the redirect page below is injected at most once.
     */
    var firstVisitWXH5PayUrl = true

    private fun handleUrl(view: WebView, url: String): Boolean {
        // Returning false hands an empty URL back to the WebView.
        if (url.isEmpty()) return false
        // The weixin scheme is handed to an external app, with a toast when none can open it. True
        // stops the WebView from trying to load it.
        if (url.startsWith("weixin://")) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            } catch (e: Exception) { //打开失败捕获异常
                showToast ("该手机没有安装微信")
            }
            return true
        } else if (url.startsWith("alipays://") || url.startsWith("alipay")) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            } catch (e: Exception) { //打开失败捕获异常

            }
            return true
        } else if (url.startsWith("http") || url.startsWith("https")) {
            if (url.contains("wx.tenpay.com")) {
                //判断是否为微信支付，是的话特殊处理
                if (("4.4.3" == Build.VERSION.RELEASE || "4.4.4" == Build.VERSION.RELEASE)) {
                    if (firstVisitWXH5PayUrl) {
                        val baseURL = "https://testwxpay.example"
                        view.loadDataWithBaseURL(baseURL, "<script>window.location.href=\"$url\";</script>", "text/html", "utf-8", null)
                        firstVisitWXH5PayUrl = false
                    }
                    return false
                } else {
                    // Elsewhere the pay URL is loaded with an explicit Referer header. True stops
                    // the WebView from loading it a second time without that header.
                    val extraHeaders: MutableMap<String, String> = HashMap(1)
                    extraHeaders["Referer"] = "https://testwxpay.example"
                    view.loadUrl(url, extraHeaders)
                    return true
                }
            } else {
                return false
            }
        } else {
            // Any other scheme is swallowed, because true stops the WebView from loading it.
            return true
        }
    }

    fun logs(tag: String = "", msg: LogPrinter.() -> Unit) {
        // Locking on the Log class keeps the framed blocks from concurrent callers of logs from
        // interleaving. Request logging runs off the main thread.
        synchronized(Log::class.java) {
            val tag  = if (tag.isEmpty()) {
                "TAG"
            } else {
                tag
            }
            Log.d(tag, "\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550")
            msg(LogPrinter(tag))
            Log.d(tag, "\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550")
        }
    }

    private fun logRequest(resourceRequest: WebResourceRequest) {
        logs("productTAG") {
            // Writes one line for method and URL, the redirect flag on API 24 and later, and then
            // one line per request header.
            line("${resourceRequest.method}:${resourceRequest.url}")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                line("isRedirect:${resourceRequest.isRedirect}")
            }
            resourceRequest.requestHeaders?.forEach {
                line("${it.key}:${it.value}")
            }
        }
    }

}
