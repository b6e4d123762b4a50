package com.dorriza.base.web;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.UUID;

import model.MapLocation;
import model.StatusBarGradient;

/**
 * JavaScript 桥接类
 *
 * <p>实现 Web 页面与原生层之间的通信桥梁，支持从 JavaScript 调用原生方法。</p>
 *
 * <h3>工作原理：</h3>
 * <ol>
 *     <li>@JavascriptInterface 注解标记的方法可以被 JavaScript 调用</li>
 *     <li>通过 {@link android.webkit.WebView#addJavascriptInterface} 注册到 WebView</li>
 *     <li>调用以 "动作 + 分隔符 + 负载" 的消息在主线程转发给 {@link JsCallListener}</li>
 * </ol>
 */
public class JsBridge {
    /**
     * 返回动作
     * <p>用于 Web 页面返回上一页或特定 URL</p>
     */
    protected static final String BACK_ACTION = "back";

    /**
     * 支付完成动作
     * <p>Web 页面支付完成时发送此动作</p>
     */
    protected static final String COM_PAY_ACTION = "com_pay";

    /**
     * 状态栏颜色动作
     * <p>设置状态栏背景颜色</p>
     */
    protected static final String STATUS_BAR_COLOR_ACTION = "status_bar_color";

    /**
     * 渐变状态栏动作
     * <p>设置状态栏渐变色</p>
     */
    protected static final String STATUS_BAR_GRADIENT_ACTION = "status_bar_gradient_color";

    /**
     * 高德地图动作
     * <p>调起高德地图导航</p>
     */
    protected static final String AMAP_ACTION = "amap";

    /**
     * 刷新动作
     * <p>刷新当前页面</p>
     */
    public static final String REFRESH_ACTION = "REFRESH";

    /**
     * 错误返回动作
     * <p>页面出错时的返回处理</p>
     */
    public static final String ERROR_BACK_ACTION = "ERROR_BACK";

    /**
     * 动作与负载之间的分隔符
     * <p>随机生成的 UUID</p>
     */
    private static final String SEPARATOR = UUID.randomUUID().toString();

    /**
     * JS 调用回调监听器
     */
    private JsCallListener callback;

    /**
     * 主线程 Handler
     * <p>用于将回调切换到主线程</p>
     */
    private Handler mainHandler;

    /**
     * 构造函数
     *
     * @param callback JS 调用回调监听器
     */
    public JsBridge(JsCallListener callback) {
        this.callback = callback;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 从消息字符串提取动作名称
     *
     * @param message 格式为 "action" + SEPARATOR + "payload" 的消息
     * @return 动作名称
     */
    public static String extractAction(String message) {
        return message.split(SEPARATOR)[0];
    }

    /**
     * 从消息字符串解析 JSON 对象
     *
     * @param message 消息字符串
     * @param clazz   目标类型
     * @return 解析后的对象
     */
    public static <T> T parseMessage(String message, Class<T> clazz) {
        String json = extractPayload(message);
        return new Gson().fromJson(json, clazz);
    }

    /**
     * 从消息字符串解析 JSON 对象（支持泛型）
     *
     * @param message 消息字符串
     * @param type    目标类型
     * @return 解析后的对象
     */
    public static <T> T parseMessageWithType(String message, Type type) {
        String json = extractPayload(message);
        return new Gson().fromJson(json, type);
    }

    /**
     * 从消息字符串提取负载数据
     *
     * @param message 格式为 "action" + SEPARATOR + "payload" 的消息
     * @return 负载数据
     */
    public static String extractPayload(String message) {
        String action = extractAction(message);
        return message.replace(action + SEPARATOR, "");
    }

    /**
     * 分发消息到回调
     *
     * @param message 消息字符串
     */
    private void dispatch(String message) {
        callback.onCall(message);
    }

    /**
     * 将消息发送到主线程
     *
     * @param message 消息字符串
     */
    private void postToMain(String message) {
        if (callback != null) {
            mainHandler.post(() -> dispatch(message));
        }
    }

    /**
     * 调起高德地图导航
     *
     * @param lat        纬度
     * @param lng        经度
     * @param targetName 目标地点名称
     */
    @JavascriptInterface
    public void amap(double lat, double lng, String targetName) {
        MapLocation value = new MapLocation();
        value.lat = lat;
        value.lng = lng;
        value.targetName = targetName;
        sendJson(AMAP_ACTION, value);
    }

    /**
     * 发送负载为空的消息
     *
     * @param action 动作名称
     */
    public void send(String action) {
        sendRaw(action, "");
    }

    /**
     * 返回上一页或指定 URL
     *
     * @param back 返回的 URL
     */
    @JavascriptInterface
    public void back(String back) {
        sendRaw(BACK_ACTION, back);
    }

    /**
     * 发送 JSON 数据
     *
     * @param action 动作名称
     * @param value  JSON 数据
     * @param <T>    数据类型
     */
    public <T> void sendJson(String action, T value) {
        String json = new Gson().toJson(value);
        postToMain(action + SEPARATOR + json);
    }

    /**
     * 支付完成通知
     *
     * @param action 支付完成后使用的页面地址
     */
    @JavascriptInterface
    public void completePay(String action) {
        sendRaw(COM_PAY_ACTION, action);
    }

    /**
     * 发送原始消息
     * <p>通用方法，可发送任意消息</p>
     *
     * @param action  动作名称
     * @param message 消息内容
     */
    public void sendRaw(String action, String message) {
        postToMain(action + SEPARATOR + message);
    }

    /**
     * 加载错误回退
     */
    @JavascriptInterface
    public void errorBack() {
        send(ERROR_BACK_ACTION);
    }

    @JavascriptInterface
    public void gradualStatusBar(String startColor, String endColor, int orientation) {
        StatusBarGradient statusBarGradient = new StatusBarGradient();
        statusBarGradient.orientation = orientation;
        try {
            statusBarGradient.startColor = Color.parseColor(startColor);
            statusBarGradient.endColor = Color.parseColor(endColor);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("lskWeb", "statusbarGradientColor: 颜色格式错误");
        }
        sendJson(STATUS_BAR_GRADIENT_ACTION, statusBarGradient);
    }

    /**
     * 刷新动作
     */
    @JavascriptInterface
    public void refresh() {
        send(REFRESH_ACTION);
    }

    /**
     * 状态栏颜色动作
     *
     * @param color 颜色
     */
    @JavascriptInterface
    public void statusBarColor(String color) {
        sendRaw(STATUS_BAR_COLOR_ACTION, color);
    }
}
