/*
 * Hosts the investment section as a WebView screen whose start URL comes from InvestmentModel,
 * with a tappable image shown instead when no URL is returned. The URL arrives either from
 * checkInvestment in loadWebPage or from the repository's tokenResult after a submit, and
 * loadCurrentUrl loads model.currentUrl, first swapping in any one-shot investmentTarget left in
 * the activity-scoped MainModel. The WebView's client keeps the page in place: intercepted links
 * open WebSimpleActivity, blob links are read back through the AndroidNativeBridge JavaScript
 * interface and shown as PDFs, and long-pressed images are saved. fileCallback is shared between
 * the chrome client's file chooser and the activity-result launcher, which answer it and then
 * clear it.
 */
package com.ellatro.ui.investment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.dorriza.base.repo.Status
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.base.utils.WebViewUtils
import com.dorriza.umeng.observeLifecycle
import com.ellatro.R
import com.ellatro.components.KeyboardHeightAdjuster
import com.dorriza.base.utils.DensityUtils
import com.ellatro.databinding.FragmentInvestmentBinding
import com.ellatro.ktx.ImageUtils
import com.ellatro.ktx.fetchContentTypeSuspend
import com.ellatro.ui.MainModel
import com.ellatro.ui.product.addBackCallback
import com.ellatro.ui.web.WebSimpleActivity
import com.ellatro.utils.BackPressExit
import kotlinx.coroutines.launch

class InvestmentFragment : BaseFragment<InvestmentModel>() {


    companion object {

        /**
         * Builds the fragment with an empty argument Bundle; no arguments are read back by the
         * code shown.
         */
        fun newInstance(): InvestmentFragment {
            val args = Bundle()
            val fragment = InvestmentFragment()
            fragment.arguments = args
            return fragment
        }

    }

    lateinit var model: InvestmentModel
    lateinit var mainModel: MainModel
    private var fileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * The fragment's own model is scoped to this fragment, while mainModel is scoped to the host
     * activity, so investmentTarget set on it by other screens is visible here.
     */
    override fun createViewModel(): InvestmentModel {
        model = ViewModelProviders.of(this).get(InvestmentModel::class.java)
        mainModel = ViewModelProviders.of(requireActivity()).get(MainModel::class.java)
        return model
    }

    lateinit var binding: FragmentInvestmentBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        KeyboardHeightAdjuster(requireActivity(), DensityUtils.dpIntToPx(55))
        binding = inflateBinding(container, R.layout.fragment_investment)
        binding.root.setPadding(0, barHelper.height, 0, 0)
        binding.model = model
        // For every product whose product_id is "investment", the image is shown and its app_bg
        // becomes remark; with several matches the last one wins. A non-empty remark later stops
        // onResume from reloading.
        model.product.observe(viewLifecycleOwner) { productList ->

            productList?.forEach {
                if (it.product_id == "investment") {
                    binding.image.visibility = View.VISIBLE
                    model.remark.set(it.app_bg)
                }
            }
        }
        binding.image.setOnClickListener {
            // Disabling the image until the dialog is dismissed keeps a quick second tap from
            // opening another dialog on top.
            binding.image.isEnabled = false
            InvestmentDialog().showDialog(childFragmentManager).withOnDismissListener {
                binding.image.isEnabled = true
            }
        }

        model.submitting.observe(viewLifecycleOwner) { isSubmitting ->
            if (isSubmitting) {
                // Resetting the flag first makes it a one-shot trigger: the re-dispatch with false
                // is ignored, so each true causes exactly one refreshTokens.
                model.submitting.value = false
                model.repository.refreshTokens()
            }
        }
        setupWebView(binding)
        // Only SUCCESS results are acted on. Empty data means there is no page, so the WebView is
        // hidden, the product list is refreshed and the image returns; otherwise the URL is stored
        // and loaded.
        model.repository.tokenResult.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            when (it.status) {
                com.dorriza.base.repo.Status.SUCCESS -> {
                    model.refreshUserId()
                    val url = it.data
                    if (url.isNullOrEmpty()) {
                        binding.web.visibility = View.GONE
                        model.repository.refreshList()
                        binding.image.visibility = View.VISIBLE
                    } else {
                        binding.image.visibility = View.GONE
                        binding.web.visibility = View.VISIBLE
                        model.currentUrl = url
                        loadCurrentUrl()
                    }
                }

                else -> {}
            }
        }
        return binding.root
    }

    /**
     * Consumes mainModel.investmentTarget once by nulling it before use, then keeps only the query
     * of the current URL. Example: currentUrl "A?token=abc" with target "B" loads "B?token=abc";
     * if currentUrl has no query, "B" is loaded as is. With no target, currentUrl loads unchanged.
     */
    fun loadCurrentUrl() {
        var url = model.currentUrl
        val target = mainModel.investmentTarget
        mainModel.investmentTarget = null
        if (target != null) {
            val parsed = url.toUri()

            url = parsed.query?.let { "${target}?$it" } ?: target
        }
        binding.web.loadUrl(url)
        startLoading()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupWebView(binding: FragmentInvestmentBinding) {
        // Back steps through the WebView history first; only when there is none does the
        // exit-on-second-press handling run.
        val backPressedCallback =
            requireActivity().onBackPressedDispatcher.addBackCallback(viewLifecycleOwner, true) {
                if (binding.web.canGoBack()) {
                    binding.web.goBack()
                } else {
                    BackPressExit.pressBackToExitWithCallback(requireActivity(), this)
                }
            }

        // Any lifecycle event other than ON_RESUME disables the callback, so it only intercepts
        // back while this view is resumed.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            backPressedCallback.isEnabled = (event == Lifecycle.Event.ON_RESUME)
        })

        // Returning true consumes every long press, including ones that are not on an image.
        binding.web.setOnLongClickListener { v ->
            val result = (v as WebView).hitTestResult
            handleImageHitTest(result)
            true
        }
        loadWebPage()
        // Answers the pending file chooser with the picked Uri, or null when nothing came back,
        // then clears fileCallback so the WebView callback is answered only once.
        val filePickerContract =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val data = result.data
                if (fileCallback != null) {
                    val uri = data?.data
                    if (uri != null) {
                        fileCallback?.onReceiveValue(arrayOf(uri))
                    } else {
                        fileCallback?.onReceiveValue(null)
                    }
                    fileCallback = null
                }
            }
        WebViewUtils.initSettings(binding.web, false)
        binding.web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.progress.visibility = View.VISIBLE
                binding.progress.progress = newProgress
                // At 100 percent the bar is hidden and image loading is unblocked.
                if (newProgress >= 100) {
                    binding.web.settings.blockNetworkImage = false
                    binding.progress.visibility = View.GONE
                }
            }

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)

            }

            @SuppressLint("QueryPermissionsNeeded")
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // 保存回调，用于在选择结果后返回数据
                fileCallback = filePathCallback

                // 从 FileChooserParams 中创建选择器 Intent，确保支持多选和筛选条件
                val intent = fileChooserParams?.createIntent()
                // Because this method returns true on every path, the callback must be answered
                // here; passing null tells the page the selection was cancelled.
                if (intent == null) {
                    // 如果无法创建 Intent，直接返回 null 结果
                    fileCallback?.onReceiveValue(null)
                    fileCallback = null
                    return true
                }

                // If launching fails, for example when no app handles the intent, the callback is
                // answered with null so the page is not left waiting.
                try {
                    // 使用 ActivityResultLauncher 启动 Activity 并获取结果
                    filePickerContract.launch(intent)
                } catch (e: Exception) {
                    // 若无可处理该 Intent 的应用，则返回 null 结果
                    fileCallback?.onReceiveValue(null)
                    fileCallback = null
                }
                return true
            }

        }

        // JavascriptInterface methods run on a thread owned by the WebView, not the main thread,
        // so the work is posted to the view before touching the fragment and views.
        binding.web.addJavascriptInterface(object {
            @JavascriptInterface
            fun onReceivePdfBase64(base64Data: String) {
                binding.web.post {
                    saveBase64Pdf(this@InvestmentFragment, base64Data, binding)
                }
            }

            private fun saveBase64Pdf(
                self: InvestmentFragment,
                base64Data: String,
                binding: FragmentInvestmentBinding
            ) {
                try {
                    val context = self.context ?: return
                    // substringAfter returns the whole string when the "base64," marker is absent,
                    // so bare base64 input is decoded as is; line breaks are stripped before
                    // decoding.
                    val pureBase64 = base64Data.substringAfter("base64,")
                        .replace("\n", "")
                        .replace("\r", "")

                    val pdfBytes = android.util.Base64.decode(
                        pureBase64,
                        android.util.Base64.DEFAULT
                    )

                    // 将文件写入应用的缓存目录
                    val cacheDir = binding.web.context.cacheDir
                    // The same cache file name is reused, so each new PDF overwrites the previous
                    // one.
                    val pdfFile = java.io.File(cacheDir, "preview_temp.pdf")

                    java.io.FileOutputStream(pdfFile).use { fos ->
                        fos.write(pdfBytes)
                        fos.flush()
                    }

                    // 传递本地路径给 viewer
                    val encodedPath = java.net.URLEncoder.encode(pdfFile.absolutePath, "UTF-8")
                    val viewerUrl = "file:///android_asset/pdf/pdf_viewer.html?file=$encodedPath"

                    WebSimpleActivity.start(context, "文档查看", viewerUrl)
                    // Ends the loading state started in the blob branch of
                    // shouldOverrideUrlLoading; the catch path does the same.
                    self.stopLoading()

                } catch (e: Exception) {
                    Log.e("TAG", "PDF本地文件化失败", e)
                    self.stopLoading()
                }
            }
        }, "AndroidNativeBridge")

        binding.web.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                stopLoading()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A request without a URL is left to the WebView to load normally.
                val url = request?.url ?: return false

                val urlString = url.toString()
                Log.e("TAG", "shouldOverrideUrlLoading: ${urlString}")
                // Links with this prefix are not followed; the investment page is fetched again
                // and loaded into the same view.
                if (urlString.startsWith("https://www.portal.example")) {
                    loadWebPage(view)
                    return true
                }
                // Opens the link in the external app named by setPackage; when that app is
                // missing, startActivity throws and a toast is shown instead.
                if (urlString.startsWith("weixin://")) {
                    // 跳转至IM聊天界面，如果手机没有安装微信，会提示未安装微信
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                url
                            ).setPackage("com.tencent.mm")
                        )
                    } catch (e: Exception) {
                        showToast("该手机没有安装微信")
                    }
                    return true
                }

                if (urlString == "about:blank") {
                    return true
                }
                // A blob URL only exists inside the page, so the page's own script fetches it,
                // turns it into a data URL and hands it to onReceivePdfBase64 through the bridge
                // registered above.
                if (urlString.startsWith("blob:")) {
                    startLoading()
                    // 这是一个blob类型的URL，需要通过JavaScript注入来处理
                    val js = """
                (function() {
                    var xhr = new XMLHttpRequest();
                    xhr.open('GET', '$urlString', true);
                    xhr.responseType = 'blob';
                    xhr.onload = function() {
                        if (this.status === 200) {
                            var reader = new FileReader();
                            reader.onloadend = function() {
                                if (window.AndroidNativeBridge && typeof window.AndroidNativeBridge.onReceivePdfBase64 === 'function') {
                                    window.AndroidNativeBridge.onReceivePdfBase64(reader.result);
                                } else {
                                    console.error('AndroidNativeBridge 未就绪');
                                }
                            };
                            reader.readAsDataURL(this.response);
                        }
                    };
                    xhr.send();
                })();
            """.trimIndent()
                    view?.evaluateJavascript(js, null)
                    return true // 已拦截，阻止原生加载空白URL
                }
                // 使用协程来获取Content-Type

                // 启动协程（生命周期感知）
                viewLifecycleOwner.lifecycleScope.launch {
                    startLoading()
                    // 获取Content-Type
                    val contentType = fetchContentTypeSuspend(urlString)
                    stopLoading()
                    // The context is checked after the network call because the fragment may have
                    // been detached while waiting.
                    val context = this@InvestmentFragment.context ?: return@launch

                    // 核心判断：通过获取到的Content-Type值进行分支处理
                    if (contentType == "application/pdf") {
                        WebSimpleActivity.start(context, "文档查看", "file:///android_asset/pdf/pdf_viewer.html?file=${java.net.URLEncoder.encode(urlString, "UTF-8")}")

                    } else {
                        WebSimpleActivity.start(context, "", urlString)
                    }
                }

                // 注意：因为异步检查，链接的加载由协程内的逻辑控制，此处应返回true，告知系统我们已自行处理（无论如何）。
                return true
            }
        }
    }

    /**
     * For IMAGE_TYPE and SRC_IMAGE_ANCHOR_TYPE the hit result's extra holds the image source;
     * empty or missing sources are ignored.
     */
    private fun handleImageHitTest(result: WebView.HitTestResult) {
        when (result.type) {
            WebView.HitTestResult.IMAGE_TYPE,
            WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> {
                result.extra?.let { url ->
                    if (url.isNotEmpty()) {
                        handleUrlClick(url)
                    }
                }
            }

            else -> {
                Log.d("WebView", "Not an image: ${result.type}")
            }
        }
    }

    private fun handleUrlClick(url: String) {
        // The "http" prefix also matches https; any other source is treated as base64 image data
        // and decoded in a coroutine, with the success toast shown only when a bitmap was
        // produced.
        if (url.startsWith("http")) {

            context?.let { ImageUtils.downloadAndSaveImage(it, url) }

        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                val bitmap = ImageUtils.decodeBase64Image(url)
                if (bitmap != null) {
                    ImageUtils.saveBitmapToGallery(context ?: return@launch, bitmap)
                    showToast("保存成功")
                }
            }
        }
    }

    /**
     * When a WebView is passed, the fetched URL loads into it directly and any pending
     * investmentTarget is left alone; without one, loadCurrentUrl applies and consumes that
     * target.
     */
    fun loadWebPage(webView: WebView? = null) {

        model.checkInvestment {
            // The result arrives asynchronously, so it is dropped if the fragment is no longer
            // attached.
            if (!isAdded) {
                return@checkInvestment
            }
            model.refreshUserId()
            if (it.isNullOrEmpty()) {
                binding.web.visibility = View.GONE
                // Clearing currentUrl lets onResume reload the page later when remark is also
                // empty.
                model.currentUrl = ""
                model.repository.refreshList()
                binding.image.visibility = View.VISIBLE
            } else {
                model.currentUrl = it
                if (webView == null) {
                    loadCurrentUrl()
                } else {
                    webView.loadUrl(it)
                }
                binding.image.visibility = View.GONE
                binding.web.visibility = View.VISIBLE

            }
        }
    }

    private var resetShown = false

    override fun onResume() {
        super.onResume()
        // A target set while this screen was away is applied as soon as it returns to the
        // foreground.
        if (mainModel.investmentTarget != null) {
            loadCurrentUrl()
        }
        // A different user always reloads; the same user reloads only when there is no page URL
        // and no remark, so an open page is kept.
        if (model.isSameUser()) {
            if (model.currentUrl.isEmpty()) {
                if (model.remark.get().isNullOrEmpty()) {
                    loadWebPage()
                }
            }
        } else {
            loadWebPage()
        }
        model.checkPush {

            val data = it.data ?: return@checkPush
            // resetShown stays true until the dialog is dismissed, so repeated resumes show at
            // most one ResetInvestmentDialog; the fragment check covers a dialog that is still
            // attached after the flag was reset.
            if (it.status == Status.SUCCESS && data.check) {
                if (!resetShown) {
                    resetShown = true
                    if (childFragmentManager.fragments.any { fragment -> fragment is ResetInvestmentDialog }) {
                        return@checkPush
                    } else {
                        val dialog = ResetInvestmentDialog()
                        dialog.withMessage(data.reason)
                        dialog.withOnDismissListener {
                            resetShown = false
                        }
                        dialog.showDialog(childFragmentManager)
                    }
                }
            }
        }
    }


}
