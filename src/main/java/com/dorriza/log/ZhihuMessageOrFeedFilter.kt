/*
 * Share filter keeping either name that ZhihuShareToMessageFilter or ZhihuFeedFilter matches
 * alone, so both targets pass.
 */
package com.dorriza.log

object ZhihuMessageOrFeedFilter : (String, String) -> Boolean {
    override fun invoke(label: String, activityName: String): Boolean {
        return (activityName == "com.zhihu.android.app.ui.activity.share.ShareToMessageActivity" ||
            activityName == "com.zhihu.android.app.ui.activity.share.ShareToFeedActivity")
    }
}
