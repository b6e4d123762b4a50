/*
 * Keeps only the class named by wechatUiPrefix plus one suffix.
 */
package com.dorriza.log

object WechatShareImgFilter : (String, String) -> Boolean {
    override fun invoke(label: String, activityName: String): Boolean {
        return (activityName == wechatUiPrefix + "ShareImgUI")
    }
}
