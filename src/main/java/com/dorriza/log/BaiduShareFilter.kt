/*
 * Share filter keeping either of two exact class names, the ones BaiduEnterFileFilter and
 * BaiduReceiverFilter each match alone.
 */
package com.dorriza.log

object BaiduShareFilter : (String, String) -> Boolean {
    override fun invoke(label: String, activityName: String): Boolean {
        return (activityName == "com.baidu.netdisk.ui.EnterShareFileActivity" ||
            activityName == "com.baidu.netdisk.p2pshare.ui.ReceiverP2PShareFileActivity")
    }
}
