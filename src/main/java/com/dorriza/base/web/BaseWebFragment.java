/*
 * Hosts a WebView in a fragment and connects it to page scripts, payment and phone links, file
 * picking, back navigation and a network-error overlay. onCreateView builds the binding, creates
 * the WebView, attaches the error view, installs the two client callbacks and the script bridge,
 * then loads the page from getInitialUrl. PageClient, ChromeClient, probeUrl and onPageError share
 * the hasLoadError and errorShown flags, and compare against currentUrl to decide when the overlay
 * is shown. Script messages arrive through onCall, and a "back" message leads to handleBackPress,
 * which relies on pendingUrl and payPending.
 */
package com.dorriza.base.web;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dorriza.base.R;
import com.dorriza.base.databinding.ActivityWebviewBinding;
import com.dorriza.base.databinding.ViewNetworkErrorBinding;
import com.dorriza.base.ui.fragments.BaseFragment;
import com.dorriza.base.utils.WebViewUtils;
import com.dorriza.base.utils.HtmlTemplates;
import com.dorriza.base.utils.MapNavigator;
import com.dorriza.base.viewmodel.UIViewModel;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import model.MapLocation;
import model.StatusBarGradient;

/**
 * H5 交互基类
 */
public abstract class BaseWebFragment<VM extends UIViewModel> extends BaseFragment<VM> implements JsCallListener {

    /**
     * 当前页面的加载链接
     */
    public static final String EXTRA_LINK = "EXTRA_LINK";
    /**
     * 是否处于支付状态
     */
    public boolean payPending = false;
    /**
     * 当前的页面链接
     */
    public String currentUrl = "";
    public static final String EXTRA_REQUEST_CODE = "EXTRA_REQUESTCODE";
    private static final int REQUEST_CODE_FILE = 0x112;
    /**
     * Set by navigateBack and read by handleBackPress; when it is non-empty it replaces the
     * WebView's own URL as the page compared with currentUrl.
     */
    public String pendingUrl;
    /**
     * True when the last load failed, either in onReceivedError or in the probeUrl request;
     * onPageFinished resets it for the next load.
     */
    public boolean hasLoadError;
    /**
     * True means the last page finished cleanly, and onPageFinished passes it to
     * updateErrorVisibility, where true hides the overlay.
     */
    public boolean errorShown;
    /**
     * Created lazily on the first probeUrl call and reused after that.
     */
    private OkHttpClient httpClient;
    private WebView webView;
    private ActivityWebviewBinding binding;
    private ViewNetworkErrorBinding errorBinding;
    private ActivityResultLauncher<Intent> fileChooserLauncher;
    /**
     * Holds the callback from onShowFileChooser until onFileChooserResult answers it.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * Re-requests a finished page with OkHttp to detect transport failures the WebView may not
     * report. Only an IOException counts as a failure; HTTP error statuses reach onResponse and
     * are ignored. Input that is not a URL returns after the client is created.
     */
    private void probeUrl(String url) {

        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }
        if (!WebViewUtils.isUrl(url)) return;
        Request request = new Request.Builder()
                .url(url)
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                hasLoadError = true;
                // OkHttp runs callbacks on a worker thread, so the view update is posted to the
                // main thread. Passing false shows the overlay only when url still equals
                // currentUrl.
                requireActivity().runOnUiThread(() -> updateErrorVisibility(webView, url, false));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // Only the outcome matters, so the response is closed to free its connection.
                response.close();
            }
        });
    }

    /**
     * 页面加载回调
     */
    private class PageClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel:")) {
                // "tel:10086" matches and opens the dialer; "tel:+86 10086" fails \d+ and shows a
                // toast. Returning true in both cases keeps the WebView from loading the tel:
                // link.
                if (url.matches("tel:\\d+")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else {
                    showToast("手机号码不存在");
                }
                return true;
            }
            // Marks a payment in progress before delegating, so the next back press in
            // handleBackPress resets the WebView.
            if (url.startsWith("weixin://") || url.startsWith("alipay") || url.contains("wx.tenpay.com")) {
                payPending = true;
            }
            return handleUrl(view, url);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
        }


        // 以下两个方法做错误检测和错误页面显示处理业务
        @Override
        public void onPageFinished(WebView view, String url) {
            // Local file pages are not probed; remote pages get a second request through probeUrl.
            if (!view.getUrl().contains("file:///")) {
                probeUrl(view.getUrl());
            }
            super.onPageFinished(view, url);
            view.getSettings().setBlockNetworkImage(false);
            // Trace: a load with no error leaves hasLoadError false, so errorShown becomes true
            // and the overlay is set INVISIBLE. After onReceivedError, errorShown stays false and
            // the overlay is shown if url equals currentUrl.
            if (!hasLoadError) {
                errorShown = true;
            }
            hasLoadError = false;
            updateErrorVisibility(view, url, errorShown);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            hasLoadError = true;
            errorShown = false;
            // Passes the fragment's webView field rather than the view argument; onPageError uses
            // neither.
            onPageError(webView, request, error);

        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            Log.e("tag", "shouldInterceptRequest: " + request.getUrl());
            return super.shouldInterceptRequest(view, request);
        }

    }

    private class ChromeClient extends WebChromeClient {

        /**
         * Shows page alerts in a native dialog. It cannot be cancelled, so only OK confirms the
         * JsResult, and returning true tells the WebView the alert was handled.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setTitle(message);
            builder.setMessage(message);
            builder.setPositiveButton(android.R.string.ok,
                    (dialog, which) -> result.confirm());
            builder.setCancelable(false);
            builder.create().show();
            return true;
        }

        // 网页加载进度
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Any progress event makes the bar visible again, so a new navigation shows it once
            // more after an earlier load hid it at 100.
            if (binding.progressBar.getVisibility() == View.GONE) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            binding.progressBar.setProgress(newProgress);
            if (newProgress >= 100) {
                webView.getSettings().setBlockNetworkImage(false);
                binding.progressBar.setVisibility(View.GONE);
            }
            String url = view.getUrl();
            // Runs on every progress step, so onUrlChanged can get the same URL many times per
            // load.
            onUrlChanged(url);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            Log.e("TAG", "onShowFileChooser: " + filePathCallback);
            // Kept until the picker returns; onFileChooserResult delivers the chosen URI through
            // it.
            BaseWebFragment.this.filePathCallback = filePathCallback;
            Intent i =fileChooserParams.createIntent();
            fileChooserLauncher.launch(i);
            return true;
        }
    }

    /**
     * 创建网络错误页面
     *
     * @param container 错误页面的父布局
     */
    public View createErrorView(final ViewGroup container) {
        // Starts GONE; it appears only through updateErrorVisibility or onPageError. Back and
        // Retry both hide it before acting.
        errorBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_network_error, container, false);
        errorBinding.getRoot().setVisibility(View.GONE);
        errorBinding.back.setOnClickListener(v -> onErrorBackClicked(v));
        errorBinding.refresh.setOnClickListener(v -> onErrorRetryClicked(v));
        return errorBinding.getRoot();
    }

    /**
     * A true flag hides the overlay with INVISIBLE, while false shows it only for the page in
     * currentUrl, so failures on other URLs never cover the current one. Nothing happens before
     * createErrorView has run.
     */
    public void updateErrorVisibility(WebView webView, String url, boolean visibility) {
        if (errorBinding != null) {
            if (visibility) {
                errorBinding.getRoot().setVisibility(View.INVISIBLE);
            } else {
                if (currentUrl.equals(url)) {
                    errorBinding.getRoot().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void onPageError(WebView webView, WebResourceRequest request, WebResourceError error) {
        if (errorBinding != null) {
            if (currentUrl.equals(request.getUrl().toString())) {
                errorBinding.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

    public void onUrlChanged(String url) {

    }

    /**
     * The overlay is hidden first; if the reload fails again, onReceivedError shows it.
     */
    private void onErrorRetryClicked(View v) {
        errorBinding.getRoot().setVisibility(View.GONE);
        reloadPage();
    }

    private void onErrorBackClicked(View v) {
        errorBinding.getRoot().setVisibility(View.GONE);
        requireActivity().onBackPressed();
    }

    public void navigateBack(String url) {
        pendingUrl = url;
        // WebView methods must be called on the main thread, and this may be reached from the
        // script bridge.
        requireActivity().runOnUiThread(BaseWebFragment.this::handleBackPress);//切换到主线程处理返回
    }

    public void reloadPage() {

        webView.reload();
    }


    public void setStatusBarGradient(StatusBarGradient statusBarGradient){
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The colours are fixed to white and red; only the orientation comes from the message,
        // where 1 means left-to-right and any other value top-to-bottom.
        gradientDrawable.setColors(new int[]{Color.WHITE, Color.RED});

        gradientDrawable.setOrientation(statusBarGradient.orientation==1?GradientDrawable.Orientation.LEFT_RIGHT: GradientDrawable.Orientation.TOP_BOTTOM);//渐变色方向

        setBarBackground(gradientDrawable, true);
    }
    /**
     * 加载页面内容
     * 如果加载的是网址 则直接加载，
     * 如果加载的是页面代码，则使用loadDataWithBaseUrl
     *
     * @param url 网址或者网页代码
     */
    protected void loadPageContent(String url) {
        // Assigned before the null check so the field always tracks the last request; null becomes
        // "" so later equals calls never throw.
        currentUrl = url;
        if (url == null) {
            currentUrl = "";
            Log.e(getClass().getSimpleName(), "initWebView: 网页加载失败，需要设置路径或者网页内容");
            return;
        }
        // URLs load directly. Text containing the exact tag "<html>" is loaded as a full document,
        // and any other text is wrapped by HtmlTemplates.wrapWithImageFit first.
        if (WebViewUtils.isUrl(url)) {
            webView.loadUrl(currentUrl);

        } else if (currentUrl.contains("<html>")) {
            webView.loadDataWithBaseURL("", currentUrl, "text/html", "utf-8", null);
        } else {
            String html = HtmlTemplates.wrapWithImageFit(currentUrl);
            webView.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
        }
    }

    /**
     * 需要子类重写 表明初始页面的url或者 网页代码
     */
    protected abstract String getInitialUrl();

    @Override
    public void onCall(String msg) {
        // Dispatches on the action name in the message; unknown actions fall through and do
        // nothing.
        String action = JsBridge.extractAction(msg);
        switch (action) {
            case "back":
                navigateBack(JsBridge.extractPayload(msg));
                break;
            case "status_bar_color":
                try {
                    // Color.parseColor throws IllegalArgumentException on input such as "blue1";
                    // catching it leaves the bar unchanged, while "#FF0000" sets it to red.
                    setBarColor(Color.parseColor(JsBridge.extractPayload(msg)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "status_bar_gradient_color":
               StatusBarGradient statusBarGradient = JsBridge.parseMessage(msg,StatusBarGradient.class);
               setStatusBarGradient(statusBarGradient);
                break;
            case "amap":
                MapLocation mapLocation = JsBridge.parseMessage(msg, MapLocation.class);
                MapNavigator navigator = new MapNavigator.MapNavigatorBuilder()
                        .setGcjLocation(mapLocation.lat, mapLocation.lng).build(requireContext());
                navigator.navigate(mapLocation.targetName);
                break;
            case "com_pay":
                // Has the same effect as a payment link in PageClient: the next back press resets
                // the WebView.
                payPending = true;
                break;
        }
    }

    /**
     * 处理其他加载网页
     */
    public boolean handleOtherUrl(String url) {
        // Returning true tells shouldOverrideUrlLoading the link was consumed, so by default
        // ordinary http(s) links are not loaded by the WebView; subclasses change this by
        // overriding.
        return true;
    }

    /**
     * 处理返回
     */
    private void handleBackPress() {
        // If pendingUrl is set, that page is compared instead of the WebView's current URL.
        String base = TextUtils.isEmpty(pendingUrl) ? webView.getUrl() : pendingUrl;
        // Case one: the page is the start page, so go back in history if possible and always
        // notify.
        if (currentUrl.equals(base)) {
            if (webView.canGoBack()) {
                webView.goBack();
            }
            onNavigationChanged();
        } else {
            // A pending payment clears cache, history, form data, matches and SSL choices, loads
            // blank pages, notifies, and returns without touching pendingUrl.
            if (payPending) {
                payPending = false;
                webView.clearCache(true);
                webView.clearHistory();
                webView.clearFormData();
                webView.clearMatches();
                webView.clearSslPreferences();
                webView.loadUrl(getBaseApp().getH5Url() + "/blank");
                webView.loadUrl("file:///android_asset/web/blank.html");
                onNavigationChanged();
                return;
            }
            // A script-supplied URL that differs from currentUrl is only cleared; no navigation or
            // notification follows.
            if (!TextUtils.isEmpty(pendingUrl)) {
                pendingUrl = null;
            } else {
                if (webView.canGoBack()) {
                    webView.goBack();
                    // Notifies only when going back reaches the start of the history.
                    if (!webView.canGoBack()) {
                        onNavigationChanged();
                    }
                } else {
                    onNavigationChanged();
                }
            }

        }
    }

    /**
     * 返回处理后的回调，子类可重写
     */
    public void onNavigationChanged() {
    }

    /**
     * 处理网页中的跳转链接，包括微信、支付宝的支付跳转
     *
     * @param view
     * @param url
     */
    private boolean handleUrl(WebView view, String url) {

        if (url.startsWith("weixin://")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {
                showToast("该手机没有安装微信");
            }
            return true;
        }
        // Alipay links fail silently when no handler exists; the link is always consumed.
        if (url.startsWith("alipays://") || url.startsWith("alipay")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } catch (Exception ignored) {
            }
            return true;
        }
        // The "http" prefix already covers "https"; payment pages on wx.tenpay.com need a Referer
        // set to the H5 base URL.
        if (url.startsWith("http") || url.startsWith("https")) {
            if (url.contains("wx.tenpay.com")) {
                String referer = getBaseApp().getH5Url();
                String currentVersion = Build.VERSION.RELEASE;
                String versionCode4_4_3 = "4.4.3";
                String versionCode4_4_4 = "4.4.4";
                // Exact match on the release string: "4.4.3" and "4.4.4" take the script route,
                // and "4.4.2" or "5.0" load with a header.
                if (versionCode4_4_3.equals(currentVersion) || versionCode4_4_4.equals(currentVersion)) {
                    // Loading a script page with the referer as base URL makes the redirect carry
                    // that origin; clearing the flag lets the redirect that follows reach
                    // handleOtherUrl instead of looping.
                    if (needsHtmlRedirect) {
                        String html = "<script>window.location.href=\"" + url + "\";</script>";
                        view.loadDataWithBaseURL(referer, html, "text/html", "utf-8", null);
                        needsHtmlRedirect = false;
                    }
                    return handleOtherUrl(url);
                } else {
                    // Other versions load the payment page directly with a Referer header and
                    // consume the link.
                    HashMap<String, String> extraHeaders = new HashMap<>(1);
                    extraHeaders.put("Referer", referer);
                    view.loadUrl(url, extraHeaders);
                    return true;
                }
            } else {
                return handleOtherUrl(url);
            }
        }

        // Any other scheme is consumed and not loaded.
        return true;
    }

    /**
     * Android 4.4.3/4.4.4 上是否还需要用脚本跳转微信支付页
     */
    boolean needsHtmlRedirect = true;

    /**
     * 创建注入到网页的 JS 接口对象，子类可重写
     */
    protected JsBridge createJsBridge() {
        // Exposed to page scripts under the name "android" by configureWebView; it sends messages
        // back through onCall.
        return new JsBridge(this);
    }

    public WebView getWebView() {
        return webView;
    }

    private void setupWebView(final ActivityWebviewBinding binding) {

        // The WebView is created in code and added to webContainer; any failure of addView is
        // ignored.
        webView = new WebView(requireContext());


        // 添加webview到viewContainer
        try {
            binding.webContainer.addView(webView);
        } catch (Exception e) {
        }
        // 创建错误页面
        final View msView = createErrorView(binding.orderContainer);
        // A subclass overriding createErrorView can return null to skip the overlay.
        if (msView != null) {

            binding.orderContainer.addView(msView);
        }
        configureWebView();
    }

    /**
     * 配置web信息
     */
    private void configureWebView() {
        // Settings, bridge and both clients are installed before the first load, so that load's
        // events reach the handlers.
        WebViewUtils.initSettings(webView, false);
        webView.addJavascriptInterface(createJsBridge(), "android");
        webView.setWebViewClient(new PageClient());
        webView.setWebChromeClient(new ChromeClient());
        loadPageContent(getInitialUrl());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs the WebView's pause and resume with the fragment's visible lifetime, from onStart
        // to onStop.
        webView.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        webView.onPause();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ActivityWebviewBinding.inflateLayoutWithParent(inflater, container, false);
        setupWebView(binding);
        // Registered in onCreateView, before the fragment is started, as the Activity Result API
        // requires; the file picker relies on this launcher.
        fileChooserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onFileChooserResult);
        return binding.getRoot();
    }

    private void onFileChooserResult(ActivityResult activityResult) {

        Intent intent = activityResult.getData();
        if (filePathCallback != null ) {
            // A cancelled picker returns no data, so null is passed and the page's file input
            // stays empty. Only the single data URI is read.
            Uri uri = intent == null?null:intent.getData();
            Log.e("TAG", "onCreateView: "+filePathCallback );
            if(uri!=null){
                filePathCallback.onReceiveValue(new Uri[]{uri});
            }else{
                filePathCallback.onReceiveValue(null);
            }

        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is detached and set to a blank page before destroy releases it.
        binding.webContainer.removeView(webView);
        binding.webContainer.removeAllViews();
        webView.loadUrl("file:///android_asset/web/blank.html");// 加载空白页面
        webView.destroy();
    }
}
