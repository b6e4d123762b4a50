/*
 * Share filter keeping only activities whose class name equals one fixed name; label ignored.
 */
package com.dorriza.log

object BaiduReceiverFilter : (String, String) -> Boolean {
    override fun invoke(label: String, activityName: String): Boolean {
        return (activityName == "com.baidu.netdisk.p2pshare.ui.ReceiverP2PShareFileActivity")
    }
}
