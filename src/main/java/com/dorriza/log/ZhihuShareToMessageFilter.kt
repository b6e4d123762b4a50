/*
 * Share filter keeping only activities whose class name equals one fixed name; label ignored.
 */
package com.dorriza.log

object ZhihuShareToMessageFilter : (String, String) -> Boolean {
    override fun invoke(label: String, activityName: String): Boolean {
        return (activityName == "com.zhihu.android.app.ui.activity.share.ShareToMessageActivity")
    }
}
