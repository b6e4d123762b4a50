/*
 * Share filter keeping the three names WechatShareImgFilter, WechatFavoriteFilter and
 * WechatTimelineFilter match singly, each built from wechatUiPrefix.
 */
package com.dorriza.log

object WechatUiFilter : (String, String) -> Boolean {
    override fun invoke(label: String, activityName: String): Boolean {
        return (activityName == wechatUiPrefix + "ShareImgUI" ||
            activityName == wechatUiPrefix + "AddFavoriteUI" ||
            activityName == wechatUiPrefix + "ShareToTimeLineUI")
    }
}
