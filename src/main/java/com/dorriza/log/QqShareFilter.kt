/*
 * Share filter keeping an activity when its class name exactly equals one of four fixed names; the
 * label is never read.
 */
package com.dorriza.log

object QqShareFilter : (String, String) -> Boolean {
    override fun invoke(label: String, activityName: String): Boolean {
        return (activityName == "com.tencent.mobileqq.activity.JumpActivity" ||
            activityName == "com.tencent.mobileqq.activity.qfileJumpActivity" ||
            activityName == "cooperation.qlink.QlinkShareJumpActivity" ||
            activityName == "cooperation.qqfav.widget.QfavJumpActivity")
    }
}
