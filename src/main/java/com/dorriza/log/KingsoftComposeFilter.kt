/*
 * Share filter keeping only activities whose class name equals one fixed name.
 */
package com.dorriza.log

object KingsoftComposeFilter : (String, String) -> Boolean {
    override fun invoke(label: String, activityName: String): Boolean {
        return (activityName == "com.kingsoft.mail.compose.ComposeActivity")
    }
}
