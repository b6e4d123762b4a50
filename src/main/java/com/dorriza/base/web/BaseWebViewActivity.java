/*
 * Hosts a WebView inside an activity and connects it to native code. initContent2 inflates the
 * layout, builds the WebView and loads whatever loadUrl() returns, either as a URL or as inline
 * HTML. Page events pass through the inner WebClient and ChromeClient. These keep baseUrl current,
 * swap in a bundled error page when a host lookup fails, send tel: and payment-app links to other
 * apps, and answer permission and file-chooser requests. Script calls arrive through the JsBridge
 * registered in initWebView and are decoded in onCall. Back navigation walks the WebView history
 * before it closes the activity.
 */
package com.dorriza.base.web;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorriza.base.R;
import com.dorriza.base.databinding.ActivityWebviewBinding;
import com.dorriza.base.ui.activies.BaseActivity;
import com.dorriza.base.ui.components.KeyboardResizeHelper;
import com.dorriza.base.utils.DarkModeUtils;
import com.dorriza.base.utils.HtmlTemplates;
import com.dorriza.base.utils.MapNavigator;
import com.dorriza.base.utils.ScreenUtils2;
import com.dorriza.base.utils.WebViewUtils;
import com.dorriza.base.viewmodel.UIViewModel;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

import model.MapLocation;
import model.StatusBarGradient;

/**
 * Subclasses supply the content through loadUrl() and may override the hook methods to change the
 * bridge, the extra order view, the text zoom, the referer, the error page and the file chooser.
 */
public abstract class BaseWebViewActivity<T extends UIViewModel> extends BaseActivity<T> implements JsCallListener {
    /**
     * Any nonzero int under this key makes setResultIfRequested report RESULT_OK when the page
     * closes through the error-back action.
     */
    public static final String EXTRA_REQUEST_CODE = "EXTRA_REQUESTCODE";
    public static final String EXTRA_LINK = "EXTRA_LINK";
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_TEXT_ZOOM = "EXTRA_TEXT_ZOOM";
    /**
     * Ties the chooser started in onShowFileChooser to the result read in onActivityResult.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 0x112;
    /**
     * Prefix for pages bundled in the app's assets; it is joined with getErrorUrlPrefix() or
     * BLANK_PAGE_NAME to form full file URLs.
     */
    private static final String ASSET_WEB_DIR = "file:///android_asset/web/";
    private static final String ERROR_PAGE_PATH = "error/index.html";
    private static final String BLANK_PAGE_NAME = "blank.html";
    /**
     * The bridge is exposed to page scripts under this name, so a page calls for example
     * window.android.refresh().
     */
    private static final String JS_OBJECT_NAME = "android";
    private ActivityWebviewBinding binding;
    private WebView webView;

    /**
     * Receives the URL from a page's back call just before the normal back step runs.
     */
    public String webBackUrl;

    /**
     * Starts as the value of loadUrl(). It is then overwritten on each page finish unless
     * baseUrlLocked is set, by shouldOverrideUrlLoading while it is outside the H5 domain, and by
     * a pay-complete call.
     */
    public String baseUrl;
    /**
     * Set once a pay-complete call arrives; it makes closeWithBlankPage clear cache, history and
     * form data.
     */
    public boolean isPay = false;
    /**
     * URL shown when the first link navigation is intercepted; it is only assigned while null, so
     * later links leave it unchanged.
     */
    public String beforeThreeUrl = null;
    // 为 true 时页面加载完成不再更新 baseUrl
    private boolean baseUrlLocked;
    /**
     * Page callback stored by onShowFileChooser; imageResult answers it once and then clears it.
     */
    private ValueCallback<Uri[]> fileUploadCallback;
    /**
     * Kept while runtime permissions are requested, so the grant or deny result can be passed back
     * to the page.
     */
    private PermissionRequest pendingPermissionRequest;
    // 仅首次通过脚本带 Referer 跳转
    boolean refererRedirected = true;
    /**
     * Sends system back to onBackPressed, which goes back in WebView history first.
     */
    private OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            onBackPressed();
        }
    };

    /**
     * Override to expose a different bridge object; the returned object is registered once in
     * initWebView.
     */
    protected JsBridge createJsBridge() {
        return new JsBridge(this);
    }

    @Override
    public String[] requirePermissions() {
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    }

    public static Uri getImageContentUri(Context context, File file) {
        String filePath = file.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (file.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /**
     * Returning true skips the system chooser for image requests; the page callback then stays
     * stored until imageResult is called.
     */
    protected boolean shouldSkipFileChooser() {
        return false;
    }

    /**
     * RESULT_OK is set only when the starting intent carried a nonzero EXTRA_REQUEST_CODE; 0, the
     * default when the extra is absent, leaves the result untouched.
     */
    private void setResultIfRequested() {
        boolean needResult = getIntent().getIntExtra(EXTRA_REQUEST_CODE, 0x00) != 0;
        if (needResult) {
            setResult(RESULT_OK);
        }
    }

    @Override
    protected void onNavLeftClick(View v) {
        onBackPressed();
    }

    @Override
    protected void initContent2(ViewGroup parent, Bundle savedInstanceState) {
        binding = inflateBinding(parent, R.layout.activity_webview);
        initViews(binding);
        ScreenUtils2.setStatusBarColor(this, 0xFFFFFFFF);
        KeyboardResizeHelper.install(this);
    }

    /**
     * Builds the WebView in code and adds it to webContainer, then lets a subclass add a view to
     * orderContainer, and only then configures and loads the page.
     */
    private void initViews(ActivityWebviewBinding binding) {
        getNavBar().setRightText(getString(R.string.close));
        webView = new WebView(this);
        try {
            binding.webContainer.addView(webView);
        } catch (Exception e) {
        }
        View orderView = onCreateOrder(binding.orderContainer);
        if (orderView != null) {
            binding.orderContainer.addView(orderView);
        }
        initWebView();
    }

    /**
     * Hook for an extra view placed in orderContainer; null adds nothing.
     */
    public View onCreateOrder(ViewGroup container) {
        return null;
    }

    /**
     * The bridge and both clients are attached before any load, so the first page already has
     * them. A null loadUrl() leaves baseUrl empty and loads nothing. A URL is loaded directly,
     * text containing <html> is loaded as a full document, and any other text is first wrapped by
     * HtmlTemplates.buildDarkHtml.
     */
    private void initWebView() {
        WebViewUtils.initSettings(webView, false);
        webView.addJavascriptInterface(createJsBridge(), getJavaMethodObjectName());
        webView.setWebViewClient(new WebClient());
        webView.setWebChromeClient(new ChromeClient());
        // A null zoom keeps the WebView default.
        Integer textZoom = setTextZoom();
        if (textZoom != null) {
            webView.getSettings().setTextZoom(textZoom);
        }
        baseUrl = loadUrl();
        if (baseUrl == null) {
            baseUrl = "";
            Log.e(getClass().getSimpleName(), "initWebView: 网页加载失败，需要设置路径或者网页内容");
            return;
        }
        if (WebViewUtils.isUrl(baseUrl)) {
            webView.loadUrl(baseUrl);
        } else {
            if (baseUrl.contains("<html>")) {
                webView.loadDataWithBaseURL("", baseUrl, "text/html", "utf-8", null);
            } else {
                webView.loadDataWithBaseURL("", HtmlTemplates.buildDarkHtml(baseUrl), "text/html", "utf-8", null);
            }
        }
    }

    @Override
    public void onBackPressed() {
        handleBackNavigation();
    }

    /**
     * 处理返回：网页可回退时回退，否则关闭页面
     */
    private void handleBackNavigation() {
        // System back and the nav bar's left button both end here, so WebView history is used
        // before the activity closes.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 权限被拒绝时的处理
     */
    @Override
    protected void onPermissionDenied(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionDenied(requestCode, permissions, grantResults);
        // 通知WebView权限被拒绝
        if (pendingPermissionRequest != null) {
            // Resolves the page's media request instead of leaving it pending.
            pendingPermissionRequest.deny();
        }
    }

    /**
     * 权限授予时的处理
     */
    @Override
    protected void onPermissionGranted(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionGranted(requestCode, permissions, grantResults);
        // 通知WebView权限已授予
        if (pendingPermissionRequest != null) {
            // Grants every resource the page asked for, not only the ones listed in
            // requirePermissions().
            pendingPermissionRequest.grant(pendingPermissionRequest.getResources());
        }
    }

    private void handleBackUrl() {
        // 1. 获取原始URL（baseUrl）
        String originalUrl = this.baseUrl;

        // 2. 获取返回地址，未设置时取当前URL
        String currentUrl = TextUtils.isEmpty(webBackUrl) ? webView.getUrl() : webBackUrl;

        // 3. 检查是否可以执行返回逻辑
        if (
                originalUrl.equals(currentUrl) ||
                (TextUtils.isEmpty(webBackUrl) && !webView.canGoBack()) ||
                (webView.canGoBack() && currentUrl.contains(getErrorUrlPrefix()))
        ) {
            return;
        }
        // 4. 处理返回逻辑
        if (!TextUtils.isEmpty(webBackUrl)) {
            // 清空自定义返回地址
            webBackUrl = null;
        } else if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    /**
     * Used to build the bundled error page URL, ASSET_WEB_DIR plus this path.
     */
    public String getErrorUrlPrefix() {
        return ERROR_PAGE_PATH;
    }

    /**
     * Hook called on every progress update with the current URL; it does nothing by default.
     */
    public void onProgressChanged(String url) {

    }

    public String getJavaMethodObjectName() {
        return JS_OBJECT_NAME;
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Turns a local image file into a media-store URI before handing it to the page; a null URI
     * reaches the page as a cancel.
     */
    public void imageResult(File file) {
        imageResult(getImageContentUri(this, file));
    }

    /**
     * Referer used for the payment host redirect in handleUrlLoading; an empty value makes that
     * method throw.
     */
    public String makeReferer() {
        return getBaseApplication().getH5Url();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // A cancelled chooser or missing data passes null, which tells the page that nothing
            // was selected.
            Uri selectedUri = (data != null && resultCode == RESULT_OK) ? data.getData() : null;
            imageResult(selectedUri);
        }
    }

    public void imageResult(Uri result) {
        if (fileUploadCallback == null) {
            return;
        }
        // The page expects an array, so a single URI is wrapped and null is passed through as a
        // cancel.
        fileUploadCallback.onReceiveValue(result == null ? null : new Uri[]{result});
        // Cleared so a later result cannot reach a callback that has already been answered.
        fileUploadCallback = null;
    }

    /**
     * Returns either a URL or raw content and is called once during setup; initWebView decides how
     * each kind is loaded.
     */
    public abstract String loadUrl();

    @Override
    public void onCall(String message) {
        String action = JsBridge.extractAction(message);
        switch (action) {
            case JsBridge.BACK_ACTION:
                String url = JsBridge.extractPayload(message);
                // goBackTo stores the payload in webBackUrl, then runs the normal back step.
                runOnUiThread(() -> goBackTo(url));
                break;
            case JsBridge.AMAP_ACTION:
                // The payload is the JSON written by JsBridge.amap, so lat, lng and targetName are
                // filled; the coordinates are passed to the navigator as GCJ coordinates.
                MapLocation mapLocation = JsBridge.parseMessage(message, MapLocation.class);
                // 调起地图导航
                new MapNavigator.MapNavigatorBuilder()
                        .setGcjLocation(mapLocation.lat, mapLocation.lng)
                        .build(this)
                        .navigate(mapLocation.targetName);
                break;
            case JsBridge.COM_PAY_ACTION:
                // The payload is the address given to completePay; isPay makes a later close clear
                // cached data.
                baseUrl = JsBridge.extractPayload(message);
                isPay = true;
                break;

            case JsBridge.REFRESH_ACTION:
                runOnUiThread(this::refresh);
                break;

            case JsBridge.ERROR_BACK_ACTION:
                runOnUiThread(this::closeWithBlankPage);
                break;

            case JsBridge.STATUS_BAR_COLOR_ACTION:
                try {
                    // Accepts the formats Color.parseColor knows, such as #RRGGBB or #AARRGGBB; a
                    // bad string is only logged and the bar keeps its color.
                    int color = Color.parseColor(JsBridge.extractPayload(message));
                    setStatusBarColor(color);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case JsBridge.STATUS_BAR_GRADIENT_ACTION:
                StatusBarGradient statusBarGradient = JsBridge.parseMessage(message, StatusBarGradient.class);
                setStatusBar(statusBarGradient);
                break;
        }
    }

    private void goBackTo(String backAction) {
        webBackUrl = backAction;
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its container before destroy() is called.
        binding.webContainer.removeView(webView);
        binding.webContainer.removeAllViews();
        webView.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the WebView's own processing together with the activity; onResume restarts it.
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }


    public void refresh() {
        webView.reload();
    }

    public void setStatusBar(StatusBarGradient gradient) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColors(new int[]{Color.WHITE, Color.RED});
        // An orientation of 1 gives a left-to-right gradient, and any other value gives
        // top-to-bottom.
        drawable.setOrientation(gradient.orientation == 1 ? GradientDrawable.Orientation.LEFT_RIGHT : GradientDrawable.Orientation.TOP_BOTTOM);
        setStatusBarDrawable(drawable, true);
    }

    /**
     * 设置字体缩放 100为正常
     *
     * @return 默认为空
     */
    public Integer setTextZoom() {
        return null;
    }

    /**
     * Tracks navigation: it updates baseUrl and the title on load, reroutes links, and shows the
     * bundled error page when a host cannot be resolved.
     */
    class WebClient extends WebViewClient {

        /**
         * API < 23 获取错误信息
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Only DNS failures show the bundled error page; other error codes keep the WebView's
            // default handling.
            if (errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                view.loadUrl(ASSET_WEB_DIR + getErrorUrlPrefix());
                binding.progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            if (url.contains("/blank")) {
            }
            super.doUpdateVisitedHistory(view, url, isReload);

        }

        /**
         * 页面开始加载
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.e("============", url);
        }

        /**
         * 处理页面跳转
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String baseUrl) {
            // baseUrl 不属于 H5 域名时更新为本次跳转的链接
            if (!BaseWebViewActivity.this.baseUrl.contains(getBaseApplication().getH5Url())) {
                BaseWebViewActivity.this.baseUrl = baseUrl;
            }
            // 记录首次跳转前的页面
            if (beforeThreeUrl == null) {
                beforeThreeUrl = view.getUrl();
            }

            // 返回true表示拦截，不在WebView内加载
            if (baseUrl.startsWith("tel:")) {
                // Only digits after tel: are dialled: tel:123456 opens the dialer, while tel:+12
                // 34 shows a toast. In both cases the WebView does not load the link.
                if (baseUrl.matches("tel:\\d+")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(baseUrl));
                    startActivity(intent);
                } else {
                    showToast("手机号码不存在");
                }

                return true;
            } else {
                return handleUrlLoading(view, baseUrl);
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);

        }

        /**
         * 页面加载完成
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (!baseUrlLocked) {
                // Keeps baseUrl equal to the last finished page unless baseUrlLocked is set.
                baseUrl = view.getUrl();
            }
            // Takes the page title only when the nav bar has none, and skips titles that are just
            // a URL.
            if (TextUtils.isEmpty(getNavBar().getTitle())) {
                String title = view.getTitle();
                if (title != null && !title.startsWith("http://") && !title.startsWith("https://")) {
                    getNavBar().setTitle(title);
                }
            }

            if (DarkModeUtils.isDarkMode(BaseWebViewActivity.this)) {
                // In dark mode the page's openDark() function is called, so the page must define
                // it.
                view.loadUrl("javascript:openDark()");
            }
            Log.e("TAG", "onPageFinished: ");
            // Turns network images back on in case the settings blocked them during loading.
            view.getSettings().setBlockNetworkImage(false);
        }

        /**
         * API >= 23  获取错误信息
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // These stay 0 and empty below API 23, so the host-lookup check further down cannot
            // match there.
            int errorCode = 0;
            String errorMsg = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                errorCode = error.getErrorCode();
                errorMsg = error.getDescription().toString();
            }

            Log.e("TAG", String.format(Locale.getDefault(), "errorCode:%d ; errorMsg: %s", errorCode, errorMsg));
            // Failed subresources are ignored; only a failed main document is replaced with the
            // error page.
            if (errorCode == WebViewClient.ERROR_HOST_LOOKUP && request.isForMainFrame())
            {

                view.loadUrl(ASSET_WEB_DIR + getErrorUrlPrefix());
                binding.progressBar.setVisibility(View.GONE);
            }
        }
    }

    private class ChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Shows the alert natively. result.confirm() must run or the page's script stays
            // blocked, and the dialog is not cancelable so OK is the only way out.
            AlertDialog.Builder builder = new AlertDialog.Builder(BaseWebViewActivity.this)
                    .setTitle(message)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm());
            builder.setCancelable(false);
            builder.create().show();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Shows the bar again when a new load starts after it was hidden at 100.
            if (binding.progressBar.getVisibility() == View.GONE) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }
            binding.progressBar.setProgress(newProgress);
            if (newProgress >= 100) {
                webView.getSettings().setBlockNetworkImage(false);
                binding.progressBar.setVisibility(View.GONE);
            }
            String url = view.getUrl();
            BaseWebViewActivity.this.onProgressChanged(url);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // If permissions are already held, the page gets every requested resource at once.
            // Otherwise the request is stored and answered later from onPermissionGranted or
            // onPermissionDenied.
            if (hasPremissions()) {
                request.grant(request.getResources());
            } else {
                pendingPermissionRequest = request;
                requestPagePermission(100);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            // Stored before any return, so imageResult can answer it later, also when the chooser
            // is skipped.
            fileUploadCallback = valueCallback;
            Intent intent = fileChooserParams.createIntent();
            CharSequence intentTitle = fileChooserParams.getTitle();
            String intentType = intent.getType();
            if (intentType.contains("image") && shouldSkipFileChooser()) {
                return true;
            }
            // 提供选择文件的入口
            startActivityForResult(Intent.createChooser(intent, intentTitle), FILE_CHOOSER_REQUEST_CODE);
            return true;
        }
    }

    /**
     * Returns true when a link was sent outside the WebView or blocked, and false to let the
     * WebView load it. Payment-app schemes open an external app, http links load normally except
     * for the payment host, which needs a Referer, and any other scheme is consumed.
     */
    private boolean handleUrlLoading(WebView webView, String url) {
        if (url.startsWith("weixin://")) { //拦截url,下面处理微信支付
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            } catch (Exception e) {
                //应用未被安装
                showToast("该手机没有安装微信");
                // A missing app is reported with a toast, and the link is still consumed.
                return true;
            }
        } else if (url.startsWith("alipays://") || url.startsWith("alipay")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            } catch (Exception e) {
                // do Nothing
            }
            return true;
        } else if (url.startsWith("http") || url.startsWith("https")) {
            if (url.contains("wx.tenpay.com")) {
                String referer = makeReferer();
                if (TextUtils.isEmpty(referer)) {
                    throw new RuntimeException("需要重写makeReferer()方法，给定referer，一般是网页域名");
                }
                // On these two Android releases the referer is supplied by loading a one-line
                // script page whose base URL is the referer, and only for the first such link.
                // Later links return false and load without it.
                String userAgentString = Build.VERSION.RELEASE;
                if ("4.4.3".equals(userAgentString) || "4.4.4".equals(userAgentString)) {
                    // 4.4.3/4.4.4 上以 referer 为 baseUrl，通过脚本跳转
                    if (refererRedirected) {
                        webView.loadDataWithBaseURL(referer, "<script>window.location.href=\"" + url + "\";</script>", "text/html", "utf-8", null);
                        refererRedirected = false;
                    }
                    return false;
                }
                HashMap<String, String> extraHeaders = new HashMap<>(1);
                extraHeaders.put("Referer", referer);
                // Other releases load the payment link with an explicit Referer header and consume
                // the original navigation.
                webView.loadUrl(url, extraHeaders);
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * Handles the page's error-back call. It reports a result if one was requested, clears cached
     * data after a payment, loads the blank pages, then calls the base back handler directly, so
     * WebView history is not walked here.
     */
    private void closeWithBlankPage() {
        setResultIfRequested();
        if (webView.canGoBack()) {
            webView.goBack();
        }
        if (isPay) {
            clearWebViewCache();
        }
        webView.loadUrl(getBaseApplication().getH5Url() + "/blank");
        webView.loadUrl(ASSET_WEB_DIR + BLANK_PAGE_NAME);
        super.onBackPressed();
    }

    /**
     * Clears the disk and memory cache, back history, form data, find-in-page matches and
     * remembered SSL choices.
     */
    private void clearWebViewCache() {
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();
        webView.clearMatches();
        // 清除ssl证书使用缓存
        webView.clearSslPreferences();
    }
}
