package com.dorriza.xwebview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import web.bridge.JsBridge;

/**
 * The WebViewClient an XWebView needs: once a page has loaded, it runs the script of every bridge
 * added, so the page can reach the bridge objects.
 */
public class XWebViewClient extends WebViewClient {
    private final List<JsBridge> bridges = new ArrayList<>();

    public void addJsBridge(JsBridge jsBridge) {
        bridges.add(jsBridge);
    }

    public void removeJsBridge(JsBridge jsBridge) {
        bridges.remove(jsBridge);
    }

    public void release() {
        bridges.clear();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        for (JsBridge bridge : bridges) {
            view.evaluateJavascript(bridge.getScript(), null);
        }
    }
}
