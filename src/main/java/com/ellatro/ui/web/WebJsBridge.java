/*
 * Exposes methods that page JavaScript can call through the WebView. Each method wraps its
 * arguments under an action name and passes them to the JsCallListener through sendJson or
 * sendRaw. Listeners such as WebFragment.onCall then branch on that action.
 */
package com.ellatro.ui.web;

import android.util.Pair;
import android.webkit.JavascriptInterface;

import com.dorriza.base.web.JsBridge;
import com.dorriza.base.web.JsCallListener;
import com.ellatro.model.StockInfo;

public class WebJsBridge extends JsBridge {
    public static final String ACTION_AT_USER = "AT_USER";//返回个人id
    public static final String ACTION_AT_STOCK = "AT_STOCK";
    public static final String ACTION_IMAGE_CLICK = "IMAGE_CLICK";
    public static final String ACTION_SCROLL = "SCROLL";

    public WebJsBridge(JsCallListener callback) {
        super(callback);
    }

    @JavascriptInterface
    public void scroll(int x,int y){
        // Both coordinates travel together as one Pair payload.
        sendJson(ACTION_SCROLL, new Pair<>(x, y));
    }

    @JavascriptInterface
    public void atStock(String stockId,String name) {
        StockInfo stockInfo = new StockInfo();
        stockInfo.stockId = stockId;
        stockInfo.name = name;
        // Both arguments are packed into a single StockInfo so they arrive as one payload.
        sendJson(ACTION_AT_STOCK, stockInfo);
    }

    @JavascriptInterface
    public void atUser(String id) {
        sendJson(ACTION_AT_USER, id);
    }


    @JavascriptInterface
    public void imageClick(String id) {
        // Unlike the other methods, this one passes id through sendRaw instead of sendJson.
        sendRaw(ACTION_IMAGE_CLICK, id);
    }
}
