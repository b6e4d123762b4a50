/*
 * Share filter keeping an activity when its class name exactly equals one of three fixed names;
 * the label is ignored.
 */
package com.dorriza.log

object WeiboComposerFilter : (String, String) -> Boolean {
    override fun invoke(label: String, activityName: String): Boolean {
        return (activityName == "com.sina.weibo.composerinde.ComposerDispatchActivity" ||
            activityName == "com.sina.weibo.story.publisher.StoryDispatcher" ||
            activityName == "com.sina.weibo.weiyou.share.WeiyouShareDispatcher")
    }
}
