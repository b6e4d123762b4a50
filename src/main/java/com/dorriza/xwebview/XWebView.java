/*
 * A WebView that keeps references to its own client types so JS bridges and file-chooser results
 * can be routed to them. setWebViewClient accepts only an XWebViewClient. That client must be set
 * before addJsInterface or removeJsInterface, which call it without a check. Picker results reach
 * the chrome client through handleFileResult, which does nothing unless a client was set via the
 * XWebChromeClient overload.
 */
package com.dorriza.xwebview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import web.bridge.JsBridge;

public class XWebView extends WebView {
    private XWebViewClient viewClient;
    private XWebChromeClient chromeClient;
    public XWebView(Context context) {
        super(context);
    }

    public XWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 开启系统相册
     */
    public static void openImageChooser(Activity activity, int fileRequestCode) {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for content that can be opened as a
        // stream; the result returns to the activity under fileRequestCode.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activity.startActivityForResult(
                Intent.createChooser(intent, "Image Chooser"),
                fileRequestCode);
    }


    @SuppressLint("JavascriptInterface")
    public void addJsInterface(JsBridge jsBridge) {
        // Exposes the bridge to page scripts under the name it reports, and also hands it to the
        // view client.
        addJavascriptInterface(jsBridge, jsBridge.getName());
        viewClient.addJsBridge(jsBridge);
    }

    public void handleFileResult(Intent result) {
        if (chromeClient != null) {
            chromeClient.deliverResult(result);
        }
    }

    public void removeJsInterface(JsBridge jsBridge) {
        viewClient.removeJsBridge(jsBridge);
    }

    @Override
    public void destroy() {
        if (viewClient != null) {
            // The client is released and dropped before the WebView itself is destroyed.
            viewClient.release();
            viewClient = null;
        }
        super.destroy();
    }

    /**
     * This overload does not override the base method; passing a plain WebChromeClient skips it
     * and leaves chromeClient unset.
     */
    public void setWebChromeClient(XWebChromeClient webChromeClient) {
        this.chromeClient = webChromeClient;
        super.setWebChromeClient(webChromeClient);
    }

    @Override
    public void setWebViewClient(WebViewClient webViewClient) {
        if (!(webViewClient instanceof XWebViewClient)) {
            throw new RuntimeException("you must be set XWebViewClient to XWebView");
        }
        this.viewClient = (XWebViewClient) webViewClient;
        super.setWebViewClient(webViewClient);
    }
}
