package com.dorriza.base.web;

/**
 * JavaScript 调用回调接口
 *
 * <p>实现此接口处理 JavaScript 调用的原生功能</p>
 */
public interface JsCallListener {
    /**
     * 处理来自 Web 层的 JavaScript 调用
     *
     * @param event 由动作名称、分隔符和负载组成的消息
     */
    void onCall(String event);
}
